package com.calsaria.event

/**
 * 除湿机面板的一条待发指令：设备状态的 JSON 文本，或单参数指令的字节（isByte 为 true 时）
 */
data class CommandData(
    var mCommand: String? = null,
    var mCommandByte: ByteArray? = null,
    var isByte: Boolean = false
)

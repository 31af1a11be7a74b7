/*
 * Message categories, each paired with a string code in type.
 */
package com.calsaria.data

enum class DeyeMessageType(val type: String) {
    NOTIFICATION("device_notify"), PUSH_MESSAGE("push_message"), OTHER("other")
}

/*
 * Pairs a device identifier with a nested group of nullable integer property values, each left
 * null until set.
 */
package io.synevia.sdk.fog.bean

/**
 * 属性参数
 */
class PropertyParam {

    /**
     * Java callers see a public field named device_id, with no getter or setter.
     */
    @JvmField
    var device_id:String? = null

    var params: Params? = null

    class Params{
        //电源
        var Power: Int?= null
        //模式
        var Mode: Int?= null
        //设置湿度
        var SetHumidity: Int?= null
        //风速
        var WindSpeed: Int?= null
        //水泵
        var WaterPump: Int?= null
        //负离子产生器
        var NegativeIon: Int?= null
        //摆风
        var SwingingWind: Int?= null
        //童锁
        var KeyLock: Int?= null
    }


}

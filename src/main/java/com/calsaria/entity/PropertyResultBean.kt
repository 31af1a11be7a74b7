package com.calsaria.entity

/**
 * The properties a Fog-platform dehumidifier reports (payload.data.properties), named as in
 * PropertyParam.Params.
 */
class PropertyResultBean {
    var Power: Int? = null
    var Mode: Int? = null
    var SetHumidity: Int? = null
    var WindSpeed: Int? = null
    var WaterPump: Int? = null
    var NegativeIon: Int? = null
    var SwingingWind: Int? = null
    var KeyLock: Int? = null
}

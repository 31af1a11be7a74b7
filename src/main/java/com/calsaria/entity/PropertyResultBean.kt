package com.calsaria.entity

/**
 * The properties a Fog-platform dehumidifier reports (payload.data.properties), named as in
 * PropertyParam.Params, and the room's temperature and humidity, which only the device sets.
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
    var CurrentTemperature: Int? = null
    var CurrentHumidity: Int? = null
}

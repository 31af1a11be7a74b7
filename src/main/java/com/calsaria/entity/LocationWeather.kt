/*
 * Pairs a location with its current weather and a last-update string.
 */
package com.calsaria.entity

class LocationWeather {
    var location: LocationInfoBean? = null
    var realtime: NowWeatherBean? = null
    var last_update: String? = null
}

/*
 * Current weather values; numeric fields start at zero and strings at null.
 */
package com.calsaria.entity

class NowWeatherBean {
    var code: String? = null
    var text: String? = null
    var temp = 0.0
    var feels_like = 0
    var rh = 0
    var wind_dir: String? = null
    var wind_class: String? = null
}

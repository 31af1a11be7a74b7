package com.calsaria.entity

/**
 * Where the weather is for: its name, its path ("country,province,city,district") and area code.
 */
class LocationInfoBean {
    var name: String? = null
    var path: String? = null
    var areacode: String? = null
}

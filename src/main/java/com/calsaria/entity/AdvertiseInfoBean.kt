/*
 * Holds one advertisement record. Fastjson maps the snake_case keys image_url, show_interval,
 * ad_url, show_start and show_end onto the camel-case properties.
 */
package com.calsaria.entity

import com.alibaba.fastjson.annotation.JSONField

class AdvertiseInfoBean {
    var id: Int? = null
    var status: Int? = null

    @JSONField(name = "image_url")
    var imageUrl: String? = null

    @JSONField(name = "show_interval")
    var showInterval: Int? = null

    @JSONField(name = "ad_url")
    var adClickUrl: String? = null

    @JSONField(name = "show_start")
    var showStart: String? = null

    @JSONField(name = "show_end")
    var showEnd: String? = null

    /**
     * The text leaves out showStart and showEnd, so ads that differ only in display window print
     * the same.
     */
    override fun toString(): String {
        return "AdvertiseInfoBean(id=$id, status=$status, imageUrl=$imageUrl, showInterval=$showInterval, adClickUrl=$adClickUrl)"
    }
}

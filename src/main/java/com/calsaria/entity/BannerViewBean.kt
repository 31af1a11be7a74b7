package com.calsaria.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * A banner of the device tab: its image and the page it links to.
 */
class BannerViewBean {
    var id: Int? = null

    @JSONField(name = "image_url")
    var imageUrl: String? = null

    @JSONField(name = "link_url")
    var linkUrl: String? = null
}

package com.calsaria.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * The image the splash shows.
 */
class BootImageBean {
    @JSONField(name = "image_url")
    var imageUrl: String? = null
}

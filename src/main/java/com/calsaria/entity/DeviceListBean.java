package com.calsaria.entity;

import java.io.Serializable;

/**
 * A device bound to the user, as the cloud's device list gives it. online is "true" or "false".
 * A control panel gets it as the extra "device_list_bean".
 */
public class DeviceListBean implements Serializable {
    private String device_id;
    private String product_id;
    private String product_type;
    private String device_name;
    private String product_icon;
    private String online = "false";
    /** 1: the hex MQTT platform; other values: the Fog platform. */
    private int platform;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isFogPlatform() {
        return platform != 1;
    }
}

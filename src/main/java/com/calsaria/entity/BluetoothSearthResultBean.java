package com.calsaria.entity;

import android.graphics.Bitmap;

/**
 * A device the Bluetooth search found, as the spread view draws it: productid holds its address.
 */
public class BluetoothSearthResultBean {
    private String productid;
    private String pname;
    private Bitmap picture;

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }
}

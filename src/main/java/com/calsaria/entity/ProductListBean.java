/*
 * Callers reach a product through getData().getResult() and then a Result's getPdata(). Each level
 * stays null until the answer sets it, so callers must expect null at any level.
 */
package com.calsaria.entity;

import java.util.List;

import io.synevia.sdk.fog.bean.BaseBean;

/**
 * The cloud's product catalogue: data.result holds one Result per product type, each with its
 * products (Pdata).
 */
public class ProductListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Result> result;

        public List<Result> getResult() {
            return result;
        }

        public void setResult(List<Result> result) {
            this.result = result;
        }
    }

    /**
     * One group of the catalogue: the type's name and the products listed under it.
     */
    public static class Result {
        private String ptypename;
        private List<Pdata> pdata;

        public String getPtypename() {
            return ptypename;
        }

        public void setPtypename(String ptypename) {
            this.ptypename = ptypename;
        }

        public List<Pdata> getPdata() {
            return pdata;
        }

        public void setPdata(List<Pdata> pdata) {
            this.pdata = pdata;
        }
    }

    /**
     * One product's id, name and picture. Here picture is kept as text, while
     * BluetoothSearthResultBean stores a Bitmap under the same field names.
     */
    public static class Pdata {
        private String productid;
        private String pname;
        private String picture;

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

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}

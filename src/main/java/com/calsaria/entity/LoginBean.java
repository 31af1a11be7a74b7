/*
 * Holds the parsed answer to log-in or token refresh; CheckCodeBean reuses the same shape for the
 * SMS code check.
 */
package com.calsaria.entity;

import io.synevia.sdk.fog.bean.BaseBean;

/**
 * The answer to log-in and token refresh: meta.code, and data.token.
 */
public class LoginBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an outer LoginBean.
     */
    public static class Data {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

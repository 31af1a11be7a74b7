package com.calsaria.entity;

/**
 * The answer to switching the Tmall link on: data.user_id (read with Gson).
 */
public class TmallInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}

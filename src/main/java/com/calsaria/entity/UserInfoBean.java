/*
 * A Gson-shaped holder for the user's profile, reached through getData(). getData() returns null
 * when the answer has no data object. Every value under it is read-only through a getter.
 */
package com.calsaria.entity;

/**
 * The user's profile as the cloud gives it (read with Gson, so the fields are the JSON keys).
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String city;
        private boolean tmallflag;
        private String sex;
        private String age;
        /**
         * Nothing in this class sets a field, so every value comes from parsing. A key missing
         * from the JSON leaves its String null and tmallflag false.
         */
        private String education;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCity() {
            return city;
        }

        public boolean isTmallflag() {
            return tmallflag;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getEducation() {
            return education;
        }
    }
}

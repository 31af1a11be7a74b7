/*
 * Models the outer envelope of a cloud answer: a Meta object that holds an integer code and a
 * message, each filled and read through plain setters and getters.
 */
package io.synevia.sdk.fog.bean;

/**
 * The envelope of every cloud answer: meta.code (0 is success) and meta.message.
 */
public class BaseBean {
    private Meta meta;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public static class Meta {
        /**
         * This field defaults to 0 until it is set, which is the value the class comment gives for
         * success.
         */
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}

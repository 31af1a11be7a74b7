/*
 * Models a nested state message as BaseBean holding a StateBean holding a ReportedBean, matching
 * the JSON path state, then reported, then the device fields, so such a body can be mapped onto
 * it; in this code ReportedBean carries only a device id.
 */
package io.synevia.sdk.fog.device_state_refresh_service.bean;

public class BaseBean {

    /**
     * ...
     * "state": {
     * "reported": {
     * (deviceBean)
     * }
     * }
     * ...
     */

    private StateBean state;

    public StateBean getState() {
        return state;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // StateBean does not override toString, so the state part prints as its default Object
        // text rather than its contents.
        return "BaseBean{" +
                "state=" + state +
                '}';
    }

    public static class StateBean {

        /**
         * ...
         * "reported": {
         * (deviceBean)
         * }
         * ...
         */

        private ReportedBean reported;

        public ReportedBean getReported() {
            return reported;
        }

        public void setReported(ReportedBean reported) {
            this.reported = reported;
        }


        public static class ReportedBean {

            /**
             * 默认的参考字段, 需要根据service指定对应的默认字段
             */

            private String DeviceId;

            private String deviceId;

            /**
             * The getter and setter both act on the capitalized DeviceId field; the lowercase
             * deviceId field is not read or written by them.
             */
            public String getDeviceId() {
                return DeviceId;
            }

            public void setDeviceId(String deviceId) {
                this.DeviceId = deviceId;
            }
        }
    }
}

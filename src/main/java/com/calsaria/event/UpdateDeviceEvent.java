/*
 * Pairs a message string with a device id in two public mutable fields.
 */
package com.calsaria.event;

public class UpdateDeviceEvent {
    public String msg, deviceId;

    public UpdateDeviceEvent(String msg, String deviceId) {
        this.msg = msg;
        this.deviceId = deviceId;
    }
}

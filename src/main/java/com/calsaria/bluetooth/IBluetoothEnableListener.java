package com.calsaria.bluetooth;

/**
 * The Bluetooth state (BluetoothAdapter.STATE_*): the current one once, then each change.
 */
public interface IBluetoothEnableListener {
    void onCurrentBluetoothEnable(int state);

    void onBluetoothStatusChanged(int state);
}

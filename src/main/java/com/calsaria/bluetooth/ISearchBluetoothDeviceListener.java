package com.calsaria.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * A device an LE scan reported, on the main thread; the same device may be reported many times.
 */
public interface ISearchBluetoothDeviceListener {
    void onBluetoothDeviceFound(BluetoothDevice device);
}

package com.calsaria.combo.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * Bluetooth of the combo (Wi-Fi + Bluetooth) devices: whether the phone's Bluetooth is usable.
 */
public class BluetoothSM {
    private static final BluetoothSM INSTANCE = new BluetoothSM();

    public static BluetoothSM getInstance() {
        return INSTANCE;
    }

    public boolean isEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}

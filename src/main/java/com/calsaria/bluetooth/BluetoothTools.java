package com.calsaria.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

/**
 * The phone's Bluetooth adapter: its state and its changes, switching it on, and the LE scan. Every
 * listener is called on the main thread.
 */
@SuppressLint("MissingPermission")
public class BluetoothTools {
    private static BluetoothTools sInstance;
    private final Context mContext;
    private final BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private BroadcastReceiver mStateReceiver;
    private BluetoothAdapter.LeScanCallback mLeScanCallback;

    private BluetoothTools(Context context) {
        mContext = context;
    }

    /** One per application (a new one, e.g. after a restart in tests, starts over). */
    public static synchronized BluetoothTools getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new BluetoothTools(context.getApplicationContext());
        }
        return sInstance;
    }

    public boolean isBluetoothEnable() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    /** Tells the current state at once, then every change, until onDestory. */
    public void observeBluetoothStatusChanged(final IBluetoothEnableListener listener) {
        final int state = mAdapter.getState();
        mMainHandler.post(() -> listener.onCurrentBluetoothEnable(state));
        unregisterStateReceiver();
        mStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                listener.onBluetoothStatusChanged(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
            }
        };
        mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void startLeScan(final ISearchBluetoothDeviceListener listener) {
        stopLeScan();
        mLeScanCallback = (device, rssi, scanRecord) -> mMainHandler.post(() -> listener.onBluetoothDeviceFound(device));
        mAdapter.startLeScan(mLeScanCallback);
    }

    public void stopLeScan() {
        if (mLeScanCallback != null) {
            mAdapter.stopLeScan(mLeScanCallback);
            mLeScanCallback = null;
        }
    }

    /** @return false when the phone refuses to switch it on for the app */
    public boolean turnOnBluetooth() {
        return mAdapter != null && mAdapter.enable();
    }

    /** Stops the scan and the state observation. */
    public void onDestory() {
        stopLeScan();
        unregisterStateReceiver();
    }

    private void unregisterStateReceiver() {
        if (mStateReceiver != null) {
            mContext.unregisterReceiver(mStateReceiver);
            mStateReceiver = null;
        }
    }
}

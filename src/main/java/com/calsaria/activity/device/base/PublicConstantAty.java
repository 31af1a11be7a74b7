package com.calsaria.activity.device.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsaria.activity.device.DeviceInfoAty;
import com.calsaria.activity.device.HumidityInfoAty;
import com.calsaria.activity.device.SchedulerListAty;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.utils.DeviceErrorShowTimer;
import com.calsaria.utils.DeyeUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The base of every control panel: the device it shows (the extra "device_list_bean", read before
 * the panels build their views), the fault texts, the switch values and the ways to the device's
 * other screens.
 */
public class PublicConstantAty extends BaseActivity {
    public static final String DEVICE_LIST_BEAN = "device_list_bean";

    protected DeviceListBean mDeviceListBean;
    protected String mDeviceId;
    protected String mProductId;
    /** When the user last sent a command; 0: never. */
    protected long mCurrentClickedTime;
    protected boolean mIsCombo;
    /** The extra under which ErrorListInfoAty gets the device model. */
    protected String mErrorCodeKey = "error_code_key";
    protected ArrayList<String> mErrorTextList = new ArrayList<>();
    protected ArrayList<String> mErrorTextTempList = new ArrayList<>();
    private DeviceErrorShowTimer mDeviceErrorShowTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceListBean = (DeviceListBean) getIntent().getSerializableExtra(DEVICE_LIST_BEAN);
        mDeviceId = mDeviceListBean.getDevice_id();
        mProductId = mDeviceListBean.getProduct_id();
        mIsCombo = DeyeUtilsKt.isComboDevice(mProductId);
    }

    /**
     * Shows the fault banner while mErrorTextList holds texts, turning through them every 2 s, and
     * hides it (and stops turning) when it is empty.
     */
    protected void setErrorShowState(View errorView, ImageView errorIcon, TextView errorText) {
        if (!mErrorTextList.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            for (String text : mErrorTextList) {
                if (!mErrorTextTempList.contains(text)) {
                    mErrorTextTempList.add(text);
                }
            }
            if (mDeviceErrorShowTimer != null) {
                mDeviceErrorShowTimer.notifyList(mErrorTextTempList);
            } else {
                mDeviceErrorShowTimer = new DeviceErrorShowTimer(errorIcon, errorText, 24 * 60 * 60 * 1000, 2 * 1000, mErrorTextList);
                mDeviceErrorShowTimer.start();
            }
        } else {
            mErrorTextTempList.clear();
            errorView.setVisibility(View.GONE);
            if (mDeviceErrorShowTimer != null) {
                mDeviceErrorShowTimer.cancel();
                mDeviceErrorShowTimer = null;
            }
        }
    }

    protected String switchToString(boolean isOn) {
        return isOn ? "1" : "0";
    }

    protected boolean switchToBool(String value) {
        return "1".equals(value);
    }

    protected void goBack() {
        finish();
    }

    protected void goSchedulerAty() {
        Intent intent = new Intent(this, SchedulerListAty.class);
        intent.putExtra("device_id", mDeviceId);
        intent.putExtra("product_id", mProductId);
        startActivity(intent);
    }

    /** The details screen answers 1 with the extra "alias" when the device was renamed. */
    protected void goDeviceDetailsForResult() {
        Intent intent = new Intent(this, DeviceInfoAty.class);
        intent.putExtra(DEVICE_LIST_BEAN, mDeviceListBean);
        startActivityForResult(intent, 0);
    }

    protected void goHumidityInfo(String type) {
        Intent intent = new Intent(this, HumidityInfoAty.class);
        intent.putExtra(HumidityInfoAty.TYPE, type);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (mDeviceErrorShowTimer != null) {
            mDeviceErrorShowTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected List<String> getCurrentDeviceId() {
        return Collections.singletonList(mDeviceId);
    }

    @Override
    public void finishActivityOrRefreshUIForRemovedDevice() {
        finish();
    }
}

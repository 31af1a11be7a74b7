/*
 * Drives the equipment screen for an EquipmentFragment: it checks location permission, gets a last
 * known position on a worker thread, asks the weather service for those coordinates, stores the
 * resolved place in shared preferences and shows temperature, humidity and a weather icon. Results
 * come back as messages to mHandler, which ends the pull-to-refresh and updates views or the
 * device list. startLocation has to run before requestWeather has real coordinates, since both
 * start at 0; reStartLocation retries only after a missing permission. It also caches the user
 * profile and checks for an app upgrade.
 */
package com.calsaria.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calsaria.BelderixApplication;
import com.calsaria.adapter.RyMyDeviceListAdapter;
import com.calsaria.configs.Constants;
import com.calsaria.entity.LocationInfoBean;
import com.calsaria.entity.LocationWeather;
import com.calsaria.entity.NowWeatherBean;
import com.calsaria.entity.UserInfoBean;
import com.calsaria.fragment.EquipmentFragment;
import com.calsaria.utils.BaseUtils;
import com.google.gson.Gson;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;
import io.synevia.sdk.fog.log.LogUtil;
import io.synevia.sdk.fog.utils.SharedPrefsUtil;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Arrays;

public class EquipmentFragmentHelper {

    /**
     * Message what codes that mHandler switches on; requestWeather and netIsBad send 300 and 500,
     * while 100 and 200 are not sent in this class and are handled by finishing the refresh and
     * then updating the list or showing a toast.
     */
    public final int GET_DEVICE_LIST_SUCCESS = 100;
    public final int GET_DEVICE_LIST_FAIL = 200;
    public final int GET_WEATHER_SUCCESS = 300;
    public final int GET_WEATHER_FAIL = 600;
    public final int GET_VERSION_SUCCESS = 400;
    public final int STOP_REFRESH = 500;
    private LocationWeather mLocationWeather;
    private NowWeatherBean mNowWeather;
    private LocationInfoBean mLocationBean;
    private EquipmentFragment mEquipmentFragment;
    public RyMyDeviceListAdapter mRyMyDeviceListAdapter;
    private SharedPrefsUtil mSharedPrefsUtil;
    /**
     * Coordinates passed to the weather request; they stay 0 until handleLocation receives a
     * non-null location.
     */
    public double mLongitude = 0;
    public double mLatitude = 0;


    private String[] mTipArray;
    /**
     * -1 before any attempt, 0 when fine location permission was missing, 1 once a location
     * arrived; reStartLocation acts only on 0.
     */
    private int mLocationFailFlag = -1;

    /**
     * mSharedPrefsUtil is created only if the fragment is already attached to an activity;
     * otherwise it stays null for the helper's lifetime.
     */
    public EquipmentFragmentHelper(EquipmentFragment equipmentFragment) {
        mEquipmentFragment = equipmentFragment;
        Activity activity = equipmentFragment.getActivity();
        if (activity != null) {
            mSharedPrefsUtil = new SharedPrefsUtil(activity.getApplicationContext());
        }
    }

    public void getAppVersion() {
        // The tip text is kept in mTipArray before the dialog opens because updateVersionDialog
        // reads it from that field; a failed check is ignored.
        AppUpgradeHelper.getInstance().checkAppUpgrade(new AppUpgradeHelper.ICheckAppUpgradeListener() {
            @Override
            public void onSuccess(boolean hasNewVersion, String[] tipArray) {
                if (hasNewVersion) {
                    mTipArray = tipArray;
                    updateVersionDialog();
                }
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * 获取用户资料
     */
    public void getUserInfo() {
        DeYeHttpRequestManager.getInstance().getUserInfo(new FogCallBack() {
            @Override
            public void onSuccess(String result) {
                // Any exception while parsing or storing is caught and printed, so a bad response
                // stops the remaining steps without failing the callback.
                try {
                    LogUtil.d("getUserInfo.userInfo ===> ", result);
                    Gson gson = new Gson();
                    UserInfoBean info = gson.fromJson(result, UserInfoBean.class);
                    UserInfoBean.DataBean data = info.getData();
                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.HEAD_PORTRAIT, data.getAvatar()); //头像地址
                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.USER_NICKNAME, data.getNickname()); //用户昵称
                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.USER_CITY, data.getCity());    //所在城市
                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.ENDUSER_ID, data.getUser_id());
                    String avatarUrl = data.getAvatar();
                    // The avatar is downloaded to the cache path only when its URL is not the
                    // empty string.
                    if (!"".equals(avatarUrl)) {//有头像的时候要缓存头像
                        //不为空的时候才去从网络缓存
                        UserAvatarHelper.downLoadFileToSD(avatarUrl, UserAvatarHelper.getAvatarCachePath(BelderixApplication.getInstance().getApplicationContext()));
                    }
                    LogUtil.d(" <=== getUserInfo ===> ::: " + data.getNickname());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errStr) {
                LogUtil.d("getUserInfo.userinfo.onFailure", errStr);
            }
        });
    }

    /**
     * 请求天气
     */
    public void requestWeather() {
        // Without a connection no request is made; netIsBad shows the error bar and ends the
        // refresh instead.
        boolean isNetConnected = BaseUtils.isNetworkConnected(mEquipmentFragment.getActivity());
        if (isNetConnected) {
            mEquipmentFragment.getDataBinding().iNoNet.llNetError.setVisibility(View.GONE);
            DeYeHttpRequestManager.getInstance().getWeatherInfo(mLongitude, mLatitude, new FogCallBack() {
                @Override
                public void onSuccess(String result) {
                    // The body is parsed once for meta.code and again for data; only code 0 is
                    // acted on, and any other code is dropped without a message or a STOP_REFRESH.
                    JSONObject answer = JSON.parseObject(result);
                    JSONObject meta = JSON.parseObject(answer.getString("meta"));
                    int metaCode = meta.getIntValue("code");
                    switch (metaCode) {
                        case 0: {
                            mLocationWeather = JSON.parseObject(JSON.parseObject(result).getString("data"), LocationWeather.class);
                            if (mLocationWeather != null) {
                                if (mLocationWeather.getLocation() != null) {
                                    mLocationBean = mLocationWeather.getLocation();

                                    // The path is a comma list whose second part is taken as the
                                    // province: for path "A,B,C" and name N, LOCAL_PROVINCE
                                    // becomes "B" and mPlace becomes "B N". Without a comma, city,
                                    // province and mPlace are left as they were.
                                    if (mLocationBean.getPath().contains(",")) {
                                        //获取城市
                                        String[] pathParts = mLocationBean.getPath().split(",");
                                        mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_CITY, mLocationBean.getName());
                                        if (!TextUtils.isEmpty(pathParts[1])) {
                                            mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_PROVINCE, pathParts[1]);
                                            mEquipmentFragment.mPlace = pathParts[1] + " " + mLocationBean.getName();
                                        }
                                    }
                                    // Coordinates are stored as strings, for example "0.0" when no
                                    // location has been obtained yet.
                                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_LON, String.valueOf(mLongitude));
                                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_LAT, String.valueOf(mLatitude));
                                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_AREA_CODE, mLocationBean.getAreacode());
                                    mSharedPrefsUtil.putValue(Constants.SHARE_DATA, Constants.LOCAL_ADDRESS, mLocationBean.getPath());
                                }

                                // GET_WEATHER_SUCCESS is sent only when realtime data exists, so
                                // showWeather then finds mNowWeather set.
                                if (mLocationWeather.getRealtime() != null) {
                                    mNowWeather = mLocationWeather.getRealtime();
                                    BaseUtils.sendMessage(mHandler, GET_WEATHER_SUCCESS, "");
                                }
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    LogUtil.d("suqi", "message" + message);
                }
            });
        } else {
            netIsBad();
        }
    }

    /**
     * 网络异常，刷新
     */
    public void netIsBad() {
        // Shows the no-network bar and posts STOP_REFRESH so the pull-to-refresh spinner ends
        // through mHandler.
        mEquipmentFragment.getDataBinding().iNoNet.llNetError.setVisibility(View.VISIBLE);
        BaseUtils.sendMessage(mHandler, STOP_REFRESH, "");
    }

    /**
     * 显示请求回来的天气信息
     */
    public void showWeather() {
        if (!BaseUtils.isNullString(mNowWeather.getText())) {//获取天气信息 多云
            mEquipmentFragment.getDataBinding().tvWeather.setText(mNowWeather.getText());
            // The first WEATHER_CN entry contained in the text picks the icon: if the third entry
            // matches, the index is 2 and SMALL_IMG[2] is shown. With no match the fragment keeps
            // its previous index.
            for (String src : BaseUtils.WEATHER_CN) {
                if (mNowWeather.getText().contains(src)) {
                    mEquipmentFragment.mWeatherInfoPosition = Arrays.asList(BaseUtils.WEATHER_CN).indexOf(src);
                    break;
                }
            }
            // Only indexes 0 to 10 are used against SMALL_IMG; any other value leaves the icon
            // unchanged.
            if (mEquipmentFragment.mWeatherInfoPosition >= 0 && mEquipmentFragment.mWeatherInfoPosition <= 10) {
                mEquipmentFragment.getDataBinding().ivWeather.setImageResource(BaseUtils.SMALL_IMG[mEquipmentFragment.mWeatherInfoPosition]);
            }
        }

        if (!BaseUtils.isNullString(mEquipmentFragment.mPlace)) {
            mEquipmentFragment.getDataBinding().tvLocation.setText(mEquipmentFragment.mPlace);
        }
        // Temperature and humidity are kept on the fragment as number strings, shown in bold, and
        // their unit views are made visible.
        if (!BaseUtils.isNullString(String.valueOf(mNowWeather.getTemp()))) {
            mEquipmentFragment.mEvnTemperature = mNowWeather.getTemp() + "";
            mEquipmentFragment.getDataBinding().tvTemp.setText(mEquipmentFragment.mEvnTemperature);
            mEquipmentFragment.getDataBinding().tvTemp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mEquipmentFragment.getDataBinding().flTemp.setVisibility(View.VISIBLE);
            mEquipmentFragment.getDataBinding().tvTempUnit.setVisibility(View.VISIBLE);
        }
        if (!BaseUtils.isNullString(String.valueOf(mNowWeather.getRh()))) {
            mEquipmentFragment.mEvnHumidity = mNowWeather.getRh() + "";
            mEquipmentFragment.getDataBinding().tvHumidity.setText(mEquipmentFragment.mEvnHumidity);
            mEquipmentFragment.getDataBinding().tvHumidity.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mEquipmentFragment.getDataBinding().flHumidityTip.setVisibility(View.VISIBLE);
            mEquipmentFragment.getDataBinding().tvHumidityUnit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 版本更新
     */
    public void updateVersionDialog() {
        DialogHelper.updateVersionDialog(mEquipmentFragment.getActivity(), mTipArray);
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the helper, and all view updates below happen on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_DEVICE_LIST_SUCCESS:
                    mEquipmentFragment.getDataBinding().srlRefreshLayout.finishRefresh();
                    // The adapter is built once over the fragment's device list on the first
                    // success and only refreshed afterwards; if the fragment has no activity yet,
                    // no adapter is made and the next success tries again.
                    if (mRyMyDeviceListAdapter == null) {
                        Activity activity = mEquipmentFragment.getActivity();
                        if (activity != null) {
                            mRyMyDeviceListAdapter = new RyMyDeviceListAdapter(activity.getApplicationContext(), mEquipmentFragment.mDeviceListBeanList);
                            mRyMyDeviceListAdapter.setOnItemClickListener(mEquipmentFragment);
                            mEquipmentFragment.getDataBinding().ryDeviceList.setAdapter(mRyMyDeviceListAdapter);
                        }
                    } else {
                        mRyMyDeviceListAdapter.notifyDataSetChanged();
                    }
                    break;
                case GET_DEVICE_LIST_FAIL:
                    mEquipmentFragment.getDataBinding().srlRefreshLayout.finishRefresh();
                    BaseUtils.showShortToast(mEquipmentFragment.getActivity(), "设备列表获取失败");
                    break;
                case GET_WEATHER_SUCCESS:
                    showWeather();
                    break;
                case STOP_REFRESH:
                    mEquipmentFragment.getDataBinding().srlRefreshLayout.finishRefresh();
                    break;
                default:
                    break;
            }
        }
    };


    private void getLocation() {
        try {
            // Without fine location permission the prompt bar is shown and the flag set to 0 so
            // reStartLocation can retry later; no permission is requested here.
            if (ActivityCompat.checkSelfPermission(mEquipmentFragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                mLocationFailFlag = 0;
                mEquipmentFragment.getDataBinding().rlLocation.setVisibility(View.VISIBLE);
            } else {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The worker thread needs its own Looper before registering and must
                            // loop to process messages while registered; Looper.loop() returns only
                            // once this thread's looper quits. A failed register is tried again.
                            Looper.prepare();
                            // On a retry getLocation checks permission again and starts a fresh
                            // thread, while this thread ends without looping.
                            Boolean isSuccess = LocationUtils.register(0, 0, mOnLocationChangeListener);
                            SentryLogcatAdapter.e("startLocation", "init isSuccess " + isSuccess);
                            if (isSuccess) {
                                Looper.loop();
                            } else {
                                Thread.sleep(2000);
                                getLocation();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only getLastKnownLocation leads on to handleLocation; the change and status callbacks leave
     * all state untouched.
     */
    private LocationUtils.OnLocationChangeListener mOnLocationChangeListener = new LocationUtils.OnLocationChangeListener() {
        /**
         * 获取最后一次保留的坐标
         *
         * @param location 位置信息
         */
        @Override
        public void getLastKnownLocation(Location location) {
            handleLocation(location);
        }

        @Override
        public void onLocationChanged(Location location) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * Hiding the prompt is posted to the view's queue so it runs on that view's UI thread. A null
     * location only hides the prompt; a real one saves the coordinates, sets the flag to 1,
     * unregisters updates and requests weather.
     */
    private void handleLocation(Location location) {
        mEquipmentFragment.getDataBinding().rlLocation.post(new Runnable() {
            @Override
            public void run() {
                mEquipmentFragment.getDataBinding().rlLocation.setVisibility(View.GONE);
            }
        });
        if (location != null) {
            mLongitude = location.getLongitude();
            mLatitude = location.getLatitude();
            mLocationFailFlag = 1;
            LocationUtils.unregister();
            requestWeather();
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        getLocation();
    }

    public void reStartLocation() {
        if (mLocationFailFlag == 0) {
            // The retry runs 100 ms later through the prompt view, and only after a missing
            // permission, not after success or before the first attempt.
            mEquipmentFragment.getDataBinding().rlLocation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLocation();
                }
            }, 100);
        }
    }

    /***
     *  停止定位
     */
    public void stopLocation() {
        LocationUtils.unregister();
    }

    /**
     * 页面关闭移除定位
     */
    public void onLocationDestroy() {
        LocationUtils.unregister();
    }

}

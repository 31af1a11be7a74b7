/*
 * The home device tab fragment. It builds its view and hands weather, location, version and
 * user-info work to EquipmentFragmentHelper. It fetches the device list from the cloud on every
 * resume, on pull-to-refresh, on the reload button and on UpdateDeviceEvent. The list is swapped
 * in place on the helper's handler. Then each device is registered with SubscribeDeviceStates, so
 * a state change redraws the adapter. Taps open the add flows, or the control panel class that
 * DeYeControlUtils picks for the device.
 */
package com.calsaria.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.calsaria.FogDeviceManager;
import com.calsaria.R;
import com.calsaria.SubscribeDeviceStates;
import com.calsaria.activity.config_net.ProductListActivity;
import com.calsaria.activity.config_net.DeviceScanQRActivity;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.entity.BannerViewBean;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.event.UpdateDeviceEvent;
import com.calsaria.helper.EquipmentFragmentHelper;
import com.calsaria.listener.OnItemClickListener;
import com.calsaria.thread_pool.QueryDeviceStateRunnable;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.HomeEquipmentFrgBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.FogCallBack;

/**
 * The device tab: the weather where the user is, the banners, and the user's devices (grouped by
 * product type) with their live online state. A device opens its control panel.
 */
public class EquipmentFragment extends Fragment implements OnItemClickListener, View.OnClickListener {
    /**
     * The request code that onRequestPermissionsResult matches before it restarts location.
     */
    private static final int REQUEST_LOCATION = 1;

    public String mPlace;
    /**
     * -1 until it is set. This class never changes it or the three fields around it.
     */
    public int mWeatherInfoPosition = -1;
    public String mEvnTemperature;
    public String mEvnHumidity;
    /**
     * Cleared and refilled, never replaced, so FogDeviceManager and onItemClick always see this
     * one instance. onItemClick takes a list position, so the adapter's positions must match this
     * order.
     */
    public ArrayList<DeviceListBean> mDeviceListBeanList = new ArrayList<>();

    private HomeEquipmentFrgBinding mBinding;
    private EquipmentFragmentHelper mHelper;

    public HomeEquipmentFrgBinding getDataBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.home_equipment_frg, container, false);
        // Created before the helper calls below, which need it.
        mHelper = new EquipmentFragmentHelper(this);
        // Registered here and unregistered in onDestroyView, so events are only handled while this
        // view exists.
        EventBus.getDefault().register(this);
        mBinding.ryDeviceList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadDeviceList();
            mHelper.requestWeather();
        });
        mBinding.ivAddDevice.setOnClickListener(this);
        mBinding.ivScanAddDevice.setOnClickListener(this);
        mBinding.rlLocation.setOnClickListener(this);
        mBinding.iNoNet.tvReload.setOnClickListener(this);
        // The ViewModel is scoped to the fragment, but observation uses the view's lifecycle, so
        // banners stop arriving once the view is destroyed.
        new ViewModelProvider(this).get(BannerViewVM.class).getResultData().observe(getViewLifecycleOwner(), this::showBanners);
        mHelper.getAppVersion();
        mHelper.getUserInfo();
        mHelper.startLocation();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so the list and the device listening are rebuilt
        // each time.
        loadDeviceList();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location stops when the fragment is no longer visible. onDestroyView releases the client
        // itself.
        mHelper.stopLocation();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mHelper.onLocationDestroy();
        super.onDestroyView();
    }

    private void showBanners(List<BannerViewBean> banners) {
        mBinding.bannerView.create(banners, (parent, banner, position) -> {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(((BannerViewBean) banner).getImageUrl()).placeholder(R.mipmap.device_photo_one).into(image);
            return image;
        });
    }

    private void loadDeviceList() {
        // With no network, the helper shows its offline state and no request goes out.
        if (!BaseUtils.isNetworkConnected(requireContext())) {
            mHelper.netIsBad();
            return;
        }
        DeYeHttpRequestManager.getInstance().getDeviceList(new FogCallBack() {
            @Override
            public void onSuccess(String data) {
                com.alibaba.fastjson.JSONObject answer = JSON.parseObject(data);
                // A non-zero meta code goes down the failure path with the raw answer as the
                // message. Both failure routes then send GET_DEVICE_LIST_FAIL.
                if (answer.getJSONObject("meta").getIntValue("code") != 0) {
                    onFailure(answer.getJSONObject("meta").getIntValue("code"), data);
                    return;
                }
                List<DeviceListBean> devices = answer.getJSONArray("data").toJavaList(DeviceListBean.class);
                // Sorting by product type keeps devices of one type next to each other, which the
                // grouped list relies on.
                devices.sort(Comparator.comparing(DeviceListBean::getProduct_type));
                // The list is changed only on the helper's handler. The success message and
                // listenDeviceStates run after the refill, so both see the new devices.
                mHelper.mHandler.post(() -> {
                    mDeviceListBeanList.clear();
                    mDeviceListBeanList.addAll(devices);
                    mHelper.mHandler.sendEmptyMessage(mHelper.GET_DEVICE_LIST_SUCCESS);
                    listenDeviceStates();
                });
            }

            @Override
            public void onFailure(int code, String message) {
                mHelper.mHandler.sendEmptyMessage(mHelper.GET_DEVICE_LIST_FAIL);
            }
        });
    }

    /** Follows the online state of the listed devices. */
    private void listenDeviceStates() {
        SubscribeDeviceStates states = SubscribeDeviceStates.Companion.getInstance();
        FogDeviceManager.INSTANCE.setDeviceList(mDeviceListBeanList);
        // Any device update redraws the whole list. The adapter may not exist yet, since the
        // helper builds it.
        states.setIDeviceStateUpdate(device -> mHelper.mHandler.post(() -> {
            if (mHelper.mRyMyDeviceListAdapter != null) {
                mHelper.mRyMyDeviceListAdapter.notifyDataSetChanged();
            }
        }));
        boolean hasFog = false;
        boolean hasOld = false;
        // Two Fog devices give hasFog true and hasOld false. An empty list leaves both false.
        for (DeviceListBean device : mDeviceListBeanList) {
            states.registerDevice(device);
            hasFog |= device.isFogPlatform();
            hasOld |= !device.isFogPlatform();
        }
        // The static flag is set before listening starts.
        QueryDeviceStateRunnable.isNeededRun = true;
        states.startListenDevice(mDeviceListBeanList, hasFog, hasOld);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateDeviceEvent event) {
        loadDeviceList();
    }

    @Override
    public void onItemClick(int position) {
        // -1 is the add-device entry, not a device.
        if (position == -1) {
            startActivity(new Intent(getActivity(), ProductListActivity.class));
            return;
        }
        DeviceListBean device = mDeviceListBeanList.get(position);
        // A null class means the model has no panel here.
        Class<?> panel = DeYeControlUtils.getControlPanelClass(device);
        if (panel == null) {
            BaseUtils.showShortToast(getActivity(), "暂不支持该设备");
            return;
        }
        startActivity(new Intent(getActivity(), panel).putExtra("device_list_bean", device));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_add_device) {
            startActivity(new Intent(getActivity(), ProductListActivity.class));
        } else if (id == R.id.iv_scan_add_device) {
            startActivity(new Intent(getActivity(), DeviceScanQRActivity.class));
        } else if (id == R.id.rl_location) {
            // The answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else if (id == R.id.tv_reload) {
            loadDeviceList();
            mHelper.requestWeather();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, since one permission was asked. A denial does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mHelper.reStartLocation();
        }
    }
}

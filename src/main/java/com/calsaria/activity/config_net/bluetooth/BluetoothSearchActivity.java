/*
 * Searches for nearby Bluetooth devices and draws them on a circular spread view. onCreate asks
 * the user to turn Bluetooth on if it is off. A background thread then calls startBluetoothScan
 * repeatedly until Bluetooth is on, and that call registers a status listener. The listener's
 * callbacks either start the LE scan or, when Bluetooth goes off, replace this screen with
 * BluetoothSearchFailActivity. Each newly found address passes through startBleScan's listener
 * into updateUI, which appends a result bean and hands the whole list to the view after a growing
 * delay.
 */
package com.calsaria.activity.config_net.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.calsaria.BelderixApplication;
import com.calsaria.R;
import com.calsaria.activity.config_net.DeviceScanQRActivity;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.bluetooth.BluetoothTools;
import com.calsaria.bluetooth.IBluetoothEnableListener;
import com.calsaria.bluetooth.ISearchBluetoothDeviceListener;
import com.calsaria.entity.BluetoothSearthResultBean;
import com.calsaria.helper.DialogHelper;
import com.calsaria.utils.BaseUtils;
import com.calsaria.views.CircleSpreadView;
import com.eldavan.databinding.BluetoothSearchAtyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*  
 * 蓝牙配网
 */
public class BluetoothSearchActivity extends BaseActivity implements View.OnClickListener {
    private BluetoothSearchAtyBinding mBluetoothSearchAtyBinding;

    private Map<String, Bitmap> mProductImgMap = new HashMap<>();//产品图片集合Map
    /**
     * Shared result list: updateUI appends to it, getLocalOrNetBitmap swaps pictures in it, and
     * the item click listener reads from it by position.
     */
    private List<BluetoothSearthResultBean> mBluetoothSearthResultBeans = new ArrayList<>();//蓝牙搜索结果集合

    /**
     * Addresses already accepted in this screen, used both to drop repeat sightings and to cap the
     * results at 12.
     */
    private List<String> mMacList = new ArrayList<>();
    /**
     * Running display delay that grows by 50 ms per accepted device and is never reset on this
     * screen; for example, the third device is posted with a 150 ms delay.
     */
    private long mDelayMillis = 0;
    /**
     * Set to true by the polling thread once Bluetooth is seen on. This ends the loop in onCreate,
     * so the status listener is registered only once per screen.
     */
    private boolean mIsBluetoothEnable = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBluetoothSearchAtyBinding = DataBindingUtil.setContentView(this, R.layout.bluetooth_search_aty);
        BelderixApplication.getInstance().addActivity(this);

        /**初始化界面*/
        initView();

        // Starts each search with no addresses seen, so the duplicate check and the 12-device cap
        // apply per screen instance.
        mMacList.clear();
        // Off: ask to switch it on; the polling below waits for that.
        if (!BluetoothTools.getInstance(this).isBluetoothEnable()) {
            showBluetoothDialog();
        }
        //后台轮询，直到蓝牙开启
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps 50 ms, so while Bluetooth is off it is checked about 20 times a
                // second, until it is on or the screen is gone.
                while (!mIsBluetoothEnable && !isDestroyed()) {
                    startBluetoothScan();
                }
            }
        };
        // Polling runs off the main thread because each pass sleeps.
        new Thread(runnable).start();
    }

    /**
     * One polling pass: if Bluetooth is on, it sets mIsBluetoothEnable and registers the status
     * listener; either way it then sleeps 50 ms to pace the caller's loop.
     */
    private void startBluetoothScan() {
        if (BluetoothTools.getInstance(this).isBluetoothEnable()) {//查询当前蓝牙是否开启
            mIsBluetoothEnable = true;
            IBluetoothEnableListener iBluetoothEnableListener = new IBluetoothEnableListener() {
                // Initial state report: if Bluetooth is still off, the enable dialog is shown
                // again; any other state starts the LE scan.
                @Override
                public void onCurrentBluetoothEnable(int state) {
                    if (state == BluetoothAdapter.STATE_OFF) {//当前手机蓝牙不可用
                        showBluetoothDialog();
                    } else {//进行扫描
                        startBleScan();
                    }
                }

                @Override
                public void onBluetoothStatusChanged(int state) {
                    if (state == BluetoothAdapter.STATE_OFF) {//蓝牙被关闭:跳转到蓝牙搜索异常界面

                        Intent intent = new Intent(BluetoothSearchActivity.this, BluetoothSearchFailActivity.class);
                        startActivity(intent);
                        // Finishing removes this screen, so leaving the fail screen does not come
                        // back to a search that can no longer scan.
                        finish();//关闭当前界面
                    }

                }
            };
            BluetoothTools.getInstance(this).observeBluetoothStatusChanged(iBluetoothEnableListener);
        }
        try {
            // Runs only on the polling thread, since only that thread's runnable calls this
            // method.
            Thread.sleep(50);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     *扫描蓝牙设备
     */
    public void startBleScan() {
        //进行扫描需要解决两点：1，什么条件下可以扫描设备，2，扫描到设备以后怎么展示到页面上
        ISearchBluetoothDeviceListener iSearchBluetoothDeviceListener = new ISearchBluetoothDeviceListener() {
            @Override
            public void onBluetoothDeviceFound(BluetoothDevice device) {
                // A scan can report the same device repeatedly; only the first sighting of each
                // address goes on.
                if (mMacList.contains(device.getAddress())) {
                    return;
                }
                // Devices beyond the twelfth are ignored, matching the view's limit of 12 entries
                // noted in updateUI.
                if (mMacList.size() >= 12)
                    return;
                mMacList.add(device.getAddress());
                // Staggers the display: the first device appears after 50 ms and the second after
                // 100 ms, so items come in one after another rather than all at once.
                mDelayMillis += 50;
                updateUI(device, mDelayMillis);

            }
        };
        BluetoothTools.getInstance(this).startLeScan(iSearchBluetoothDeviceListener);
    }

    /**
     * Posts the bean-building work through a Handler tied to the calling thread's Looper, so the
     * list change and setData run there after delayMillis.
     */
    private void updateUI(final BluetoothDevice device, long delayMillis) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                BluetoothSearthResultBean bluetoothSearthResultBean = new BluetoothSearthResultBean();
                bluetoothSearthResultBean.setProductid(device.getAddress());
                String pname = device.getName();
                if (!TextUtils.isEmpty(pname)) {
                    // Names longer than six characters keep their first five; for example,
                    // "ABCDEFGH" becomes "ABCDE", while names of six or fewer characters stay
                    // whole.
                    if (pname.length() > 6) {
                        pname = pname.substring(0, 5);
                    }
                }
                // A null name falls back to the first six characters of the address; for example,
                // "AA:BB:CC:DD:EE:FF" gives "AA:BB:". An empty name stays empty.
                bluetoothSearthResultBean.setPname(pname == null ? device.getAddress().substring(0, 6) : pname);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dy_612s_test);
                // copy gives each bean its own mutable ARGB_8888 bitmap rather than the decoded
                // one.
                Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                bluetoothSearthResultBean.setPicture(newBitmap);
                // The view is then refreshed with the full list each time, not just the new bean.
                mBluetoothSearthResultBeans.add(bluetoothSearthResultBean);

                //蓝牙扫描到的设备展示到页面上:扫描到的设备集合 采用圆弧展示 注意：最多只能展示12个
                mBluetoothSearchAtyBinding.spreadView.setData(mBluetoothSearthResultBeans);
            }
        };
        Handler handler = new Handler();
        handler.postDelayed(runnable, delayMillis);
    }

    /*
     *显示提示蓝牙未开启Dialog
     */
    private void showBluetoothDialog() {
        // onSure asks BluetoothTools to turn Bluetooth on and shows a toast only if that call
        // returns false. Cancelling does nothing, and the polling thread keeps waiting.
        DialogHelper.showBluetoothDialog(this, new DialogHelper.OnDialogListener() {
            @Override
            public void onSure(String inputText) {
                if (!BluetoothTools.getInstance(BluetoothSearchActivity.this).turnOnBluetooth()) {
                    BaseUtils.showShortToast(BluetoothSearchActivity.this, "请开启蓝牙！");
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /*
     *初始化view
     */
    private void initView() {

        mBluetoothSearchAtyBinding.actionbar.actionbarBack.setImageResource(R.mipmap.back_black);
        mBluetoothSearchAtyBinding.actionbar.actionbarBack.setOnClickListener(this);
        mBluetoothSearchAtyBinding.actionbar.actionbarTitle.setText(getResources().getString(R.string.near_bluetooth_device_text));

        mBluetoothSearchAtyBinding.spreadView.setIClickedItemListsner(new CircleSpreadView.IClickedItemListsner() {
            @Override
            public void onClickedItem(String position) {
                // position arrives as a String and is parsed as an int index into
                // mBluetoothSearthResultBeans.
                BaseUtils.showShortToast(BluetoothSearchActivity.this, "点击了 ：： " + mBluetoothSearthResultBeans.get(Integer.parseInt(position)).getPname());
            }
        });
    }

    /*
     *得到Url对应的Bitmap图片
     */
    public void getLocalOrNetBitmap(final String ProductId, final String url) {
        // Clears Glide's memory cache first, so this load is not served from it.
        Glide.get(BluetoothSearchActivity.this).clearMemory();
        new Thread() {
            @Override
            public void run() {
                try {
                    // submit(...).get() blocks until the 100×100 bitmap is ready, which is why
                    // this runs on its own thread.
                    Bitmap bitmap = Glide.with(BluetoothSearchActivity.this).
                            asBitmap().
                            load(url)
                            .submit(100, 100).get();
                    //缓存到集合
                    mProductImgMap.put(ProductId, bitmap);
                    // Applies every cached picture to each bean whose productid, its address,
                    // matches the key, then refreshes the view with the whole list.
                    Set<String> stringSet = mProductImgMap.keySet();
                    for (String key : stringSet) {
                        for (BluetoothSearthResultBean bluetoothSearthResultBean : mBluetoothSearthResultBeans) {
                            if (TextUtils.equals(key, bluetoothSearthResultBean.getProductid())) {
                                bluetoothSearthResultBean.setPicture(mProductImgMap.get(key));
                            }
                        }
                    }
                    mBluetoothSearchAtyBinding.spreadView.setData(mBluetoothSearthResultBeans);

                } catch (Exception e) {
                    // A failed load is only printed, and the beans keep their current picture.
                    e.printStackTrace();
                }
            }
        }.start();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The scan is stopped before finishing so it does not keep running after the screen is
            // left.
            case R.id.actionbar_back:
                //返回键 停止扫描
                BluetoothTools.getInstance(this).stopLeScan();
                finish();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        BluetoothTools.getInstance(this).stopLeScan();
        finish();
        super.onBackPressed();
    }

    /**
     * 权限返回的结果回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty arrays mean the request was interrupted. Otherwise every result must be granted
        // before the QR scanner opens.
        if (permissions.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    BaseUtils.showShortToast(this, "授权失败");
                    return;
                }
            }
            //全部授权
            startActivity(new Intent(getApplicationContext(), DeviceScanQRActivity.class));
        } else {
            BaseUtils.showShortToast(this, "授权失败");
        }
    }


    /**
     * Opens the QR scan screen directly if camera access is already held; otherwise it requests
     * access with code 1 and leaves onRequestPermissionsResult to open that screen.
     */
    private void getPersimmions() {
        //检查是否获取该权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //开始请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            //相机的权限已经被允许了,跳转到扫码界面
            startActivity(new Intent(this, DeviceScanQRActivity.class));
        }
    }


    @Override
    protected void onDestroy() {
        // Releases BluetoothTools before super. Destruction also makes isDestroyed true, which
        // ends the polling loop.
        BluetoothTools.getInstance(this).onDestory();
        super.onDestroy();
    }

}

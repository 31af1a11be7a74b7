/*
 * Shows the timed schedules of one device as a pull-to-refresh list and opens the schedule editor
 * to create or edit one. The device and product ids come from the launching intent in onCreate,
 * and requestTiming reloads the list on every onResume and on every pull. Each key under the
 * response's data object becomes one group entry holding that key's parsed schedule array, kept in
 * mSchedulerListBeanList. The adapter is given that same list, so item positions from a click
 * index straight into it. A click forwards the group's first schedule as the off entry and an
 * optional second one as the on entry.
 */
package com.calsaria.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.adapter.RyTimingListAdapter;
import com.calsaria.entity.SchedulerListBean;
import com.calsaria.listener.OnItemClickListener;
import com.calsaria.utils.BaseUtils;
import com.eldavan.databinding.SchedulerListAtyBinding;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;
import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SchedulerListAty extends BaseActivity implements View.OnClickListener, OnItemClickListener {

    private SchedulerListAtyBinding mSchedulerListAtyBinding;
    /**
     * Filled in place by requestTiming and shared by reference with each new adapter, so
     * onItemClick reads the same groups the list shows.
     */
    private ArrayList<SchedulerListBean> mSchedulerListBeanList = new ArrayList<>();
    private String mDeviceId;
    private String mProductId;
    private RyTimingListAdapter mRyTimingListAdapter;
    /**
     * Overwritten for each key of the data object, so after a load it holds only the last key
     * seen.
     */
    private String mSchedulerBeanKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSchedulerListAtyBinding = DataBindingUtil.setContentView(this, R.layout.scheduler_list_aty);
        // initData must run before anything that sends mDeviceId or mProductId, since both are
        // read only here from the intent.
        initData();
        initView();
        initEvent();
    }

    @Override
    public void finishActivityOrRefreshUIForRemovedDevice() {
        super.finishActivityOrRefreshUIForRemovedDevice();
        // After the base class handles the removed device, this screen closes because its device
        // id no longer applies.
        finish();
    }

    @Override
    protected List<String> getCurrentDeviceId() {
        List<String> list = new ArrayList<>();
        list.add(mDeviceId);
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after returning from
        // AddSchedulerAty, where a schedule may have been added or changed.
        requestTiming();
    }

    private void initData() {
        mDeviceId = getIntent().getStringExtra("device_id");
        mProductId = getIntent().getStringExtra("product_id");
    }

    private void initView() {
        mSchedulerListAtyBinding.actionbarTitle.setText("定时预约");
        mSchedulerListAtyBinding.tvAddTiming.setOnClickListener(this);
        mSchedulerListAtyBinding.ryTimingList.setLayoutManager(new LinearLayoutManager(this));
        mSchedulerListAtyBinding.srlRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mSchedulerListAtyBinding.srlRefreshLayout.setHeaderMaxDragRate(1.3f);
        mSchedulerListAtyBinding.srlRefreshLayout.setDragRate(1.3f);
        mSchedulerListAtyBinding.srlRefreshLayout.setHeaderHeight(60);
        mSchedulerListAtyBinding.srlRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestTiming();
            }
        });
    }

    private void initEvent() {
        mSchedulerListAtyBinding.actionbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_back:
                finish();
                break;
            case R.id.tv_add_timing:
                Intent intent = new Intent(this, AddSchedulerAty.class);
                // isCreate true with no schedule extras asks the editor for a new schedule;
                // onItemClick sends false plus the chosen group's values.
                intent.putExtra("isCreate", true);
                intent.putExtra("device_id", mDeviceId);
                intent.putExtra("product_id", mProductId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Forces the empty state; the JSON error path uses it so a previously shown list is hidden
     * after the data was cleared.
     */
    public void refreshAdapterUI() {
        mSchedulerListAtyBinding.rlNoData.setVisibility(View.VISIBLE);
        mSchedulerListAtyBinding.ryTimingList.setVisibility(View.GONE);
    }

    public void requestTiming() {
        showWaiting(" 加载中...", true);
        // Both zero arguments go to getTaskList as given; the result comes back only through the
        // callback below, which handles UI work via runOnUiThread.
        DeYeHttpRequestManager.getInstance().getTaskList(mDeviceId, 0, 0, new ControlDeviceCallBack() {
            @Override
            public void onSuccess(String result){
                super.onSuccess(result);
                dismissWaitDialog(true);
                android.util.Log.d("Timinglist",result);
                // Clearing before parsing keeps a refresh from appending groups to the previous
                // load.
                if( mSchedulerListBeanList != null && mSchedulerListBeanList.size()>0){
                    mSchedulerListBeanList.clear();
                }
                try {
                    JSONObject jo = new JSONObject(result).getJSONObject("data");
                    Iterator iterator = jo.keys();
                    while (iterator.hasNext()) {
                        mSchedulerBeanKey = (String) iterator.next();
                        android.util.Log.d("Timinglist",mSchedulerBeanKey);
                        // The value under each key is parsed as a JSON array of schedules; a key
                        // whose value is an array with two schedules yields one group whose list
                        // holds two beans.
                        ArrayList schedulerBeans = new ArrayList(JSON.parseArray(jo.getString(mSchedulerBeanKey), SchedulerListBean.SchedulerBean.class));
                     mSchedulerListBeanList.add(new SchedulerListBean(schedulerBeans));
                    }
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Ends the pull animation whether or not the load found any groups.
                            mSchedulerListAtyBinding.srlRefreshLayout.finishRefresh();
                            if (mSchedulerListBeanList != null && mSchedulerListBeanList.size() != 0) {
                                mSchedulerListAtyBinding.rlNoData.setVisibility(View.GONE);
                                mSchedulerListAtyBinding.ryTimingList.setVisibility(View.VISIBLE);

                                // A new adapter is built on every successful load over the same
                                // list object rather than notifying the old one.
                                mRyTimingListAdapter = new RyTimingListAdapter(mProductId,SchedulerListAty.this, SchedulerListAty.this, mSchedulerListBeanList);
                                mSchedulerListAtyBinding.ryTimingList.setAdapter(mRyTimingListAdapter);
                                mRyTimingListAdapter.setOnItemClickListener(SchedulerListAty.this);
                            } else {
                                mSchedulerListAtyBinding.rlNoData.setVisibility(View.VISIBLE);
                                mSchedulerListAtyBinding.ryTimingList.setVisibility(View.GONE);

                            }

                        }
                    };
                    runOnUiThread(runnable);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // no groups came (a failure's answer has no data): the cleared list shows empty
                    runOnUiThread(SchedulerListAty.this::refreshAdapterUI);
                    // Routing through onFailure stops the refresh animation and shows the failure
                    // toast even though the request itself succeeded.
                    onFailure(-1, e.getMessage());
                }
            }

            @Override
            public void onFailure(int error, String responseString) {
                super.onFailure(error, responseString);
                LogUtil.d("Timinglist",responseString);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSchedulerListAtyBinding.srlRefreshLayout.finishRefresh();
                    }
                });
                // Passing false makes dismissWaitDialog show the failure toast after closing the
                // waiting dialog.
                dismissWaitDialog(false);
            }
        });

    }

    /**
     * Runs on the UI thread because callers sit inside the network callback; only a failed load
     * shows the toast.
     */
    private void dismissWaitDialog(final boolean isSucc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopWaiting();
                if (!isSucc) {
                    BaseUtils.showShortToast(SchedulerListAty.this, "定时任务获取失败");
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, AddSchedulerAty.class);
        intent.putExtra("isCreate", false);
        intent.putExtra("device_id", mDeviceId);
        intent.putExtra("product_id", mProductId);
        // The first schedule of a group is always treated as the off entry; its group_id and
        // day_of_week stand for the whole group.
        SchedulerListBean.SchedulerBean offSchedulerBean = mSchedulerListBeanList.get(position).list.get(0);
        // commands holds a JSON string and only its sys_switch value is forwarded.
        intent.putExtra("scheduler_off_commands", JSON.parseObject(offSchedulerBean.commands).getString("sys_switch"));
        intent.putExtra("day_of_week", offSchedulerBean.day_of_week);

        intent.putExtra("scheduler_off_hour", offSchedulerBean.hour);
        intent.putExtra("scheduler_off_minute", offSchedulerBean.minute);
        intent.putExtra("groupid", offSchedulerBean.group_id);
        intent.putExtra("scheduler_off_name",offSchedulerBean.name);
        // A one-schedule group sends only the off extras, so the editor receives no scheduler_on
        // values for it; a two-schedule group also sends index 1 as the on entry.
        if (mSchedulerListBeanList.get(position).list.size() > 1) {
            SchedulerListBean.SchedulerBean onSchedulerBean = mSchedulerListBeanList.get(position).list.get(1);
            intent.putExtra("scheduler_on_commands", JSON.parseObject(onSchedulerBean.commands).getString("sys_switch"));
            intent.putExtra("scheduler_on_hour", onSchedulerBean.hour);
            intent.putExtra("scheduler_on_minute", onSchedulerBean.minute);
            intent.putExtra("scheduler_on_name", onSchedulerBean.name);
        }
        startActivity(intent);
    }
}

/*
 * Shows one row per schedule group, where a group's tasks hold its power-on and power-off times
 * and share the same days and enabled state. Binding reads each task's commands JSON to tell on
 * from off. The switch and the delete button send one cloud request per task and count the answers
 * through groupCallBack, so the list changes or reloads only after every task has answered. The
 * hosting SchedulerListAty provides the waiting dialog, the reload (requestTiming) and the refresh
 * for an empty list.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.activity.device.SchedulerListAty;
import com.calsaria.configs.Constants;
import com.calsaria.entity.SchedulerListBean;
import com.calsaria.helper.AddScheduelrAtyHelper;
import com.calsaria.helper.DialogHelper;
import com.calsaria.listener.OnItemClickListener;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.StringUtils;
import com.calsaria.views.button.SwitchButton;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 定时列表: one row per schedule (group) with its on and off times, its days and whether it is
 * on; a row is switched on or off, or deleted, here.
 */
public class RyTimingListAdapter extends RecyclerView.Adapter<RyTimingListAdapter.ViewHolder> {
    /**
     * Compared with a product constant to hide the power-on line.
     */
    private String mProductId;
    private Context mContext;
    private SchedulerListAty mSchedulerListAty;
    /**
     * The activity's own list, not a copy, so delete removes groups from the list the activity
     * holds.
     */
    private ArrayList<SchedulerListBean> mSchedulerListBeanList;
    private OnItemClickListener mOnItemClickListener;

    public RyTimingListAdapter(String productId, Context context, SchedulerListAty schedulerListAty,
                               ArrayList<SchedulerListBean> schedulerListBeanList) {
        mProductId = productId;
        mContext = context;
        mSchedulerListAty = schedulerListAty;
        mSchedulerListBeanList = schedulerListBeanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ry_timing_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchedulerListBean group = mSchedulerListBeanList.get(position);
        String onTime = StringUtils.WAIT_SET, offTime = StringUtils.WAIT_SET;
        // A task whose commands set sys_switch to "1" gives the power-on time, and any other task
        // gives the power-off time. If two tasks are of one kind, the later one in the list wins;
        // a kind with no task keeps the WAIT_SET text.
        for (SchedulerListBean.SchedulerBean task : group.list) {
            String time = BaseUtils.getTimeString(task.hour) + ":" + BaseUtils.getTimeString(task.minute);
            if ("1".equals(JSON.parseObject(task.commands).getString("sys_switch"))) {
                onTime = time;
            } else {
                offTime = time;
            }
        }
        holder.tv_timing_on.setText("开机 " + onTime);
        holder.tv_timing_off.setText("关机 " + offTime);
        // This product has no power-on timing (as in AddSchedulerAty).
        holder.tv_timing_on.setVisibility(TextUtils.equals(Constants.DJB_S10B_W, mProductId) ? View.GONE : View.VISIBLE);
        // The days and the switch come from the first task only, so a group must hold at least one
        // task; setEnable keeps the enabled state the same across all tasks of a group.
        holder.tv_weeks.setText(BaseUtils.getWeekString(group.list.get(0).day_of_week));
        holder.sb_enable.setChecked(group.list.get(0).enable);
        holder.sb_enable.setOnClick((view, isOn) -> setEnable(group, isOn));
        // Only the SURE choice of the confirm dialog deletes; any other choice leaves the row.
        holder.tv_delete.setOnClickListener(v -> DialogHelper.deleteUserDialog(mContext, "确认删除该定时？", "删除", item -> {
            if (DialogHelper.OnDeleteTipBottomDialogListsner.SelectItem.SURE.equals(item)) {
                delete(group);
            }
        }));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Reads the position at click time, because the bound position can be stale after
                // rows are removed.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSchedulerListBeanList.size();
    }

    /** Switches every task of the schedule on or off, then reloads the list. */
    private void setEnable(SchedulerListBean group, boolean enable) {
        mSchedulerListAty.showWaiting(" 加载中...", true);
        // answers[0] counts replies and answers[1] counts failures; each action gets one array,
        // shared by the callbacks of all its tasks.
        int[] answers = {0, 0};
        for (SchedulerListBean.SchedulerBean task : group.list) {
            // The local task changes before its request is sent; on any failed answer,
            // groupCallBack calls requestTiming instead of keeping the change.
            task.enable = enable;
            DeYeHttpRequestManager.getInstance().updateTask(RequestBody.create(Constants.JSON_Type, JSON.toJSONString(task)),
                    groupCallBack(group, answers, "定时设置失败", mSchedulerListAty::requestTiming));
        }
    }

    /** Deletes every task of the schedule; its row goes, and with the last row the list. */
    private void delete(SchedulerListBean group) {
        mSchedulerListAty.showWaiting(" 加载中...", true);
        int[] answers = {0, 0};
        for (SchedulerListBean.SchedulerBean task : group.list) {
            DeYeHttpRequestManager.getInstance().deleteTask(task.device_id, task.name,
                    groupCallBack(group, answers, "定时删除失败", () -> {
                        // Runs only when every delete succeeded; the group is then dropped locally
                        // instead of being reloaded.
                        mSchedulerListBeanList.remove(group);
                        notifyDataSetChanged();
                        // When the last group is gone, the activity refreshes its own UI for the
                        // empty list.
                        if (mSchedulerListBeanList.isEmpty()) {
                            mSchedulerListAty.refreshAdapterUI();
                        }
                    }));
        }
    }

    /**
     * After the answers for all tasks of the group (answers: how many came, how many failed): done
     * when all succeeded, else a toast and a reload.
     */
    private ControlDeviceCallBack groupCallBack(SchedulerListBean group, int[] answers, String failToast, Runnable done) {
        return new ControlDeviceCallBack() {
            @Override
            public void onSuccess(String result) {
                // isSuccess judges the response text; a transport failure also counts as a failed
                // answer.
                answer(AddScheduelrAtyHelper.isSuccess(result));
            }

            @Override
            public void onFailure(int code, String message) {
                answer(false);
            }

            private void answer(boolean success) {
                // Counting on the UI thread keeps all updates of the shared array on one thread,
                // even when answers arrive on other threads.
                mSchedulerListAty.runOnUiThread(() -> {
                    answers[1] += success ? 0 : 1;
                    // Example with a group of two tasks where the second request fails: answers
                    // becomes {1,0} and returns, then {2,1}, so the waiting dialog stops, the
                    // failure toast shows and the list reloads. With {2,0}, done runs instead.
                    if (++answers[0] < group.list.size()) {
                        return;
                    }
                    mSchedulerListAty.stopWaiting();
                    if (answers[1] > 0) {
                        BaseUtils.showShortToast(mContext, failToast);
                        mSchedulerListAty.requestTiming();
                    } else {
                        done.run();
                    }
                });
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_timing_on;
        private TextView tv_timing_off;
        private TextView tv_weeks;
        private TextView tv_delete;
        private SwitchButton sb_enable;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_timing_on = itemView.findViewById(R.id.tv_timing_on);
            tv_timing_off = itemView.findViewById(R.id.tv_timing_off);
            tv_weeks = itemView.findViewById(R.id.tv_weeks);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            sb_enable = itemView.findViewById(R.id.sb_enable);
        }
    }
}

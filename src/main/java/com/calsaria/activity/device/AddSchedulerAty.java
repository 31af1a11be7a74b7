/*
 * Lets the user create or edit a scheduled power-on/power-off pair for one device. The starting
 * state comes from intent extras read in initData, which fills the two time rows, the weekday row
 * and the delete buttons. Each time row shows either a time as "H : MM" or the
 * StringUtils.WAIT_SET placeholder. The time pickers opened from onClick write back into the hour
 * and minute fields and the row text, and isDelete keeps each delete button in step with its row.
 * On save, createTiming reads the row texts, not the fields, and sends a separate create, update
 * or delete request for each row through AddScheduelrAtyHelper.
 */
package com.calsaria.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.configs.Constants;
import com.calsaria.entity.SchedulerListBean;
import com.calsaria.helper.AddScheduelrAtyHelper;
import com.calsaria.helper.DialogHelper;
import com.calsaria.utils.BaseUtils;
import com.calsaria.utils.StringUtils;
import com.eldavan.databinding.AddSchedulerAtyBinding;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.RequestBody;

public class AddSchedulerAty extends BaseActivity implements View.OnClickListener {

    /**
     * Helper that runs the network requests and dialogs for this screen; it is built with this
     * activity in onCreate.
     */
    public AddScheduelrAtyHelper mAddScheduelrAtyHelper;
    public AddSchedulerAtyBinding mAddSchedulerAtyBinding;
    /**
     * First set from the helper's current time, then reused as scratch space in createTiming for
     * the time parsed from each row.
     */
    public int mCurrentHour;
    public int mCurrentMin;
    public String mDeviceId;
    public String mProductId;

    /**
     * Weekday entries derived from mSelectedWeeks by BaseUtils.getWeekNum.
     */
    public ArrayList<String> mSelectedWeekList = new ArrayList<>();

    /**
     * Rebuilt on every save and shared by the power-on and power-off requests.
     */
    public SchedulerListBean.SchedulerBean mSchedulerBean;

    /**
     * Raw day_of_week extra, replaced by "" when the extra is missing or empty.
     */
    public String mSelectedWeeks;

    /**
     * Defaults to true when the extra is absent; it chooses a new or existing group id, the picker
     * defaults and whether the delete-schedule button is shown.
     */
    public boolean isCreate;
    public String mSchedulerGroupId;
    /**
     * Raw intent strings; the minute fields get padded to two digits when displayed or picked.
     */
    public String mSchedulerOnHour;
    public String mSchedulerOnMinute;
    public String mSchedulerOnName;
    public String mSchedulerOnCommands;
    public String mSchedulerOffCommands;
    public String mSchedulerOffHour;
    public String mSchedulerOffMinute;
    public String mSchedulerOffName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAddScheduelrAtyHelper = new AddScheduelrAtyHelper(this);
        // The binding must exist before initView and initData, because both touch its views.
        mAddSchedulerAtyBinding = DataBindingUtil.setContentView(this,R.layout.add_scheduler_aty);

        // Keeps the soft keyboard from opening on this screen.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        initData();
    }

    /**
     * Reads the extras, then sets each row either to the stored time or to the placeholder, and
     * sets the matching delete button to match.
     */
    private void initData() {
        getIntentInfo();
        // This product has no power-on timing, so that row is hidden
        if (TextUtils.equals("c0343afa933811ea96a90242ac480009", mProductId)) {
            mAddSchedulerAtyBinding.rlTimingOn.setVisibility(View.GONE);
        }
        mAddSchedulerAtyBinding.tvWeeks.setText(BaseUtils.getWeekString(mSelectedWeeks));

        // The helper's current time is split on ":", for example "09:30" gives 9 and 30.
        String currentTime = mAddScheduelrAtyHelper.todayHhMm();
        String[] split = currentTime.split(":");
        mCurrentHour = Integer.parseInt(split[0]);
        mCurrentMin = Integer.parseInt(split[1]);

        // With neither command extra set, nothing is scheduled, so both rows show the placeholder
        // and neither delete button is shown.
        if (BaseUtils.isNullString(mSchedulerOffCommands)
                && BaseUtils.isNullString(mSchedulerOnCommands)) {
            mAddSchedulerAtyBinding.tvTimingOff.setText(StringUtils.WAIT_SET);
            mAddSchedulerAtyBinding.tvTimingOn.setText(StringUtils.WAIT_SET);
            mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.GONE);
            mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.GONE);
        } else if (mSchedulerOffCommands.equals("0")){
            //先显示关机
            if (mSchedulerOffMinute.length() == 1) {
                // A single-digit minute gets a leading zero before display, for example "5"
                // becomes "05".
                mSchedulerOffMinute = "0" + mSchedulerOffMinute;
            }
            mAddSchedulerAtyBinding.tvTimingOff.setText(BaseUtils.getTimeString(mSchedulerOffHour) + " : " + BaseUtils.getTimeString(mSchedulerOffMinute));
            mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.VISIBLE);
            // Without an on-command extra, the power-on row keeps the placeholder and hides its
            // delete button.
            if (BaseUtils.isNullString(mSchedulerOnCommands)) {
                mAddSchedulerAtyBinding.tvTimingOn.setText(StringUtils.WAIT_SET);
                mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.GONE);
            }else{
                if (mSchedulerOnMinute.length() == 1) {
                    mSchedulerOnMinute = "0" + mSchedulerOnMinute;
                }
                mAddSchedulerAtyBinding.tvTimingOn.setText(BaseUtils.getTimeString(mSchedulerOnHour) + " : " + BaseUtils.getTimeString(mSchedulerOnMinute));
                mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.VISIBLE);
            }

        }else{
            //先显示开机
            if (mSchedulerOffMinute.length() == 1) {
                // When the off-command extra is not "0", the off hour and minute extras go into
                // the power-on row and the on extras go into the power-off row.
                mSchedulerOffMinute = "0" + mSchedulerOffMinute;
            }
            mAddSchedulerAtyBinding.tvTimingOn.setText(BaseUtils.getTimeString(mSchedulerOffHour) + " : " + BaseUtils.getTimeString(mSchedulerOffMinute));
            mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.VISIBLE);
            if (BaseUtils.isNullString(mSchedulerOnCommands)) {
                mAddSchedulerAtyBinding.tvTimingOff.setText(StringUtils.WAIT_SET);
                mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.GONE);
            }else{
                if (mSchedulerOnMinute.length() == 1) {
                    mSchedulerOnMinute = "0" + mSchedulerOnMinute;
                }
                mAddSchedulerAtyBinding.tvTimingOff.setText(BaseUtils.getTimeString(mSchedulerOnHour) + " : " + BaseUtils.getTimeString(mSchedulerOnMinute));
                mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.VISIBLE);
            }
        }

        // Deleting the whole schedule is offered only when an existing one is being edited.
        if (isCreate) {
            mAddSchedulerAtyBinding.tvDeleteScheduler.setVisibility(View.GONE);
        } else {
            mAddSchedulerAtyBinding.tvDeleteScheduler.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Must run before any field is used, since every later step reads the values stored here.
     */
    private void getIntentInfo() {
        mDeviceId = getIntent().getStringExtra("device_id");
        mProductId = getIntent().getStringExtra("product_id");
        mSchedulerGroupId = getIntent().getStringExtra("groupid");
        isCreate = getIntent().getBooleanExtra("isCreate", true);
        // Substitutes "" for a missing value so the weekday helpers always receive a non-null
        // string.
        mSelectedWeeks = BaseUtils.isNullString(getIntent().getStringExtra("day_of_week")) ? "" : getIntent().getStringExtra("day_of_week");
        // Appends to the list, which starts empty when the activity is created.
        mSelectedWeekList.addAll(BaseUtils.getWeekNum(mSelectedWeeks));
        mSchedulerOffCommands = getIntent().getStringExtra("scheduler_off_commands");
        mSchedulerOffHour = getIntent().getStringExtra("scheduler_off_hour");
        mSchedulerOffMinute = getIntent().getStringExtra("scheduler_off_minute");
        mSchedulerOffName = getIntent().getStringExtra("scheduler_off_name");
        mSchedulerOnCommands = getIntent().getStringExtra("scheduler_on_commands");
        mSchedulerOnHour = getIntent().getStringExtra("scheduler_on_hour");
        mSchedulerOnMinute = getIntent().getStringExtra("scheduler_on_minute");
        mSchedulerOnName = getIntent().getStringExtra("scheduler_on_name");

    }

    /**
     * Registers this activity as the one click listener for every interactive view, and onClick
     * routes each click by view id.
     */
    private void initView() {
        mAddSchedulerAtyBinding.actionbarBack.setOnClickListener(this);
        mAddSchedulerAtyBinding.actionbarTitle.setText("定时预约");
        mAddSchedulerAtyBinding.actionbarRight.setText("保存");
        mAddSchedulerAtyBinding.actionbarRight.setOnClickListener(this);
        mAddSchedulerAtyBinding.tvDeleteScheduler.setOnClickListener(this);
        mAddSchedulerAtyBinding.tvDeleteTimingOn.setOnClickListener(this);
        mAddSchedulerAtyBinding.tvDeleteTimingOff.setOnClickListener(this);

        mAddSchedulerAtyBinding.tvTimingOn.setOnClickListener(this);
        mAddSchedulerAtyBinding.tvTimingOff.setOnClickListener(this);
        mAddScheduelrAtyHelper.disableShowInput();
        mAddSchedulerAtyBinding.rlWeeks.setOnClickListener(this);
        mAddSchedulerAtyBinding.rlTimingOn.setOnClickListener(this);
        mAddSchedulerAtyBinding.rlTimingOff.setOnClickListener(this);
    }

    /**
     * Returns a single-element list holding the device id taken from the intent.
     */
    @Override
    protected List<String> getCurrentDeviceId() {
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(mDeviceId);
        return deviceIds;
    }

    @Override
    public void finishActivityOrRefreshUIForRemovedDevice() {
        // After the base class handles the removed device, this screen closes.
        super.finishActivityOrRefreshUIForRemovedDevice();
        finish();
    }



    /**
     * Shows a row's delete button only when that row holds a time rather than the placeholder.
     */
    private void isDelete() {
        if (mAddSchedulerAtyBinding.tvTimingOn.getText().toString().trim().equals(StringUtils.WAIT_SET)) {
            mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.GONE);
        } else {
            mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.VISIBLE);
        }

        if (mAddSchedulerAtyBinding.tvTimingOff.getText().toString().trim().equals(StringUtils.WAIT_SET)) {
            mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.GONE);
        } else {
            mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.actionbar_back:
                finish();
                break;

            case R.id.actionbar_right:
                createTiming();
                break;

            case R.id.rl_weeks:
                mAddScheduelrAtyHelper.showChoseWeekDialog();
                break;

            case R.id.tv_delete_scheduler:
                // One waiting dialog covers both delete requests.
                showWaiting(" 加载中...", true);
                // A one-element array is passed to both calls so they share one mutable counter,
                // and the second request is sent without waiting for the first.
                int[] finished = {0};
                mAddScheduelrAtyHelper.deleteSchedulerTask(finished, mAddScheduelrAtyHelper.getOnName(), "开机任务删除失败");
                mAddScheduelrAtyHelper.deleteSchedulerTask(finished, mAddScheduelrAtyHelper.getOffName(), "关机任务删除失败");
                break;

            case R.id.tv_delete_timing_off:
                // Only the row is cleared here; nothing is sent until save, where a cleared row
                // with an existing task name leads to a delete request.
                mAddSchedulerAtyBinding.tvTimingOff.setText(StringUtils.WAIT_SET);
                mAddSchedulerAtyBinding.tvDeleteTimingOff.setVisibility(View.GONE);
                break;

            case R.id.tv_delete_timing_on:
                mAddSchedulerAtyBinding.tvTimingOn.setText(StringUtils.WAIT_SET);
                mAddSchedulerAtyBinding.tvDeleteTimingOn.setVisibility(View.GONE);
                break;
            case R.id.tv_timing_off:
                String hour = "";
                String minute = "";
                // When creating, the picker opens at the current local time; otherwise it opens at
                // the stored power-off time.
                if (isCreate) {
                    Date date = new Date();
                    hour = String.valueOf(date.getHours());
                    minute = String.valueOf(date.getMinutes());
                } else {
                    hour = mSchedulerOffHour;
                    minute = mSchedulerOffMinute;
                }
                DialogHelper.editSchedulerDialog(this, hour, minute, new DialogHelper.OnEditSchedulerListsner() {
                    @Override
                    public void onSchedulerResult(int hour, int minute) {
                        LogUtil.d(" 时间选择 ===> " + hour + "   " + minute);
                        // Stores the picked time and pads the minute, for example hour 7 and
                        // minute 3 become "7" and "03", then refreshes the row and its delete
                        // button.
                        mSchedulerOffHour = String.valueOf(hour);
                        mSchedulerOffMinute = String.valueOf(minute);
                        if (mSchedulerOffMinute.length() == 1) {
                            mSchedulerOffMinute = "0" + mSchedulerOffMinute;
                        }
                        mAddSchedulerAtyBinding.tvTimingOff.setText(BaseUtils.getTimeString("" + mSchedulerOffHour) + " : " + BaseUtils.getTimeString("" + mSchedulerOffMinute));
                        isDelete();
                    }
                });
                break;
            case R.id.tv_timing_on:
                String onHour = "";
                String onMinute = "";
                // Same choice of starting time as for the power-off picker, using the stored
                // power-on values when editing.
                if (isCreate) {
                    Date date = new Date();
                    onHour = String.valueOf(date.getHours());
                    onMinute = String.valueOf(date.getMinutes());
                } else {
                    onHour = mSchedulerOnHour;
                    onMinute = mSchedulerOnMinute;
                }
                DialogHelper.editSchedulerDialog(this, onHour, onMinute, new DialogHelper.OnEditSchedulerListsner() {
                    @Override
                    public void onSchedulerResult(int hour, int minute) {
                        // Stores the picked power-on time, pads the minute and updates the row the
                        // same way as the power-off callback.
                        mSchedulerOnHour = String.valueOf(hour);
                        mSchedulerOnMinute = String.valueOf(minute);
                        if (mSchedulerOnMinute.length() == 1) {
                            mSchedulerOnMinute = "0" + mSchedulerOnMinute;
                        }

                        mAddSchedulerAtyBinding.tvTimingOn.setText(BaseUtils.getTimeString("" + mSchedulerOnHour) + " : " + BaseUtils.getTimeString("" + mSchedulerOnMinute));
                        isDelete();

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Builds one bean and sends up to two requests, power-on first and power-off second, each
     * created, updated or deleted according to its row text and the helper's task name.
     */
    private void createTiming() {
        mSchedulerBean = new SchedulerListBean.SchedulerBean();
        if (isCreate) {
            // A new group id is the current epoch time in whole seconds, for example 1234567 ms
            // gives "1234"; an edit keeps the id from the intent.
            mSchedulerBean.group_id = String.valueOf(System.currentTimeMillis() / 1000);
        } else {
            mSchedulerBean.group_id = mSchedulerGroupId;
        }

        // Decisions below depend only on the displayed text, so a row showing the placeholder
        // counts as unset.
        String timeOn = mAddSchedulerAtyBinding.tvTimingOn.getText().toString().trim();
        String timeOff = mAddSchedulerAtyBinding.tvTimingOff.getText().toString().trim();
        // 如果时间未选择，则退出操作
        if (StringUtils.WAIT_SET.equals(timeOn) && StringUtils.WAIT_SET.equals(timeOff)) {
            // Returns before the waiting dialog is shown, so nothing is left to dismiss.
            BaseUtils.showShortToast(getApplicationContext(), "你没有设置时间");
            return;
        }

        mSchedulerBean.device_id = mDeviceId;
        mSchedulerBean.enable = true;
        mSchedulerBean.day_of_week = mSelectedWeeks;

        showWaiting(" 加载中...", true);
        if (!StringUtils.WAIT_SET.equals(timeOn)) {
            // The power-on task sends sys_switch "1".
            mSchedulerBean.commands = "{\"sys_switch\":\"1\"}";
            // A row such as "8 : 05" splits into "8 " and " 05", which trim and parse to 8 and 5,
            // so hour and minute are sent without padding.
            String[] spilt = timeOn.split(":");
            mCurrentHour = Integer.parseInt(spilt[0].trim());
            mCurrentMin = Integer.parseInt(spilt[1].trim());
            mSchedulerBean.name = mAddScheduelrAtyHelper.getOnName();
            mSchedulerBean.hour = mCurrentHour + "";
            mSchedulerBean.minute = mCurrentMin + "";
            // createtime is set only here, and because the bean is reused, a power-off body built
            // after it carries the same value.
            mSchedulerBean.createtime = System.currentTimeMillis() + "";
            String bodyStr = JSON.toJSONString(mSchedulerBean);
            Log.d("scheduler_debug", bodyStr);
            RequestBody body = RequestBody.create(Constants.JSON_Type, bodyStr);
            Log.d("scheduler_debug",body.toString());
            // With no on-task name from the helper, a new task is created; otherwise the existing
            // one is updated.
            if (BaseUtils.isNullString(mAddScheduelrAtyHelper.getOnName())) {
                mAddScheduelrAtyHelper.createTimingTask(body);
            } else {
                mAddScheduelrAtyHelper.updateTimingTask(body);
            }
        } else if (!BaseUtils.isNullString(mAddScheduelrAtyHelper.getOnName()) && StringUtils.WAIT_SET.equals(timeOn)) {
            // The power-on row was cleared but a task name exists, so that task is deleted.
            mAddScheduelrAtyHelper.deleteSchedulerOn();
        }


        if (!StringUtils.WAIT_SET.equals(timeOff)) {
            // The power-off task sends sys_switch "0" and overwrites the hour, minute and name
            // left from the power-on request.
            mSchedulerBean.commands = "{\"sys_switch\":\"0\"}";
            String[] spilt = timeOff.split(":");
            mCurrentHour = Integer.parseInt(spilt[0].trim());
            mCurrentMin = Integer.parseInt(spilt[1].trim());
            mSchedulerBean.hour = mCurrentHour + "";
            mSchedulerBean.minute = mCurrentMin + "";
            mSchedulerBean.name = mAddScheduelrAtyHelper.getOffName();
            String bodyStr = JSON.toJSONString(mSchedulerBean);
            Log.d("scheduler_debug", bodyStr);
            RequestBody body = RequestBody.create(Constants.JSON_Type, bodyStr);
            Log.d("scheduler_debug",body.toString());

            // Create or update is chosen by whether the helper reports an off-task name, just as
            // for power-on.
            if (BaseUtils.isNullString(mAddScheduelrAtyHelper.getOffName())) {
                mAddScheduelrAtyHelper.createTimingTask(body);
            } else {
                mAddScheduelrAtyHelper.updateTimingTask(body);
            }
        } else if (!BaseUtils.isNullString(mAddScheduelrAtyHelper.getOffName()) && StringUtils.WAIT_SET.equals(timeOff)) {
            // The power-off row was cleared while a task name exists, so that task is deleted.
            mAddScheduelrAtyHelper.deleteSchedulerOff();
        }

    }

}

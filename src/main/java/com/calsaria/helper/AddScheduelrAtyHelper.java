/*
 * The helper behind the schedule editor. It holds the editor activity and edits its week list,
 * names and binding directly. Saves send create, update or delete requests through saveCallBack,
 * which counts them and closes the editor after the last answer. Deleting both tasks of a group
 * goes through deleteSchedulerTask instead, counting with the caller's one-element array. All
 * answers are handled on the UI thread.
 */
package com.calsaria.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.activity.device.AddSchedulerAty;
import com.calsaria.utils.BaseUtils;

import io.synevia.sdk.fog.api.http.DeYeHttpRequestManager;
import io.synevia.sdk.fog.callback.ControlDeviceCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.RequestBody;

/**
 * The schedule editor's week dialog and cloud requests. A save sends one request per task; after
 * the last answer the editor closes.
 */
public class AddScheduelrAtyHelper {
    private final AddSchedulerAty mActivity;
    /**
     * The number of save requests still without an answer. It rises as each callback is made and
     * falls as each answer arrives.
     */
    private int mPendingRequests;
    /**
     * Once true it is never cleared, so one failure marks the whole save as failed.
     */
    private boolean mRequestFailed;

    public AddScheduelrAtyHelper(AddSchedulerAty activity) {
        mActivity = activity;
    }

    public String todayHhMm() {
        // The current time in 24-hour form, for example 09:05.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * Hides the keyboard using the window token of the activity's decor view.
     */
    public void disableShowInput() {
        ((InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Picks the days the schedule repeats on. */
    public void showChoseWeekDialog() {
        // One box per WEEK_NAME entry. mSelectedWeekList holds 1-based day numbers as strings, so
        // "3" ticks box 2.
        final boolean[] checked = new boolean[BaseUtils.WEEK_NAME.length];
        for (String day : mActivity.mSelectedWeekList) {
            checked[Integer.parseInt(day) - 1] = true;
        }
        // The listener writes into the same array, so Sure reads the user's ticks. Cancel leaves
        // the activity's selection untouched.
        new AlertDialog.Builder(mActivity)
                .setMultiChoiceItems(BaseUtils.WEEK_NAME, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.sure_text, (dialog, which) -> {
                    // Rebuilt in day order. Ticks at boxes 0 and 4 give the list ["1","5"] and
                    // mSelectedWeeks "1,5".
                    mActivity.mSelectedWeekList.clear();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            mActivity.mSelectedWeekList.add(String.valueOf(i + 1));
                        }
                    }
                    mActivity.mSelectedWeeks = String.join(",", mActivity.mSelectedWeekList);
                    mActivity.mAddSchedulerAtyBinding.tvWeeks.setText(BaseUtils.getWeekString(mActivity.mSelectedWeeks));
                })
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }

    /**
     * The name of the group's on task; empty when it has none. The "off" extras hold the group's
     * first task, so they are the on task when its command is not "0".
     */
    public String getOnName() {
        // If the first task's command is "0", it is the off task and the on task is under the on
        // extras. Otherwise the two extras swap roles.
        return "0".equals(mActivity.mSchedulerOffCommands) ? mActivity.mSchedulerOnName : mActivity.mSchedulerOffName;
    }

    public String getOffName() {
        // The same test as getOnName, with the roles reversed.
        return "0".equals(mActivity.mSchedulerOffCommands) ? mActivity.mSchedulerOffName : mActivity.mSchedulerOnName;
    }

    /**
     * Create, update and both single deletes all use saveCallBack, so each one adds to the pending
     * count.
     */
    public void createTimingTask(RequestBody body) {
        DeYeHttpRequestManager.getInstance().createTask(body, saveCallBack());
    }

    public void updateTimingTask(RequestBody body) {
        DeYeHttpRequestManager.getInstance().updateTask(body, saveCallBack());
    }

    public void deleteSchedulerOn() {
        DeYeHttpRequestManager.getInstance().deleteTask(mActivity.mDeviceId, getOnName(), saveCallBack());
    }

    public void deleteSchedulerOff() {
        DeYeHttpRequestManager.getInstance().deleteTask(mActivity.mDeviceId, getOffName(), saveCallBack());
    }

    /**
     * Deletes one task of the group (an empty name is done at once); the second of the two calls
     * to finish closes the editor.
     */
    public void deleteSchedulerTask(final int[] finished, String name, final String failToast) {
        // An empty name counts as a finished delete without any request, so the pair can still
        // reach 2.
        if (BaseUtils.isNullString(name)) {
            deleteFinished(finished);
            return;
        }
        // Both calls for one group must share the same finished array.
        DeYeHttpRequestManager.getInstance().deleteTask(mActivity.mDeviceId, name, new ControlDeviceCallBack() {
            @Override
            public void onSuccess(String result) {
                deleteAnswered(finished, isSuccess(result), failToast);
            }

            @Override
            public void onFailure(int code, String message) {
                deleteAnswered(finished, false, failToast);
            }
        });
    }

    private void deleteAnswered(final int[] finished, final boolean success, final String failToast) {
        // Each answer moves to the UI thread, so the counter is only changed there.
        mActivity.runOnUiThread(() -> {
            if (!success) {
                BaseUtils.showShortToast(mActivity, failToast);
            }
            deleteFinished(finished);
        });
    }

    private void deleteFinished(int[] finished) {
        // The first finished delete makes the count 1 and the second makes it 2, which closes the
        // editor. The toast for a failed delete still shows, and closing goes ahead anyway.
        if (++finished[0] == 2) {
            mActivity.stopWaiting();
            mActivity.finish();
        }
    }

    /** The answer of one request of a save; all are sent before any answer is handled. */
    private ControlDeviceCallBack saveCallBack() {
        // The count rises when the callback is built, before its request is sent.
        mPendingRequests++;
        return new ControlDeviceCallBack() {
            @Override
            public void onSuccess(String result) {
                saveAnswered(isSuccess(result));
            }

            @Override
            public void onFailure(int code, String message) {
                saveAnswered(false);
            }
        };
    }

    private void saveAnswered(final boolean success) {
        mActivity.runOnUiThread(() -> {
            mRequestFailed |= !success;
            // Create plus delete gives a count of 2. The first answer leaves 1 and the second
            // reaches 0, which then shows at most one failure toast before closing.
            if (--mPendingRequests == 0) {
                mActivity.stopWaiting();
                if (mRequestFailed) {
                    BaseUtils.showShortToast(mActivity, "定时任务设置失败");
                }
                mActivity.finish();
            }
        });
    }

    public static boolean isSuccess(String result) {
        // Success means meta.code is 0. Both the save and delete paths use this test.
        return JSON.parseObject(result).getJSONObject("meta").getIntValue("code") == 0;
    }
}

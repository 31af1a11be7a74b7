/*
 * Builds the app's alert dialogs and reports the user's choice back through three listener
 * interfaces: a confirm/cancel pair, a two-value selection, and an hour-and-minute result. Only
 * the privacy dialog keeps state. It reads a flag from shared preferences before it shows and
 * writes that flag when the user agrees, so later calls return false without building a dialog.
 * The Bluetooth prompt reuses the generic confirm/cancel dialog with a fixed message. Each dialog
 * is shown at once and its callbacks run from the button clicks, so callers receive results later.
 */
package com.calsaria.helper;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.configs.Constants;
import com.calsaria.listener.IClickableSpan;

import io.synevia.sdk.fog.utils.SharedPrefsUtil;

/**
 * The app's dialogs.
 */
public class DialogHelper {
    /**
     * Callback for dialogs with a confirm and a cancel button; the dialogs here always pass an
     * empty string to onSure.
     */
    public interface OnDialogListener {
        void onSure(String string);

        void onCancel();
    }

    /**
     * Callback for the delete confirmation; SURE comes from the positive button and CANCEL from
     * the negative one.
     */
    public interface OnDeleteTipBottomDialogListsner {
        enum SelectItem {SURE, CANCEL}

        void onSelectedItem(SelectItem selectItem);
    }

    /**
     * Receives the picked time in 24-hour form, hour 0–23 and minute 0–59, as read from the
     * picker.
     */
    public interface OnEditSchedulerListsner {
        void onSchedulerResult(int hour, int minute);
    }

    /**
     * Asks once for agreement to the service agreement and the privacy policy.
     *
     * @return false when it was agreed to before, so no dialog shows
     */
    public static boolean showPrivacyPolicyDialog(BaseActivity activity, OnDialogListener listener) {
        final SharedPrefsUtil prefs = new SharedPrefsUtil(activity);
        // When nothing has been saved yet, the default cannot match the agreed flag, so the dialog
        // shows.
        if (Constants.APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG_TRUE.equals(prefs.getValue(Constants.SHARE_DATA, Constants.APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG, ""))) {
            return false;
        }
        String text = activity.getString(R.string.privacy_dialog_text);
        SpannableString span = new SpannableString(text);
        // The string resource must hold two bracketed titles: the first 《 starts the agreement
        // link and the last one starts the policy link. Without a 《, indexOf gives -1 and setSpan
        // rejects the range.
        int agreement = text.indexOf("《");
        int policy = text.lastIndexOf("《");
        // Each span ends one past its matching 》, so the closing bracket stays inside the
        // clickable link.
        span.setSpan(new IClickableSpan.TextServicePolicyClick(activity), agreement, text.indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new IClickableSpan.TextPrivacyPolicyClick(activity), policy, text.lastIndexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView message = new TextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.dialog_padding);
        message.setPadding(padding, padding, padding, padding);
        message.setText(span);
        // Without the link movement method, the clickable spans would not receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is not cancellable, so back or an outside tap cannot dismiss it; the user
        // must press agree or disagree.
        new AlertDialog.Builder(activity).setTitle(R.string.privacy_dialog_title).setView(message).setCancelable(false)
                .setPositiveButton(R.string.agree_text, (dialog, which) -> {
                    // The flag is saved only on agree; disagree leaves it unset, so the dialog
                    // appears again on the next call.
                    prefs.putValue(Constants.SHARE_DATA, Constants.APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG, Constants.APP_PRIVACY_POLICY_DIALOG_SHOW_FLAG_TRUE);
                    listener.onSure("");
                })
                .setNegativeButton(R.string.disagree_text, (dialog, which) -> listener.onCancel())
                .show();
        // True means the dialog is now showing and the listener will be called once a button is
        // pressed.
        return true;
    }

    public static void deleteUserDialog(Context context, String tip, String sure,
                                        OnDeleteTipBottomDialogListsner listener) {
        // The confirm button's label comes from the caller; cancel uses a fixed string resource.
        new AlertDialog.Builder(context).setMessage(tip)
                .setPositiveButton(sure, (dialog, which) ->
                        listener.onSelectedItem(OnDeleteTipBottomDialogListsner.SelectItem.SURE))
                .setNegativeButton(R.string.cancel_text, (dialog, which) ->
                        listener.onSelectedItem(OnDeleteTipBottomDialogListsner.SelectItem.CANCEL))
                .show();
    }

    /** Picks a time of day, starting from hour and minute ("08", "30"). */
    public static void editSchedulerDialog(Activity activity, String hour, String minute,
                                           OnEditSchedulerListsner listener) {
        TimePicker picker = new TimePicker(activity);
        picker.setIs24HourView(true);
        // Both strings must be decimal digits, for example "08" parses to 8; any other text makes
        // parseInt throw before the dialog is built.
        picker.setHour(Integer.parseInt(hour));
        picker.setMinute(Integer.parseInt(minute));
        // Cancel has no listener, so the callback fires only on confirm.
        new AlertDialog.Builder(activity).setView(picker)
                .setPositiveButton(R.string.sure_text, (dialog, which) ->
                        listener.onSchedulerResult(picker.getHour(), picker.getMinute()))
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }

    public static void showBluetoothDialog(Activity activity, OnDialogListener listener) {
        showPowerOffDialog(activity, activity.getString(R.string.open_ble_tip_text), listener);
    }

    /** A question with sure and cancel. */
    public static void showPowerOffDialog(Activity activity, String tip, OnDialogListener listener) {
        new AlertDialog.Builder(activity).setTitle(R.string.tip_text).setMessage(tip)
                .setPositiveButton(R.string.sure_text, (dialog, which) -> listener.onSure(""))
                .setNegativeButton(R.string.cancel_text, (dialog, which) -> listener.onCancel())
                .show();
    }

    /** Tells of a new version, one line a tip; "upgrade" opens the app store. */
    public static void updateVersionDialog(Activity activity, String[] tips) {
        // A null array shows an empty message; otherwise the tips are joined with newlines, so
        // {"a","b"} becomes two lines.
        new AlertDialog.Builder(activity).setTitle(R.string.new_version_text)
                .setMessage(tips == null ? "" : String.join("\n", tips))
                .setPositiveButton(R.string.upgrade_text, (dialog, which) -> AppUpgradeHelper.getInstance().goAppStore(activity))
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }
}

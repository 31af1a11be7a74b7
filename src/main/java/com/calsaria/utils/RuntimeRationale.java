/*
 * Explains to the user why runtime permissions are needed before the request goes on. It lists the
 * readable permission names one per line in a dialog, then resumes or cancels the pending request
 * through the executor.
 */
package com.calsaria.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.calsaria.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        String message = context.getString(R.string.message_permission_rationale,
                TextUtils.join("\n", Permission.transformText(context, permissions)));

        // With setCancelable(false), back and outside taps cannot close the dialog, so the user
        // must pick one of the buttons and the executor is always called.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.tip_text)
                .setMessage(message)
                .setPositiveButton(R.string.sure_text, (dialog, which) -> executor.execute())
                .setNegativeButton(R.string.cancel_text, (dialog, which) -> executor.cancel())
                .show();
    }
}

/*
 * Shows a single-button dialog that prompts the user to turn Bluetooth on, and starts the system
 * enable request from the given activity. The dialog's layout is filled in inside the convert
 * callback, which repurposes the cancel view as the action button. The result comes back to that
 * activity's onActivityResult under a fixed request code.
 */
package com.calsaria.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calsaria.R;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

public class BluetoothDialogUtils {

    public static void openBluetoothDialog(FragmentActivity fragmentActivity) {
        NiceDialog.init().setLayoutId(R.layout.enable_bluetooth_dialog_layout).
                setConvertListener(new ViewConvertListener() {
            @Override
            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                TextView tv_title = holder.getView(R.id.tv_title);
                tv_title.setVisibility(View.VISIBLE);
                TextView tv_sure = holder.getView(R.id.tv_sure);
                // The sure button is hidden, so the relabelled cancel view is the only action
                // left.
                tv_sure.setVisibility(View.GONE);
                holder.setText(R.id.tv_cancel, "开启蓝牙");
                holder.setText(R.id.tv_content, fragmentActivity.getResources().getString(R.string.open_ble_tip_text));
                holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before the request starts, so the dialog does not stay on
                        // screen behind the system prompt.
                        dialog.dismiss();
                        Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // Request code 16 must match what the activity checks in onActivityResult,
                        // or the enable result will not be recognised.
                        fragmentActivity.startActivityForResult(enableIntent, 16);
                    }
                });
            }
        }).setWidth(305).setOutCancel(true).show(fragmentActivity.getSupportFragmentManager());
    }
}

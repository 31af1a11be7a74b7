/*
 * Looks up the error code table for the model passed in the intent and lists it with a small
 * inline adapter, one two-line row per code. The keys are copied into a list once, so a row
 * position can be turned into a code and then into its text.
 */
package com.calsaria.activity.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.ErrorCodeMap;
import com.calsaria.R;
import com.calsaria.activity.device.base.BaseActivity;
import com.calsaria.configs.DeYeControlUtils;
import com.eldavan.databinding.DeviceErrorInfoAtyBinding;

import java.util.ArrayList;

/**
 * The error codes a device model can report, each with its text, and the service phone number. The
 * panel passes the device model under the key "error_code_key".
 */
public class ErrorListInfoAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceErrorInfoAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.device_error_info_aty);
        binding.actionbar.actionbarTitle.setText(R.string.error_list_title_text);
        binding.actionbar.actionbarBack.setOnClickListener(v -> finish());
        ErrorCodeMap<String, String> errors = DeYeControlUtils.getErrorCodeMap(getIntent().getStringExtra("error_code_key"));
        // Copied in the map's iteration order, which for the LinkedHashMap-based ErrorCodeMap is
        // insertion order, so the rows keep the order in which the table was built.
        final ArrayList<String> codes = new ArrayList<>(errors.keySet());
        binding.ryErrorList.setLayoutManager(new LinearLayoutManager(this));
        binding.ryErrorList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough; the text views
                // are looked up on each bind.
                return new RecyclerView.ViewHolder(view) {
                };
            }

            // The code goes in the platform row's first line and its text in the second; position
            // 0 shows the first key and its value.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(codes.get(position));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(errors.get(codes.get(position)));
            }

            @Override
            public int getItemCount() {
                // The row count follows the key list, which does not change after it is made here.
                return codes.size();
            }
        });
    }
}

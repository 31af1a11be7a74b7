/*
 * Shows selectable mode items whose names, values and normal and selected icon asset paths come
 * from four parallel arrays in a ModeWarmQuiltModeBean. At most one item is selected at a time,
 * and it is tracked by index. An item can be selected by index, by matching its value, or by a
 * tap, and a tap also reports the position to IOnClickItemListener. setEnable shows or hides a
 * cover view over every item. Each change rebinds every item, and each bind decodes the item's
 * icon from assets again.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.R;
import com.calsaria.entity.control_panel.quilt_dryer.func.ModeWarmQuiltModeBean;

import io.synevia.sdk.fog.log.LogUtil;

import java.io.IOException;
import java.io.InputStream;

public class QuiltDryerModeWarmQuiltModeAdapter extends RecyclerView.Adapter<QuiltDryerModeWarmQuiltModeAdapter.ViewHolder> {

    private Context context;
    private String[] mSpeedName;

    private String[] mSpeedValue;

    private String[] mSpeedIconNormal;

    private String[] mSpeedIconSelected;

    private IOnClickItemListener mIOnClickItemListener;

    /**
     * -2 means nothing is selected, because it never equals a valid position.
     */
    private int mModeSelectedItem = -2;
    private boolean mIsEnable = true;

    public QuiltDryerModeWarmQuiltModeAdapter(Context context,ModeWarmQuiltModeBean bean) {
        this.context = context;
        mSpeedName = bean.getName();
        mSpeedValue = bean.getValue();
        mSpeedIconNormal = bean.getIconNormal();
        mSpeedIconSelected = bean.getIconSelected();
    }

    public void setEnable(boolean enable){
        mIsEnable = enable;
        // Rebinds every item so that each cover view matches the new state.
        notifyDataSetChanged();
    }

    public void setSelectedItem(int selectedItem) {
        this.mModeSelectedItem = selectedItem;
        notifyDataSetChanged();
    }

    /**
     * Scans every value without stopping early, so with duplicate values the last match wins. With
     * values {"1","2","3"}, "2" selects index 1; an unmatched value leaves -2, which clears the
     * selection.
     */
    public void setSelectedItem(String value) {

        mModeSelectedItem = -2;
        for (int i = 0; i < mSpeedValue.length; i++) {
            if (mSpeedValue[i].equals(value)) {
                mModeSelectedItem = i;
            }
        }
        notifyDataSetChanged();

    }

    public void setOnClickItemListener(IOnClickItemListener iOnClickItemListener) {
        this.mIOnClickItemListener = iOnClickItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.quilt_dryer_mode_wram_quilt_mode_ry_wind_speed_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if(!mIsEnable){
            holder.tv_cover_view.setVisibility(View.VISIBLE);
        }else{
            holder.tv_cover_view.setVisibility(View.GONE);
        }

        // The item count comes from the names array, so the value and icon arrays need an entry at
        // every name index.
        holder.tv_wind_speed.setText(mSpeedName[position]);

        if (position == mModeSelectedItem) {
            LogUtil.d("=====================> " + holder.cb_wind_speed.isChecked());
            holder.cb_wind_speed.setChecked(true);
            holder.tv_wind_speed.setSelected(true);
            // The icon file differs between the selected and normal states, so the background
            // changes together with the checked state.
            holder.cb_wind_speed.setBackground(getDrawable(mSpeedIconSelected[position]));
        } else {
            holder.cb_wind_speed.setChecked(false);
            holder.tv_wind_speed.setSelected(false);
            holder.cb_wind_speed.setBackground(getDrawable(mSpeedIconNormal[position]));
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the position from bind time, then rebinds so the previously selected
                // item is redrawn as unselected before the listener is told.
                mModeSelectedItem = position;
                notifyDataSetChanged();
                if (mIOnClickItemListener != null) {
                    mIOnClickItemListener.onOnClickItem(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only names set the count; the other arrays are indexed by the same positions.
        return mSpeedName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_wind_speed;
        private CheckBox cb_wind_speed;
        private TextView tv_cover_view;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never recycled, so a fresh item view is inflated for each position
            // instead of being reused.
            setIsRecyclable(false);

            tv_cover_view = itemView.findViewById(R.id.tv_cover_view);
            tv_wind_speed = itemView.findViewById(R.id.tv_wind_speed);
            cb_wind_speed = itemView.findViewById(R.id.cb_wind_speed);
        }
    }

    public interface IOnClickItemListener {
        void onOnClickItem(int position);
    }

    // 从assets文件构建一个Drawable
    private Drawable getDrawable(String fileName) {

        // Opens the asset by its relative path and decodes it. On an IOException this returns
        // null, so the checkbox is left with no background.
        AssetManager am = context.getAssets();
        try (InputStream is = am.open(fileName)) {
            // The try-with-resources block closes the stream once decoding returns.
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

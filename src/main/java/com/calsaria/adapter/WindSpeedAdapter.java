/*
 * Shows wind-speed options from a SpeedBean as RecyclerView rows, with at most one row marked as
 * selected. Names, values and asset icon paths arrive as parallel arrays indexed by position. The
 * selection index is shared by both setSelectedItem overloads and the row click handler, and each
 * change redraws the whole list. The click listener is told the clicked position only after the
 * selection has been redrawn.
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
import com.calsaria.entity.control_panel.dehumidifier.func.SpeedBean;

import io.synevia.sdk.fog.log.LogUtil;

import java.io.IOException;
import java.io.InputStream;

public class WindSpeedAdapter extends RecyclerView.Adapter<WindSpeedAdapter.ViewHolder> {

    private IOnClickItemListener mIOnClickItemListener;

    private Context context;

    // -2 means no item is selected
    private int mModeSelectedItem = -2;

    /**
     * Rebinds every row so each one shows or hides its cover view according to the new flag.
     */
    public void setEnable(boolean enable) {
        mIsEnable = enable;
        notifyDataSetChanged();
    }

    private boolean mIsEnable = true;

    public boolean isEnable() {
        return mIsEnable;
    }

    private String[] mSpeedName;

    private String[] mSpeedValue;

    private String[] mSpeedIconNormal;

    private String[] mSpeedIconSelected;

    /**
     * The arrays are read by position: the names array sets the item count, so the icon arrays
     * must be at least as long as it or binding throws ArrayIndexOutOfBoundsException.
     */
    public WindSpeedAdapter(Context context, SpeedBean speedBean) {
        this.context = context;
        mSpeedName = speedBean.getName();
        mSpeedValue = speedBean.getValue();
        mSpeedIconNormal = speedBean.getIconNormal();
        mSpeedIconSelected = speedBean.getIconSelected();
    }

    public void setSelectedItem(int position) {
        mModeSelectedItem = position;
        notifyDataSetChanged();
    }

    /**
     * Compares the value against every entry with equals, so if several match, the last index
     * wins, and no match leaves -2 so no row is checked. For example, values {"1","2","3"} and "2"
     * select index 1. A null entry in the values array throws NullPointerException.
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
        mIOnClickItemListener = iOnClickItemListener;
    }

    @Override
    public WindSpeedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.ry_wind_speed_item, parent, false);
        return new WindSpeedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!mIsEnable) {
            holder.tv_cover_view.setVisibility(View.VISIBLE);
        } else {
            holder.tv_cover_view.setVisibility(View.GONE);
        }
        holder.tv_wind_speed.setText(mSpeedName[position]);
        // The selected row gets the checked box, selected text state and selected icon, while
        // every other row is reset explicitly.
        if (position == mModeSelectedItem) {
            LogUtil.d("=====================> "+holder.cb_wind_speed.isChecked());
            holder.cb_wind_speed.setChecked(true);
            holder.tv_wind_speed.setSelected(true);
            holder.cb_wind_speed.setBackground(getDrawable(mSpeedIconSelected[position]));
        } else {
            holder.cb_wind_speed.setChecked(false);
            holder.tv_wind_speed.setSelected(false);
            holder.cb_wind_speed.setBackground(getDrawable(mSpeedIconNormal[position]));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click makes this position the selection and redraws before the listener is
                // called, so the listener sees the list already updated.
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
        // The row count comes from the names array alone.
        return mSpeedName.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cover_view;
        private TextView tv_wind_speed;
        private CheckBox cb_wind_speed;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are marked non-recyclable, so RecyclerView does not put them back in its
            // pool for reuse.
            setIsRecyclable(false);
            tv_cover_view = itemView.findViewById(R.id.tv_cover_view);
            tv_wind_speed = itemView.findViewById(R.id.tv_wind_speed);
            cb_wind_speed = itemView.findViewById(R.id.cb_wind_speed);
        }
    }

    public interface IOnClickItemListener {
        void onOnClickItem(int position);
    }

    // Loads a drawable from the app's assets folder
    private Drawable getDrawable(String fileName) {
        AssetManager assetManager = context.getAssets();
        try (InputStream inputStream = assetManager.open(fileName)) {
            return Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

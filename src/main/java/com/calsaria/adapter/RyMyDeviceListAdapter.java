/*
 * Shows the user's devices as rows inflated from fragment_equipment_item, or a single placeholder
 * row when there are none. getItemCount and onBindViewHolder agree on this: a null or empty list
 * yields one item, and binding that item shows the no-device panel instead of the device layout.
 * Device rows show a name, a Glide-loaded icon and an online or offline state. Taps on either
 * panel go to the registered OnItemClickListener, with the row position for devices and -1 for the
 * placeholder.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calsaria.R;
import com.calsaria.configs.DeYeControlUtils;
import com.calsaria.entity.DeviceListBean;
import com.calsaria.listener.OnItemClickListener;
import com.calsaria.utils.BaseUtils;

import java.util.ArrayList;

public class RyMyDeviceListAdapter extends RecyclerView.Adapter<RyMyDeviceListAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<DeviceListBean> mDeviceListBeanList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public RyMyDeviceListAdapter(Context mContext, ArrayList<DeviceListBean> mDeviceListBeanList) {
        this.mContext = mContext;
        this.mDeviceListBeanList = mDeviceListBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_equipment_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both branches set the visibility of both panels, since one inflated layout holds the
        // device row and the no-device panel together.
        if (mDeviceListBeanList != null && mDeviceListBeanList.size() > 0){

            holder.rl_no_device.setVisibility(View.GONE);
            holder.rl_device_list_root.setVisibility(View.VISIBLE);

            holder.rl_device_list_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);

                    }
                }
            });

            DeviceListBean deviceListBean = mDeviceListBeanList.get(position);
            String pic_url = deviceListBean.getProduct_icon();
            // The icon is loaded only when BaseUtils.isNullString rejects the URL; the default
            // drawable for the product id covers loading and failure.
            if (!BaseUtils.isNullString(pic_url) ){

                int defaultIcon = DeYeControlUtils.getSingleDeviceDefaultIcon
                        (deviceListBean.getProduct_id());
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动缓存
                        .error(defaultIcon)
                        .placeholder(defaultIcon);

                Glide.with(mContext)
                        .load(pic_url)
                        .apply(options)
                        .into(holder.iv_device_icon);
            }

            holder.tv_device_name.setText(deviceListBean.getDevice_name());

            // Online is the starting state: the name is selected and the offline overlay hidden,
            // and both are reversed below for an offline device.
            holder.tv_device_name.setSelected(true);
            holder.rl_device_offline.setVisibility(View.GONE);
            // The label reads 在线 (online) unless the check below switches it to 离线 (offline).
            String status = "在线";
            // Only the exact string "false" counts as offline, so "true", "False" or any other
            // value leaves the row shown as online.
            if (deviceListBean.getOnline().equals("false")){

                holder.tv_device_name.setSelected(false);
                holder.rl_device_offline.setVisibility(View.VISIBLE);

                status = "离线";
            }
            holder.tv_status.setText(status);

        } else {

            holder.rl_no_device.setVisibility(View.VISIBLE);
            holder.rl_device_list_root.setVisibility(View.GONE);
            holder.rl_no_device.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // -1 tells the listener that the placeholder was tapped; the placeholder
                        // is bound at position 0, which would otherwise look like the first
                        // device's index.
                        mOnItemClickListener.onItemClick(-1);

                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // With 4 devices this returns 4; a null or empty list falls through to the single
        // placeholder item.
        if (mDeviceListBeanList != null && mDeviceListBeanList.size() != 0){
                return mDeviceListBeanList.size();
        }

        // one placeholder item for the "no device" view
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_device_icon;
        RelativeLayout rl_device_list_root;
        TextView tv_device_name;
        RelativeLayout rl_device_offline;

        RelativeLayout rl_no_device;

        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never recycled, so the visibility and selection set during binding never
            // carry over to another position.
            setIsRecyclable(false);
            iv_device_icon = itemView.findViewById(R.id.iv_device_icon);
            tv_device_name=itemView.findViewById(R.id.tv_device_name);
            rl_device_list_root = itemView.findViewById(R.id.rl_device_list_root);
            rl_device_offline = itemView.findViewById(R.id.rl_device_offline);

            rl_no_device = itemView.findViewById(R.id.rl_no_device);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}

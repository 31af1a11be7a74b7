/*
 * Shows a list of DeviceListBean entries as rows inflated from activity_bindlist_item, each with a
 * device name, a product icon loaded by Glide and a divider line. The caller passes the context
 * and list to the constructor and can register an OnItemClickListener afterwards. Taps on a row's
 * root layout go to that listener with the row's position. The list is kept by reference, so
 * getItemCount and binding read the caller's list directly.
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

public class RyDeviceListBindAdapter extends RecyclerView.Adapter<RyDeviceListBindAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<DeviceListBean> mDeviceListBeanList;

    /**
     * This may be set after rows are bound, because the click handler reads the field when the tap
     * happens, not when the row is bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public RyDeviceListBindAdapter(Context mContext, ArrayList<DeviceListBean> mDeviceListBeanList) {
        this.mContext = mContext;
        this.mDeviceListBeanList = mDeviceListBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_bindlist_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hides the divider only under the final row, so with 3 devices rows 0 and 1 keep their
        // line and row 2 does not.
        if (position == mDeviceListBeanList.size() - 1) {
            holder.v_driver_line.setVisibility(View.GONE);
        }

        // The icon request is made only when BaseUtils.isNotNull accepts the icon value; otherwise
        // the image view keeps whatever its inflated layout shows.
        if (BaseUtils.isNotNull(mDeviceListBeanList.get(position).getProduct_icon()) ){

            // The product id picks a default drawable that fills the view while the image loads
            // and replaces it if the load fails.
            int defaultIcon = DeYeControlUtils.getSingleDeviceDefaultIcon(mDeviceListBeanList.get(position).getProduct_id());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动缓存
                    .error(defaultIcon)
                    .placeholder(defaultIcon);

            Glide.with(mContext)
                    .load(mDeviceListBeanList.get(position).getProduct_icon())
                    .apply(options)
                    .into(holder.iv_device_icon);
        }

        holder.rl_device_list_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {

                    mOnItemClickListener.onItemClick(position);

                }
            }
        });

        holder.tv_device_name.setText(mDeviceListBeanList.get(position).getDevice_name());


    }

    @Override
    public int getItemCount() {
        return mDeviceListBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_device_icon;
        RelativeLayout rl_device_list_root;
        TextView tv_status;
        TextView tv_device_name;
        View v_driver_line;

        public ViewHolder(View itemView) {
            super(itemView);
            // Holders are never recycled, so each bound row starts from its freshly inflated
            // state, not from another row's leftover visibility or image.
            setIsRecyclable(false);
            iv_device_icon = itemView.findViewById(R.id.iv_device_icon);
            tv_device_name=itemView.findViewById(R.id.tv_device_name);
            rl_device_list_root = itemView.findViewById(R.id.rl_device_list_root);
            v_driver_line= itemView.findViewById(R.id.v_driver_line);

        }
    }
}

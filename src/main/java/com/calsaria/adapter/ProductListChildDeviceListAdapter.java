/*
 * Shows product entries in a RecyclerView, each row with its name and a picture loaded through
 * Glide. A tap passes that row's entry to an optional listener. The adapter keeps the caller's
 * list itself and reads it on each bind and count, so the caller must notify the adapter after
 * changing the list. The listener can be set or replaced at any time, since a tap reads the field
 * only when it happens.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calsaria.R;
import com.calsaria.entity.ProductListBean;
import com.calsaria.listener.ISelectedProductListsner;

import java.util.List;

public class ProductListChildDeviceListAdapter extends RecyclerView.Adapter<ProductListChildDeviceListAdapter.ViewHolder> {

    private Context mCtx;
    private List<ProductListBean.Pdata> mDeviceList;
    private ISelectedProductListsner mISelectedProductListsner;

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public ProductListChildDeviceListAdapter(Context context, @NonNull List<ProductListBean.Pdata> deviceList) {
        mCtx = context;
        mDeviceList = deviceList;
    }

    public void setISelectedProductListsner(ISelectedProductListsner iSelectedProductListsner) {
        mISelectedProductListsner = iSelectedProductListsner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.ry_product_list_child_device_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_devcie_name.setText(mDeviceList.get(position).getPname());
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mCtx).load(mDeviceList.get(position).getPicture()).apply(options).into(holder.iv_device_icon);
        // Each bind replaces the recycled row's earlier click handler, so a tap reports the entry
        // at the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps are ignored.
                if (mISelectedProductListsner != null) {
                    mISelectedProductListsner.onSelectedProduct(mDeviceList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDeviceList.size();
    }

    /**
     * Looks up the row's views once so that binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_root;
        private TextView tv_devcie_name;
        private ImageView iv_device_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            tv_devcie_name = itemView.findViewById(R.id.tv_devcie_name);
            iv_device_icon = itemView.findViewById(R.id.iv_device_icon);
        }
    }
}

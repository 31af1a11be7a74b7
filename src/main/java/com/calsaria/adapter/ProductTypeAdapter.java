/*
 * Lists the product type names one row each and marks one row as selected. A click moves the mark
 * through setSelectedItem and then tells the optional listener the position. Callers can also move
 * the mark themselves with setSelectedItem.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.R;

import java.util.List;

/**
 * 产品设备类型（左侧导航）适配器: one row per product type, the selected one marked.
 */
public class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ViewHolder> {
    private Context mCtx;
    private List<String> mProductTypeList;
    private IOnClickItemListener mIOnClickItemListener;
    /**
     * Starts at 0, so the first row is marked before any click.
     */
    private int mSelectedItem = 0;

    public ProductTypeAdapter(Context ctx, List<String> productTypeList) {
        mCtx = ctx;
        mProductTypeList = productTypeList;
    }

    public void setOnClickItemListener(IOnClickItemListener iOnClickItemListener) {
        mIOnClickItemListener = iOnClickItemListener;
    }

    public void setSelectedItem(int position) {
        mSelectedItem = position;
        // Rebinds every row, so the old mark is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mCtx).inflate(R.layout.ry_product_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_product_type.setText(mProductTypeList.get(position));
        holder.tv_product_type.setSelected(position == mSelectedItem);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark moves first, and then the listener, if one is set, gets the position
                // captured when the row was bound.
                setSelectedItem(position);
                if (null != mIOnClickItemListener) {
                    mIOnClickItemListener.onOnClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is read on each call, so a changed list shows only
        // after a notify.
        return mProductTypeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_product_type;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_product_type = itemView.findViewById(R.id.tv_product_type);
        }
    }

    public interface IOnClickItemListener {
        void onOnClickItem(int position);
    }
}

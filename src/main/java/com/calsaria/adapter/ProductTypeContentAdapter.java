/*
 * Shows one row for each entry of an ordered map from a product-type label to its product list.
 * Each row shows the label as a separator above a nested three-column grid of product cards, and a
 * tap on a card is passed on to the listener set through setISelectedProductListsner. The last row
 * gets a footer that pads it up to the height given to recordRecyclerViewHeight, so that height
 * should be recorded before rows are bound. Once that padding is laid out, IItemViewPostDone
 * receives the row's position. Rows follow the map's insertion order.
 */
package com.calsaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.R;
import com.calsaria.entity.ProductListBean.Pdata;
import com.calsaria.listener.ISelectedProductListsner;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 产品类型与内容列表（产品卡片）适配器
 */
public class ProductTypeContentAdapter extends RecyclerView.Adapter<ProductTypeContentAdapter.ViewHolder> {
    private Context mCtx;
    /**
     * The constructor swaps in the caller's own map reference, so this empty map only holds until
     * construction finishes.
     */
    private LinkedHashMap<String, List<Pdata>> mProductTypeContentMap = new LinkedHashMap<>();
    private ISelectedProductListsner mISelectedProductListsner;
    private IItemViewPostDone mIItemViewPostDone;
    /**
     * Stays 0 until recordRecyclerViewHeight is called, and with 0 no row height is ever smaller,
     * so no footer padding is applied.
     */
    private int mRecyclerViewHeight = 0;


    public ProductTypeContentAdapter(Context ctx, LinkedHashMap<String, List<Pdata>> productTypeContentMap) {
        this.mCtx = ctx;
        this.mProductTypeContentMap = productTypeContentMap;
    }

    public void setIItemViewPostDone(IItemViewPostDone iItemViewPostDone) {
        mIItemViewPostDone = iItemViewPostDone;
    }


    public void setISelectedProductListsner(ISelectedProductListsner iSelectedProductListsner) {
        mISelectedProductListsner = iSelectedProductListsner;
    }

    public void recordRecyclerViewHeight(int recyclerViewHeight) {
        this.mRecyclerViewHeight = recyclerViewHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.ry_product_type_content_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // 第0条数据隐藏分割线
        holder.v_head_view.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // 当前产品类型的全部产品卡片数据, refilled in the holder's list that its child adapter keeps
        List<Pdata> productContents = holder.productContents;
        productContents.clear();
        // Walks the keys in insertion order to find the one at this position; with keys A, B, C
        // and position 1, the separator reads "B" and B's list fills the cards. The list stored
        // under that key must be non-null, since it goes straight to addAll.
        Object[] key = mProductTypeContentMap.keySet().toArray();
        for (int i = 0; i < key.length; i++) {
            if (i == position) {
                // 当前产品类型分割显示
                holder.tv_separator.setText(String.valueOf(key[i]));
                productContents.addAll(mProductTypeContentMap.get(key[i]));
            }
        }

        // 显示当前产品类型列表卡片
        if (holder.ry_device_list_card.getAdapter() != null) {
            // An existing child adapter keeps productContents, so a refresh shows it refilled.
            // Because each position has its own view type, this holder was built for this same position.
            holder.ry_device_list_card.getAdapter().notifyDataSetChanged();

        } else {
            // Built once per holder around the holder's own list, so later binds only refill that
            // list and notify this adapter.
            ProductListChildDeviceListAdapter productListChildDeviceListAdapter = new ProductListChildDeviceListAdapter(mCtx, productContents);
            // Three product cards per grid row.
            GridLayoutManager layoutManager = new GridLayoutManager(mCtx, 3);
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setSmoothScrollbarEnabled(true);
            holder.ry_device_list_card.setLayoutManager(layoutManager);
            holder.ry_device_list_card.setAdapter(productListChildDeviceListAdapter);
            // mISelectedProductListsner is read when a card is tapped, not when it is bound, so a
            // listener set after binding still receives taps.
            productListChildDeviceListAdapter.setISelectedProductListsner(new ISelectedProductListsner() {
                @Override
                public void onSelectedProduct(Pdata data) {
                    if (null != mISelectedProductListsner)
                        mISelectedProductListsner.onSelectedProduct(data);
                }
            });
        }

        // 隐藏item高度补充
        holder.ll_foot_view.setVisibility(View.GONE);

        // Posted so the check runs after layout, when getHeight holds the laid-out size; with a
        // recorded height of 1200 and a last row of 800, diff is 400 and the footer is 400 tall.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                // 最后一条，并且小于列表高度，用底部视图补充高度
                if (position == mProductTypeContentMap.size() - 1) {
                    if (holder.itemView.getHeight() < mRecyclerViewHeight) {
                        int diff = mRecyclerViewHeight - holder.itemView.getHeight();
                        LogUtil.w("当前item的高度 --->>> 补充高度差值 >>>>>> " + diff);
                        ViewGroup.LayoutParams layoutParams = holder.ll_foot_view.getLayoutParams();
                        layoutParams.height = diff;
                        holder.ll_foot_view.setLayoutParams(layoutParams);
                        holder.ll_foot_view.setVisibility(View.VISIBLE);
                        // 底部视图布局后通知完成
                        holder.ll_foot_view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != mIItemViewPostDone)
                                    mIItemViewPostDone.onPostDone(position);

                            }
                        });

                    }
                }
                LogUtil.w("当前item的高度 --->>> " + holder.itemView.getHeight() + "   :::  " + holder.itemView.getMeasuredHeight() + "   " + holder.itemView.getY());
            }
        });

        // Reports the separator's Y offset once layout has placed it.
        holder.tv_separator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Logged once per bind.
                holder.tv_separator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtil.w("当前item的高度 --->>> 分隔符位置 Y >>> " + holder.tv_separator.getY());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per product-type key; an empty map shows no rows.
        return mProductTypeContentMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds a row's views plus the product list that the row's nested card adapter shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_root;
        private RecyclerView ry_device_list_card;
        private LinearLayout ll_foot_view;
        private View v_head_view;
        private TextView tv_separator;
        /**
         * Final, because the nested adapter keeps this exact list and is never rebuilt for this
         * holder.
         */
        private final List<Pdata> productContents = new ArrayList<>();


        public ViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            ll_foot_view = itemView.findViewById(R.id.ll_foot_view);
            v_head_view = itemView.findViewById(R.id.v_head_view);
            tv_separator = itemView.findViewById(R.id.tv_separator);
            ry_device_list_card = itemView.findViewById(R.id.ry_device_list_card);
        }

    }

    /**
     * Receives the position of the last row after its footer padding has been laid out.
     */
    public interface IItemViewPostDone {
        public void onPostDone(int index);
    }

}

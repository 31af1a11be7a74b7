/*
 * A two-pane product picker: the left list shows product type names and the right list shows
 * products grouped by those types. setData rebuilds a name list and a name-to-products
 * LinkedHashMap from the bean, then creates both adapters on the first call or only notifies them
 * on later calls. Clicking a left item records its index and scrolls the right list to the same
 * index. Scrolling the right list highlights the left item at the first visible position. Product
 * selections are passed on to the outer listener.
 */
package com.calsaria.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calsaria.R;
import com.calsaria.adapter.ProductTypeAdapter;
import com.calsaria.adapter.ProductTypeContentAdapter;
import com.calsaria.entity.ProductListBean;
import com.calsaria.listener.ISelectedProductListsner;
import com.calsaria.views.recycleview.helper.TopLayoutManager;

import io.synevia.sdk.fog.log.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 产品设备类型列表View
 * */
public class ProductListRecyclerView extends LinearLayout{

    private Context mContext;
    /**
     * Stays -1 until a left item is clicked and is never reset, so every later onPostDone scrolls
     * back to the last clicked type.
     */
    private int mPositionRecorded = -1;    // 左侧菜单列表点击后，记录滑动到的右侧内容的item Position

    private ProductListBean mProductListBean;

    private List<String> mProductTypeList = new ArrayList<>();    // 产品设备类型列表
    /**
     * LinkedHashMap keeps insertion order, so its entries line up with the indexes of
     * mProductTypeList. A repeated type name adds a second list entry but overwrites one map
     * entry, and the two then differ in length.
     */
    private LinkedHashMap<String, List<ProductListBean.Pdata>> mProductTypeContentMap = new LinkedHashMap<>();
    private ProductTypeAdapter mProductTypeAdapter; // 产品设备类型

    private RecyclerView mRyProductType; // 左边一列设备导航列表
    private RecyclerView mRyDeviceList;  // 右边设备列表

    private ProductTypeContentAdapter mProductTypeContentAdapter;   // 产品设备
    private ISelectedProductListsner mISelectedProductListsner;     // 回调接口


    /**
     * Leaves mContext and both RecyclerViews unset and inflates nothing, so setData can only work
     * on an instance built by the two-argument constructor.
     */
    public ProductListRecyclerView(Context context) {
        super(context);
    }

    public ProductListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // 加载布局文件
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the findViewById calls below can find the
        // two lists.
        inflater.inflate(R.layout.product_list_recycleview_layout, this);

        // 初始化View
        mRyProductType = findViewById(R.id.ry_product_type);
        mRyDeviceList = findViewById(R.id.ry_device_list);

    }

    /**
     * 设置产品设备选择回调接口
     * */
    public void setISelectedProductListsner(ISelectedProductListsner iSelectedProductListsner){
        this.mISelectedProductListsner = iSelectedProductListsner;
    }


    /**
     * 给View设置数据
     * */
    public void setData(ProductListBean productListBean){
        this.mProductListBean = productListBean;

        LogUtil.d("产品列表 >>> " + JSON.toJSONString(mProductListBean));

        // Cleared in place rather than replaced, because the adapters hold these same list and map
        // objects; notifyDataSetChanged then shows the new contents.
        mProductTypeList.clear();
        mProductTypeContentMap.clear();
        if(null != mProductListBean){
            // Fills the collections only when the meta code is 0. Otherwise both stay empty and
            // the lists are refreshed as empty.
            if(null != mProductListBean.getMeta() && 0 == mProductListBean.getMeta().getCode()){
                if(null != mProductListBean.getData() && null != mProductListBean.getData().getResult()){

                    for(ProductListBean.Result res : mProductListBean.getData().getResult()){
                        mProductTypeList.add(res.getPtypename());

                        // Uses the type name as the key, so the right list's groups follow the
                        // same order as the left list.
                        mProductTypeContentMap.put(res.getPtypename(), res.getPdata());
                    }

                }
            }
        }


        // The adapters and listeners are only set up on the first call; repeated calls reuse them.
        if(null != mProductTypeAdapter){
            mProductTypeAdapter.notifyDataSetChanged();
        }else{
            mProductTypeAdapter = new ProductTypeAdapter(mContext, mProductTypeList);
            mRyProductType.setLayoutManager(new LinearLayoutManager(mContext));
            mRyProductType.setAdapter(mProductTypeAdapter);
            mProductTypeAdapter.setOnClickItemListener(new ProductTypeAdapter.IOnClickItemListener() {
                @Override
                public void onOnClickItem(int toIndex) {

                    mPositionRecorded = toIndex;
                    // The left index is used directly as the right position, which relies on the
                    // right adapter showing one row per map entry in the same order.
                    mRyDeviceList.smoothScrollToPosition(toIndex);
                }
            });
        }



        if(null != mProductTypeContentAdapter){
            mProductTypeContentAdapter.notifyDataSetChanged();
        }else{
            mProductTypeContentAdapter = new ProductTypeContentAdapter(mContext, mProductTypeContentMap);
            // Kept in a local variable that the scroll listener below captures to read the first
            // visible position.
            TopLayoutManager linearLayoutManager = new TopLayoutManager(mContext);
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setSmoothScrollbarEnabled(true); // item滚动时是否平滑滚动

            mRyDeviceList.setNestedScrollingEnabled(false);      // 禁用嵌套滚动
            mRyDeviceList.setHasFixedSize(true);                 // 固定recycleView的尺寸，设置固有的宽度/高度
            mRyDeviceList.setLayoutManager(linearLayoutManager); // 设置自定义LayoutManager
            mRyDeviceList.setAdapter(mProductTypeContentAdapter);

            mProductTypeContentAdapter.setISelectedProductListsner(new ISelectedProductListsner() {
                @Override
                public void onSelectedProduct(ProductListBean.Pdata productItemBean) {

                    if(null != mISelectedProductListsner){
                        mISelectedProductListsner.onSelectedProduct(productItemBean);
                    }
                }
            });

            // 设置回调，当前item已经界面刷新完毕
            mProductTypeContentAdapter.setIItemViewPostDone(new ProductTypeContentAdapter.IItemViewPostDone() {
                @Override
                public void onPostDone(int currentIndex) {
                    LogUtil.d("RecyclerView item 显示变化 ---->>> 当前被置顶显示 >>>>>>>> " + currentIndex);

                    // Repeats the scroll after an item finishes laying out, so the clicked type
                    // can still reach the top after row sizes change.
                    if(-1 != mPositionRecorded){
                        mRyDeviceList.smoothScrollToPosition(mPositionRecorded);
                    }

                }
            });

            // 记录RecyclerView的高度
            mRyDeviceList.post(new Runnable() {
                @Override
                public void run() {
                        // Runs after layout has been posted, when getHeight returns the measured
                        // height rather than 0 before the first layout.
                        mProductTypeContentAdapter.recordRecyclerViewHeight(mRyDeviceList.getHeight());

                        LogUtil.d("当前item的高度 --->>>  mRyDeviceList >>>" + mRyDeviceList.getHeight() + "   :::  " + mRyDeviceList.getMeasuredHeight());
                }
            });


            // 给右侧的RecyclerView添加滚动监听
            mRyDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                // Last first-visible position seen by this listener, so the left highlight updates
                // only when it changes. Example: scrolling inside row 2 keeps it at 2 and makes no
                // call, and reaching row 3 calls setSelectedItem(3).
                int positionRecorded = -1;
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if(null != linearLayoutManager){
                        // Per the RecyclerView library, this is RecyclerView.NO_POSITION (-1) when
                        // no item is visible.
                        int currentPos = linearLayoutManager.findFirstVisibleItemPosition();

                        if(positionRecorded != currentPos){
                            mProductTypeAdapter.setSelectedItem(currentPos);
                        }

                        positionRecorded = currentPos;
                    }

                }
            });
        }

    }

}

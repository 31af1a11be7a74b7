/*
 * Stand-in for zhpan's BannerViewPager (not served on Maven Central): a ViewPager2 that shows one
 * page per item, made by the page factory, and turns to the next page every few seconds.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    public interface PageFactory<T> {
        View create(ViewGroup parent, T item, int position);
    }

    private final ViewPager2 mPager;
    private final List<T> mItems = new ArrayList<>();
    private PageFactory<T> mFactory;
    /**
     * Keeps turning while the user touches the pager, where the library pauses its autoplay on
     * touch.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            // After the last page this smooth-scrolls backward to the first, where the library by
            // default loops forward without end.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mItems.size());
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager2(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
                return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                page.removeAllViews();
                page.addView(mFactory.create(page, mItems.get(position), position));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
    }

    /** Shows items, each page made by factory, and starts turning them. */
    public void create(List<T> items, PageFactory<T> factory) {
        mFactory = factory;
        mItems.clear();
        mItems.addAll(items);
        mPager.getAdapter().notifyDataSetChanged();
        removeCallbacks(mTurn);
        if (mItems.size() > 1) {
            postDelayed(mTurn, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}

/*
 * Stand-in for the ezy BannerView (a JitPack library, not served on Maven Central): it shows one
 * item of its list at a time, made by the view factory, and moves to the next every few seconds.
 */
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    public interface ViewFactory<T> {
        android.view.View create(T item, int position, ViewGroup container);
    }

    private ViewFactory<T> mFactory;
    private final List<T> mDataList = new ArrayList<>();
    private int mPosition;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            show((mPosition + 1) % mDataList.size());
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewFactory(ViewFactory<T> factory) {
        mFactory = factory;
    }

    public void setDataList(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        if (!mDataList.isEmpty()) {
            show(0);
        }
    }

    public void start() {
        removeCallbacks(mNext);
        if (mDataList.size() > 1) {
            postDelayed(mNext, INTERVAL_MS);
        }
    }

    private void show(int position) {
        mPosition = position;
        removeAllViews();
        addView(mFactory.create(mDataList.get(position), position, this),
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}

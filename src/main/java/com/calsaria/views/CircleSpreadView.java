/*
 * Animates a search view. Concentric circles grow from the centre, and each frame schedules the
 * next, while up to twelve found devices are drawn at fixed slots on two rings. setData keeps the
 * first twelve items and onDraw draws the rings and the items. onTouchEvent hit-tests taps against
 * the same slot rectangles from itemRect and reports the item's index as a string. The ring
 * animation depends on mSpread, which advances on each draw.
 */
package com.calsaria.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calsaria.R;
import com.calsaria.entity.BluetoothSearthResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth search: circles spreading from the centre, and at most 12 found devices (picture
 * and name) on two arcs around it: 6 on the inner one, 6 on the outer. A tap on a device tells its
 * index.
 */
public class CircleSpreadView extends View {
    private static final int MAX_ITEMS = 12;
    private static final int PER_ARC = 6;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BluetoothSearthResultBean> mItems = new ArrayList<>();
    /**
     * Side of each item's square in pixels, 40 dp; for example, 120 px at density 3.
     */
    private final float mItemSize;
    /**
     * Radius of the innermost ring. It advances by 2 px per frame and wraps at a third of the
     * available radius.
     */
    private float mSpread;
    private IClickedItemListsner mIClickedItemListsner;

    public CircleSpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemSize = 40 * getResources().getDisplayMetrics().density;
        mCirclePaint.setColor(getResources().getColor(R.color.color_theme));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mTextPaint.setColor(getResources().getColor(R.color.color_text_383));
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIClickedItemListsner(IClickedItemListsner iClickedItemListsner) {
        mIClickedItemListsner = iClickedItemListsner;
    }

    public void setData(List<BluetoothSearthResultBean> items) {
        mItems.clear();
        // Items beyond twelve are dropped; the elements are added to this view's own list, so
        // later additions to the caller's list are not drawn.
        mItems.addAll(items.subList(0, Math.min(MAX_ITEMS, items.size())));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        // Before layout the size is zero, and max / 3 would then be zero in the modulo below.
        if (max <= 0) {
            return;
        }
        // Example: with max 300 the step is 100, so mSpread runs 0, 2, … 98 and then wraps to 0.
        // Rings therefore sit at mSpread, mSpread + 100 and mSpread + 200.
        mSpread = (mSpread + 2) % (max / 3);
        for (float r = mSpread; r < max; r += max / 3) {
            // Alpha fades with distance from the centre; at r 150 of max 300, alpha is 127.
            mCirclePaint.setAlpha((int) (255 * (1 - r / max)));
            canvas.drawCircle(cx, cy, r, mCirclePaint);
        }
        for (int i = 0; i < mItems.size(); i++) {
            RectF rect = itemRect(i);
            BluetoothSearthResultBean item = mItems.get(i);
            if (item.getPicture() != null) {
                canvas.drawBitmap(item.getPicture(), null, rect, null);
            }
            // String.valueOf shows "null" for a missing name instead of throwing.
            canvas.drawText(String.valueOf(item.getPname()), rect.centerX(), rect.bottom + mTextPaint.getTextSize(), mTextPaint);
        }
        // Requesting another draw in about 30 ms keeps the animation running for as long as the
        // view draws.
        postInvalidateDelayed(30);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < mItems.size(); i++) {
                // Every slot that contains the point is reported, and the index is the item's
                // position in mItems.
                if (itemRect(i).contains(event.getX(), event.getY()) && mIClickedItemListsner != null) {
                    mIClickedItemListsner.onClickedItem(String.valueOf(i));
                }
            }
            performClick();
        }
        // Returning true claims every touch sequence, so ACTION_UP reaches this view.
        return true;
    }

    /** Where item i is drawn: the inner arc holds the first 6, the outer arc (turned by 30°) the rest. */
    private RectF itemRect(int i) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        boolean outer = i >= PER_ARC;
        // Slots are 60° apart, starting at the top (-90°), and the outer ring is turned 30° so its
        // items fall between the inner ones. Example: i 7 is outer slot 1, at 60 + 30 - 90 = 0°,
        // which is straight to the right of the centre.
        double angle = Math.toRadians((i % PER_ARC) * 360.0 / PER_ARC + (outer ? 30 : 0) - 90);
        // The inner ring lies at 45% and the outer ring at 80% of the smaller half-size.
        float radius = Math.min(cx, cy) * (outer ? 0.8f : 0.45f);
        float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
        return new RectF(x - mItemSize / 2, y - mItemSize / 2, x + mItemSize / 2, y + mItemSize / 2);
    }

    public interface IClickedItemListsner {
        void onClickedItem(String position);
    }
}

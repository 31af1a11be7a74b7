/*
 * Shows a list of modes as one or two rows of selectable items, each row a RecyclerView with its
 * own DehumidifierModeAdapter. The two-argument constructor inflates the layout and finds both
 * rows, and initData must run after it to split the modes and attach adapters. Clicks in either
 * row reach one outer listener as an index into the full mode list. Enabled state and selection
 * set from outside go to every adapter that has been built.
 */
package com.calsaria.views.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calsaria.R;
import com.calsaria.adapter.DehumidifierModeAdapter;
import com.calsaria.adapter.DehumidifierModeAdapter.IOnClickItemListener;
import com.calsaria.entity.control_panel.dehumidifier.func.ModeBean;

public class DehumidifierModeRecyclerView extends LinearLayout {
    private Context mContext;
    private ModeBean mModeBean;
    /**
     * Hold the two-mode and three-mode slices built only when the list has exactly five modes.
     */
    private ModeBean mModeBeanFirst;
    private ModeBean mModeBeanSecond;
    private RecyclerView mRyWindSpeedFirst;
    private RecyclerView mRyWindSpeedSecond;
    private DehumidifierModeAdapter mDehumidifierModeAdapterFirst;
    private DehumidifierModeAdapter mDehumidifierModeAdapterSecond;
    private IOnClickItemListener mIOnClickItemListener;

    public void setEnable(boolean enable) {
        if (mDehumidifierModeAdapterFirst != null) {
            mDehumidifierModeAdapterFirst.setEnable(enable);
        }
        if (mDehumidifierModeAdapterSecond != null) {
            mDehumidifierModeAdapterSecond.setEnable(enable);
        }
    }

    public boolean isEnable() {
        // Only the first row's adapter is asked, and the result is true while no adapter exists,
        // such as before initData or after an empty list.
        return mDehumidifierModeAdapterFirst == null || mDehumidifierModeAdapterFirst.isEnable();
    }

    /**
     * The same value goes to both rows, and each adapter checks it against its own slice of modes.
     */
    public void setSelectedItem(String sendValue) {
        if (mDehumidifierModeAdapterFirst != null) {
            mDehumidifierModeAdapterFirst.setSelectedItem(sendValue);
        }
        if (mDehumidifierModeAdapterSecond != null) {
            mDehumidifierModeAdapterSecond.setSelectedItem(sendValue);
        }

    }

    public void initData(ModeBean modeBean) {
        this.mModeBean = modeBean;
        // An empty list hides both rows and this whole view and builds no adapter, so setEnable
        // and setSelectedItem then do nothing. modeBean and its value array must not be null.
        if (modeBean.getValue().length <= 0) {
            mRyWindSpeedFirst.setVisibility(GONE);
            mRyWindSpeedSecond.setVisibility(GONE);
            DehumidifierModeRecyclerView.this.setVisibility(GONE);
        } else if (modeBean.getValue().length > 0 && modeBean.getValue().length <= 4) {
            mRyWindSpeedSecond.setVisibility(GONE);
            mDehumidifierModeAdapterFirst = new DehumidifierModeAdapter(mContext, modeBean);
            // The span count is the number of names, so three names give three items side by side.
            mRyWindSpeedFirst.setLayoutManager(new StaggeredGridLayoutManager(modeBean.getName().length, StaggeredGridLayoutManager.VERTICAL));
            mRyWindSpeedFirst.setAdapter(mDehumidifierModeAdapterFirst);
            mDehumidifierModeAdapterFirst.setOnClickItemListener(new IOnClickItemListener() {
                @Override
                public void onOnClickItem(int pos) {
                    if (mIOnClickItemListener != null) {
                        // The index passes through unchanged because this single row holds the
                        // whole list.
                        mIOnClickItemListener.onOnClickItem(pos);
                    }
                }
            });
        } else if (modeBean.getValue().length == 5) {
            // Five modes: first row holds two, second row holds three
            mRyWindSpeedSecond.setVisibility(VISIBLE);
            // The first row takes modes 0 and 1 and the second takes modes 2 to 4, so the key,
            // name, value and both icon arrays each need at least five entries.
            mModeBeanFirst = new ModeBean();
            mModeBeanFirst.setKey(new String[]{modeBean.getKey()[0], modeBean.getKey()[1]});
            mModeBeanFirst.setName(new String[]{modeBean.getName()[0], modeBean.getName()[1]});
            mModeBeanFirst.setValue(new String[]{modeBean.getValue()[0], modeBean.getValue()[1]});
            mModeBeanFirst.setIconNormal(new String[]{modeBean.getIconNormal()[0], modeBean.getIconNormal()[1]});
            mModeBeanFirst.setIconSelected(new String[]{modeBean.getIconSelected()[0], modeBean.getIconSelected()[1]});
            mModeBeanSecond = new ModeBean();
            mModeBeanSecond.setKey(new String[]{modeBean.getKey()[2], modeBean.getKey()[3], modeBean.getKey()[4]});
            mModeBeanSecond.setName(new String[]{modeBean.getName()[2], modeBean.getName()[3], modeBean.getName()[4]});
            mModeBeanSecond.setValue(new String[]{modeBean.getValue()[2], modeBean.getValue()[3], modeBean.getValue()[4]});
            mModeBeanSecond.setIconNormal(new String[]{modeBean.getIconNormal()[2], modeBean.getIconNormal()[3], modeBean.getIconNormal()[4]});
            mModeBeanSecond.setIconSelected(new String[]{modeBean.getIconSelected()[2], modeBean.getIconSelected()[3], modeBean.getIconSelected()[4]});
            mDehumidifierModeAdapterFirst = new DehumidifierModeAdapter(mContext, mModeBeanFirst);
            // Span counts of 2 and 3 put each slice on one line.
            mRyWindSpeedFirst.setLayoutManager(new StaggeredGridLayoutManager(mModeBeanFirst.getName().length, StaggeredGridLayoutManager.VERTICAL));
            mRyWindSpeedFirst.setAdapter(mDehumidifierModeAdapterFirst);
            mDehumidifierModeAdapterSecond = new DehumidifierModeAdapter(mContext, mModeBeanSecond);
            mRyWindSpeedSecond.setLayoutManager(new StaggeredGridLayoutManager(mModeBeanSecond.getName().length, StaggeredGridLayoutManager.VERTICAL));
            mRyWindSpeedSecond.setAdapter(mDehumidifierModeAdapterSecond);
            mDehumidifierModeAdapterFirst.setOnClickItemListener(new IOnClickItemListener() {
                @Override
                public void onOnClickItem(int pos) {
                    // Before notifying, the other row's adapter is given a selection of -2, so a
                    // click in one row also updates the other.
                    mDehumidifierModeAdapterSecond.setSelectedItem(-2);
                    if (mIOnClickItemListener != null) {
                        mIOnClickItemListener.onOnClickItem(pos);
                    }
                }
            });
            mDehumidifierModeAdapterSecond.setOnClickItemListener(new IOnClickItemListener() {
                @Override
                public void onOnClickItem(int pos) {
                    mDehumidifierModeAdapterFirst.setSelectedItem(-2);
                    if (mIOnClickItemListener != null) {
                        // The second row starts at mode 2, so its local index is shifted by two:
                        // pos 1 there becomes 3, the fourth mode.
                        mIOnClickItemListener.onOnClickItem(pos + 2);
                    }
                }
            });
        }
    }

    /**
     * Inflates nothing and leaves mContext and both rows null, so only the two-argument
     * constructor prepares the view for initData.
     */
    public DehumidifierModeRecyclerView(Context context) {
        super(context);
    }

    public DehumidifierModeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this layout, which lets the
        // findViewById calls below find both rows.
        inflater.inflate(R.layout.mode_recycleview_layout, this);
        mRyWindSpeedFirst = findViewById(R.id.ry_wind_speed_first);
        mRyWindSpeedSecond = findViewById(R.id.ry_wind_speed_second);
    }

    public void setOnClickItemListener(IOnClickItemListener listener) {
        // The click wrappers read this field when a click happens, so the listener can be set
        // before or after initData.
        mIOnClickItemListener = listener;
    }

}

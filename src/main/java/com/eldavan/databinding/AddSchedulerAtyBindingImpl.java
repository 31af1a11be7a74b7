/*
 * Concrete binding for the scheduler layout, with no includes, no variables and no observed
 * fields. Construction runs mapBindings over the root to fill a 17-slot array, passes slots 1 to
 * 16 to the base constructor and keeps slot 0 as the root LinearLayout. mDirtyFlags holds only the
 * invalidate-all bit, so invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear it.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public class AddSchedulerAtyBindingImpl extends AddSchedulerAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot, with slot 0 kept for the root; for example, R.id.rl_weeks
        // lands in slot 5 and becomes the rlWeeks field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionbar_back, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.actionbar_right, 4);
        sViewsWithIds.put(R.id.rl_weeks, 5);
        sViewsWithIds.put(R.id.iv_week_tip, 6);
        sViewsWithIds.put(R.id.tv_weeks, 7);
        sViewsWithIds.put(R.id.rl_timing_on, 8);
        sViewsWithIds.put(R.id.iv_on_tip, 9);
        sViewsWithIds.put(R.id.tv_delete_timing_on, 10);
        sViewsWithIds.put(R.id.tv_timing_on, 11);
        sViewsWithIds.put(R.id.rl_timing_off, 12);
        sViewsWithIds.put(R.id.iv_off_tip, 13);
        sViewsWithIds.put(R.id.tv_delete_timing_off, 14);
        sViewsWithIds.put(R.id.tv_timing_off, 15);
        sViewsWithIds.put(R.id.tv_delete_scheduler, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddSchedulerAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids above; the size must cover the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AddSchedulerAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; the casts follow the base constructor's parameter order, not
        // slot order, so actionbarRight comes from slot 4 before actionbarTitle from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change notice can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

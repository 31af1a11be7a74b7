/*
 * Locates the views of easylink_config_net_aty by array index and uses one bit field, mDirtyFlags,
 * to track whether a rebind is pending. The static tables assign the included action bar layout to
 * slot 1 and the views with ids to slots 2 to 4, with slot 0 holding the root. The public
 * constructor fills that array, and the private constructor hands its entries to the base class.
 * Invalidation, the pending check, the lifecycle owner and execution are all forwarded to the
 * nested actionbar binding, so the two layouts rebind together.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.R;

public class EasylinkConfigNetAtyBindingImpl extends EasylinkConfigNetAtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the included action bar, and the three views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the parent that contains the include; slot 1 receives the included binding
        // for actionbar_view_white.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_config_net_tip, 2);
        sViewsWithIds.put(R.id.rl_wifi_pwd, 3);
        sViewsWithIds.put(R.id.sb_config, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EasylinkConfigNetAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an Object[5] laid out by the tables above,
        // which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EasylinkConfigNetAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the actionbar binding, is observed as field 0, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zhouyou.view.seekbar.SignSeekBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that its changes mark this binding dirty.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag in the mapping below; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child also counts, even when this binding's own flags are zero.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the actionbar binding counted by the 1 passed to the base
                // constructor.
                return onChangeActionbar((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.eldavan.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        switch (fieldId) {
            // 0: change of all properties
            case 0: {
                synchronized(this) {
                        // Sets flag 0 (0x1), so the next hasPendingBindings call reports work.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs the nested action bar binding.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}

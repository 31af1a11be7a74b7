/*
 * Concrete binding for config_net_confirm_aty. A static table maps view ids to slots in a bindings
 * array, and the constructor casts each slot into a base class field. The included action bar
 * binding is wired in as the only observed field. In the dirty flags, bit 0x1 marks an action bar
 * change and 0x2 marks a full invalidation. Because no expressions are bound on this layout's own
 * views, executeBindings only clears the flags and runs the action bar binding.
 */
package com.eldavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfigNetConfirmAtyBindingImpl extends ConfigNetConfirmAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included action bar, and 2 to 8 are the seven
        // id-mapped views below, so 1 + 1 + 7 = 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root view (index 0) and fills slot 1 with an
        // actionbar_view_white binding.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.rl_head_layout, 2);
        sViewsWithIds.put(com.eldavan.R.id.iv_config_net_animation, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_info, 4);
        sViewsWithIds.put(com.eldavan.R.id.rl_confirm, 5);
        sViewsWithIds.put(com.eldavan.R.id.cb_confirm_wifi, 6);
        sViewsWithIds.put(com.eldavan.R.id.tv_confirm_wifi_tip, 7);
        sViewsWithIds.put(com.eldavan.R.id.tv_next_step, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ConfigNetConfirmAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfigNetConfirmAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed field: the action bar at
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding with this one. This must happen before invalidateAll,
        // which calls into actionbar.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit rather than ORing it in. The
                // included binding is invalidated too, so both bindings rebind.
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
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.eldavan.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        // Only field id 0 from the action bar marks this binding dirty; any other id is reported
        // as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during execution sets
            // them again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the search failure screen: a six-slot array from mapBindings supplies the
 * root RelativeLayout, the included action bar binding and four views. The action bar is chained
 * in as a child binding. A two-bit mDirtyFlags mask tracks a change reported by the child (0x1)
 * and full invalidation (0x2). invalidateAll and lifecycle owners are passed down to the child,
 * and executeBindings clears the mask before running the child's pending bindings.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public class BluetoothSearchFailAtyBindingImpl extends BluetoothSearchFailAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, the include at 1, then the four ids at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_fail, 2);
        sViewsWithIds.put(R.id.tv_search_fail_title, 3);
        sViewsWithIds.put(R.id.tv_search_fail_content, 4);
        sViewsWithIds.put(R.id.tv_re_search, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BluetoothSearchFailAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BluetoothSearchFailAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, for the single observed child binding.
        super(bindingComponent, root, 1
            , (ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, before the binding is stored
        // on it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards the all-ones value that the field
                // initializer set when construction began.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed fields is the action bar child; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionbarViewWhiteBinding Actionbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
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
        // There are no expressions of its own to evaluate, so only the child's bindings run.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}

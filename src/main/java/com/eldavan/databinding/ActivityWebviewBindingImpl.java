/*
 * Binds the web view screen's layout to typed view references: the static tables tell mapBindings
 * which view lands in which slot of a four-entry array, the constructor hands those slots to the
 * base class, and an included action bar binding is chained in as a child. A bitmask in
 * mDirtyFlags records pending work. invalidateAll sets it and schedules a rebind, and change
 * notices from the child OR in their bit. executeBindings clears the mask and then runs the
 * child's own pending bindings.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include: the actionbar_view_white layout, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        // With the include this gives root 0, action bar 1, progress bar 2 and web view 3, so the
        // array size of 4 covers the highest slot, 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webViewProgressBar, 2);
        sViewsWithIds.put(R.id.advertise_url_webview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single tracked field being the action bar child;
        // slots are passed in the base constructor's order, so the web view (slot 3) comes before
        // the progress bar (slot 2).
        super(bindingComponent, root, 1
            , (ActionbarViewWhiteBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (com.calsaria.views.WebViewProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit (flag 1 in the mapping below); the child is
                // invalidated as well so its state is also marked stale.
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
        // Clearing before running the child means a bit set by a change during that run is kept
        // for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}

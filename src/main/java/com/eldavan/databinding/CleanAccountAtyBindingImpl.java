/*
 * Builds the clean account screen binding and wires one click to the activity variable. A
 * generated listener with source id 1 is set on the view in slot 1 at each binding pass, and a
 * click calls onCleanAccount on whichever activity is stored at that moment. Setting the activity
 * through setVariable or its setter requests a rebind.
 */
package com.eldavan.databinding;

public class CleanAccountAtyBindingImpl extends CleanAccountAtyBinding implements com.eldavan.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the root and slot 1. The slot 1 view has no id, so this array is its only handle.
     */
    private final android.view.View[] mBoundViews;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        // Left empty because no view here is mapped by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public CleanAccountAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CleanAccountAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[2]);
        mBoundViews = new android.view.View[] {(android.view.View) bindings[0], (android.view.View) bindings[1]};
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        setContainedBinding(this.actionbar);
        // Source id 1 is the value that _internalCallbackOnClick switches on.
        mCallback1 = new com.eldavan.generated.callback.OnClickListener(this, 1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.eldavan.BR.cleanAccountActivity == variableId) {
            setCleanAccountActivity((com.calsaria.activity.mine.CleanAccountActivity) variable);
            return true;
        }
        // Unknown variable ids return false, which tells the caller this layout does not have
        // them.
        return false;
    }

    @Override
    public void setCleanAccountActivity(com.calsaria.activity.mine.CleanAccountActivity cleanAccountActivity) {
        this.mCleanAccountActivity = cleanAccountActivity;
        notifyPropertyChanged(com.eldavan.BR.cleanAccountActivity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The listener is attached even while the activity is null; the click handler does the
        // check instead.
        mBoundViews[1].setOnClickListener(mCallback1);
        executeBindingsOn(actionbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.calsaria.activity.mine.CleanAccountActivity cleanAccountActivity = mCleanAccountActivity;
        if (cleanAccountActivity == null) {
            // A click with no activity set does nothing.
            return;
        }
        switch (sourceId) {
            case 1:
                cleanAccountActivity.onCleanAccount();
                break;
        }
    }
}

/*
 * Builds the broken network binding. The root is passed on as a LinearLayout and the reload text
 * from slot 1, so the layout's root must really be a LinearLayout or the cast throws.
 */
package com.eldavan.databinding;

public class BrokenNetworkBindingImpl extends BrokenNetworkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.tv_reload, 1);
    }

    public BrokenNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 slots: the root at 0 and the reload text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BrokenNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // The first binding pass then runs in full.
        invalidateAll();
    }
}

/*
 * Maps the scan action bar layout onto typed fields. The static table gives each view with an id a
 * slot, mapBindings fills an array of those slots from the inflated root, and the private
 * constructor casts the slots into the base class fields.
 */
package com.eldavan.databinding;

public class ActionbarViewScanBindingImpl extends ActionbarViewScanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.iv_actionbar_back, 1);
        sViewsWithIds.put(com.eldavan.R.id.tv_actionbar_back, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_actionbar_title, 3);
        sViewsWithIds.put(com.eldavan.R.id.iv_actionbar_scan, 4);
        sViewsWithIds.put(com.eldavan.R.id.iv_actionbar_bluetooth, 5);
    }

    public ActionbarViewScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 6 slots: the root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionbarViewScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, and a local
        // field count of 0 means there are no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Resolves the four views with IDs in the inflated layout into slots of a five-entry array and
 * passes them to the base class. Because no layouts are included, there is no child binding to
 * register.
 */
package com.eldavan.databinding;

public class HomePageAtyBindingImpl extends HomePageAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.bv_device, 1);
        sViewsWithIds.put(com.eldavan.R.id.ll_bottom_button, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_login, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_register, 4);
    }

    public HomePageAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: the root at 0 plus the four IDs at 1 to 4. sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomePageAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ezy.ui.view.BannerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }
}

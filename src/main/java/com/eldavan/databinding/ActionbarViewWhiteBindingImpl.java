/*
 * Fills the white action bar binding from its inflated root. The static table gives the back icon,
 * title and save text slots 1 to 3, and the root sits at slot 0.
 */
package com.eldavan.databinding;

public class ActionbarViewWhiteBindingImpl extends ActionbarViewWhiteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.actionbar_back, 1);
        sViewsWithIds.put(com.eldavan.R.id.actionbar_title, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_actionbar_save, 3);
    }

    public ActionbarViewWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionbarViewWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The root itself, slot 0, becomes rlActionRoot. Each cast must match the view's real
        // class or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll marks every binding dirty so the first pending-binding pass runs in full.
        invalidateAll();
    }
}

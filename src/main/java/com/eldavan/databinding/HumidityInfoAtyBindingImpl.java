/*
 * Maps the included action bar to slot 1 and the humidity TextView to slot 2 of a three-entry
 * array, then casts them into the base class fields. The action bar binding is registered as
 * contained, and executeBindings forwards to it so its pending updates run together with this
 * binding's.
 */
package com.eldavan.databinding;

public class HumidityInfoAtyBindingImpl extends HumidityInfoAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers the root at 0, the include at 1 and tv_humidity_info at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.tv_humidity_info, 2);
    }

    public HumidityInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HumidityInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The action bar binding comes first and the TextView second, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(actionbar);
    }
}

/*
 * Builds the device error info binding. The white action bar include becomes a child binding in
 * slot 1, then an error list RecyclerView, a text view and a phone number text view take slots 2
 * to 4, passed in slot order. Each binding pass also runs the child's.
 */
package com.eldavan.databinding;

public class DeviceErrorInfoAtyBindingImpl extends DeviceErrorInfoAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.ry_error_list, 2);
        sViewsWithIds.put(com.eldavan.R.id.textView3, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_deye_phone_number, 4);
    }

    public DeviceErrorInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 5 slots: the root, the include and three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DeviceErrorInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Ties the child to this binding as its container, so child rebinds pass through here.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        // Marks everything dirty for the first full pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(actionbar);
    }
}

/*
 * Builds the device info screen binding. The white action bar include becomes a child binding in
 * slot 1, and five views take slots 2 to 6 before being handed to the base in its parameter order.
 * Each binding pass also runs the child's.
 */
package com.eldavan.databinding;

public class DeviceInfoAtyBindingImpl extends DeviceInfoAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.iv_device_icon, 2);
        sViewsWithIds.put(com.eldavan.R.id.ed_device_name, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_device_id, 4);
        sViewsWithIds.put(com.eldavan.R.id.rl_device_members, 5);
        sViewsWithIds.put(com.eldavan.R.id.rl_share_device, 6);
    }

    public DeviceInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 7 slots: the root, the include and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeviceInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order differs from the slots: name (3) comes before icon (2), and id (4) goes last,
        // after rows 5 and 6. Each cast must match the view's real class.
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        // Registers this binding as the child's container.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(actionbar);
    }
}

/*
 * Builds the message center binding. The white action bar include becomes a child binding in slot
 * 1, while the tab strip and pager take slots 2 and 3. The child is registered, and its bindings
 * run whenever this one's do.
 */
package com.eldavan.databinding;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include count of 4 matches the bindings array size passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.message_center_tablayout, 2);
        sViewsWithIds.put(com.eldavan.R.id.vp_message_content, 3);
    }

    public ActivityMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        // Registers this binding as the child's container, so rebind requests in the child are
        // routed through here.
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Has no expressions of its own and only runs the child's pending bindings.
        executeBindingsOn(actionbar);
    }
}

/*
 * Concrete binding that finds the six views by id alone and hands them to the base constructor.
 * There are no includes and no variables, so nothing else runs in a binding pass.
 */
package com.eldavan.databinding;

public class SchedulerListAtyBindingImpl extends SchedulerListAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed and mapBindings places views only through the id
        // table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.actionbar_back, 1);
        sViewsWithIds.put(com.eldavan.R.id.actionbar_title, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_add_timing, 3);
        sViewsWithIds.put(com.eldavan.R.id.srl_refresh_layout, 4);
        sViewsWithIds.put(com.eldavan.R.id.ry_timing_list, 5);
        sViewsWithIds.put(com.eldavan.R.id.rl_no_data, 6);
    }

    public SchedulerListAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Seven slots: the root in 0 plus the six ids numbered 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SchedulerListAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order, not slot order. For example,
        // rlNoData comes from slot 6 and tvAddTiming from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

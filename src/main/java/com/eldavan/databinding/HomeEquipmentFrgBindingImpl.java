/*
 * Wires the home equipment screen to its binding. The static tables map 23 view IDs and one
 * included broken_network layout to slots of a 25-entry array. mapBindings fills that array from
 * the inflated root, and the private constructor hands the cast slots to the base class in its
 * parameter order. The included binding is registered as a child, and executeBindings does nothing
 * except forward to it.
 */
package com.eldavan.databinding;

public class HomeEquipmentFrgBindingImpl extends HomeEquipmentFrgBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must cover the highest index used: 0 for the root, 1 for the include and
        // 2 to 24 for the views with IDs, giving 25. The same number is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Here index 0 names the parent view that holds the include, which is the root; it is not
        // the include's slot. The include's binding itself lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"broken_network"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.broken_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.rl_head_layout, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_location, 3);
        sViewsWithIds.put(com.eldavan.R.id.iv_scan_add_device, 4);
        sViewsWithIds.put(com.eldavan.R.id.iv_add_device, 5);
        sViewsWithIds.put(com.eldavan.R.id.rl_env_value, 6);
        sViewsWithIds.put(com.eldavan.R.id.iv_weather, 7);
        sViewsWithIds.put(com.eldavan.R.id.tv_weather, 8);
        sViewsWithIds.put(com.eldavan.R.id.fl_temp, 9);
        sViewsWithIds.put(com.eldavan.R.id.tv_temp_tip, 10);
        sViewsWithIds.put(com.eldavan.R.id.tv_temp, 11);
        sViewsWithIds.put(com.eldavan.R.id.tv_temp_unit, 12);
        sViewsWithIds.put(com.eldavan.R.id.fl_humidity_tip, 13);
        sViewsWithIds.put(com.eldavan.R.id.tv_humidity_tip, 14);
        sViewsWithIds.put(com.eldavan.R.id.tv_humidity, 15);
        sViewsWithIds.put(com.eldavan.R.id.tv_humidity_unit, 16);
        sViewsWithIds.put(com.eldavan.R.id.rl_location, 17);
        sViewsWithIds.put(com.eldavan.R.id.iv_location, 18);
        sViewsWithIds.put(com.eldavan.R.id.tv_location_tip, 19);
        sViewsWithIds.put(com.eldavan.R.id.srl_refresh_layout, 20);
        sViewsWithIds.put(com.eldavan.R.id.banner_view, 21);
        sViewsWithIds.put(com.eldavan.R.id.rl_view, 22);
        sViewsWithIds.put(com.eldavan.R.id.bounded_device_list_title, 23);
        sViewsWithIds.put(com.eldavan.R.id.ry_device_list, 24);
    }

    public HomeEquipmentFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private HomeEquipmentFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must match its position. For example, the first argument is slot 21, the view mapped
        // from R.id.banner_view, and slot 0, the root, fills a RelativeLayout field. Nine
        // CustomFontTextView and four RelativeLayout arguments share a type, so a misplaced slot
        // still compiles but fills the wrong field.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.eldavan.databinding.BrokenNetworkBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (com.calsaria.views.CustomFontTextView) bindings[15]
            , (com.calsaria.views.CustomFontTextView) bindings[14]
            , (com.calsaria.views.CustomFontTextView) bindings[16]
            , (com.calsaria.views.CustomFontTextView) bindings[3]
            , (com.calsaria.views.CustomFontTextView) bindings[19]
            , (com.calsaria.views.CustomFontTextView) bindings[11]
            , (com.calsaria.views.CustomFontTextView) bindings[10]
            , (com.calsaria.views.CustomFontTextView) bindings[12]
            , (com.calsaria.views.CustomFontTextView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        // Marks the included binding as contained in this one before the first rebind is
        // requested.
        setContainedBinding(this.iNoNet);
        setRootTag(root);
        // Flags every binding as dirty and schedules a rebind, which ends in executeBindings
        // below.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs the pending work of the included broken_network binding; this method binds nothing
        // else.
        executeBindingsOn(iNoNet);
    }
}

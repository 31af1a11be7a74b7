/*
 * Finds the SignSeekBar with R.id.is_humidity_set in the inflated tree and stores it in the base
 * class field. QuiltDryerTimeSetLayoutBindingImpl looks up the same ID into a field with the same
 * name.
 */
package com.eldavan.databinding;

public class HumidityRegulationLayoutBindingImpl extends HumidityRegulationLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.is_humidity_set, 1);
    }

    public HumidityRegulationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two slots: the root at 0 and the seek bar at 1. There are no includes, so sIncludes
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HumidityRegulationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhouyou.view.seekbar.SignSeekBar) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Builds the advertise screen binding: the image view is mapped to slot 1 and the root to slot 0,
 * and the image is handed to the base constructor.
 */
package com.eldavan.databinding;

public class ActivityAdvertiseBindingImpl extends ActivityAdvertiseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.iv_advertise, 1);
    }

    public ActivityAdvertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 2 slots: the root plus the image. The count must cover the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAdvertiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty for the first binding pass.
        invalidateAll();
    }
}

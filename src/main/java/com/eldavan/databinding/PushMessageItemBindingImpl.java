/*
 * Turns an inflated push message row into its binding. Ten view IDs map to slots 1 to 10 of an
 * eleven-entry array, mapBindings collects the views, and the private constructor casts them into
 * the base fields. The layout has no includes, so no child binding is registered before the root
 * is tagged and a rebind is scheduled.
 */
package com.eldavan.databinding;

public class PushMessageItemBindingImpl extends PushMessageItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.message_container, 1);
        sViewsWithIds.put(com.eldavan.R.id.message_image, 2);
        sViewsWithIds.put(com.eldavan.R.id.message_read_dot, 3);
        sViewsWithIds.put(com.eldavan.R.id.message_title, 4);
        sViewsWithIds.put(com.eldavan.R.id.message_time, 5);
        sViewsWithIds.put(com.eldavan.R.id.message_content, 6);
        sViewsWithIds.put(com.eldavan.R.id.checkbox_arrow_container, 7);
        sViewsWithIds.put(com.eldavan.R.id.cb_selected_delete, 8);
        sViewsWithIds.put(com.eldavan.R.id.message_arrow, 9);
        sViewsWithIds.put(com.eldavan.R.id.message_delete, 10);
    }

    public PushMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots: the root plus ten IDs, the highest at index 10 (message_delete).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PushMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The first argument is cbSelectedDelete from slot 8. messageTitle, from slot 4, comes
        // last because the arguments follow field order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

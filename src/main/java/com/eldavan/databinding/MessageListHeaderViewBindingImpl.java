/*
 * Looks up three IDs in the inflated header view and places them in slots 1 to 3 of a four-entry
 * array, with the root at 0. It then passes them to the base class.
 */
package com.eldavan.databinding;

public class MessageListHeaderViewBindingImpl extends MessageListHeaderViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.cb_delete_all, 1);
        sViewsWithIds.put(com.eldavan.R.id.message_date, 2);
        sViewsWithIds.put(com.eldavan.R.id.edit_message, 3);
    }

    public MessageListHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MessageListHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // editMessage takes slot 3 and messageDate takes slot 2, because the arguments follow
        // field order while the slots follow the ID table.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

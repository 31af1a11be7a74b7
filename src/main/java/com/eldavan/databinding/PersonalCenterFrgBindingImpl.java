/*
 * Resolves eleven view IDs of the inflated personal center layout into slots 1 to 11 of a
 * twelve-entry array. It casts each slot into the base field at the matching parameter position,
 * clears the root's tag, tags the root with this binding and requests a full rebind. No layouts
 * are included, so sIncludes is null.
 */
package com.eldavan.databinding;

public class PersonalCenterFrgBindingImpl extends PersonalCenterFrgBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.rl_personal_info, 1);
        sViewsWithIds.put(com.eldavan.R.id.iv_head_portrait, 2);
        sViewsWithIds.put(com.eldavan.R.id.tv_phone_number, 3);
        sViewsWithIds.put(com.eldavan.R.id.message_container, 4);
        sViewsWithIds.put(com.eldavan.R.id.message_unread_dot, 5);
        sViewsWithIds.put(com.eldavan.R.id.rl_device_list, 6);
        sViewsWithIds.put(com.eldavan.R.id.sb_switch_tmall, 7);
        sViewsWithIds.put(com.eldavan.R.id.rl_version, 8);
        sViewsWithIds.put(com.eldavan.R.id.tv_version, 9);
        sViewsWithIds.put(com.eldavan.R.id.rl_about_deye, 10);
        sViewsWithIds.put(com.eldavan.R.id.rl_settings, 11);
    }

    public PersonalCenterFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Twelve slots: the root at 0 plus eleven IDs. Moving an index past 11 would require
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PersonalCenterFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow field order. The first, ivHeadPortrait, comes from slot 2
        // (iv_head_portrait) and messageContainer from slot 4, while rlPersonalInfo, the first ID
        // in the table, is sixth here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.calsaria.views.button.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

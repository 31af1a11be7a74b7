/*
 * Builds the login binding from an inflated view. The static table gives each of eleven view IDs a
 * slot, mapBindings collects the views into a twelve-entry array, and the private constructor
 * casts them into the base fields. Because nothing is included, no child binding is registered.
 */
package com.eldavan.databinding;

public class LoginAtyBindingImpl extends LoginAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes nothing, so only ID lookups are needed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.iv_back, 1);
        sViewsWithIds.put(com.eldavan.R.id.ed_phone_number, 2);
        sViewsWithIds.put(com.eldavan.R.id.ed_password, 3);
        sViewsWithIds.put(com.eldavan.R.id.cb_hidden_pwd, 4);
        sViewsWithIds.put(com.eldavan.R.id.cb_remember_password, 5);
        sViewsWithIds.put(com.eldavan.R.id.tv_forget_password, 6);
        sViewsWithIds.put(com.eldavan.R.id.btn_login, 7);
        sViewsWithIds.put(com.eldavan.R.id.cb_confirm_protocol, 8);
        sViewsWithIds.put(com.eldavan.R.id.tv_register_protocol_tip, 9);
        sViewsWithIds.put(com.eldavan.R.id.tv_register_protocol, 10);
        sViewsWithIds.put(com.eldavan.R.id.tv_privacy_policy, 11);
    }

    public LoginAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Twelve slots: the root at 0 and iv_back through tv_privacy_policy at 1 to 11. A smaller
        // size would leave no room for the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order. For example, btnLogin
        // comes first from slot 7 (btn_login), then cbConfirmProtocol from slot 8.
        super(bindingComponent, root, 0
            , (com.calsaria.views.button.LoadingButton) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

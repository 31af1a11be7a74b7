/*
 * Builds the password change binding. The action bar include takes slot 1 and six views with IDs
 * take slots 2 to 7; mapBindings fills the eight-entry array, and the private constructor casts
 * the slots into the base fields. The included binding is then marked as contained and the root is
 * tagged. Finally invalidateAll schedules the first rebind, whose executeBindings forwards to the
 * action bar.
 */
package com.eldavan.databinding;

public class ModifyPwdAtyBindingImpl extends ModifyPwdAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight is the highest slot, 7, plus one, and it must equal the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.tv_phone, 2);
        sViewsWithIds.put(com.eldavan.R.id.ed_code_number, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_count_down, 4);
        sViewsWithIds.put(com.eldavan.R.id.ed_pwd, 5);
        sViewsWithIds.put(com.eldavan.R.id.cb_hidden_pwd, 6);
        sViewsWithIds.put(com.eldavan.R.id.btn_submit, 7);
    }

    public ModifyPwdAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ModifyPwdAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // edCodeNumber is slot 3 and edPwd is slot 5; mixing them up would still cast without
        // error.
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (com.calsaria.views.button.LoadingButton) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(actionbar);
    }
}

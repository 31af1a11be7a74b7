/*
 * Finds the views of get_verification_code_aty by index and keeps one dirty flag that records
 * whether a rebind is pending. The static table gives the eleven views with ids slots 1 to 11, and
 * the root RelativeLayout sits at slot 0. The public constructor passes an array of 12 from
 * mapBindings to the private constructor, which casts each slot into the base class's alphabetical
 * parameters. The layout binds no variables or observables, so executeBindings only clears the
 * flag.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.R;

public class GetVerificationCodeAtyBindingImpl extends GetVerificationCodeAtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title_tip, 2);
        sViewsWithIds.put(R.id.rl_username, 3);
        sViewsWithIds.put(R.id.ed_phone_number, 4);
        sViewsWithIds.put(R.id.btn_get_code, 5);
        sViewsWithIds.put(R.id.ll_deye_protocol, 6);
        sViewsWithIds.put(R.id.cb_confirm_protocol, 7);
        sViewsWithIds.put(R.id.tv_register_protocol_tip, 8);
        sViewsWithIds.put(R.id.tv_register_protocol, 9);
        sViewsWithIds.put(R.id.and, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GetVerificationCodeAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers slot 0 for the root and slots 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GetVerificationCodeAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each cast target must match the view type
        // in the layout, or this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.calsaria.views.button.LoadingButton) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept privately; clearing its layout tag leaves setRootTag to record this
        // binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; while it is set, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

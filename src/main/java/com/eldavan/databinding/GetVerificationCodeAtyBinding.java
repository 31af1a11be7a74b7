/*
 * Exposes the eleven views of get_verification_code_aty as final fields and provides static
 * inflate and bind entry points for that layout. The fields include a phone number EditText, a
 * LoadingButton, a CheckBox and several protocol TextViews. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to their Object-component variants,
 * which pass R.layout.get_verification_code_aty to ViewDataBinding.
 * GetVerificationCodeAtyBindingImpl locates the views and hands them to the protected constructor
 * in its fixed parameter order. The root RelativeLayout is not exposed as a field.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.views.button.LoadingButton;
import com.eldavan.R;

public abstract class GetVerificationCodeAtyBinding extends ViewDataBinding {

    @NonNull
    public final TextView and;

    @NonNull
    public final LoadingButton btnGetCode;

    @NonNull
    public final CheckBox cbConfirmProtocol;

    @NonNull
    public final EditText edPhoneNumber;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llDeyeProtocol;

    @NonNull
    public final RelativeLayout rlUsername;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRegisterProtocol;

    @NonNull
    public final TextView tvRegisterProtocolTip;

    @NonNull
    public final TextView tvTitleTip;

    /**
     * Parameters are in alphabetical order by field name, not in layout order, so the Impl maps
     * each one from a different slot; for example, and comes from slot 10 and tvTitleTip from slot
     * 2. Two views of the same type passed in the wrong order would be stored in each other's
     * fields without any error.
     */
    protected GetVerificationCodeAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView and, LoadingButton btnGetCode, CheckBox cbConfirmProtocol,
        EditText edPhoneNumber, ImageView ivBack, LinearLayout llDeyeProtocol,
        RelativeLayout rlUsername, TextView tvPrivacyPolicy, TextView tvRegisterProtocol,
        TextView tvRegisterProtocolTip, TextView tvTitleTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.and = and;
        this.btnGetCode = btnGetCode;
        this.cbConfirmProtocol = cbConfirmProtocol;
        this.edPhoneNumber = edPhoneNumber;
        this.ivBack = ivBack;
        this.llDeyeProtocol = llDeyeProtocol;
        this.rlUsername = rlUsername;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRegisterProtocol = tvRegisterProtocol;
        this.tvRegisterProtocolTip = tvRegisterProtocolTip;
        this.tvTitleTip = tvTitleTip;
    }

    @NonNull
    public static GetVerificationCodeAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only provides layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static GetVerificationCodeAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end in this call or the two-argument one below, both of which name
        // the same layout id.
        return ViewDataBinding.<GetVerificationCodeAtyBinding>inflateInternal(inflater, R.layout.get_verification_code_aty, root, attachToRoot, component);
    }

    @NonNull
    public static GetVerificationCodeAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static GetVerificationCodeAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return ViewDataBinding.<GetVerificationCodeAtyBinding>inflateInternal(inflater, R.layout.get_verification_code_aty, null, false, component);
    }

    public static GetVerificationCodeAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static GetVerificationCodeAtyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view should be the root of an inflated get_verification_code_aty layout, since the
        // result is cast to this type.
        return (GetVerificationCodeAtyBinding)bind(component, view, R.layout.get_verification_code_aty);
    }
}

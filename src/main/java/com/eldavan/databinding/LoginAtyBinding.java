/*
 * Exposes the login layout's views as final fields: the phone and password inputs, three check
 * boxes, a LoadingButton, a back image and four TextViews. LoginAtyBindingImpl fills all eleven
 * once, through the protected constructor.
 */
package com.eldavan.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.calsaria.views.button.LoadingButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout login_aty.
 */
public abstract class LoginAtyBinding extends ViewDataBinding {
  public final LoadingButton btnLogin;

  public final CheckBox cbConfirmProtocol;

  public final CheckBox cbHiddenPwd;

  public final CheckBox cbRememberPassword;

  public final EditText edPassword;

  public final EditText edPhoneNumber;

  public final ImageView ivBack;

  public final TextView tvForgetPassword;

  public final TextView tvPrivacyPolicy;

  public final TextView tvRegisterProtocol;

  public final TextView tvRegisterProtocolTip;

  /**
   * Parameters are in alphabetical field order, and LoginAtyBindingImpl passes its slots in
   * exactly this sequence. Three parameters are CheckBox, two are EditText and four are TextView,
   * so swapping two of the same type still compiles but can point, for example, edPassword at the
   * phone input.
   */
  protected LoginAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      LoadingButton btnLogin,
      CheckBox cbConfirmProtocol,
      CheckBox cbHiddenPwd,
      CheckBox cbRememberPassword,
      EditText edPassword,
      EditText edPhoneNumber,
      ImageView ivBack,
      TextView tvForgetPassword,
      TextView tvPrivacyPolicy,
      TextView tvRegisterProtocol,
      TextView tvRegisterProtocolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbConfirmProtocol = cbConfirmProtocol;
    this.cbHiddenPwd = cbHiddenPwd;
    this.cbRememberPassword = cbRememberPassword;
    this.edPassword = edPassword;
    this.edPhoneNumber = edPhoneNumber;
    this.ivBack = ivBack;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterProtocol = tvRegisterProtocol;
    this.tvRegisterProtocolTip = tvRegisterProtocolTip;
  }
}

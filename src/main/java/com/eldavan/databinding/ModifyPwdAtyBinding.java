/*
 * Holds the password change layout's views: the included white action bar's binding, a
 * LoadingButton, a CheckBox, code and password inputs, and two TextViews. ModifyPwdAtyBindingImpl
 * fills each field once through the protected constructor, so the references stay fixed for the
 * binding's lifetime.
 */
package com.eldavan.databinding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.calsaria.views.button.LoadingButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout modify_pwd_aty.
 */
public abstract class ModifyPwdAtyBinding extends ViewDataBinding {
  public final ActionbarViewWhiteBinding actionbar;

  public final LoadingButton btnSubmit;

  public final CheckBox cbHiddenPwd;

  public final EditText edCodeNumber;

  public final EditText edPwd;

  public final TextView tvCountDown;

  public final TextView tvPhone;

  /**
   * Callers must keep this parameter order. edCodeNumber and edPwd share a type, as do tvCountDown
   * and tvPhone, so a swap between them still compiles.
   */
  protected ModifyPwdAtyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar,
      LoadingButton btnSubmit,
      CheckBox cbHiddenPwd,
      EditText edCodeNumber,
      EditText edPwd,
      TextView tvCountDown,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.btnSubmit = btnSubmit;
    this.cbHiddenPwd = cbHiddenPwd;
    this.edCodeNumber = edCodeNumber;
    this.edPwd = edPwd;
    this.tvCountDown = tvCountDown;
    this.tvPhone = tvPhone;
  }
}

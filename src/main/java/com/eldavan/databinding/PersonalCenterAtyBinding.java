/*
 * Typed handle on the personal_center_aty layout, exposing an included action bar binding plus the
 * profile screen's views. These are a head image, RelativeLayout rows with title, value and arrow
 * views for nickname, gender, age, education and place, a phone number text, three plain View
 * fields, a rl_reset_pwd row and the save profile controls. The static inflate overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated variants. Those
 * variants, like bind, give R.layout.personal_center_aty to ViewDataBinding so it returns the
 * concrete subclass for this layout.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsaria.views.RoundCircleImageView;
import com.eldavan.R;

public abstract class PersonalCenterAtyBinding extends ViewDataBinding {
  /**
   * Holds the nested binding of the included action bar layout rather than a View; reach the bar's
   * views through that binding's own fields.
   */
  @NonNull
  public final ActionbarViewWhiteBinding actionbar;

  @NonNull
  public final ImageView ivAgeRightArrows;

  @NonNull
  public final ImageView ivCityRightArrows;

  @NonNull
  public final ImageView ivEducationRightArrows;

  @NonNull
  public final ImageView ivGenderRightArrows;

  /**
   * Typed as the custom RoundCircleImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final RoundCircleImageView ivHead;

  @NonNull
  public final ImageView ivNicknameRightArrows;

  /**
   * Declared as plain View, so only View methods are available on these three fields without a
   * cast.
   */
  @NonNull
  public final View lineAgeEducation;

  @NonNull
  public final View lineEducationPlace;

  @NonNull
  public final View lineGenderAge;

  /**
   * Row containers are exposed separately from the text and arrow views, so callers can act on a
   * whole row through these fields.
   */
  @NonNull
  public final RelativeLayout rlAgeContainer;

  @NonNull
  public final RelativeLayout rlChoicePlace;

  @NonNull
  public final RelativeLayout rlEducationContainer;

  @NonNull
  public final RelativeLayout rlGenderContainer;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlResetPwd;

  @NonNull
  public final RelativeLayout saveProfileContainer;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEducationTitle;

  @NonNull
  public final TextView tvEducationValue;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSaveProfile;

  /**
   * Save controls are exposed as a container plus two text views, so each can be changed on its
   * own.
   */
  @NonNull
  public final TextView tvSaveProfileMask;

  /**
   * Subclasses pass the included binding plus 28 views in alphabetical field order. Many arguments
   * share a type, so a swapped pair would compile but bind the wrong view; keep this list in step
   * with the subclass call.
   */
  protected PersonalCenterAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewWhiteBinding actionbar, ImageView ivAgeRightArrows, ImageView ivCityRightArrows,
      ImageView ivEducationRightArrows, ImageView ivGenderRightArrows,
      RoundCircleImageView ivHead, ImageView ivNicknameRightArrows, View lineAgeEducation,
      View lineEducationPlace, View lineGenderAge, RelativeLayout rlAgeContainer,
      RelativeLayout rlChoicePlace, RelativeLayout rlEducationContainer,
      RelativeLayout rlGenderContainer, RelativeLayout rlNickname, RelativeLayout rlResetPwd,
      RelativeLayout saveProfileContainer, TextView tvAgeTitle, TextView tvAgeValue,
      TextView tvCity, TextView tvEducationTitle, TextView tvEducationValue, TextView tvGenderTitle,
      TextView tvGenderValue, TextView tvNickname, TextView tvPhoneNumber, TextView tvRegion,
      TextView tvSaveProfile, TextView tvSaveProfileMask) {
    // The local field count goes to the base class before any field is set, because the base class
    // uses it to size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.ivAgeRightArrows = ivAgeRightArrows;
    this.ivCityRightArrows = ivCityRightArrows;
    this.ivEducationRightArrows = ivEducationRightArrows;
    this.ivGenderRightArrows = ivGenderRightArrows;
    this.ivHead = ivHead;
    this.ivNicknameRightArrows = ivNicknameRightArrows;
    this.lineAgeEducation = lineAgeEducation;
    this.lineEducationPlace = lineEducationPlace;
    this.lineGenderAge = lineGenderAge;
    this.rlAgeContainer = rlAgeContainer;
    this.rlChoicePlace = rlChoicePlace;
    this.rlEducationContainer = rlEducationContainer;
    this.rlGenderContainer = rlGenderContainer;
    this.rlNickname = rlNickname;
    this.rlResetPwd = rlResetPwd;
    this.saveProfileContainer = saveProfileContainer;
    this.tvAgeTitle = tvAgeTitle;
    this.tvAgeValue = tvAgeValue;
    this.tvCity = tvCity;
    this.tvEducationTitle = tvEducationTitle;
    this.tvEducationValue = tvEducationValue;
    this.tvGenderTitle = tvGenderTitle;
    this.tvGenderValue = tvGenderValue;
    this.tvNickname = tvNickname;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRegion = tvRegion;
    this.tvSaveProfile = tvSaveProfile;
    this.tvSaveProfileMask = tvSaveProfileMask;
  }

  @NonNull
  public static PersonalCenterAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCenterAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view is not added to it.
    return (PersonalCenterAtyBinding)ViewDataBinding.<PersonalCenterAtyBinding>inflateInternal(inflater, R.layout.personal_center_aty, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalCenterAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCenterAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout params.
    return (PersonalCenterAtyBinding)ViewDataBinding.<PersonalCenterAtyBinding>inflateInternal(inflater, R.layout.personal_center_aty, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a fresh tree.
   */
  public static PersonalCenterAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCenterAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component together with this layout id to pick the concrete binding class.
    return (PersonalCenterAtyBinding)bind(component, view, R.layout.personal_center_aty);
  }
}

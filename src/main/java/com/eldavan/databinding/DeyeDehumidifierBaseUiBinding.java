/*
 * Declares final fields for the views of one layout, two of which hold bindings of included
 * layouts, plus static factories that inflate the layout or wrap an already inflated view. Each
 * factory reaches a ViewDataBinding base method with this class's layout id, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The fields are written
 * once, by the protected constructor, which a concrete subclass invokes with views it has already
 * located. Nothing here reads or updates the fields afterwards.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.views.ArcView;
import com.calsaria.views.CustomFontTextView;
import com.calsaria.views.ObservableScrollView;
import com.calsaria.views.button.SwitchButton;
import com.calsaria.views.recycleview.DehumidifierModeRecyclerView;
import com.eldavan.R;

public abstract class DeyeDehumidifierBaseUiBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding, of type ActionbarViewPurpleBinding, not a view; that
   * binding owns its own views.
   */
  @NonNull
  public final ActionbarViewPurpleBinding actionbarBlack;

  @NonNull
  public final ImageView anionIcon;

  @NonNull
  public final CustomFontTextView anionText;

  @NonNull
  public final ImageView cLockIcon;

  @NonNull
  public final CustomFontTextView cLockText;

  @NonNull
  public final FrameLayout frSetHumidity;

  /**
   * A second included-layout binding; the views inside it are reached as humiditySet's own fields,
   * not from this class.
   */
  @NonNull
  public final HumidityRegulationLayoutBinding humiditySet;

  @NonNull
  public final ImageView ivDefrosting;

  @NonNull
  public final ImageView ivDeviceError;

  @NonNull
  public final ImageView ivDeviceSuggest;

  @NonNull
  public final ImageView ivWaterPumpIcon;

  @NonNull
  public final LinearLayout llSetHumidity;

  @NonNull
  public final LinearLayout llSetHumidityReference;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Typed as the custom DehumidifierModeRecyclerView, unlike ryWindSpeed below, which is a plain
   * RecyclerView; code that relies on the custom type's methods needs this field.
   */
  @NonNull
  public final DehumidifierModeRecyclerView mrvMode;

  /**
   * Despite its name this is an ImageView, not one of the SwitchButton fields.
   */
  @NonNull
  public final ImageView onoffSwitch;

  @NonNull
  public final RelativeLayout rlAnion;

  @NonNull
  public final RelativeLayout rlArcView;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlDefrosting;

  @NonNull
  public final RelativeLayout rlDeviceError;

  @NonNull
  public final RelativeLayout rlDeviceLoading;

  @NonNull
  public final RelativeLayout rlDeviceSuggest;

  @NonNull
  public final RelativeLayout rlDeviceSwitch;

  @NonNull
  public final RelativeLayout rlEnvData;

  @NonNull
  public final RelativeLayout rlEnvTemp;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RelativeLayout rlScheduler;

  @NonNull
  public final RelativeLayout rlSwingWind;

  @NonNull
  public final RelativeLayout rlWaterPump;

  /**
   * Typed as the custom ArcView, so callers can use that class's own methods rather than only View
   * methods.
   */
  @NonNull
  public final ArcView rpRoomHumidity;

  @NonNull
  public final RecyclerView ryWindSpeed;

  @NonNull
  public final ObservableScrollView scrollView2;

  @NonNull
  public final RelativeLayout setWindTitle;

  /**
   * Four fields use SwitchButton: switchAnion, switchCLock, switchWaterPump and switchWd;
   * switchText is a text view, not a toggle.
   */
  @NonNull
  public final SwitchButton switchAnion;

  @NonNull
  public final SwitchButton switchCLock;

  @NonNull
  public final CustomFontTextView switchText;

  @NonNull
  public final SwitchButton switchWaterPump;

  @NonNull
  public final SwitchButton switchWd;

  /**
   * This is the only platform TextView here; every other text field uses CustomFontTextView.
   */
  @NonNull
  public final TextView tempValue;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final CustomFontTextView tvAnionCoverView;

  @NonNull
  public final CustomFontTextView tvDefrosting;

  @NonNull
  public final CustomFontTextView tvDeviceError;

  @NonNull
  public final CustomFontTextView tvDeviceSuggest;

  @NonNull
  public final CustomFontTextView tvDeviceSuggestTip;

  @NonNull
  public final CustomFontTextView tvHumidityCoverView;

  @NonNull
  public final CustomFontTextView tvLockCoverView;

  @NonNull
  public final CustomFontTextView tvSchedulerCoverView;

  @NonNull
  public final CustomFontTextView tvSetHumidityReference;

  @NonNull
  public final CustomFontTextView tvSwingWindCoverView;

  @NonNull
  public final CustomFontTextView tvWaterPumpCoverView;

  @NonNull
  public final CustomFontTextView waterPumpText;

  @NonNull
  public final ImageView wdIcon;

  @NonNull
  public final CustomFontTextView wdText;

  /**
   * Parameters follow the field order, which is alphabetical. Many share a type (RelativeLayout,
   * CustomFontTextView, ImageView), so a swap in the subclass call compiles silently and binds the
   * wrong view.
   */
  protected DeyeDehumidifierBaseUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionbarViewPurpleBinding actionbarBlack, ImageView anionIcon,
      CustomFontTextView anionText, ImageView cLockIcon, CustomFontTextView cLockText,
      FrameLayout frSetHumidity, HumidityRegulationLayoutBinding humiditySet, ImageView ivDefrosting,
      ImageView ivDeviceError, ImageView ivDeviceSuggest, ImageView ivWaterPumpIcon,
      LinearLayout llSetHumidity, LinearLayout llSetHumidityReference, LinearLayout llSpeed,
      DehumidifierModeRecyclerView mrvMode, ImageView onoffSwitch, RelativeLayout rlAnion,
      RelativeLayout rlArcView, RelativeLayout rlBottomView, RelativeLayout rlDefrosting,
      RelativeLayout rlDeviceError, RelativeLayout rlDeviceLoading, RelativeLayout rlDeviceSuggest,
      RelativeLayout rlDeviceSwitch, RelativeLayout rlEnvData, RelativeLayout rlEnvTemp,
      RelativeLayout rlLock, RelativeLayout rlRootView, RelativeLayout rlScheduler,
      RelativeLayout rlSwingWind, RelativeLayout rlWaterPump, ArcView rpRoomHumidity,
      RecyclerView ryWindSpeed, ObservableScrollView scrollView2, RelativeLayout setWindTitle,
      SwitchButton switchAnion, SwitchButton switchCLock, CustomFontTextView switchText,
      SwitchButton switchWaterPump, SwitchButton switchWd, TextView tempValue, ImageView timeIcon,
      CustomFontTextView tvAnionCoverView, CustomFontTextView tvDefrosting,
      CustomFontTextView tvDeviceError, CustomFontTextView tvDeviceSuggest,
      CustomFontTextView tvDeviceSuggestTip, CustomFontTextView tvHumidityCoverView,
      CustomFontTextView tvLockCoverView, CustomFontTextView tvSchedulerCoverView,
      CustomFontTextView tvSetHumidityReference, CustomFontTextView tvSwingWindCoverView,
      CustomFontTextView tvWaterPumpCoverView, CustomFontTextView waterPumpText, ImageView wdIcon,
      CustomFontTextView wdText) {
    // The base constructor runs before any field assignment; _localFieldCount tells it how many
    // observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBlack = actionbarBlack;
    this.anionIcon = anionIcon;
    this.anionText = anionText;
    this.cLockIcon = cLockIcon;
    this.cLockText = cLockText;
    this.frSetHumidity = frSetHumidity;
    this.humiditySet = humiditySet;
    this.ivDefrosting = ivDefrosting;
    this.ivDeviceError = ivDeviceError;
    this.ivDeviceSuggest = ivDeviceSuggest;
    this.ivWaterPumpIcon = ivWaterPumpIcon;
    this.llSetHumidity = llSetHumidity;
    this.llSetHumidityReference = llSetHumidityReference;
    this.llSpeed = llSpeed;
    this.mrvMode = mrvMode;
    this.onoffSwitch = onoffSwitch;
    this.rlAnion = rlAnion;
    this.rlArcView = rlArcView;
    this.rlBottomView = rlBottomView;
    this.rlDefrosting = rlDefrosting;
    this.rlDeviceError = rlDeviceError;
    this.rlDeviceLoading = rlDeviceLoading;
    this.rlDeviceSuggest = rlDeviceSuggest;
    this.rlDeviceSwitch = rlDeviceSwitch;
    this.rlEnvData = rlEnvData;
    this.rlEnvTemp = rlEnvTemp;
    this.rlLock = rlLock;
    this.rlRootView = rlRootView;
    this.rlScheduler = rlScheduler;
    this.rlSwingWind = rlSwingWind;
    this.rlWaterPump = rlWaterPump;
    this.rpRoomHumidity = rpRoomHumidity;
    this.ryWindSpeed = ryWindSpeed;
    this.scrollView2 = scrollView2;
    this.setWindTitle = setWindTitle;
    this.switchAnion = switchAnion;
    this.switchCLock = switchCLock;
    this.switchText = switchText;
    this.switchWaterPump = switchWaterPump;
    this.switchWd = switchWd;
    this.tempValue = tempValue;
    this.timeIcon = timeIcon;
    this.tvAnionCoverView = tvAnionCoverView;
    this.tvDefrosting = tvDefrosting;
    this.tvDeviceError = tvDeviceError;
    this.tvDeviceSuggest = tvDeviceSuggest;
    this.tvDeviceSuggestTip = tvDeviceSuggestTip;
    this.tvHumidityCoverView = tvHumidityCoverView;
    this.tvLockCoverView = tvLockCoverView;
    this.tvSchedulerCoverView = tvSchedulerCoverView;
    this.tvSetHumidityReference = tvSetHumidityReference;
    this.tvSwingWindCoverView = tvSwingWindCoverView;
    this.tvWaterPumpCoverView = tvWaterPumpCoverView;
    this.waterPumpText = waterPumpText;
    this.wdIcon = wdIcon;
    this.wdText = wdText;
  }

  @NonNull
  public static DeyeDehumidifierBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeyeDehumidifierBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root, attaching it when attachToRoot is true; when it is false,
    // root only supplies layout params.
    return ViewDataBinding.<DeyeDehumidifierBaseUiBinding>inflateInternal(inflater, R.layout.deye_dehumidifier_base_ui, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DeyeDehumidifierBaseUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeyeDehumidifierBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root gets no parent layout params and stays detached
    // until the caller adds it.
    return ViewDataBinding.<DeyeDehumidifierBaseUiBinding>inflateInternal(inflater, R.layout.deye_dehumidifier_base_ui, null, false, bindingComponent);
  }

  public static DeyeDehumidifierBaseUiBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeyeDehumidifierBaseUiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view came from this layout, because the base lookup is keyed by its layout
    // id.
    return (DeyeDehumidifierBaseUiBinding)bind(bindingComponent, view, R.layout.deye_dehumidifier_base_ui);
  }
}

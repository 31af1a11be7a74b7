/*
 * Declares the view fields of the loop fan screen layout and the static entry points that produce
 * a binding for it through the Android Data Binding library. Each public final field holds one
 * view, or one nested binding, from that layout. The fields are set once by the protected
 * constructor, which only a subclass can call because the class is abstract, and are never
 * reassigned. The inflate overloads create a new view hierarchy from
 * R.layout.deye_loop_fan_base_ui, while the bind overloads build a binding over a hierarchy that
 * already exists. Every overload ends in a ViewDataBinding call that picks the concrete class for
 * this layout.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.views.ArcView;
import com.calsaria.views.CustomFontTextView;
import com.calsaria.views.ObservableScrollView;
import com.calsaria.views.button.SwitchButton;
import com.calsaria.views.recycleview.LoopFanModeRecyclerView;
import com.calsaria.views.recycleview.LoopFanWindModeRecyclerView;
import com.eldavan.R;

public abstract class DeyeLoopFanBaseUiBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * it carries its own views and its own pending bindings.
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

  @NonNull
  public final ImageView ivBacteriolysis;

  @NonNull
  public final ImageView ivBacteriolysisGif;

  @NonNull
  public final ImageView ivCatalystRegeneration;

  @NonNull
  public final ImageView ivCatalystRegenerationGif;

  @NonNull
  public final ImageView ivDeviceError;

  @NonNull
  public final ImageView ivDeviceSuggest;

  @NonNull
  public final ImageView ivHumidification;

  @NonNull
  public final ImageView ivWaterPumpIcon;

  @NonNull
  public final RelativeLayout llBacteriolysis;

  @NonNull
  public final RelativeLayout llCatalystRegeneration;

  @NonNull
  public final LinearLayout llSetHumidity;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LoopFanModeRecyclerView mrvMode;

  @NonNull
  public final ImageView onoffSwitch;

  @NonNull
  public final RelativeLayout rlAnion;

  @NonNull
  public final RelativeLayout rlArcView;

  @NonNull
  public final RelativeLayout rlBottomView;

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
  public final RelativeLayout rlHumidification;

  @NonNull
  public final RelativeLayout rlLampSwitch;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlRootView;

  @NonNull
  public final RelativeLayout rlScheduler;

  @NonNull
  public final RelativeLayout rlWaterPump;

  @NonNull
  public final ArcView rpRoomHumidity;

  @NonNull
  public final LoopFanWindModeRecyclerView ryWindMode;

  @NonNull
  public final RecyclerView ryWindSpeed;

  @NonNull
  public final SwitchButton sbLampSwitch;

  @NonNull
  public final ObservableScrollView scrollView2;

  @NonNull
  public final RelativeLayout setWindTitle;

  @NonNull
  public final SwitchButton switchAnion;

  @NonNull
  public final SwitchButton switchCLock;

  @NonNull
  public final CustomFontTextView switchText;

  @NonNull
  public final SwitchButton switchWaterPump;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final CustomFontTextView tvAnionCoverView;

  @NonNull
  public final CustomFontTextView tvDeviceError;

  @NonNull
  public final CustomFontTextView tvDeviceSuggest;

  @NonNull
  public final CustomFontTextView tvDeviceSuggestTip;

  @NonNull
  public final CustomFontTextView tvEnvHumValue;

  @NonNull
  public final CustomFontTextView tvHumidification;

  @NonNull
  public final CustomFontTextView tvHumidityCoverView;

  @NonNull
  public final CustomFontTextView tvLampSwitchCoverView;

  @NonNull
  public final CustomFontTextView tvLockCoverView;

  @NonNull
  public final CustomFontTextView tvSchedulerCoverView;

  @NonNull
  public final CustomFontTextView tvWaterPumpCoverView;

  @NonNull
  public final CustomFontTextView waterPumpText;

  @NonNull
  public final ImageView wdIcon;

  @NonNull
  public final CustomFontTextView wdText;

  protected DeyeLoopFanBaseUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarViewPurpleBinding actionbarBlack, ImageView anionIcon, CustomFontTextView anionText,
      ImageView cLockIcon, CustomFontTextView cLockText, FrameLayout frSetHumidity,
      ImageView ivBacteriolysis, ImageView ivBacteriolysisGif, ImageView ivCatalystRegeneration,
      ImageView ivCatalystRegenerationGif, ImageView ivDeviceError, ImageView ivDeviceSuggest,
      ImageView ivHumidification, ImageView ivWaterPumpIcon, RelativeLayout llBacteriolysis,
      RelativeLayout llCatalystRegeneration, LinearLayout llSetHumidity, LinearLayout llSpeed,
      LoopFanModeRecyclerView mrvMode, ImageView onoffSwitch, RelativeLayout rlAnion,
      RelativeLayout rlArcView, RelativeLayout rlBottomView, RelativeLayout rlDeviceError,
      RelativeLayout rlDeviceLoading, RelativeLayout rlDeviceSuggest,
      RelativeLayout rlDeviceSwitch, RelativeLayout rlEnvData, RelativeLayout rlEnvTemp,
      RelativeLayout rlHumidification, RelativeLayout rlLampSwitch, RelativeLayout rlLock,
      RelativeLayout rlRootView, RelativeLayout rlScheduler, RelativeLayout rlWaterPump,
      ArcView rpRoomHumidity, LoopFanWindModeRecyclerView ryWindMode, RecyclerView ryWindSpeed,
      SwitchButton sbLampSwitch, ObservableScrollView scrollView2, RelativeLayout setWindTitle,
      SwitchButton switchAnion, SwitchButton switchCLock, CustomFontTextView switchText,
      SwitchButton switchWaterPump, ImageView timeIcon, CustomFontTextView tvAnionCoverView,
      CustomFontTextView tvDeviceError, CustomFontTextView tvDeviceSuggest,
      CustomFontTextView tvDeviceSuggestTip, CustomFontTextView tvEnvHumValue,
      CustomFontTextView tvHumidification, CustomFontTextView tvHumidityCoverView,
      CustomFontTextView tvLampSwitchCoverView, CustomFontTextView tvLockCoverView,
      CustomFontTextView tvSchedulerCoverView, CustomFontTextView tvWaterPumpCoverView,
      CustomFontTextView waterPumpText, ImageView wdIcon, CustomFontTextView wdText) {
    // _localFieldCount sizes the superclass table of observed values; the dehumidifier binding,
    // for comparison, passes 2 for its two included bindings. It has to be passed before the
    // fields are assigned because the superclass constructor runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBlack = actionbarBlack;
    this.anionIcon = anionIcon;
    this.anionText = anionText;
    this.cLockIcon = cLockIcon;
    this.cLockText = cLockText;
    this.frSetHumidity = frSetHumidity;
    this.ivBacteriolysis = ivBacteriolysis;
    this.ivBacteriolysisGif = ivBacteriolysisGif;
    this.ivCatalystRegeneration = ivCatalystRegeneration;
    this.ivCatalystRegenerationGif = ivCatalystRegenerationGif;
    this.ivDeviceError = ivDeviceError;
    this.ivDeviceSuggest = ivDeviceSuggest;
    this.ivHumidification = ivHumidification;
    this.ivWaterPumpIcon = ivWaterPumpIcon;
    this.llBacteriolysis = llBacteriolysis;
    this.llCatalystRegeneration = llCatalystRegeneration;
    this.llSetHumidity = llSetHumidity;
    this.llSpeed = llSpeed;
    this.mrvMode = mrvMode;
    this.onoffSwitch = onoffSwitch;
    this.rlAnion = rlAnion;
    this.rlArcView = rlArcView;
    this.rlBottomView = rlBottomView;
    this.rlDeviceError = rlDeviceError;
    this.rlDeviceLoading = rlDeviceLoading;
    this.rlDeviceSuggest = rlDeviceSuggest;
    this.rlDeviceSwitch = rlDeviceSwitch;
    this.rlEnvData = rlEnvData;
    this.rlEnvTemp = rlEnvTemp;
    this.rlHumidification = rlHumidification;
    this.rlLampSwitch = rlLampSwitch;
    this.rlLock = rlLock;
    this.rlRootView = rlRootView;
    this.rlScheduler = rlScheduler;
    this.rlWaterPump = rlWaterPump;
    this.rpRoomHumidity = rpRoomHumidity;
    this.ryWindMode = ryWindMode;
    this.ryWindSpeed = ryWindSpeed;
    this.sbLampSwitch = sbLampSwitch;
    this.scrollView2 = scrollView2;
    this.setWindTitle = setWindTitle;
    this.switchAnion = switchAnion;
    this.switchCLock = switchCLock;
    this.switchText = switchText;
    this.switchWaterPump = switchWaterPump;
    this.timeIcon = timeIcon;
    this.tvAnionCoverView = tvAnionCoverView;
    this.tvDeviceError = tvDeviceError;
    this.tvDeviceSuggest = tvDeviceSuggest;
    this.tvDeviceSuggestTip = tvDeviceSuggestTip;
    this.tvEnvHumValue = tvEnvHumValue;
    this.tvHumidification = tvHumidification;
    this.tvHumidityCoverView = tvHumidityCoverView;
    this.tvLampSwitchCoverView = tvLampSwitchCoverView;
    this.tvLockCoverView = tvLockCoverView;
    this.tvSchedulerCoverView = tvSchedulerCoverView;
    this.tvWaterPumpCoverView = tvWaterPumpCoverView;
    this.waterPumpText = waterPumpText;
    this.wdIcon = wdIcon;
    this.wdText = wdText;
  }

  /**
   * Suits callers that know the future parent: passing false for attachToRoot lets the inflater
   * use root's layout parameters without adding the new view to it.
   */
  @NonNull
  public static DeyeLoopFanBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeyeLoopFanBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for the new hierarchy. The component is passed along as given, and may be null.
    return ViewDataBinding.<DeyeLoopFanBaseUiBinding>inflateInternal(inflater, R.layout.deye_loop_fan_base_ui, root, attachToRoot, component);
  }

  @NonNull
  public static DeyeLoopFanBaseUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so no parent layout parameters are applied and the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeyeLoopFanBaseUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<DeyeLoopFanBaseUiBinding>inflateInternal(inflater, R.layout.deye_loop_fan_base_ui, null, false, component);
  }

  /**
   * Used for a view that was already inflated, such as one from a plain LayoutInflater or from an
   * activity's content view: it binds the existing hierarchy instead of inflating a new one.
   */
  public static DeyeLoopFanBaseUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeyeLoopFanBaseUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind is the inherited ViewDataBinding lookup keyed by this layout id. It
    // returns a plain ViewDataBinding, so the cast narrows the result to this type and throws
    // ClassCastException if a binding of another layout comes back.
    return (DeyeLoopFanBaseUiBinding)bind(component, view, R.layout.deye_loop_fan_base_ui);
  }
}

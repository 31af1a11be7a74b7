/*
 * Declares typed final references to the views of the deye_quilt_dryer_base_ui layout, plus three
 * nested bindings for included layouts, along with static factories that produce a binding for
 * that layout. The protected constructor hands the root and the observed-field count to
 * ViewDataBinding, then stores each remaining argument unchanged in its same-named field; a
 * subclass supplies those values. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads that take no
 * component fill it from DataBindingUtil.getDefaultComponent().
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.views.CustomFontTextView;
import com.calsaria.views.ObservableScrollView;
import com.calsaria.views.button.SwitchButton;
import com.calsaria.views.recycleview.QuiltDryerModeRecyclerView;
import com.eldavan.R;

public abstract class DeyeQuiltDryerBaseUiBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included action-bar layout rather than a view, so its inner views
     * are reached through that binding.
     */
    @NonNull
    public final ActionbarViewPurpleBinding actionbarBlack;

    @NonNull
    public final TextView cLockText;

    @NonNull
    public final TextView cSterilizationSwitchText;

    /**
     * Binding of an included layout; inModeBakingQuiltTime has the same binding type, so both come
     * from one layout but hold separate view instances.
     */
    @NonNull
    public final QuiltDryerTimeSetLayoutBinding inModeAcarusKillingTime;

    @NonNull
    public final QuiltDryerTimeSetLayoutBinding inModeBakingQuiltTime;

    @NonNull
    public final ImageView ivDeviceError;

    @NonNull
    public final ImageView ivShowModeTip;

    /**
     * Declared as a custom RecyclerView subtype, so the layout must use that exact class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final QuiltDryerModeRecyclerView mrvMode;

    @NonNull
    public final ImageView onoffSwitch;

    @NonNull
    public final RelativeLayout rlAcarusKillingTime;

    @NonNull
    public final RelativeLayout rlArcView;

    @NonNull
    public final RelativeLayout rlBakingQuiltTime;

    @NonNull
    public final RelativeLayout rlBottomView;

    @NonNull
    public final RelativeLayout rlCurrentMode;

    @NonNull
    public final RelativeLayout rlDeviceError;

    @NonNull
    public final RelativeLayout rlDeviceLoading;

    @NonNull
    public final RelativeLayout rlDeviceSwitch;

    @NonNull
    public final RelativeLayout rlEnvData;

    @NonNull
    public final RelativeLayout rlLock;

    @NonNull
    public final RelativeLayout rlMode;

    @NonNull
    public final RelativeLayout rlModeTip;

    @NonNull
    public final RelativeLayout rlModeWarmWindSpeed;

    @NonNull
    public final RelativeLayout rlRootView;

    @NonNull
    public final RelativeLayout rlScheduler;

    @NonNull
    public final RelativeLayout rlSterilizationSwitch;

    @NonNull
    public final RelativeLayout rlWarmQuiltMode;

    /**
     * Declared as plain RecyclerView, unlike mrvMode, so only the base RecyclerView API is
     * reachable through this field and its twin ryWarmQuiltMode.
     */
    @NonNull
    public final RecyclerView ryModeWarmWindSpeed;

    @NonNull
    public final RecyclerView ryWarmQuiltMode;

    @NonNull
    public final ObservableScrollView scrollView2;

    @NonNull
    public final SwitchButton switchCLock;

    @NonNull
    public final SwitchButton switchSterilizationSwitch;

    @NonNull
    public final TextView switchText;

    /**
     * Some cover views are typed CustomFontTextView while others, such as tvLockCoverView, are
     * plain TextView; code handling all of them together can rely only on the TextView type.
     */
    @NonNull
    public final CustomFontTextView tvAcarusKillingCoverView;

    /**
     * Typed as Button while its matching tip field is a TextView; each field type must agree with
     * the element in the layout, or the subclass cast fails at inflation.
     */
    @NonNull
    public final Button tvAcarusKillingTime;

    @NonNull
    public final TextView tvAcarusKillingTimeTip;

    @NonNull
    public final CustomFontTextView tvBakingQuiltCoverView;

    @NonNull
    public final Button tvBakingQuiltTime;

    @NonNull
    public final TextView tvBakingQuiltTimeTip;

    @NonNull
    public final CustomFontTextView tvCurrentMode;

    @NonNull
    public final TextView tvCurrentModeTip;

    @NonNull
    public final TextView tvDeviceError;

    @NonNull
    public final TextView tvLockCoverView;

    @NonNull
    public final TextView tvModeBottomTip;

    @NonNull
    public final TextView tvModeTip;

    @NonNull
    public final Button tvModeWarmWindSpeedTime;

    @NonNull
    public final CustomFontTextView tvModeWarmWindSpeedTimeCoverView;

    @NonNull
    public final TextView tvModeWarmWindSpeedTip;

    @NonNull
    public final TextView tvSchedulerCoverView;

    @NonNull
    public final TextView tvSchedulerText;

    @NonNull
    public final TextView tvSterilizationSwitchCoverView;

    @NonNull
    public final TextView tvWarmQuiltModeTip;

    /**
     * The parameters follow the same order as the fields, and a subclass passes its cast views in
     * exactly that order; swapping two arguments of one type would compile but store the wrong
     * view.
     */
    protected DeyeQuiltDryerBaseUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionbarViewPurpleBinding actionbarBlack, TextView cLockText,
        TextView cSterilizationSwitchText, QuiltDryerTimeSetLayoutBinding inModeAcarusKillingTime,
        QuiltDryerTimeSetLayoutBinding inModeBakingQuiltTime, ImageView ivDeviceError,
        ImageView ivShowModeTip, QuiltDryerModeRecyclerView mrvMode, ImageView onoffSwitch,
        RelativeLayout rlAcarusKillingTime, RelativeLayout rlArcView,
        RelativeLayout rlBakingQuiltTime, RelativeLayout rlBottomView,
        RelativeLayout rlCurrentMode, RelativeLayout rlDeviceError,
        RelativeLayout rlDeviceLoading, RelativeLayout rlDeviceSwitch, RelativeLayout rlEnvData,
        RelativeLayout rlLock, RelativeLayout rlMode, RelativeLayout rlModeTip,
        RelativeLayout rlModeWarmWindSpeed, RelativeLayout rlRootView, RelativeLayout rlScheduler,
        RelativeLayout rlSterilizationSwitch, RelativeLayout rlWarmQuiltMode,
        RecyclerView ryModeWarmWindSpeed, RecyclerView ryWarmQuiltMode,
        ObservableScrollView scrollView2, SwitchButton switchCLock,
        SwitchButton switchSterilizationSwitch, TextView switchText,
        CustomFontTextView tvAcarusKillingCoverView, Button tvAcarusKillingTime,
        TextView tvAcarusKillingTimeTip, CustomFontTextView tvBakingQuiltCoverView,
        Button tvBakingQuiltTime, TextView tvBakingQuiltTimeTip,
        CustomFontTextView tvCurrentMode, TextView tvCurrentModeTip, TextView tvDeviceError,
        TextView tvLockCoverView, TextView tvModeBottomTip, TextView tvModeTip,
        Button tvModeWarmWindSpeedTime, CustomFontTextView tvModeWarmWindSpeedTimeCoverView,
        TextView tvModeWarmWindSpeedTip, TextView tvSchedulerCoverView, TextView tvSchedulerText,
        TextView tvSterilizationSwitchCoverView, TextView tvWarmQuiltModeTip) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields, and it must equal the
        // number of field ids the subclass listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbarBlack = actionbarBlack;
        this.cLockText = cLockText;
        this.cSterilizationSwitchText = cSterilizationSwitchText;
        this.inModeAcarusKillingTime = inModeAcarusKillingTime;
        this.inModeBakingQuiltTime = inModeBakingQuiltTime;
        this.ivDeviceError = ivDeviceError;
        this.ivShowModeTip = ivShowModeTip;
        this.mrvMode = mrvMode;
        this.onoffSwitch = onoffSwitch;
        this.rlAcarusKillingTime = rlAcarusKillingTime;
        this.rlArcView = rlArcView;
        this.rlBakingQuiltTime = rlBakingQuiltTime;
        this.rlBottomView = rlBottomView;
        this.rlCurrentMode = rlCurrentMode;
        this.rlDeviceError = rlDeviceError;
        this.rlDeviceLoading = rlDeviceLoading;
        this.rlDeviceSwitch = rlDeviceSwitch;
        this.rlEnvData = rlEnvData;
        this.rlLock = rlLock;
        this.rlMode = rlMode;
        this.rlModeTip = rlModeTip;
        this.rlModeWarmWindSpeed = rlModeWarmWindSpeed;
        this.rlRootView = rlRootView;
        this.rlScheduler = rlScheduler;
        this.rlSterilizationSwitch = rlSterilizationSwitch;
        this.rlWarmQuiltMode = rlWarmQuiltMode;
        this.ryModeWarmWindSpeed = ryModeWarmWindSpeed;
        this.ryWarmQuiltMode = ryWarmQuiltMode;
        this.scrollView2 = scrollView2;
        this.switchCLock = switchCLock;
        this.switchSterilizationSwitch = switchSterilizationSwitch;
        this.switchText = switchText;
        this.tvAcarusKillingCoverView = tvAcarusKillingCoverView;
        this.tvAcarusKillingTime = tvAcarusKillingTime;
        this.tvAcarusKillingTimeTip = tvAcarusKillingTimeTip;
        this.tvBakingQuiltCoverView = tvBakingQuiltCoverView;
        this.tvBakingQuiltTime = tvBakingQuiltTime;
        this.tvBakingQuiltTimeTip = tvBakingQuiltTimeTip;
        this.tvCurrentMode = tvCurrentMode;
        this.tvCurrentModeTip = tvCurrentModeTip;
        this.tvDeviceError = tvDeviceError;
        this.tvLockCoverView = tvLockCoverView;
        this.tvModeBottomTip = tvModeBottomTip;
        this.tvModeTip = tvModeTip;
        this.tvModeWarmWindSpeedTime = tvModeWarmWindSpeedTime;
        this.tvModeWarmWindSpeedTimeCoverView = tvModeWarmWindSpeedTimeCoverView;
        this.tvModeWarmWindSpeedTip = tvModeWarmWindSpeedTip;
        this.tvSchedulerCoverView = tvSchedulerCoverView;
        this.tvSchedulerText = tvSchedulerText;
        this.tvSterilizationSwitchCoverView = tvSterilizationSwitchCoverView;
        this.tvWarmQuiltModeTip = tvWarmQuiltModeTip;
    }

    @NonNull
    public static DeyeQuiltDryerBaseUiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which stays null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeyeQuiltDryerBaseUiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the view is returned detached.
        return ViewDataBinding.<DeyeQuiltDryerBaseUiBinding>inflateInternal(inflater, R.layout.deye_quilt_dryer_base_ui, root, attachToRoot, component);
    }

    @NonNull
    public static DeyeQuiltDryerBaseUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout_ attributes on the root element get no parent
        // to interpret them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeyeQuiltDryerBaseUiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false returns the inflated view detached from any parent.
        return ViewDataBinding.<DeyeQuiltDryerBaseUiBinding>inflateInternal(inflater, R.layout.deye_quilt_dryer_base_ui, null, false, component);
    }

    public static DeyeQuiltDryerBaseUiBinding bind(@NonNull View view) {
        // The view must already be the inflated root of deye_quilt_dryer_base_ui, since binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeyeQuiltDryerBaseUiBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the binding produced for this layout id being a subclass of this
        // type.
        return (DeyeQuiltDryerBaseUiBinding)bind(component, view, R.layout.deye_quilt_dryer_base_ui);
    }
}

/*
 * Exposes the twenty-five view handles of home_equipment_frg as final fields. Among them are a
 * banner pager, a device RecyclerView, a SmartRefreshLayout, temperature, humidity, weather and
 * location text views, and the binding of an included no-network layout. Static inflate and bind
 * methods create a binding for that layout or attach one to an existing view. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to their
 * Object-component variants, which pass R.layout.home_equipment_frg to ViewDataBinding. Because
 * the class is abstract, a subclass must locate every view and pass it to the protected
 * constructor in its parameter order.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsaria.views.CustomFontTextView;
import com.eldavan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeEquipmentFrgBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final TextView boundedDeviceListTitle;

    @NonNull
    public final LinearLayout flHumidityTip;

    @NonNull
    public final LinearLayout flTemp;

    /**
     * iNoNet is the binding of an included layout, not a View, so its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final BrokenNetworkBinding iNoNet;

    @NonNull
    public final ImageView ivAddDevice;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivScanAddDevice;

    @NonNull
    public final ImageView ivWeather;

    @NonNull
    public final RelativeLayout rlEnvValue;

    @NonNull
    public final RelativeLayout rlHeadLayout;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlRootView;

    /**
     * rlView is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View rlView;

    @NonNull
    public final RecyclerView ryDeviceList;

    @NonNull
    public final SmartRefreshLayout srlRefreshLayout;

    @NonNull
    public final CustomFontTextView tvHumidity;

    @NonNull
    public final CustomFontTextView tvHumidityTip;

    @NonNull
    public final CustomFontTextView tvHumidityUnit;

    @NonNull
    public final CustomFontTextView tvLocation;

    @NonNull
    public final CustomFontTextView tvLocationTip;

    @NonNull
    public final CustomFontTextView tvTemp;

    @NonNull
    public final CustomFontTextView tvTempTip;

    @NonNull
    public final CustomFontTextView tvTempUnit;

    @NonNull
    public final CustomFontTextView tvWeather;

    /**
     * Parameters follow alphabetical field order, and each argument is stored unchanged. A
     * subclass that passes views out of order would therefore swap fields of the same type, such
     * as the nine CustomFontTextViews, with no error.
     */
    protected HomeEquipmentFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerView, TextView boundedDeviceListTitle, LinearLayout flHumidityTip,
        LinearLayout flTemp, BrokenNetworkBinding iNoNet, ImageView ivAddDevice,
        ImageView ivLocation, ImageView ivScanAddDevice, ImageView ivWeather,
        RelativeLayout rlEnvValue, RelativeLayout rlHeadLayout, RelativeLayout rlLocation,
        RelativeLayout rlRootView, View rlView, RecyclerView ryDeviceList,
        SmartRefreshLayout srlRefreshLayout, CustomFontTextView tvHumidity,
        CustomFontTextView tvHumidityTip, CustomFontTextView tvHumidityUnit,
        CustomFontTextView tvLocation, CustomFontTextView tvLocationTip,
        CustomFontTextView tvTemp, CustomFontTextView tvTempTip, CustomFontTextView tvTempUnit,
        CustomFontTextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.boundedDeviceListTitle = boundedDeviceListTitle;
        this.flHumidityTip = flHumidityTip;
        this.flTemp = flTemp;
        this.iNoNet = iNoNet;
        this.ivAddDevice = ivAddDevice;
        this.ivLocation = ivLocation;
        this.ivScanAddDevice = ivScanAddDevice;
        this.ivWeather = ivWeather;
        this.rlEnvValue = rlEnvValue;
        this.rlHeadLayout = rlHeadLayout;
        this.rlLocation = rlLocation;
        this.rlRootView = rlRootView;
        this.rlView = rlView;
        this.ryDeviceList = ryDeviceList;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvHumidity = tvHumidity;
        this.tvHumidityTip = tvHumidityTip;
        this.tvHumidityUnit = tvHumidityUnit;
        this.tvLocation = tvLocation;
        this.tvLocationTip = tvLocationTip;
        this.tvTemp = tvTemp;
        this.tvTempTip = tvTempTip;
        this.tvTempUnit = tvTempUnit;
        this.tvWeather = tvWeather;
    }

    @NonNull
    public static HomeEquipmentFrgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeEquipmentFrgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths that take a parent end here, passing the layout id along with the
        // untyped component.
        return ViewDataBinding.<HomeEquipmentFrgBinding>inflateInternal(inflater, R.layout.home_equipment_frg, root, attachToRoot, component);
    }

    @NonNull
    public static HomeEquipmentFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static HomeEquipmentFrgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root receives no container layout params and stays
        // detached.
        return ViewDataBinding.<HomeEquipmentFrgBinding>inflateInternal(inflater, R.layout.home_equipment_frg, null, false, component);
    }

    public static HomeEquipmentFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static HomeEquipmentFrgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated home_equipment_frg layout, since the returned
        // binding is cast to this type.
        return (HomeEquipmentFrgBinding)bind(component, view, R.layout.home_equipment_frg);
    }
}

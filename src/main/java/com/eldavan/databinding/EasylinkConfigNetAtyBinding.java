/*
 * Declares the typed view handles for the easylink_config_net_aty layout and the static entry
 * points that create a binding for it or attach one to an existing view. Each inflate or bind
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its Object-component variant, which passes R.layout.easylink_config_net_aty to
 * ViewDataBinding. EasylinkConfigNetAtyBindingImpl then locates the views and fills the four final
 * fields through the protected constructor. The actionbar field holds the binding of an included
 * layout rather than a plain view.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;
import com.zhouyou.view.seekbar.SignSeekBar;

/**
 * Abstract, so callers depend only on the field names while the view lookup and rebind logic live
 * in EasylinkConfigNetAtyBindingImpl.
 */
public abstract class EasylinkConfigNetAtyBinding extends ViewDataBinding {

    @NonNull
    public final ActionbarViewWhiteBinding actionbar;

    @NonNull
    public final RelativeLayout rlWifiPwd;

    @NonNull
    public final SignSeekBar sbConfig;

    @NonNull
    public final TextView tvConfigNetTip;

    /**
     * _localFieldCount is the number of observed slots the base class tracks; the Impl passes 1
     * for the included action bar binding. The fields are final, so every view must already be
     * found before this constructor runs.
     */
    protected EasylinkConfigNetAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionbarViewWhiteBinding actionbar, RelativeLayout rlWifiPwd, SignSeekBar sbConfig,
        TextView tvConfigNetTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.rlWifiPwd = rlWifiPwd;
        this.sbConfig = sbConfig;
        this.tvConfigNetTip = tvConfigNetTip;
    }

    @NonNull
    public static EasylinkConfigNetAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller must add the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static EasylinkConfigNetAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EasylinkConfigNetAtyBinding>inflateInternal(inflater, R.layout.easylink_config_net_aty, root, attachToRoot, component);
    }

    @NonNull
    public static EasylinkConfigNetAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static EasylinkConfigNetAtyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container and
        // stays detached.
        return ViewDataBinding.<EasylinkConfigNetAtyBinding>inflateInternal(inflater, R.layout.easylink_config_net_aty, null, false, component);
    }

    public static EasylinkConfigNetAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static EasylinkConfigNetAtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view that was already inflated from this layout, so view
        // should be the root of easylink_config_net_aty for the cast to hold.
        return (EasylinkConfigNetAtyBinding)bind(component, view, R.layout.easylink_config_net_aty);
    }
}

/*
 * Concrete binding for config_wifi_info_aty. It unpacks a 17-slot bindings array into the base
 * class fields, keeps the included action bar as its one observed field, and toggles the 5 GHz
 * notice row from is5GWiFi. Dirty bits record what changed: 0x1 the action bar, 0x4 is5GWiFi, and
 * 0x8 a full invalidation. Setters and field callbacks set bits and request a rebind.
 * executeBindings later snapshots the bits, applies the row visibility when 0x4 or 0x8 is present,
 * then runs the action bar binding.
 */
package com.eldavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConfigWifiInfoAtyBindingImpl extends ConfigWifiInfoAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, rl5gWifi at 1, the action bar include at 2, and 14 id-mapped
        // views at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.rl_location_disable, 3);
        sViewsWithIds.put(com.eldavan.R.id.tv_open_location_switch_title, 4);
        sViewsWithIds.put(com.eldavan.R.id.tv_open_location_switch_tip, 5);
        sViewsWithIds.put(com.eldavan.R.id.tv_open_location, 6);
        sViewsWithIds.put(com.eldavan.R.id.rl_location_enable, 7);
        sViewsWithIds.put(com.eldavan.R.id.rl_wifi_ssid, 8);
        sViewsWithIds.put(com.eldavan.R.id.tv_wifi_name, 9);
        sViewsWithIds.put(com.eldavan.R.id.tv_change_wifi, 10);
        sViewsWithIds.put(com.eldavan.R.id.rl_wifi_pwd, 11);
        sViewsWithIds.put(com.eldavan.R.id.ed_wifi_password, 12);
        sViewsWithIds.put(com.eldavan.R.id.cb_hiddenPwd, 13);
        sViewsWithIds.put(com.eldavan.R.id.tv_5g_wifi, 14);
        sViewsWithIds.put(com.eldavan.R.id.tv_next_step, 15);
        sViewsWithIds.put(com.eldavan.R.id.tv_use_softap, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ConfigWifiInfoAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ConfigWifiInfoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rl5gWifi comes from slot 1, which has no entry in sViewsWithIds. It is located through
        // its view tag rather than its id.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[2]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on rl5gWifi once it has been mapped, as is done for the root view.
        this.rl5gWifi.setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. executeBindings still recomputes the 5 GHz row, because the
                // 0xc mask covers both 0x4 and 0x8.
                mDirtyFlags = 0x8L;
        }
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // The value is unboxed, so a null Boolean throws NullPointerException. Ids other than
            // 4 and 3 return false.
            setIsLocationEnable((Boolean) variable);
        }
        else if (3 == variableId) {
            setIs5GWiFi((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocationEnable(boolean IsLocationEnable) {
        this.mIsLocationEnable = IsLocationEnable;
    }
    @Override
    public void setIs5GWiFi(boolean Is5GWiFi) {
        // Sets bit 0x4, notifies property id 3 and requests a rebind, so the visibility of
        // rl5gWifi follows the new value.
        this.mIs5GWiFi = Is5GWiFi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.eldavan.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; the rest of the method works on
            // the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean is5GWiFi = mIs5GWiFi;
        int rl5gWifiVisibility = 0;

        // 0xc is 0x4 | 0x8, so the row is recomputed only after an is5GWiFi write or a full
        // invalidation. For example, flags of 0x1 from an action bar change give 0x1 & 0xc = 0,
        // and the row is left alone. Flags of 0x8 give 0x8, so the row is recomputed.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (is5GWiFi) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the 5 GHz hint is only shown for a 5 GHz network
            rl5gWifiVisibility = is5GWiFi ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applied under the same mask, so rl5gWifi keeps its last visibility when only the
            // action bar changed.
            this.rl5gWifi.setVisibility(rl5gWifiVisibility);
        }
        // The included action bar binding runs last, whichever bits were set.
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the inflated layout's views by index and keeps one included action-bar binding in step
 * with it. The static tables describe a 60-slot array for mapBindings: slot 0 is the root view,
 * slot 1 the included action bar, and slots 2 to 59 the views with ids. The private constructor
 * casts each slot into the fields declared by the base class. The only observed field is the
 * action bar, at local field id 0; its changes set bit 0x1 of mDirtyFlags, while invalidateAll
 * sets bit 0x2. executeBindings clears the flags and only runs the action bar's pending bindings,
 * because this class binds no expressions of its own.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.R;

public class DeyeLoopFanBaseUiBindingImpl extends DeyeLoopFanBaseUiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        // The view at slot 0 holds one include, whose binding goes into slot 1 and is inflated
        // from actionbar_view_purple; the 60 given to IncludedLayouts must equal the array size
        // passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_purple"},
            new int[] {1},
            new int[] {R.layout.actionbar_view_purple});
        // Maps each view id to its slot, from 2 up to 59, so mapBindings can place each view it
        // finds under the root; a new id needs an unused slot below 60 and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.rl_env_data, 3);
        sViewsWithIds.put(R.id.rl_device_error, 4);
        sViewsWithIds.put(R.id.iv_device_error, 5);
        sViewsWithIds.put(R.id.tv_device_error, 6);
        sViewsWithIds.put(R.id.rl_env_temp, 7);
        sViewsWithIds.put(R.id.tv_env_hum_value, 8);
        sViewsWithIds.put(R.id.ll_catalyst_regeneration, 9);
        sViewsWithIds.put(R.id.iv_catalyst_regeneration, 10);
        sViewsWithIds.put(R.id.iv_catalyst_regeneration_gif, 11);
        sViewsWithIds.put(R.id.ll_bacteriolysis, 12);
        sViewsWithIds.put(R.id.iv_bacteriolysis, 13);
        sViewsWithIds.put(R.id.iv_bacteriolysis_gif, 14);
        sViewsWithIds.put(R.id.rl_humidification, 15);
        sViewsWithIds.put(R.id.tv_humidification, 16);
        sViewsWithIds.put(R.id.iv_humidification, 17);
        sViewsWithIds.put(R.id.rl_arc_view, 18);
        sViewsWithIds.put(R.id.rp_room_humidity, 19);
        sViewsWithIds.put(R.id.rl_device_suggest, 20);
        sViewsWithIds.put(R.id.iv_device_suggest, 21);
        sViewsWithIds.put(R.id.tv_device_suggest_tip, 22);
        sViewsWithIds.put(R.id.tv_device_suggest, 23);
        sViewsWithIds.put(R.id.mrv_mode, 24);
        sViewsWithIds.put(R.id.fr_set_humidity, 25);
        sViewsWithIds.put(R.id.ll_set_humidity, 26);
        sViewsWithIds.put(R.id.ry_wind_mode, 27);
        sViewsWithIds.put(R.id.tv_humidity_cover_view, 28);
        sViewsWithIds.put(R.id.ll_speed, 29);
        sViewsWithIds.put(R.id.set_wind_title, 30);
        sViewsWithIds.put(R.id.ry_wind_speed, 31);
        sViewsWithIds.put(R.id.rl_water_pump, 32);
        sViewsWithIds.put(R.id.iv_water_pump_icon, 33);
        sViewsWithIds.put(R.id.water_pump_text, 34);
        sViewsWithIds.put(R.id.switch_water_pump, 35);
        sViewsWithIds.put(R.id.tv_water_pump_cover_view, 36);
        sViewsWithIds.put(R.id.rl_anion, 37);
        sViewsWithIds.put(R.id.anion_icon, 38);
        sViewsWithIds.put(R.id.anion_text, 39);
        sViewsWithIds.put(R.id.switch_anion, 40);
        sViewsWithIds.put(R.id.tv_anion_cover_view, 41);
        sViewsWithIds.put(R.id.rl_lamp_switch, 42);
        sViewsWithIds.put(R.id.wd_icon, 43);
        sViewsWithIds.put(R.id.wd_text, 44);
        sViewsWithIds.put(R.id.sb_lamp_switch, 45);
        sViewsWithIds.put(R.id.tv_lamp_switch_cover_view, 46);
        sViewsWithIds.put(R.id.rl_lock, 47);
        sViewsWithIds.put(R.id.c_lock_icon, 48);
        sViewsWithIds.put(R.id.c_lock_text, 49);
        sViewsWithIds.put(R.id.switch_c_lock, 50);
        sViewsWithIds.put(R.id.tv_lock_cover_view, 51);
        sViewsWithIds.put(R.id.rl_scheduler, 52);
        sViewsWithIds.put(R.id.time_icon, 53);
        sViewsWithIds.put(R.id.tv_scheduler_cover_view, 54);
        sViewsWithIds.put(R.id.rl_bottom_view, 55);
        sViewsWithIds.put(R.id.rl_device_switch, 56);
        sViewsWithIds.put(R.id.onoff_switch, 57);
        sViewsWithIds.put(R.id.switch_text, 58);
        sViewsWithIds.put(R.id.rl_device_loading, 59);
    }

    public DeyeLoopFanBaseUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once and fills a 60-element array, whose length must exceed the
        // highest slot in either table, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private DeyeLoopFanBaseUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only actionbarBlack. Each other
        // argument is a slot from the tables cast to the type declared in the base class, so a
        // view whose type changes in the layout needs its cast changed too, or inflation fails
        // with a ClassCastException; bindings[0] is the root, stored as rlRootView.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewPurpleBinding) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (com.calsaria.views.CustomFontTextView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (com.calsaria.views.CustomFontTextView) bindings[49]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (com.calsaria.views.recycleview.LoopFanModeRecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.calsaria.views.ArcView) bindings[19]
            , (com.calsaria.views.recycleview.LoopFanWindModeRecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.calsaria.views.button.SwitchButton) bindings[45]
            , (com.calsaria.views.ObservableScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.calsaria.views.button.SwitchButton) bindings[40]
            , (com.calsaria.views.button.SwitchButton) bindings[50]
            , (com.calsaria.views.CustomFontTextView) bindings[58]
            , (com.calsaria.views.button.SwitchButton) bindings[35]
            , (android.widget.ImageView) bindings[53]
            , (com.calsaria.views.CustomFontTextView) bindings[41]
            , (com.calsaria.views.CustomFontTextView) bindings[6]
            , (com.calsaria.views.CustomFontTextView) bindings[23]
            , (com.calsaria.views.CustomFontTextView) bindings[22]
            , (com.calsaria.views.CustomFontTextView) bindings[8]
            , (com.calsaria.views.CustomFontTextView) bindings[16]
            , (com.calsaria.views.CustomFontTextView) bindings[28]
            , (com.calsaria.views.CustomFontTextView) bindings[46]
            , (com.calsaria.views.CustomFontTextView) bindings[51]
            , (com.calsaria.views.CustomFontTextView) bindings[54]
            , (com.calsaria.views.CustomFontTextView) bindings[36]
            , (com.calsaria.views.CustomFontTextView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (com.calsaria.views.CustomFontTextView) bindings[44]
            );
        // Makes this binding the container of the included action bar, so rebind requests from the
        // action bar are routed through this binding.
        setContainedBinding(this.actionbarBlack);
        // Clears the tag the root carried from inflation, which mapping used to recognise it;
        // setRootTag then records this binding on the root view.
        this.rlRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies above the single mapped flag 0x1, so it marks a full rebind without
                // claiming that the action bar changed.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation to the included binding before scheduling this binding's
        // own rebind.
        actionbarBlack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use, and the included binding is
            // checked after that lock is released; either source alone makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBlack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as accepted, storing nothing and
        // requesting no rebind.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBlack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included action bar, matching the field count of 1 given to the
        // base class; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarBlack((com.eldavan.databinding.ActionbarViewPurpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarBlack(com.eldavan.databinding.ActionbarViewPurpleBinding ActionbarBlack, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Sets bit 0x1 under the lock that executeBindings also takes to clear the flags, so
            // the update is never half-applied; returning true tells the caller to request a
            // rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the work starts, so a change arriving while the action bar
            // executes sets a fresh bit and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; there is nothing else to apply here.
        executeBindingsOn(actionbarBlack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarBlack
    flag mapping end*/
}

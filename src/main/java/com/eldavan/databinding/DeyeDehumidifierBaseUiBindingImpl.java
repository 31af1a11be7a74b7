/*
 * Binds the dehumidifier screen layout through the Android Data Binding library. A static table
 * gives each of 56 view slots its place, and the constructor resolves the root view into those
 * slots once and hands them to the superclass fields. Two nested layout bindings are kept as
 * observed children. Since the layout declares no variables, invalidation, pending-state checks,
 * lifecycle owners and executeBindings all forward to the action bar and humidity regulation child
 * bindings. One dirty-flag word, guarded by synchronizing on this, records whether the root or
 * either child needs a rebind.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.R;

public class DeyeDehumidifierBaseUiBindingImpl extends DeyeDehumidifierBaseUiBinding {

    /**
     * Describes the two include tags by the slot of their parent view: slot 0 (the root) holds the
     * action bar layout, whose binding lands in slot 2, and slot 1 (the humidity-setting
     * container) holds the humidity regulation layout, whose binding lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 56 must be one more than the highest slot used (55) and must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_purple"},
            new int[] {2},
            new int[] {R.layout.actionbar_view_purple});
        sIncludes.setIncludes(1, 
            new String[] {"humidity_regulation_layout"},
            new int[] {3},
            new int[] {R.layout.humidity_regulation_layout});
        // Maps each view id found under the root to the array slot it fills, from 4 to 55. Slots 0
        // to 3 are filled by tags and includes instead, so no id entry reaches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.rl_env_data, 5);
        sViewsWithIds.put(R.id.rl_device_error, 6);
        sViewsWithIds.put(R.id.iv_device_error, 7);
        sViewsWithIds.put(R.id.tv_device_error, 8);
        sViewsWithIds.put(R.id.rl_env_temp, 9);
        sViewsWithIds.put(R.id.temp_value, 10);
        sViewsWithIds.put(R.id.rl_defrosting, 11);
        sViewsWithIds.put(R.id.tv_defrosting, 12);
        sViewsWithIds.put(R.id.iv_defrosting, 13);
        sViewsWithIds.put(R.id.rl_arc_view, 14);
        sViewsWithIds.put(R.id.rp_room_humidity, 15);
        sViewsWithIds.put(R.id.rl_device_suggest, 16);
        sViewsWithIds.put(R.id.iv_device_suggest, 17);
        sViewsWithIds.put(R.id.tv_device_suggest_tip, 18);
        sViewsWithIds.put(R.id.tv_device_suggest, 19);
        sViewsWithIds.put(R.id.mrv_mode, 20);
        sViewsWithIds.put(R.id.fr_set_humidity, 21);
        sViewsWithIds.put(R.id.ll_set_humidity_reference, 22);
        sViewsWithIds.put(R.id.tv_set_humidity_reference, 23);
        sViewsWithIds.put(R.id.tv_humidity_cover_view, 24);
        sViewsWithIds.put(R.id.ll_speed, 25);
        sViewsWithIds.put(R.id.set_wind_title, 26);
        sViewsWithIds.put(R.id.ry_wind_speed, 27);
        sViewsWithIds.put(R.id.rl_water_pump, 28);
        sViewsWithIds.put(R.id.iv_water_pump_icon, 29);
        sViewsWithIds.put(R.id.water_pump_text, 30);
        sViewsWithIds.put(R.id.switch_water_pump, 31);
        sViewsWithIds.put(R.id.tv_water_pump_cover_view, 32);
        sViewsWithIds.put(R.id.rl_anion, 33);
        sViewsWithIds.put(R.id.anion_icon, 34);
        sViewsWithIds.put(R.id.anion_text, 35);
        sViewsWithIds.put(R.id.switch_anion, 36);
        sViewsWithIds.put(R.id.tv_anion_cover_view, 37);
        sViewsWithIds.put(R.id.rl_swing_wind, 38);
        sViewsWithIds.put(R.id.wd_icon, 39);
        sViewsWithIds.put(R.id.wd_text, 40);
        sViewsWithIds.put(R.id.switch_wd, 41);
        sViewsWithIds.put(R.id.tv_swing_wind_cover_view, 42);
        sViewsWithIds.put(R.id.rl_lock, 43);
        sViewsWithIds.put(R.id.c_lock_icon, 44);
        sViewsWithIds.put(R.id.c_lock_text, 45);
        sViewsWithIds.put(R.id.switch_c_lock, 46);
        sViewsWithIds.put(R.id.tv_lock_cover_view, 47);
        sViewsWithIds.put(R.id.rl_scheduler, 48);
        sViewsWithIds.put(R.id.time_icon, 49);
        sViewsWithIds.put(R.id.tv_scheduler_cover_view, 50);
        sViewsWithIds.put(R.id.rl_bottom_view, 51);
        sViewsWithIds.put(R.id.rl_device_switch, 52);
        sViewsWithIds.put(R.id.onoff_switch, 53);
        sViewsWithIds.put(R.id.switch_text, 54);
        sViewsWithIds.put(R.id.rl_device_loading, 55);
    }

    public DeyeDehumidifierBaseUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns a 56-entry array indexed by slot, and
        // the private constructor below casts each entry to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private DeyeDehumidifierBaseUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed slot to each included binding, matching
        // localFieldId 0 and 1 in onFieldChange. The cast arguments follow the superclass
        // parameter order, which is sorted by field name, so slot numbers jump around: for example
        // anionIcon takes slot 34 and frSetHumidity takes slot 21, as set in the id table above.
        super(bindingComponent, root, 2
            , (com.eldavan.databinding.ActionbarViewPurpleBinding) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (com.calsaria.views.CustomFontTextView) bindings[35]
            , (android.widget.ImageView) bindings[44]
            , (com.calsaria.views.CustomFontTextView) bindings[45]
            , (android.widget.FrameLayout) bindings[21]
            , (com.eldavan.databinding.HumidityRegulationLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.calsaria.views.recycleview.DehumidifierModeRecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.calsaria.views.ArcView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.calsaria.views.ObservableScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.calsaria.views.button.SwitchButton) bindings[36]
            , (com.calsaria.views.button.SwitchButton) bindings[46]
            , (com.calsaria.views.CustomFontTextView) bindings[54]
            , (com.calsaria.views.button.SwitchButton) bindings[31]
            , (com.calsaria.views.button.SwitchButton) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[49]
            , (com.calsaria.views.CustomFontTextView) bindings[37]
            , (com.calsaria.views.CustomFontTextView) bindings[12]
            , (com.calsaria.views.CustomFontTextView) bindings[8]
            , (com.calsaria.views.CustomFontTextView) bindings[19]
            , (com.calsaria.views.CustomFontTextView) bindings[18]
            , (com.calsaria.views.CustomFontTextView) bindings[24]
            , (com.calsaria.views.CustomFontTextView) bindings[47]
            , (com.calsaria.views.CustomFontTextView) bindings[50]
            , (com.calsaria.views.CustomFontTextView) bindings[23]
            , (com.calsaria.views.CustomFontTextView) bindings[42]
            , (com.calsaria.views.CustomFontTextView) bindings[32]
            , (com.calsaria.views.CustomFontTextView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (com.calsaria.views.CustomFontTextView) bindings[40]
            );
        // Registers each included binding as a child of this one, so that its rebind requests are
        // routed through this binding rather than scheduled on their own.
        setContainedBinding(this.actionbarBlack);
        setContainedBinding(this.humiditySet);
        // These two views were located by their binding tags, not by id, so their tags are cleared
        // once lookup is done.
        this.llSetHumidity.setTag(null);
        this.rlRootView.setTag(null);
        // Marks the root so that this binding can be found from the root view later.
        setRootTag(root);
        // Must come after every field is set: it replaces the all-ones initial flags with just the
        // invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone stands for everything. Any child
                // bits set earlier are dropped since both children are invalidated directly on the
                // next lines.
                mDirtyFlags = 0x4L;
        }
        actionbarBlack.invalidateAll();
        humiditySet.invalidateAll();
        // Schedules executeBindings rather than running it inline; until then the flags keep
        // hasPendingBindings returning true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit, so the children are
            // not asked in that case.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work while this word is zero, for example after a change made
        // on the child alone, so both children are asked in turn.
        if (actionbarBlack.hasPendingBindings()) {
            return true;
        }
        if (humiditySet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that lifecycle-aware values inside the included layouts follow
        // the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBlack.setLifecycleOwner(lifecycleOwner);
        humiditySet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot index, bounded by the count of 2 given to the
        // superclass. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarBlack((com.eldavan.databinding.ActionbarViewPurpleBinding) object, fieldId);
            case 1 :
                return onChangeHumiditySet((com.eldavan.databinding.HumidityRegulationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarBlack(com.eldavan.databinding.ActionbarViewPurpleBinding ActionbarBlack, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 without touching the other bits, so several changes before the
                    // next rebind merge into one pass.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that this change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeHumiditySet(com.eldavan.databinding.HumidityRegulationLayoutBinding HumiditySet, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 marks the humidity regulation child the same way. Any other fieldId
                    // returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during execution
            // sets a fresh bit and leads to another pass rather than being absorbed by this one.
            mDirtyFlags = 0;
        }
        // With no variables in this layout, the only work is running each child's pending
        // bindings, action bar first.
        executeBindingsOn(actionbarBlack);
        executeBindingsOn(humiditySet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarBlack
        flag 1 (0x2L): humiditySet
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

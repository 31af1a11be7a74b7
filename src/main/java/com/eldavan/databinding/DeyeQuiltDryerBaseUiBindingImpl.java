/*
 * Ties a 51-slot view tree to typed fields. It holds three nested bindings: one action bar and two
 * copies of the time-set layout. The static tables tell mapBindings which slot each include and
 * each view with an id goes into. The private constructor then casts those slots into the
 * superclass fields. No layout variables are bound, so a binding pass only clears the dirty bits
 * and runs the three nested bindings. mDirtyFlags has one bit per nested binding plus an
 * invalidate-all bit; it is changed under this object's lock and cleared in executeBindings.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.BR;
import com.eldavan.R;

public class DeyeQuiltDryerBaseUiBindingImpl extends DeyeQuiltDryerBaseUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count and must equal the 51 given to mapBindings in the public
        // constructor. Slots 0–2 are the tagged containers, 3–5 the included layouts and 6–50 the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // Includes are keyed by the slot of their parent. Slot 0, the root RelativeLayout, holds
        // the action bar layout, which lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_purple"},
            new int[] {3},
            new int[] {R.layout.actionbar_view_purple});
        // Slots 1 and 2 each hold a copy of the same time-set layout, in slots 4 and 5. The
        // constructor passes slot 5 before slot 4 to the superclass, so changing these numbers
        // changes which field gets which copy.
        sIncludes.setIncludes(1, 
            new String[] {"quilt_dryer_time_set_layout"},
            new int[] {4},
            new int[] {R.layout.quilt_dryer_time_set_layout});
        sIncludes.setIncludes(2, 
            new String[] {"quilt_dryer_time_set_layout"},
            new int[] {5},
            new int[] {R.layout.quilt_dryer_time_set_layout});
        // Each entry maps a view id to the slot that mapBindings fills with that view. The numbers
        // are the indices the private constructor reads back, so a view added here also needs a
        // matching argument there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 6);
        sViewsWithIds.put(R.id.rl_env_data, 7);
        sViewsWithIds.put(R.id.rl_device_error, 8);
        sViewsWithIds.put(R.id.iv_device_error, 9);
        sViewsWithIds.put(R.id.tv_device_error, 10);
        sViewsWithIds.put(R.id.rl_mode_tip, 11);
        sViewsWithIds.put(R.id.tv_mode_tip, 12);
        sViewsWithIds.put(R.id.tv_mode_bottom_tip, 13);
        sViewsWithIds.put(R.id.rl_arc_view, 14);
        sViewsWithIds.put(R.id.rl_current_mode, 15);
        sViewsWithIds.put(R.id.tv_current_mode, 16);
        sViewsWithIds.put(R.id.tv_current_mode_tip, 17);
        sViewsWithIds.put(R.id.rl_mode, 18);
        sViewsWithIds.put(R.id.mrv_mode, 19);
        sViewsWithIds.put(R.id.rl_mode_warm_windSpeed, 20);
        sViewsWithIds.put(R.id.tv_mode_warm_windSpeed_tip, 21);
        sViewsWithIds.put(R.id.iv_show_mode_tip, 22);
        sViewsWithIds.put(R.id.tv_mode_warm_windSpeed_time, 23);
        sViewsWithIds.put(R.id.tv_mode_warm_windSpeed_time_cover_view, 24);
        sViewsWithIds.put(R.id.ry_mode_warm_windSpeed, 25);
        sViewsWithIds.put(R.id.tv_baking_quilt_time_tip, 26);
        sViewsWithIds.put(R.id.tv_baking_quilt_time, 27);
        sViewsWithIds.put(R.id.tv_baking_quilt_cover_view, 28);
        sViewsWithIds.put(R.id.tv_acarus_killing_time_tip, 29);
        sViewsWithIds.put(R.id.tv_acarus_killing_time, 30);
        sViewsWithIds.put(R.id.tv_acarus_killing_cover_view, 31);
        sViewsWithIds.put(R.id.rl_warm_quilt_mode, 32);
        sViewsWithIds.put(R.id.tv_warm_quilt_mode_tip, 33);
        sViewsWithIds.put(R.id.ry_warm_quilt_mode, 34);
        sViewsWithIds.put(R.id.rl_sterilization_switch, 35);
        sViewsWithIds.put(R.id.c_sterilization_switch_text, 36);
        sViewsWithIds.put(R.id.switch_sterilization_switch, 37);
        sViewsWithIds.put(R.id.tv_sterilization_switch_cover_view, 38);
        sViewsWithIds.put(R.id.rl_lock, 39);
        sViewsWithIds.put(R.id.c_lock_text, 40);
        sViewsWithIds.put(R.id.switch_c_lock, 41);
        sViewsWithIds.put(R.id.tv_lock_cover_view, 42);
        sViewsWithIds.put(R.id.rl_scheduler, 43);
        sViewsWithIds.put(R.id.tv_scheduler_text, 44);
        sViewsWithIds.put(R.id.tv_scheduler_cover_view, 45);
        sViewsWithIds.put(R.id.rl_bottom_view, 46);
        sViewsWithIds.put(R.id.rl_device_switch, 47);
        sViewsWithIds.put(R.id.onoff_switch, 48);
        sViewsWithIds.put(R.id.switch_text, 49);
        sViewsWithIds.put(R.id.rl_device_loading, 50);
    }

    /**
     * mapBindings walks the root once using both static tables and returns an Object[51]. The
     * private constructor then casts each entry of that array.
     */
    public DeyeQuiltDryerBaseUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the count of observed local fields, one per nested binding, matching localFieldId
     * 0–2 in onFieldChange. Each cast must match the real view at that slot, or a
     * ClassCastException is thrown here.
     */
    private DeyeQuiltDryerBaseUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.eldavan.databinding.ActionbarViewPurpleBinding) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding) bindings[5]
            , (com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (com.calsaria.views.recycleview.QuiltDryerModeRecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.calsaria.views.ObservableScrollView) bindings[6]
            , (com.calsaria.views.button.SwitchButton) bindings[41]
            , (com.calsaria.views.button.SwitchButton) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (com.calsaria.views.CustomFontTextView) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.calsaria.views.CustomFontTextView) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.calsaria.views.CustomFontTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[23]
            , (com.calsaria.views.CustomFontTextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            );
        // Registering each nested binding as contained makes this binding its parent, so their
        // rebind requests are routed through this one. This must come after super has stored the
        // fields.
        setContainedBinding(this.actionbarBlack);
        setContainedBinding(this.inModeAcarusKillingTime);
        setContainedBinding(this.inModeBakingQuiltTime);
        // These containers carried binding tags that mapBindings used to find them, and clearing
        // them leaves the views untagged. setRootTag then records this binding on the root, so a
        // later bind on that view finds it again.
        this.rlAcarusKillingTime.setTag(null);
        this.rlBakingQuiltTime.setTag(null);
        this.rlRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so the flags become exactly the invalidate-all bit 0x8.
        // Each nested binding is invalidated before requestRebind schedules a pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        actionbarBlack.invalidateAll();
        inModeBakingQuiltTime.invalidateAll();
        inModeAcarusKillingTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This object's own bits are checked first under the lock. Otherwise, any nested binding
        // with pending work makes the result true; the order of the checks only affects
        // short-circuiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarBlack.hasPendingBindings()) {
            return true;
        }
        if (inModeBakingQuiltTime.hasPendingBindings()) {
            return true;
        }
        if (inModeAcarusKillingTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Handing the owner to each nested binding makes any lifecycle-bound observing inside them
        // follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarBlack.setLifecycleOwner(lifecycleOwner);
        inModeBakingQuiltTime.setLifecycleOwner(lifecycleOwner);
        inModeAcarusKillingTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding: 0 is the acarus-killing include, 1 the action bar
        // and 2 the baking include. These ids and the bits 0x1, 0x2 and 0x4 below must stay in
        // step with the flag mapping at the end. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInModeAcarusKillingTime((com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding) object, fieldId);
            case 1 :
                return onChangeActionbarBlack((com.eldavan.databinding.ActionbarViewPurpleBinding) object, fieldId);
            case 2 :
                return onChangeInModeBakingQuiltTime((com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInModeAcarusKillingTime(com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding InModeAcarusKillingTime, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports a change. A change to a
        // single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbarBlack(com.eldavan.databinding.ActionbarViewPurpleBinding ActionbarBlack, int fieldId) {
        // As above, but sets bit 0x2 for the action bar binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInModeBakingQuiltTime(com.eldavan.databinding.QuiltDryerTimeSetLayoutBinding InModeBakingQuiltTime, int fieldId) {
        // As above, but sets bit 0x4 for the baking time-set binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested passes run. A change that arrives during them sets
        // new bits and leads to a later pass instead of being lost. For example, flags 0x5 become
        // 0, then all three nested bindings run whatever they have pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbarBlack);
        executeBindingsOn(inModeBakingQuiltTime);
        executeBindingsOn(inModeAcarusKillingTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inModeAcarusKillingTime
        flag 1 (0x2L): actionbarBlack
        flag 2 (0x4L): inModeBakingQuiltTime
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

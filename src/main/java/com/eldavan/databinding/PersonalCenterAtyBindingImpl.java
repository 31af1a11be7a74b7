/*
 * Concrete binding for the personal center screen. Its static tables tell mapBindings where each
 * view lands in a 30-slot array: the root LinearLayout at 0, the included action bar at 1 and the
 * 28 id-mapped views at 2 through 29. The private constructor casts those slots into the parent
 * class's fields and makes this binding the container of the action bar binding. Bits in
 * mDirtyFlags, held under this object's lock, record pending work; invalidateAll and child changes
 * set them, requestRebind schedules a pass, and executeBindings clears them and runs only the
 * action bar's own pass.
 */
package com.eldavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public class PersonalCenterAtyBindingImpl extends PersonalCenterAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 30 slots; the root in slot 0 contains the actionbar_view_white include,
        // whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow field order, so the constructor's cast list jumps around; for
        // example iv_head is slot 2, yet it is the sixth argument.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.rl_nickname, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.iv_nickname_right_arrows, 5);
        sViewsWithIds.put(R.id.tv_phone_number, 6);
        sViewsWithIds.put(R.id.rl_gender_container, 7);
        sViewsWithIds.put(R.id.tv_gender_title, 8);
        sViewsWithIds.put(R.id.tv_gender_value, 9);
        sViewsWithIds.put(R.id.iv_gender_right_arrows, 10);
        sViewsWithIds.put(R.id.line_gender_age, 11);
        sViewsWithIds.put(R.id.rl_age_container, 12);
        sViewsWithIds.put(R.id.tv_age_title, 13);
        sViewsWithIds.put(R.id.tv_age_value, 14);
        sViewsWithIds.put(R.id.iv_age_right_arrows, 15);
        sViewsWithIds.put(R.id.line_age_education, 16);
        sViewsWithIds.put(R.id.rl_education_container, 17);
        sViewsWithIds.put(R.id.tv_education_title, 18);
        sViewsWithIds.put(R.id.tv_education_value, 19);
        sViewsWithIds.put(R.id.iv_education_right_arrows, 20);
        sViewsWithIds.put(R.id.line_education_place, 21);
        sViewsWithIds.put(R.id.rl_choice_place, 22);
        sViewsWithIds.put(R.id.tv_region, 23);
        sViewsWithIds.put(R.id.tv_city, 24);
        sViewsWithIds.put(R.id.iv_city_right_arrows, 25);
        sViewsWithIds.put(R.id.rl_reset_pwd, 26);
        sViewsWithIds.put(R.id.save_profile_container, 27);
        sViewsWithIds.put(R.id.tv_save_profile, 28);
        sViewsWithIds.put(R.id.tv_save_profile_mask, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PersonalCenterAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count here must match the size given to IncludedLayouts and cover the highest
        // id slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PersonalCenterAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the action bar. Arguments follow the
        // parent class's alphabetical order, so ivAgeRightArrows reads slot 15 and
        // tvSaveProfileMask reads slot 29.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.calsaria.views.RoundCircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Makes this binding the container of the action bar binding, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes 0x2 on the first
                // call; the child is invalidated too because its pass runs inside this one.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included action bar also counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same owner, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar binding.
                return onChangeActionbar((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.eldavan.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change id, so any such change on the child sets the
            // actionbar bit and counts as handled.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before the child runs means a change raised during
            // that pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
}

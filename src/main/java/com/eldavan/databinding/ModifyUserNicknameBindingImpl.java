/*
 * Concrete binding for the nickname screen. Its static tables tell mapBindings where each view
 * lands in a three-slot array: the root at 0, the included action bar at 1 and the edit field at
 * 2. The private constructor casts those slots into the parent class's fields. Bits in mDirtyFlags
 * record pending work under this object's lock: invalidateAll and child changes set them,
 * requestRebind schedules a pass, and executeBindings clears them and runs the action bar
 * binding's own pass, which is the only thing bound here.
 */
package com.eldavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public class ModifyUserNicknameBindingImpl extends ModifyUserNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three slots; the root in slot 0 contains the actionbar_view_white include,
        // whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        // Only the edit field is looked up by id, and it goes to slot 2.
        sViewsWithIds.put(R.id.ed_user_nickname, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModifyUserNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModifyUserNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (com.calsaria.views.CleanEditText) bindings[2]
            );
        // Makes this binding the container of the action bar binding, so the child's rebind
        // requests are routed through this one.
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
                // Assigns rather than ORs, so the all-ones start value drops to 0x2 on the first
                // call; the child is invalidated as well because its pass runs inside this one.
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
        // There are no variable fields to store into, so every id is reported as accepted and
        // nothing is kept.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
            // Field id 0 is the whole-object change id, so any such change on the child marks the
            // actionbar bit and reports the change as handled.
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
            // Flags are cleared under the lock before the child runs, so a change raised during
            // the child's pass sets a fresh bit and is not lost.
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

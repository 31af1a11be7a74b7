/*
 * Concrete binding for the 10-slot item layout, with no includes, no variables and no observed
 * fields. The static id table lets mapBindings fill slots 1–9, and the constructor casts them into
 * the superclass fields. The only state is a single dirty bit: invalidateAll sets it and
 * executeBindings clears it, and nothing else is bound.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.R;

public class DeyeShopItemBindingImpl extends DeyeShopItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings that this layout nests no other binding layouts.
        sIncludes = null;
        // The views with ids fill slots 1–9, and slot 0 is the root LinearLayout. For example, the
        // view with id iv_deye_shop_jd_arrows lands in slot 9, which the constructor passes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_deye_tianmao, 1);
        sViewsWithIds.put(R.id.iv_deye_shop_tianmao_icon, 2);
        sViewsWithIds.put(R.id.tv_deye_shop_tianmao_name, 3);
        sViewsWithIds.put(R.id.iv_right_arrows, 4);
        sViewsWithIds.put(R.id.v_tianmap_driver_line, 5);
        sViewsWithIds.put(R.id.rl_deye_jd, 6);
        sViewsWithIds.put(R.id.iv_deye_shop_jd_icon, 7);
        sViewsWithIds.put(R.id.tv_deye_shop_jd_name, 8);
        sViewsWithIds.put(R.id.iv_deye_shop_jd_arrows, 9);
    }

    public DeyeShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root plus the nine views with ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DeyeShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields, so onFieldChange has nothing to track and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Only the root carried a binding tag from mapBindings, and clearing it leaves the view
        // untagged.
        this.llDeyeShopEntrance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this class's only flag, the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work means only that the dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}

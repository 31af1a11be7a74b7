/*
 * Concrete binding for an 8-slot view tree with three nested bindings and three views with ids. It
 * follows the same pattern as the other implementations here: static tables feed mapBindings, and
 * the constructor casts the slots into fields. The root layout is kept privately as mboundView0.
 * No variables are bound, so a pass only clears mDirtyFlags and runs the nested bindings.
 * Invalidation, lifecycle owner and pending checks are also forwarded to the nested bindings.
 */
package com.eldavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldavan.BR;
import com.eldavan.R;

public class DeyeShopFrgBindingImpl extends DeyeShopFrgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 = root slot 0 + container slot 1 + three includes + three views with ids. The root
        // holds two includes, in slots 2 and 3. The container in slot 1 holds the broken-network
        // include, in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white", "deye_shop_item"},
            new int[] {2, 3},
            new int[] {R.layout.actionbar_view_white,
                R.layout.deye_shop_item});
        sIncludes.setIncludes(1, 
            new String[] {"broken_network"},
            new int[] {4},
            new int[] {R.layout.broken_network});
        // The views with ids go to slots 5–7. The constructor passes slot 5 as the divider, 7 as
        // the WebView and 6 as the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.webViewProgressBar, 6);
        sViewsWithIds.put(R.id.wb_deye_shop, 7);
    }
    /**
     * The root layout is not a superclass field. It is kept here so its binding tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeyeShopFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeyeShopFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are the nested bindings, matching localFieldId 0–2 below.
        super(bindingComponent, root, 3
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[2]
            , (com.eldavan.databinding.DeyeShopItemBinding) bindings[3]
            , (com.eldavan.databinding.BrokenNetworkBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[7]
            , (com.calsaria.views.WebViewProgressBar) bindings[6]
            );
        // Makes this binding the parent of all three includes, so their rebind requests come
        // through here.
        setContainedBinding(this.actionbarTop);
        setContainedBinding(this.deyeShopItem);
        setContainedBinding(this.iNoNet);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the container.
        this.mboundView0.setTag(null);
        this.rlDeyeShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8, then invalidates each include before
                // requesting one rebind.
                mDirtyFlags = 0x8L;
        }
        actionbarTop.invalidateAll();
        deyeShopItem.invalidateAll();
        iNoNet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or any include has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionbarTop.hasPendingBindings()) {
            return true;
        }
        if (deyeShopItem.hasPendingBindings()) {
            return true;
        }
        if (iNoNet.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        actionbarTop.setLifecycleOwner(lifecycleOwner);
        deyeShopItem.setLifecycleOwner(lifecycleOwner);
        iNoNet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here do not follow the include order in sIncludes: 0 is the action bar, 1 the
        // broken-network view and 2 the shop item. Each id uses bit 1 << id, as the flag mapping
        // at the end records.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarTop((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeINoNet((com.eldavan.databinding.BrokenNetworkBinding) object, fieldId);
            case 2 :
                return onChangeDeyeShopItem((com.eldavan.databinding.DeyeShopItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarTop(com.eldavan.databinding.ActionbarViewWhiteBinding ActionbarTop, int fieldId) {
        // Only BR._all marks this include dirty. Single-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeINoNet(com.eldavan.databinding.BrokenNetworkBinding INoNet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeyeShopItem(com.eldavan.databinding.DeyeShopItemBinding DeyeShopItem, int fieldId) {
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
        // Flags are cleared first, so changes raised while the includes run mark a new pass. The
        // action bar, the shop item and the broken-network view then run in that order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbarTop);
        executeBindingsOn(deyeShopItem);
        executeBindingsOn(iNoNet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarTop
        flag 1 (0x2L): iNoNet
        flag 2 (0x4L): deyeShopItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

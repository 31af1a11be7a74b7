/*
 * Concrete binding for about_deye_aty: it gathers the layout's views into a 21-slot array, fills
 * the base class fields from it, and wires six clickable rows to the AboutDeyeActivity variable.
 * State is one dirty-flag mask guarded by synchronized(this). invalidateAll and the setter set
 * bits and request a rebind, and executeBindings later takes and clears the mask, attaches
 * listeners when bit 0x4 is set and runs the action bar's bindings. A click reaches a callback
 * object holding an id from 1 to 6, which calls _internalCallbackOnClick to pick the activity
 * method.
 */
package com.eldavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldavan.BR;

public class AboutDeyeAtyBindingImpl extends AboutDeyeAtyBinding implements com.eldavan.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count and must equal the size passed to mapBindings; the one include sits
        // under root slot 0 and lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {7},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        // Views found by id go to slots 8 through 20, while slots 0 to 6 hold the root and the six
        // clickable rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.v_line, 8);
        sViewsWithIds.put(com.eldavan.R.id.tv_app_name, 9);
        sViewsWithIds.put(com.eldavan.R.id.tv_version, 10);
        sViewsWithIds.put(com.eldavan.R.id.tv_service_agreement, 11);
        sViewsWithIds.put(com.eldavan.R.id.tv_privacy_policy, 12);
        sViewsWithIds.put(com.eldavan.R.id.tv_feedback, 13);
        sViewsWithIds.put(com.eldavan.R.id.tv_deye_weixin, 14);
        sViewsWithIds.put(com.eldavan.R.id.tv_weixin, 15);
        sViewsWithIds.put(com.eldavan.R.id.iv_weixin, 16);
        sViewsWithIds.put(com.eldavan.R.id.iv_call, 17);
        sViewsWithIds.put(com.eldavan.R.id.tv_custom_phone_number, 18);
        sViewsWithIds.put(com.eldavan.R.id.iv_call_complaint, 19);
        sViewsWithIds.put(com.eldavan.R.id.tv_custom_phone_number_complaint, 20);
    }
    /**
     * Starts with every bit set, because field initializers run after the super constructor; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field, from mCallback6 above through mCallback1 below, carries its own id, and
     * that id chooses the branch taken in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public AboutDeyeAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the array whose indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AboutDeyeAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the actionbar binding, observed as local field 0; for
        // example, bindings[1] becomes rlServiceAgreement and bindings[6] becomes
        // rlCustomerComplaint.
        super(bindingComponent, root, 1
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Registers the included binding as a child, so its rebind requests go through this
        // binding and run in executeBindingsOn below.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags through which mapBindings located these views.
        this.mboundView0.setTag(null);
        this.rlCustomerComplaint.setTag(null);
        this.rlCustomerService.setTag(null);
        this.rlFeedback.setTag(null);
        this.rlPrivacyPolicy.setTag(null);
        this.rlServiceAgreement.setTag(null);
        this.rlWeixin.setTag(null);
        // Ties this binding to the root view so DataBindingUtil.getBinding on that root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.eldavan.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.eldavan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.eldavan.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.eldavan.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.eldavan.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.eldavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending 0x1 or 0x2 bits are replaced by 0x4, which
                // executeBindings treats as a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The included action bar is invalidated as well, so its bindings rerun in the same pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.aboutDeyeActivity is recognised; for instance, BR.is5GWiFi (3) returns false and
        // stores nothing.
        boolean variableSet = true;
        if (BR.aboutDeyeActivity == variableId) {
            setAboutDeyeActivity((com.calsaria.activity.about.AboutDeyeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutDeyeActivity(@Nullable com.calsaria.activity.about.AboutDeyeActivity AboutDeyeActivity) {
        // The field is written before the flag, and clicks read the field directly, so a new
        // activity takes effect on the next click even before the rebind runs.
        this.mAboutDeyeActivity = AboutDeyeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.aboutDeyeActivity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData under the same lifecycle.
        this.actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the actionbar binding; any other id yields false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.eldavan.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.eldavan.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        // Only a whole-object change (_all) marks flag 0x1; a change to a single property of the
        // action bar is not flagged here.
        if (fieldId == BR._all) {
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
            // Taking and clearing the mask under the lock means a flag set while bindings run is
            // kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsaria.activity.about.AboutDeyeActivity aboutDeyeActivity = mAboutDeyeActivity;
        // Listeners are set only on full invalidation: after construction the mask is 0x4, while
        // setAboutDeyeActivity alone leaves 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rlCustomerComplaint.setOnClickListener(mCallback6);
            this.rlCustomerService.setOnClickListener(mCallback5);
            this.rlFeedback.setOnClickListener(mCallback3);
            this.rlPrivacyPolicy.setOnClickListener(mCallback2);
            this.rlServiceAgreement.setOnClickListener(mCallback1);
            this.rlWeixin.setOnClickListener(mCallback4);
        }
        // Runs the included action bar's pending bindings within this same pass.
        executeBindingsOn(actionbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsaria.activity.about.AboutDeyeActivity aboutDeyeActivity = mAboutDeyeActivity;
        // The flag is true when the activity is non-null, so while no activity is set every click
        // is ignored.
        boolean aboutDeyeActivityJavaLangObjectNull = false;
        // aboutDeyeActivity != null
        aboutDeyeActivityJavaLangObjectNull = (aboutDeyeActivity) != (null);



        // For example, a tap on rlFeedback runs mCallback3, so sourceId is 3 and onFeedback is
        // called; 1 is the service agreement row, 2 the privacy policy row and 4 rlWeixin.
        switch(sourceId) {
            case 1: {
                // aboutDeyeActivity.onServiceAgreement()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onServiceAgreement();
                }
                break;
            }
            case 2: {
                // aboutDeyeActivity.onPrivacyPolicy()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // aboutDeyeActivity.onFeedback()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onFeedback();
                }
                break;
            }
            case 4: {
                // aboutDeyeActivity.onOpenWeChat()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onOpenWeChat();
                }
                break;
            }
            case 5: {
                // aboutDeyeActivity.onCall()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onCall();
                }
                break;
            }
            // Ids 5 and 6, the customer service and complaint rows, both call onCall, so the
            // activity cannot tell from the call which row was tapped.
            case 6: {
                // aboutDeyeActivity.onCall()
                if (aboutDeyeActivityJavaLangObjectNull) {
                    aboutDeyeActivity.onCall();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): aboutDeyeActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the settings layout. It maps six slots, and the two views in slots 1 and 2
 * have no ids but carry click handlers. It builds one OnClickListener per handler, each carrying a
 * source id, and attaches them in executeBindings. A click comes back through
 * _internalCallbackOnClick, which calls the SettingsActivity method for that id on the current
 * variable. setVariable and setSettingsActivity are how the variable gets in.
 */
package com.eldavan.databinding;

public class SettingsAtyBindingImpl extends SettingsAtyBinding implements com.eldavan.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View[] mBoundViews;
    static {
        // Six slots: root 0, the two clickable views 1 and 2, the action bar included in the root
        // at 3, the switch at 4 and the TextView at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.sb_msg_switch, 4);
        sViewsWithIds.put(com.eldavan.R.id.tv_logout_mask, 5);
    }

    public SettingsAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingsAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[3]
            , (com.calsaria.views.button.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[5]);
        // Views without ids are kept here only so executeBindings can attach the listeners. Index
        // 1 here is slot 1, not the first clickable view.
        mBoundViews = new android.view.View[] {(android.view.View) bindings[0], (android.view.View) bindings[1], (android.view.View) bindings[2]};
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        setContainedBinding(this.actionbar);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 goes
        // to onCleanAccount and 2 to onLogout.
        mCallback1 = new com.eldavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.eldavan.generated.callback.OnClickListener(this, 2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the settingsActivity id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (com.eldavan.BR.settingsActivity == variableId) {
            setSettingsActivity((com.calsaria.activity.mine.SettingsActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSettingsActivity(com.calsaria.activity.mine.SettingsActivity settingsActivity) {
        this.mSettingsActivity = settingsActivity;
        // Notifies observers of this property and then schedules executeBindings.
        notifyPropertyChanged(com.eldavan.BR.settingsActivity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The same two listener objects are attached on every pass. They read mSettingsActivity at
        // click time, so a new activity takes effect without new listeners.
        mBoundViews[1].setOnClickListener(mCallback1);
        mBoundViews[2].setOnClickListener(mCallback2);
        executeBindingsOn(actionbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.calsaria.activity.mine.SettingsActivity settingsActivity = mSettingsActivity;
        // Before any activity is set, clicks are ignored.
        if (settingsActivity == null) {
            return;
        }
        // A source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1:
                settingsActivity.onCleanAccount();
                break;
            case 2:
                settingsActivity.onLogout();
                break;
        }
    }
}

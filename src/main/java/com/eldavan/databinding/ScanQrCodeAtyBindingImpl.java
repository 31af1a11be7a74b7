/*
 * Concrete binding that maps the layout's root, included action bar and ZXingView into a
 * three-slot array, then casts each slot into the base class's fields. Binding passes only forward
 * to the included action bar.
 */
package com.eldavan.databinding;

public class ScanQrCodeAtyBindingImpl extends ScanQrCodeAtyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, action bar 1, ZXingView 2. The 3 passed to mapBindings is the array
        // length, so it has to cover slot 2, which is read below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.eldavan.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldavan.R.id.zxingview, 2);
    }

    public ScanQrCodeAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScanQrCodeAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldavan.databinding.ActionbarViewWhiteBinding) bindings[1]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.actionbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(actionbar);
    }
}

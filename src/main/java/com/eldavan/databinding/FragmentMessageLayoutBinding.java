/*
 * Exposes the eight views of fragment_message_layout as final fields and provides static inflate
 * and bind entry points for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their Object-component variants, which hand
 * R.layout.fragment_message_layout to ViewDataBinding. FragmentMessageLayoutBindingImpl finds the
 * views and supplies them to the protected constructor. There, messageContainer is the layout's
 * root view. None of the fields is an included binding, so there is no child binding to forward
 * to.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class FragmentMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noMessageBackground;

    @NonNull
    public final android.widget.TextView noMessageHint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noMessageImage;

    @NonNull
    public final android.widget.TextView tvBatchDelete;

    @NonNull
    public final android.widget.TextView tvDeleteFinished;

    /**
     * The Impl passes 0 for _localFieldCount because nothing observable is tracked. The argument
     * order must match the Impl's slot casts: deleteContainer comes from slot 5, while
     * messageContainer comes from slot 0, the root.
     */
    protected FragmentMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout deleteContainer,
        androidx.constraintlayout.widget.ConstraintLayout messageContainer,
        androidx.recyclerview.widget.RecyclerView messageRecyclerView,
        androidx.constraintlayout.widget.ConstraintLayout noMessageBackground,
        android.widget.TextView noMessageHint,
        androidx.constraintlayout.widget.ConstraintLayout noMessageImage,
        android.widget.TextView tvBatchDelete,
        android.widget.TextView tvDeleteFinished) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteContainer = deleteContainer;
        this.messageContainer = messageContainer;
        this.messageRecyclerView = messageRecyclerView;
        this.noMessageBackground = noMessageBackground;
        this.noMessageHint = noMessageHint;
        this.noMessageImage = noMessageImage;
        this.tvBatchDelete = tvBatchDelete;
        this.tvDeleteFinished = tvDeleteFinished;
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root only provides layout params unless attachToRoot is true, in which case the new view
        // is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here, and the parentless ones end in the
        // two-argument variant below, so the layout id appears only in these calls and in bind.
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view has no container layout params and stays
        // detached.
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, null, false, component);
    }

    public static FragmentMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be inflated from fragment_message_layout; the cast assumes that
        // the binding found for it is of this type.
        return (FragmentMessageLayoutBinding)bind(component, view, R.layout.fragment_message_layout);
    }
}

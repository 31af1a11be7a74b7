/*
 * Typed handle on the notification_item layout, holding the seven views an item uses: title, time
 * and content text, an image, an arrow, a delete icon and a selection checkbox. The static inflate
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins. Those twins, like bind, give R.layout.notification_item to ViewDataBinding,
 * which returns the concrete subclass for that layout.
 */
package com.eldavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldavan.R;

public abstract class NotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectedDelete;

  @NonNull
  public final ImageView messageArrow;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final ImageView messageDelete;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * Called only by subclasses with every view already located. The parameters follow the
   * alphabetical order of the fields, not their order in the layout, and several share a type, so
   * a swapped argument would still compile but bind the wrong view.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectedDelete, ImageView messageArrow, TextView messageContent,
      ImageView messageDelete, ImageView messageImage, TextView messageTime,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectedDelete = cbSelectedDelete;
    this.messageArrow = messageArrow;
    this.messageContent = messageContent;
    this.messageDelete = messageDelete;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // inflated view stays unattached.
    return (NotificationItemBinding)ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return (NotificationItemBinding)ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}

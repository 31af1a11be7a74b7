/*
 * Holds the message list header's views as final fields: a CheckBox for deleting all, an ImageView
 * for editing and a TextView for the date. MessageListHeaderViewBindingImpl sets them once,
 * through the protected constructor.
 */
package com.eldavan.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout message_list_header_view.
 */
public abstract class MessageListHeaderViewBinding extends ViewDataBinding {
  public final CheckBox cbDeleteAll;

  public final ImageView editMessage;

  public final TextView messageDate;

  protected MessageListHeaderViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      CheckBox cbDeleteAll,
      ImageView editMessage,
      TextView messageDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeleteAll = cbDeleteAll;
    this.editMessage = editMessage;
    this.messageDate = messageDate;
  }
}

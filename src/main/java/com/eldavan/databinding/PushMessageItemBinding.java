/*
 * Holds the views of one push message row as final fields: title, time and content TextViews,
 * three ImageViews, a CheckBox, two LinearLayouts and a plain View read marker.
 * PushMessageItemBindingImpl sets all ten once, through the protected constructor.
 */
package com.eldavan.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout push_message_item.
 */
public abstract class PushMessageItemBinding extends ViewDataBinding {
  public final CheckBox cbSelectedDelete;

  public final LinearLayout checkboxArrowContainer;

  public final ImageView messageArrow;

  public final LinearLayout messageContainer;

  public final TextView messageContent;

  public final ImageView messageDelete;

  public final ImageView messageImage;

  public final View messageReadDot;

  public final TextView messageTime;

  public final TextView messageTitle;

  /**
   * Three ImageView and three TextView parameters share their types, so the caller must pass slots
   * in exactly this order. Otherwise, for example, messageTime and messageTitle would swap without
   * any error.
   */
  protected PushMessageItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      CheckBox cbSelectedDelete,
      LinearLayout checkboxArrowContainer,
      ImageView messageArrow,
      LinearLayout messageContainer,
      TextView messageContent,
      ImageView messageDelete,
      ImageView messageImage,
      View messageReadDot,
      TextView messageTime,
      TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectedDelete = cbSelectedDelete;
    this.checkboxArrowContainer = checkboxArrowContainer;
    this.messageArrow = messageArrow;
    this.messageContainer = messageContainer;
    this.messageContent = messageContent;
    this.messageDelete = messageDelete;
    this.messageImage = messageImage;
    this.messageReadDot = messageReadDot;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }
}

/*
 * Base for the advertise screen binding, exposing its one image view as a final field that the
 * generated subclass sets.
 */
package com.eldavan.databinding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout activity_advertise.
 */
public abstract class ActivityAdvertiseBinding extends ViewDataBinding {
  public final ImageView ivAdvertise;

  protected ActivityAdvertiseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView ivAdvertise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertise = ivAdvertise;
  }
}

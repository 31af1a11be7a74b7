/*
 * Holds the single SignSeekBar of the quilt dryer time layout as a final field. It is named
 * isHumiditySet, like the field in the humidity regulation binding, and is set once through the
 * protected constructor.
 */
package com.eldavan.databinding;

import com.zhouyou.view.seekbar.SignSeekBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout quilt_dryer_time_set_layout.
 */
public abstract class QuiltDryerTimeSetLayoutBinding extends ViewDataBinding {
  public final SignSeekBar isHumiditySet;

  protected QuiltDryerTimeSetLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      SignSeekBar isHumiditySet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isHumiditySet = isHumiditySet;
  }
}

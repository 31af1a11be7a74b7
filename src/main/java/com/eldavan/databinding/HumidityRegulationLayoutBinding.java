/*
 * Holds the single SignSeekBar of the humidity regulation layout as a final field, set once by
 * HumidityRegulationLayoutBindingImpl through the protected constructor.
 */
package com.eldavan.databinding;

import com.zhouyou.view.seekbar.SignSeekBar;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout humidity_regulation_layout.
 */
public abstract class HumidityRegulationLayoutBinding extends ViewDataBinding {
  public final SignSeekBar isHumiditySet;

  protected HumidityRegulationLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      SignSeekBar isHumiditySet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isHumiditySet = isHumiditySet;
  }
}

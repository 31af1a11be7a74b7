/*
 * A plain holder of one slider's settings, filled through its setters or a JSON reader. The quilt
 * dryer's two time beans extend it and add nothing.
 */
package com.calsaria.entity.control_panel.dehumidifier.func;

/**
 * A slider: its range and the labels spread under it.
 */
public class HumiditySetBean {
    /**
     * If the JSON omits them, min and max both stay 0.
     */
    private float min;
    private float max;
    private String[] textArray;

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public String[] getTextArray() {
        return textArray;
    }

    public void setTextArray(String[] textArray) {
        this.textArray = textArray;
    }
}

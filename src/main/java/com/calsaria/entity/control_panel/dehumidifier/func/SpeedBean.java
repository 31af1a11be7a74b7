package com.calsaria.entity.control_panel.dehumidifier.func;

/**
 * A row of choices (wind speeds, modes…): names and the values sent for them, in step, and the
 * asset icons of each choice unselected and selected. Every array is at least as long as name.
 */
public class SpeedBean {
    private String[] name;
    private String[] value;
    private String[] iconNormal;
    private String[] iconSelected;

    public String[] getName() {
        return name;
    }

    public void setName(String[] name) {
        this.name = name;
    }

    public String[] getValue() {
        return value;
    }

    public void setValue(String[] value) {
        this.value = value;
    }

    public String[] getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String[] iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String[] getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String[] iconSelected) {
        this.iconSelected = iconSelected;
    }
}

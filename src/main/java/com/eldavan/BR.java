/*
 * Integer ids for bindable variables; setVariable and notifyPropertyChanged use them, and _all (0)
 * marks a whole-object change.
 */
package com.eldavan;

public class BR {
  public static final int _all = 0;

  public static final int aboutDeyeActivity = 1;

  public static final int cleanAccountActivity = 2;

  public static final int is5GWiFi = 3;

  public static final int isLocationEnable = 4;

  public static final int settingsActivity = 5;
}

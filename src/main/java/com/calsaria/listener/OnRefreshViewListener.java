/*
 * Callback interface with one no-argument method for refresh requests.
 */
package com.calsaria.listener;

public interface OnRefreshViewListener {

    void onRefresh();
}

/*
 * Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): the layout as its listener
 * sees it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}

/*
 * Stand-in for SmartRefreshLayout 1.x (not served on Maven Central): the header shown while a
 * refresh runs, a spinning progress circle.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context) {
        super(context);
    }
}

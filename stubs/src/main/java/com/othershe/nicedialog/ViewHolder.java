/*
 * Stand-in for NiceDialog (com.othershe.nicedialog): the dialog's views by id.
 */
package com.othershe.nicedialog;

import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private final View mConvertView;

    public ViewHolder(View convertView) {
        mConvertView = convertView;
    }

    /**
     * Searches anew each call; the library's ViewHolder caches found views.
     */
    public <T extends View> T getView(int viewId) {
        return mConvertView.findViewById(viewId);
    }

    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}

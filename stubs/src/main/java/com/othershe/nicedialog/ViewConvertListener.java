/*
 * Stand-in for NiceDialog (com.othershe.nicedialog): fills the dialog's views.
 */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {
    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

/*
 * Stand-in for the push SDK's CPushMessage (not served on Maven Central): a pushed message that the
 * app handles itself.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private final String mTitle;
    private final String mContent;

    public CPushMessage(String title, String content) {
        mTitle = title;
        mContent = content;
    }
}

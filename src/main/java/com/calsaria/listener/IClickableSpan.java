/*
 * Supplies two ClickableSpan subclasses for spannable text. One opens the service agreement screen
 * and the other opens the privacy policy screen, each through the Context handed to its
 * constructor, and both are drawn without an underline.
 */
package com.calsaria.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calsaria.activity.about.PrivacyPolicyActivity;
import com.calsaria.activity.about.ServiceAgreementActivity;

/**
 * 设置ClickableSpan的适配器
 */
public class IClickableSpan {


    /**
     *服务协议
     */
    public static class TextServicePolicyClick extends ClickableSpan {
        /**
         * Kept for the span's lifetime and used both as the Intent's source and to start the
         * activity.
         */
        private Context mCtx;

        public TextServicePolicyClick(Context ctx) {
            this.mCtx = ctx;
        }

        @Override
        public void onClick(View widget) {
            mCtx.startActivity(new Intent(mCtx, ServiceAgreementActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the paint keeps the colour it already has instead of being
            // set to the link colour, and only the underline is switched off.
            ds.setUnderlineText(false);
        }
    }

    /**
     *隐私政策
     */
    public static class TextPrivacyPolicyClick extends ClickableSpan {
        private Context mCtx;

        public TextPrivacyPolicyClick(Context ctx) {
            this.mCtx = ctx;
        }

        @Override
        public void onClick(View widget) {
            mCtx.startActivity(new Intent(mCtx, PrivacyPolicyActivity.class));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


}

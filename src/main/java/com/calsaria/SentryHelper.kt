/*
 * Starts the Sentry Android SDK from a Context, setting the DSN through the options callback.
 */
package com.calsaria

import android.content.Context

import io.sentry.android.core.SentryAndroid

object SentryHelper {
    fun initSentry(context: Context) {
        SentryAndroid.init(context) { options ->
            options.dsn =
                "https://SENTRY_PUBLIC_KEY@sentry.example/6"
        }
    }
}

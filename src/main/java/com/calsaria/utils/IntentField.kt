/*
 * Holds a shared string key for the visitor mode flag.
 */
package com.calsaria.utils

object IntentField {
    const val IS_VISITOR_MODE = "isVisitorMode"
}

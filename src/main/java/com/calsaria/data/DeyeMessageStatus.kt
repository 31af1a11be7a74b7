/*
 * Holds the string codes that messageStatus takes for read state.
 */
package com.calsaria.data

object DeyeMessageStatus {
    const val MESSAGE_UNREAD = "0"
    const val MESSAGE_READ = "1"
}

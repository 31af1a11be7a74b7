/*
 * Event object carrying one flag for whether unread messages exist.
 */
package com.calsaria.event

class UpdateMessageStatusEvent {
    var isHasUnreadMessage = false
}

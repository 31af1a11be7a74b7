package com.calsaria.event;

/**
 * Tells the message centre whether the push messages tab holds unread messages (its title then
 * carries a red dot).
 */
public class UpdateMessageTabTitleEvent {
    public boolean hasUnreadMessage;

    public boolean isHasUnreadMessage() {
        return hasUnreadMessage;
    }

    public void setHasUnreadMessage(boolean hasUnreadMessage) {
        this.hasUnreadMessage = hasUnreadMessage;
    }
}

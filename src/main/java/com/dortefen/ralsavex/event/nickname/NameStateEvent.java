package com.dortefen.ralsavex.event.nickname;

/**
 * Posted on the bus with whether the user may change the nickname now.
 */
public class NameStateEvent {

    private boolean canUpdateName;

    public boolean isCanUpdateName() {
        return canUpdateName;
    }

    public void setCanUpdateName(boolean canUpdateName) {
        this.canUpdateName = canUpdateName;
    }

    public boolean canUpdateName() {
        return canUpdateName;
    }
}

package com.dortefen.ralsavex.event.info;

/**
 * Posted on the bus when the user's own data changed; status tells what changed (for example 4 and 5
 * for the goods on sale).
 */
public class MyInfoChangedEvent {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

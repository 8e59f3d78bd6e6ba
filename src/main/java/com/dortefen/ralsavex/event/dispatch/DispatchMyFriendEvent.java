/*
 * Carries a status code whose only defined value is STATUS_SET_READ; status starts at 0.
 */
package com.dortefen.ralsavex.event.dispatch;

public class DispatchMyFriendEvent extends DispatchBaseEvent {
    public final static int STATUS_SET_READ = 1;

    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * A RequestEvent that holds one int position, which is 0 until setPosition changes it.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

public class PositionEvent extends RequestEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

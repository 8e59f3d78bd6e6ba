/*
 * Reports a freed cache size that is fixed at construction and read-only afterwards.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class CacheFreeEvent extends BaseEvent {

    private double mFreeSize;

    public CacheFreeEvent(double size) {
        mFreeSize = size;
    }

    public double getFreeSize() {
        return mFreeSize;
    }
}

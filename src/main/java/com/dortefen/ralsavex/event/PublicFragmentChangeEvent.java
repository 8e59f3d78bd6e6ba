package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by the publish page each time it switches between its step fragments. actionType is the
 * switch: 1 / 2 forward to step two / three, -1 / -2 back one step, -3 back two steps.
 */
public class PublicFragmentChangeEvent extends BaseEvent {

    private final int actionType;

    public PublicFragmentChangeEvent(int actionType) {
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }
}

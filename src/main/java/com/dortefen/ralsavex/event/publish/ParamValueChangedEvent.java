package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by a basic parameter row of the publish page when the user changed its value. position
 * is the row's index among the parameters; changed says whether the row's selection changed.
 * The no-argument form (a typed value) leaves position at -1.
 */
public class ParamValueChangedEvent extends BaseEvent {

    private boolean changed;
    private int position = -1;

    public ParamValueChangedEvent() {
    }

    public ParamValueChangedEvent(boolean changed, int position) {
        this.changed = changed;
        this.position = position;
    }

    public boolean isChanged() {
        return changed;
    }

    public int getPosition() {
        return position;
    }
}

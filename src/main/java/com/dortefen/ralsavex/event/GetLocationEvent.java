package com.dortefen.ralsavex.event;

import android.content.Context;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Event that carries an Android Context, given only through the constructor, along with an action
 * type, a refresh flag and a second BaseEvent. Until their setters run, actionType is -1, refresh
 * is true and mBaseEvent is null.
 */
public class GetLocationEvent extends BaseEvent {

    private Context context;

    private BaseEvent mBaseEvent;

    /**
     * -1 marks that no action type has been set, since the setter accepts any int.
     */
    private int actionType = -1;

    /**
     * Defaults to true, so callers must call setRefresh(false) to turn it off.
     */
    private boolean refresh = true;

    public GetLocationEvent(Context context) {
        this.context = context;
    }

    public int getActionType() {
        return actionType;
    }

    public Context getContext() {
        return context;
    }

    public BaseEvent getmBaseEvent() {
        return mBaseEvent;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setmBaseEvent(BaseEvent mBaseEvent) {
        this.mBaseEvent = mBaseEvent;
    }
}

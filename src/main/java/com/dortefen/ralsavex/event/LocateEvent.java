package com.dortefen.ralsavex.event;

import android.content.Context;
import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Asks for the device's location; data holds a LocationVo (null when it could not be found).
 */
public class LocateEvent extends RequestEvent {

    private final Context context;

    public LocateEvent(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}

package internal.app.core.event;

import android.content.Context;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the device's current location. The answer comes back through the callback with the
 * location (a LocationVo) as the event's data, or null data when none could be had.
 */
public class LocationEvent extends BaseEvent {

    private final Context context;

    public LocationEvent(Context context) {
        this.context = context;
    }

    /** The context the location is asked with. */
    public Context getContext() {
        return context;
    }
}

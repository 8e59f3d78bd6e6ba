package internal.app.core.event;

import android.content.Context;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the device's current location. The answer comes back through the callback with the
 * location (a LocationVo) as the event's data, or null data when none could be had.
 */
public class LocationEvent extends BaseEvent {

    private final Context context;

    /** The sender's own request kind, carried back unchanged with the answer. */
    private int opType;

    /** Whether the sender reloads its list when the answer comes back. */
    private boolean reloadList;

    /** Whether the request was started by the user rather than automatically. */
    private boolean manualOperate;

    public LocationEvent(Context context) {
        this.context = context;
    }

    /** The context the location is asked with. */
    public Context getContext() {
        return context;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public boolean isReloadList() {
        return reloadList;
    }

    public void setReloadList(boolean reloadList) {
        this.reloadList = reloadList;
    }

    public void setManualOperate(boolean manualOperate) {
        this.manualOperate = manualOperate;
    }
}

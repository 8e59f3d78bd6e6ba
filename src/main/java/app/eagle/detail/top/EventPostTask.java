/*
 * A stateless Runnable that posts a new InfoEmptySection event through EventProxy each time it
 * runs.
 */
package app.eagle.detail.top;

import com.meituan.robust.PatchProxy;

import app.event2.EventProxy;
import info.detail.bottom.InfoEmptySection;

public final class EventPostTask implements Runnable {

    /**
     * One shared instance serves every caller, because the task keeps no state.
     */
    public static final EventPostTask INSTANCE = new EventPostTask();

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], null, GoodsDescSection.changeQuickRedirect, true, 18939, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EventProxy.postEvent(new InfoEmptySection());
    }
}

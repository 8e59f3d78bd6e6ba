/*
 * Tracks one unit of work that produces an event. startExecute marks the task busy and tags the
 * event with the task's token name. finish hands the event to its listener on the main thread and
 * then frees the task. endExecute, reached from finish or cancel, also drops the task from
 * EventProxy's per-class cache while holding a lock on EventProxy.class. isFree and waitEvent are
 * plain fields with no locking of their own.
 */
package app.event2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Both default to the runtime subclass's simple name, so each subclass gets its own tag and
	 * token name unless tokenName is reassigned.
	 */
	public final String TAG = getClass().getSimpleName();
	public String tokenName = getClass().getSimpleName();
	private String token;
	private boolean waitEvent = false;
	public boolean isFree = true;
	public String mUrl;

	public boolean isWaitEvent() {
		return waitEvent;
	}

	public void setWaitEvent(boolean waitEvent) {
		this.waitEvent = waitEvent;
	}

	public void startExecute(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21842, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        this.isFree = false;
        event.addToken(this.tokenName);
    }

	public void finish(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21845, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // On the main thread the listener runs while the task still counts as busy. From another
        // thread delivery is only posted, so endExecute may run first.
        event.callBackToMainThread();
        endExecute();
    }

	public String getToken() {
		return this.token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void endExecute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21843, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.isFree = true;
        synchronized (EventProxy.class) {
            // The cache cleanup runs only when EventProxy has an entry for this task's class and
            // no patch redirect takes over that step; isFree is already true either way.
            if (!(PatchProxy.proxy(new Object[]{this}, null, EventProxy.changeQuickRedirect, true, 21852, new Class[]{EventTask.class}, Void.TYPE).isSupported || !EventProxy.moduleCache.containsKey(getClass()))) {
                List<EventTask> list = (List) EventProxy.moduleCache.get(getClass());
                EventProxy.unregister2(this);
                if (list.size() > 0) {
                    // Scans from the end so that removing index i does not shift entries still to
                    // be visited. Every entry equal to this task is removed and has waitEvent
                    // cleared.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        EventTask handler = list.get(i);
                        if (equals(handler)) {
                            list.remove(i);
                            handler.setWaitEvent(false);
                        }
                    }
                }
            }
        }
    }

	/**
	 * Only frees and unregisters the task; the event and its listener are left untouched.
	 */
	public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        endExecute();
    }

	public boolean getIsFree() {
		return this.isFree;
	}

	public String getTokenName() {
		return this.tokenName;
	}
}

/*
 * Holds consumer nodes that wait for a session event and releases them when one arrives. onEvent
 * first unregisters from EventProxy and clears the static flushing flag, then swaps in a fresh
 * list and resumes each pending node that is not cancelled, locking the instance for both steps.
 */
package app.session;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event2.EventProxy;
import common2.DebugLog;
import app.model.event.SessionEvent;
import app.net.callback2.ConsumerNode;

import java.util.LinkedList;
import java.util.List;

@Deprecated
public class PendingTaskQueue {
    public List<ConsumerNode> pendingTasks = new LinkedList<>();
    public static boolean flushing = false;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Created when InstanceHolder is first used; JVM class initialisation makes this happen
         * once.
         */
        public static PendingTaskQueue instance = new PendingTaskQueue();
    }

    public PendingTaskQueue() {

    }


    public void onEvent(SessionEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3631, new Class[]{SessionEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
            if (!PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, this, changeQuickRedirect, false, 3626, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                EventProxy.unregister2(this);
                flushing = false;
            }
        }
        synchronized(this) {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3630, new Class[0], Void.TYPE).isSupported) {
                List<ConsumerNode> currentPendingTasks = pendingTasks;
                if (!pendingTasks.isEmpty()) DebugLog.info("testzds","token ..." + pendingTasks.get(0));
                // A fresh list is installed before resuming, so a node added while others resume
                // goes into the next batch rather than into the list being iterated.
                pendingTasks = new LinkedList<>();
                for (ConsumerNode one : currentPendingTasks) {
                    if (!one.isCancelled()) one.resume();
                }
                currentPendingTasks.clear();
            }
        }
    }
}

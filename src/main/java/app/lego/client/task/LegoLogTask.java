/*
 * Runnable that handles one log event on a LegoClient. It first hands the event to a snapshot of
 * the registered log listeners. Then the primary interceptor and after it the secondary
 * interceptor may veto the event, and a vetoed event is only noted in the debug log. Otherwise the
 * params map is enriched with base parameters and the client's common trace parameters, then
 * written through the timeout helper as a record. Listeners see params before this enrichment, and
 * the enrichment changes the caller's own map.
 */
package app.lego.client.task;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.lego.logic.core.LegoClient;
import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor;
import com.ralsavex.module.lego.logic.interfaces.ILegoLogListener;

import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class LegoLogTask implements Runnable {
    public final LegoClient client;
    public final String pageType;
    public final String actionType;
    public final String subType;
    public final HashMap params;

    public LegoLogTask(LegoClient client, String pageType, String actionType, String subType, HashMap params) {
        this.client = client;
        this.pageType = pageType;
        this.actionType = actionType;
        this.subType = subType;
        this.params = params;
    }

    @Override
    public final void run() {
        ILegoLogListener[] listenersCopy;
        ILegoLogInterceptor it;
        ChangeQuickRedirect changeQuickRedirect = LegoClient.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{client, pageType, actionType, subType, params}, null,
                changeQuickRedirect, true, 63413, new Class[]{LegoClient.class, String.class,
                String.class, String.class, HashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        // Fails fast with NullPointerException when the task was built without a client.
        Objects.requireNonNull(client);
        PatchProxyResult listenersResult = PatchProxy.proxy(new Object[0], client, LegoClient.changeQuickRedirect,
                false, 63386, new Class[0], ILegoLogListener[].class);
        if (listenersResult.isSupported) {
            listenersCopy = (ILegoLogListener[]) listenersResult.result;
        } else {
            // The listener list is copied to an array while logListenersLock is held, so the
            // listeners are called outside the lock and the loop walks a fixed snapshot.
            synchronized (client.logListenersLock) {
                ChangeQuickRedirect changeQuickRedirect2 = LegoClient.changeQuickRedirect;
                PatchProxyResult listResult = PatchProxy.proxy(new Object[0], client,
                        changeQuickRedirect2, false, 63385, new Class[0], List.class);
                List it2 = listResult.isSupported
                        ? (List) listResult.result : (List) client.logListeners.getValue();
                ILegoLogListener[] finalLogListeners = new ILegoLogListener[it2.size()];
                finalLogListeners = (ILegoLogListener[]) it2.toArray(finalLogListeners);
                listenersCopy = finalLogListeners;
            }
        }
        for (ILegoLogListener it3 : listenersCopy) {
            it3.callback(pageType, actionType, subType, params);
        }
        // The secondary interceptor is asked only when the primary one is null or returns false.
        // The first interceptor that returns true stops the event before anything is written.
        if (client.interceptor != null && (it = client.interceptor).intercept(client.getContext(), pageType, actionType, subType, params)) {
            client.getLogger().logDebug(client.tag, StringUtils2.concatFourStrings("log intercepted, pageType=", pageType, ", actionType=", actionType));
        } else if (client.secondaryInterceptor != null && (it = client.secondaryInterceptor).intercept(client.getContext(), pageType, actionType, subType, params)) {
            client.getLogger().logDebug(client.tag, StringUtils2.concatFourStrings("log transform intercepted, pageType=", pageType, ", actionType=", actionType));
        } else {
            client.appendBaseParams(params, pageType, actionType);
            if (!PatchProxy.proxy(new Object[]{params}, client, LegoClient.changeQuickRedirect, false,
                    63403, new Class[]{HashMap.class}, Void.TYPE).isSupported) {
                // Common trace params are merged under commonTraceLock after the base params, so
                // when both have the same key the trace value wins.
                synchronized (client.commonTraceLock) {
                    if (!client.getCommonTraceParams().isEmpty()) {
                        params.putAll(client.getCommonTraceParams());
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            // The last factory argument is false here, while the connect task passes true.
            client.getTimeoutHelper().writeLog(LogRecord.Companion.factory(client.getUid(), pageType, actionType, subType, params, false));
        }
    }
}

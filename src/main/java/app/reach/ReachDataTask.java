/*
 * Runnable that takes a reach payload as JSON text. It checks ReachCore.initialized at run time,
 * parses the text into a ReachVo and hands it, with a ReachStateListenerProxy around the listener,
 * to ShowDispatcher.INSTANCE.showReach. Before initialization, or for a null string, it reports a
 * failure through that proxy instead.
 */
package app.reach;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.gsonutil.impl.UtilExport;
import com.ralsavex.module.reach.ReachStateListener;
import com.ralsavex.module.reach.vo.ReachVo;

import app.log.ZLog;
import i.p0.m0.t0.display.ShowDispatcher;

public final class ReachDataTask implements Runnable {
    public final ReachStateListener listener;
    public final String json;

    @Override
    public final void run() {
        ReachStateListener listener = this.listener;
        String json = this.json;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{listener, json}, null, ReachCore.changeQuickRedirect, true, 69135,
                new Class[]{ReachStateListener.class, String.class}, void.class).isSupported) {
            ReachStateListenerProxy callback = new ReachStateListenerProxy(listener);
            if (!ReachCore.initialized.get()) {
                ZLog.log("Reach\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
                callback.reportFailure("\u7ec4\u4ef6\u6ca1\u6709\u521d\u59cb\u5316");
            } else {
                ShowDispatcher dispatcher = ShowDispatcher.INSTANCE;
                // A second patch point on the dispatcher; when it is supported, neither the null
                // check nor parsing runs here.
                if (!PatchProxy.proxy(new Object[]{json, callback}, dispatcher, ShowDispatcher.changeQuickRedirect, false, 69353,
                        new Class[]{String.class, ReachStateListenerProxy.class}, void.class).isSupported) {
                    if (json == null) {
                        callback.reportFailure("\u6570\u636e\u4e3a\u7a7a");
                    } else {
                        // Parsing is not guarded, so anything fromJson throws on malformed text
                        // leaves run uncaught, and no failure reaches the listener.
                        dispatcher.showReach(UtilExport.GSON.fromJson(json, ReachVo.class), callback);
                    }
                }
            }
        }
    }

    public ReachDataTask(ReachStateListener listener, String json) {
        this.listener = listener;
        this.json = json;
    }
}

/*
 * Runnable that writes a session id into the ZPM tracking parameters of two header views, the
 * search-type view and the confirm button, under the key given by ExtendSessionManager.
 */
package app.search.header;

import com.meituan.robust.PatchProxy;
import com.ralsavex.search.v3.header.HeaderViewBuilder;
import com.ralsavex.search.util.ExtendSessionManager;
import com.ralsavex.zpm.buz.ZPMKt;
import kotlin.Unit;

public final class SessionChangeRunnable implements Runnable {
    public final HeaderViewBuilder builder;
    /**
     * Captured at construction. The same value is written to both views, and it is never checked
     * for null.
     */
    public final String sessionId;

    public SessionChangeRunnable(HeaderViewBuilder headerViewBuilder, String str) {
        this.builder = headerViewBuilder;
        this.sessionId = str;
    }

    @Override
    public final void run() {
        HeaderViewBuilder headerViewBuilder = this.builder;
        String str = this.sessionId;
        if (!PatchProxy.proxy(new Object[]{headerViewBuilder, str}, null, HeaderViewBuilder.changeQuickRedirect, true, 84483, new Class[]{HeaderViewBuilder.class, String.class}, Void.TYPE).isSupported) {
            // Each lambda changes the params map it is handed and returns Unit, which fits the
            // Kotlin function type that updateZPMParams takes.
            ZPMKt.updateZPMParams(headerViewBuilder.getBinding().searchType, params -> {
                // The key is looked up on every call instead of being cached, so each view gets
                // whatever key the manager returns at that moment.
                params.put(ExtendSessionManager.INSTANCE.getExtendParamsKey(), str);
                return Unit.INSTANCE;
            });
            ZPMKt.updateZPMParams(headerViewBuilder.getBinding().searchConfirm, params -> {
                params.put(ExtendSessionManager.INSTANCE.getExtendParamsKey(), str);
                return Unit.INSTANCE;
            });
        }
    }
}

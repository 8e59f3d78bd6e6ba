/*
 * Handles a JavaScript engine exception for one React Native instance. It logs a
 * "JSEngineException" page event with the instance's app name, route, bundle MD5 and error
 * message, then writes an error line to the holder's logger. Last, it forwards the exception to
 * the holder's own handler when one is set.
 */
package rn.bundle.model;

import com.facebook.react.bridge.JSExceptionHandler;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.core.ReactInstanceHolder;

import app.rn.network.PageEventLogger;
import app.util.text.StringUtils2;

public final class JsExceptionReporter implements JSExceptionHandler {

    public final ReactInstanceHolder holder;

    public JsExceptionReporter(ReactInstanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handleException(final Exception e) {
        ReactInstanceHolder holder = this.holder;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{holder, e}, null, ReactInstanceHolder.changeQuickRedirect, true, 69737,
                new Class[]{ReactInstanceHolder.class, Exception.class}, void.class).isSupported) {
            // String.valueOf turns a null message into the text "null", so the event always
            // carries a string; the logger line appends the raw message instead.
            PageEventLogger.INSTANCE.log("JSEngineException", "appName", holder.getAppName(), "rnRoute", holder.getRnRoute(), "bundleMD5", holder.getBundleMd5(), "errorMsg",
                    String.valueOf(e.getMessage()));
            holder.getLogger().error(StringUtils2.newBuilder("JSException error: ").append(e.getMessage()).toString());
            JSExceptionHandler exceptionHandler = holder.getExceptionHandler();
            if (exceptionHandler != null) {
                exceptionHandler.handleException(e);
            }
        }
    }

}

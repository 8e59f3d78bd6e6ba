/*
 * Volley error listener that, on a request error, hands the stored RemarkVo to the stored
 * LegoConfigLoader's finish method, unless PatchProxy reports the call as supported.
 */
package app.task.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event.RemarkVo;

public class ErrorCallback implements Response.ErrorListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LegoConfigLoader handler;
    /**
     * Both references are fixed at construction and reused for every error this listener receives.
     */
    public final RemarkVo request;

    public ErrorCallback(LegoConfigLoader handler, RemarkVo request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24810, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.finish(request);
    }
}

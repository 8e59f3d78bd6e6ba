/*
 * Receives the result of the planet config request. On success with a non-null body, it stores the
 * response in PlanetBackManager's static fields and sends a local broadcast announcing that the
 * request has finished. Errors and failures are ignored, which leaves any earlier response in
 * place.
 */
package app.planet;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.planet.PlanetConfigRequest2;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;

/**
 * 返回按钮回调类
 */
public class PlanetConfigCallback implements IReqWithEntityCaller<PlanetConfigRequest2.Response> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The manager argument is not stored, because results go to PlanetBackManager's static fields
     * instead.
     */
    public PlanetConfigCallback(PlanetBackManager manager) {
    }

    @Override
    public void onSuccess(PlanetConfigRequest2.Response response, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 37594, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        sendPlanetRequestFinish(response, requestQueue);
    }

    /**
     * This does nothing, so requestFinished and response keep whatever values they had.
     */
    @Override
    public void onError(ReqError reqError, RequestTask requestQueue) {
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
    }


    private void sendPlanetRequestFinish(PlanetConfigRequest2.Response response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 37593, new Class[]{PlanetConfigRequest2.Response.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null body is dropped without setting requestFinished or sending the broadcast.
        if (response == null){
            return;
        }
        PlanetBackManager.response = response;
        PlanetBackManager.requestFinished = true; // 标记请求完毕，供后续取到
        ZLog.traceMessage("Planet isRequestFinish=true");
        // The broadcast is sent after both fields are set, so a receiver reading
        // PlanetBackManager.response sees the new value.
        LocalBroadcastManager.getInstance(UtilExport.APP.getTopActivity()).sendBroadcast(new Intent("com.dortefen.zz.planet_request_finish"));
    }

}

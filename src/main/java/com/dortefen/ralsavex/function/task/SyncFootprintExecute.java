/*
 * Uploads the stored browsing footprints of a logged-in user to the syncfootprint endpoint and
 * deletes the local copies only after a success callback. The value runWork returns tells whether
 * a request was sent, not whether it succeeded: false without a login and true once the request is
 * dispatched. On failure or error the footprints stay stored, so a later run sends them again.
 */
package com.dortefen.ralsavex.function.task;

import android.os.Bundle;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.function.base.WorkerExecute;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.LoginManager;
import app.abtest.FootPrintManager;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.Async;
import com.ralsavex.wormhole.Wormhole;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 同步浏览足迹
 *
 */
public class SyncFootprintExecute extends WorkerExecute {

    @Override
    public Object runWork(Bundle params) {
        return syncFootprint(params);
    }

    /**
     * The request goes out through send with callbacks, so this method returns without waiting for
     * any response.
     */
    protected Boolean syncFootprint(Bundle params) {
        if (Wormhole.check(-1371517774)) {
            Wormhole.hook("9878864c570dcd508fff2efc7bde528d", params);
        }

        // Without a login nothing is sent and the stored footprints are kept.
        if (!LoginManager.getInstance().haveLogged()) {
            return false;
        }

        // The whole summary travels as the single "infos" parameter.
        String footPrintSummary = FootPrintManager.getInstance().getFootPrintsSummary();
        Logger.debug("SyncFootWorkerExecute->1" + Thread.currentThread().getName());
        Logger.debug("SyncFootWorkerExecute->2" + footPrintSummary);
        RequestBuilder.create()
                .addParam("infos", footPrintSummary)
                .setUrl(AppConfig.transferUrl + "syncfootprint")
                .send(null, new IReqWithEntityCaller<String>() {
                    @Override
                    @Async
                    public void onSuccess(String result, RequestTask request) {
                        handleSuccess(result, request);
                    }

                    @Async
                    public void handleSuccess(String result, RequestTask request) {
                        if (Wormhole.check(1303178431)) {
                            Wormhole.hook("9ce8851b2e3a488fab22b1276df56d34", result, request);
                        }

                        // Clearing only here, once the server has accepted the summary, keeps
                        // unsent footprints for the next run.
                        FootPrintManager.getInstance().deleteAll();
                        Logger.debug("SyncFootWorkerExecute->3" + result);
                        Logger.debug("SyncFootWorkerExecute->4" + Thread.currentThread().getName());
                    }

                    // The failure and error callbacks take no action, which leaves the local
                    // footprints in place for a retry.
                    @Override
                    public void onFail(HttpResponse2 requestFailure, RequestTask request) {
                        if (Wormhole.check(-650959091)) {
                            Wormhole.hook("41f6ed762e53282ba1f2d5670e4172aa", requestFailure, request);
                        }

                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask request) {
                        if (Wormhole.check(-1337850718)) {
                            Wormhole.hook("8782b4ef522aa8f4ea54f1fcd29220fc", reqError, request);
                        }

                    }
                });
        // True means the request was dispatched; its outcome arrives later through the callbacks.
        return true;
    }
}

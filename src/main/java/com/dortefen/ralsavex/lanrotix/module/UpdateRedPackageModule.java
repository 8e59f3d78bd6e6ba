/*
 * Sends an UpdateRedPackageEvent's params to the updateBigRed4R path and stores the parsed
 * CommonVo on the event as its data. When the module is free, startExecute runs, the request goes
 * on the event's queue or a newly made one, and every callback ends in finish. No result code is
 * set on any path, so callers separate outcomes by the error message and the data.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.UpdateRedPackageEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.publish.CommonVo;

/**
 * Description 更新红包金钱
 */
public class UpdateRedPackageModule extends BaseModule {

    private String url = Config.SERVER_URL + "updateBigRed4R";

    public void onEventBackgroundThread(UpdateRedPackageEvent updateEvent) {
        if (Wormhole.check(-917308261)) {
            Wormhole.hook("025b6fde10be3bbc71a62b40c90ef3c9");
        }

        if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
            return;
        }

        startExecute(updateEvent);
        Logger.d("UpdateRedPackageModule", "开始请求");

        // The event's queue is reused when set; a null queue causes a new one to be created from
        // the application context.
        RequestQueue requestQueue = updateEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }


        requestQueue.add(ZZStringRequest.getRequest(url, updateEvent.getParams(), new ZZStringResponse<CommonVo>(CommonVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-961140334)) {
                    Wormhole.hook("ab2693b52612d5c7fac3ea32a60c7d61");
                }
                Logger.d("UpdateRedPackageModule", "onError" + error.toString());
                // A transport error stores the VolleyError message, which may be null, and leaves
                // the data unset.
                updateEvent.setErrMsg(error.getMessage());
                UpdateRedPackageModule.this.finish(updateEvent);
            }

            @Override
            public void onFail(String fail) {
                if (Wormhole.check(-1988416659)) {
                    Wormhole.hook("fdd4eec2e9c939a2565b274e2adb5ec1");
                }
                Logger.d("UpdateRedPackageModule", "onFail" + fail);
                // A server failure always stores the generic fail_tip string; the server's own
                // text is not read, and the fail argument is only logged.
                updateEvent.setErrMsg(AppUtils.getString(R.string.fail_tip));
                UpdateRedPackageModule.this.finish(updateEvent);
            }

            @Override
            public void onSuccess(CommonVo success) {
                handleUpdateRedPackage(success);
            }


            public void handleUpdateRedPackage(CommonVo success) {
                if (Wormhole.check(537040413)) {
                    Wormhole.hook("8a90aa6dbe6c71e8948ec030e3143f51");
                }
                Logger.d("UpdateRedPackageModule", "onSuccess" + success);
                // The body is passed to setData even when it is null, with no null check like the
                // one in the rob and shield modules.
                updateEvent.setData(success);
                UpdateRedPackageModule.this.finish(updateEvent);
            }
        }, requestQueue, null));
    }

}

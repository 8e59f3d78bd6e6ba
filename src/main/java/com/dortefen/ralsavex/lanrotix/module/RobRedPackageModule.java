/*
 * Sends a RobRedPackageEvent's params to the robMySmallRed4R path and records on the event whether
 * the package was opened, with the parsed RedPacketResultVo as its data. A busy module drops the
 * event. Otherwise startExecute runs before the request is queued on the event's queue or on a new
 * one. Every callback ends in finish, and only onSuccess with a non-null body sets result 1.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;
import android.util.Log;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.RobRedPackageEvent;
import com.dortefen.ralsavex.lanrotix.vo.RedPacketResultVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Description  拆红包
 */
public class RobRedPackageModule extends BaseModule {

    /**
     * Sends the open-red-package request. The parsed reply comes back as RedPacketResultVo.
     */
    private String url = Config.SERVER_URL + "robMySmallRed4R";

    public void onEventBackgroundThread(RobRedPackageEvent robEvent) {
        if (Wormhole.check(21358874)) {
            Wormhole.hook("ad210e3ee045edf5950eea47b38336a9");
        }

        if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
            return;
        }

        startExecute(robEvent);
        // The event's queue is reused when present; a null queue causes a new one to be created
        // from the application context for this request.
        RequestQueue requestQueue = robEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Log.d("RobRedPackageModule", robEvent.getParams().toString());
        requestQueue.add(ZZStringRequest.getRequest(url, robEvent.getParams(), new ZZStringResponse<RedPacketResultVo>(RedPacketResultVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-11065573)) {
                    Wormhole.hook("6685a31f5b4c6baaf8e51485ba77a3ea");
                }
                Logger.d("RobRedPackageModule", "onError" + error.toString());
                // The VolleyError message is stored as is, so the error text on the event may be
                // null on this path.
                robEvent.setErrMsg(error.getMessage());
                // Codes here are 3 for a transport error and 2 for a server failure, which is the
                // reverse of QuitLanrotixModule. Callers must read them per event type.
                robEvent.setResult(3);
                RobRedPackageModule.this.finish(robEvent);
            }

            @Override
            public void onFail(String fail) {
                if (Wormhole.check(-1397351084)) {
                    Wormhole.hook("bdc818332157666b4b5613627bef4ddd");
                }
                Logger.d("RobRedPackageModule", "onFail" + fail);
                // The server text from getErrMsg() is used first; when it is null or empty,
                // TextUtils.isEmpty sends the choice to the fail_tip string resource, so this path
                // always leaves some text on the event.
                robEvent.setErrMsg(!TextUtils.isEmpty(getErrMsg()) ? getErrMsg() : AppUtils.getString(R.string.fail_tip));
                robEvent.setResult(2);
                RobRedPackageModule.this.finish(robEvent);
            }

            @Override
            public void onSuccess(RedPacketResultVo success) {
                handleRobRedPackage(success);
            }


            public void handleRobRedPackage(RedPacketResultVo success) {
                if (Wormhole.check(-1840612187)) {
                    Wormhole.hook("375e36b14be4fb5fa74b6ce4b84111ac");
                }
                Logger.d("RobRedPackageModule", "onSuccess" + success);
                // A null body sets neither a result code nor data here, yet finish still runs, so
                // a caller can receive a finished event with no result value written by this
                // module.
                if (success != null) {
                    robEvent.setResult(1);
                    robEvent.setData(success);
                }
                RobRedPackageModule.this.finish(robEvent);
            }
        }, requestQueue, null));
    }
}

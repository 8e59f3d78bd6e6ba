/*
 * Reads or updates one on/off setting, depending on event.type. Type 0 queries the current status
 * with no parameters, and type 1 sends event.status to the update endpoint. Any other type
 * finishes the event at once without a request. Responses for both types are parsed as
 * YummyMummyVo, and the results go into public fields on the event: resultAction for success,
 * resultMsg for failure text, and resultState for the status, which is copied only for type 0. The
 * URL is held in the inherited mUrl field, which is set just before the request is built.
 */
package com.dortefen.ralsavex.module.setting;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.setting.YummyMummyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.setting.YummyMummyVo;

import java.util.HashMap;
import java.util.Map;

public class YummyMummyModule extends BaseModule {
    /**
     * 统一接口回调
     */
    public void onEventBackgroundThread(YummyMummyEvent event) {
        if (Wormhole.check(-1627516920)) {
            Wormhole.hook("db6eeb06a3028883ae6f6dfb468267b0");
        }
        // When isFree is false, the event is neither started nor finished.
        if (isFree) {
            startExecute(event);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            // params stays null for type 0, so the status query carries no parameters.
            Map<String, String> params = null;
            // For example, type 1 with status "1" sends status=1 to the
            // updateusersettingmuyingswitch endpoint.
            if (event.type == 0) {
                // mUrl is an inherited field, not a local variable, so the value written here is
                // the one the request below uses, and it stays set on the module after this call.
                mUrl = Config.SERVER_URL + "getmuyingswitchstatus";
            } else if (event.type == 1) {
                params = new HashMap<String, String>();
                params.put("status", event.status);
                mUrl = Config.SERVER_URL + "updateusersettingmuyingswitch";
            } else {
                // Unknown types still finish the event after startExecute, without touching any
                // result field.
                finish(event);
                return;
            }

            requestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse(YummyMummyVo.class) {
                @Override
                public void onSuccess(Object obj) {
                    onYummyMummyLoaded((YummyMummyVo) obj);
                }

                @Override
                public void onError(VolleyError volleyError) {
                    if (Wormhole.check(1061852241)) {
                        Wormhole.hook("b38877644356239ca8691b47ab82ddd2");
                    }
                    // onError and onFail set the same fields: the server message from getErrMsg if
                    // there is one, otherwise the local fail_tip string.
                    event.resultAction = false;
                    event.resultMsg = getErrMsg();
                    if (TextUtils.isEmpty(event.resultMsg)) {
                        event.resultMsg = AppUtils.getString(R.string.fail_tip);
                    }
                    YummyMummyModule.this.finish(event);
                }

                @Override
                public void onFail(final String reason) {
                    if (Wormhole.check(1530974151)) {
                        Wormhole.hook("152192ed1da1656d7dba65a11d959083");
                    }
                    event.resultAction = false;
                    event.resultMsg = getErrMsg();
                    if (TextUtils.isEmpty(event.resultMsg)) {
                        event.resultMsg = AppUtils.getString(R.string.fail_tip);
                    }
                    YummyMummyModule.this.finish(event);
                }

                public void onYummyMummyLoaded(final YummyMummyVo resp) {
                    if (Wormhole.check(-791715328)) {
                        Wormhole.hook("9a04174ffb17b6d1981d3db45bded736");
                    }
                    // resultAction true means the call succeeded, for either type.
                    event.resultAction = true;

                    // Only the query reports state; for an update the response status is not
                    // copied, so resultState keeps its earlier value.
                    if (event.type == 0) {
                        event.resultState = resp.status;
                    }

                    YummyMummyModule.this.finish(event);
                }
            }, requestQueue, null));
        }
    }
}

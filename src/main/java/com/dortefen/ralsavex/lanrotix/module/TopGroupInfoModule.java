/*
 * Sends a TopGroupInfoEvent's params to the topgroupinfo path and, on success, stores the parsed
 * TopGroupInfoVo and a success text chosen by the event's operation type. The early return when
 * the module is busy, then startExecute, the queue choice and a single request, follow the same
 * order as the other modules in this package. Unlike the error and fail paths, the success path
 * also posts the event through EventProxy before calling finish.
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.TopGroupInfoEvent;
import com.dortefen.ralsavex.lanrotix.vo.TopGroupInfoVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

public class TopGroupInfoModule extends BaseModule {

    private String url = Config.SERVER_URL + "topgroupinfo";

    public void onEventBackgroundThread(TopGroupInfoEvent topGroupEvent) {
        if (Wormhole.check(988774452)) {
            Wormhole.hook("15e154cb71315ebc646deac719b626ab");
        }

        if (!isFree) {//如果当前不空闲，直接返回，不做任何处理
            return;
        }

        startExecute(topGroupEvent);
        com.dortefen.ralsavex.log.Logger.d("TopGroupInfoModule", "开始请求");
        // The event's own queue is preferred; only a null queue causes a new one to be made from
        // the application context.
        RequestQueue requestQueue = topGroupEvent.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }


        requestQueue.add(ZZStringRequest.getRequest(url, topGroupEvent.getParams(), new ZZStringResponse<TopGroupInfoVo>(TopGroupInfoVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(-333199299)) {
                    Wormhole.hook("6962eac3e8260866a85610b2da6e6820");
                }
                com.dortefen.ralsavex.log.Logger.d("TopGroupInfoModule", "onError" + error.toString());
                // A transport error stores the VolleyError message, which may be null, and no
                // success text.
                topGroupEvent.setErrMsg(error.getMessage());
                TopGroupInfoModule.this.finish(topGroupEvent);
            }

            @Override
            public void onFail(String fail) {
                if (Wormhole.check(10372139)) {
                    Wormhole.hook("c80f8550abcf8099d118fc8819ba89e8");
                }
                com.dortefen.ralsavex.log.Logger.d("TopGroupInfoModule", "onFail" + fail);
                // A server failure stores getErrMsg() rather than the fail argument, which is only
                // logged.
                topGroupEvent.setErrMsg(getErrMsg());
                TopGroupInfoModule.this.finish(topGroupEvent);
            }

            @Override
            public void onSuccess(TopGroupInfoVo success) {
                handleTopGroupInfo(success);
            }


            public void handleTopGroupInfo(TopGroupInfoVo success) {
                if (Wormhole.check(-1866994514)) {
                    Wormhole.hook("3529d5181bd3d1bb369512936bf35aab");
                }
                com.dortefen.ralsavex.log.Logger.d("TopGroupInfoModule", "onSuccess" + success);
                if (success != null) {
                    topGroupEvent.setmTopGroupInfoVo(success);
                }

                // The opt type picks the text: "301" gives the cancel-pin message and "302" the
                // pin message, while any other value, null included, sets no text. Calling equals
                // on the literal means a null opt type cannot throw here.
                if ("301".equals(topGroupEvent.getOptType())) {
                    //取消置顶
                    topGroupEvent.setResponseSuccessStr("取消置顶成功了");
                } else if ("302".equals(topGroupEvent.getOptType())) {
                    //置顶
                    topGroupEvent.setResponseSuccessStr("置顶成功了");
                }

                // The event is posted through EventProxy and then handed to finish, in that order;
                // only the success path posts it.
                EventProxy.post(topGroupEvent);
                TopGroupInfoModule.this.finish(topGroupEvent);
            }
        }, requestQueue, null));
    }

}

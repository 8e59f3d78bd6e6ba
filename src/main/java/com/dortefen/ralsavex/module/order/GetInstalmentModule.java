/*
 * Queries instalment options for an item from the HTTPS queryInstalment endpoint. The handler
 * exits unless isFree is set, calls startExecute, and builds parameters from infoId plus any
 * non-empty packId, serviceId and payType. It sends them with the event's own request queue. Each
 * callback sets a numeric request type on the event before finishing: 1 for a parsed InstalmentVo,
 * 2 for a server failure and 3 for a network error. The server-failure path also sets an error
 * message, with a fixed fallback text when the server sends none.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.GetInstalmentEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.InstalmentVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：查询分期
 */
public class GetInstalmentModule extends BaseModule{

    private static final String url = Config.HTTPS_SERVER_URL + "queryInstalment";

    public void onEventBackgroundThread(final GetInstalmentEvent event) {
        if (Wormhole.check(734858616)) {
            Wormhole.hook("863adc62786504e98306b5539779c4a7");
        }
        if (!isFree) {
            return;
        }

        startExecute(event);


        // infoId is always sent. The other keys appear only when they have content, so the server
        // can tell an absent option from an empty one.
        Map<String, String> params = new HashMap<>();
        params.put("infoId", event.getInfoId());

        if (StringUtils.isNotEmpty(event.getPackId())) {
            params.put("packId", event.getPackId());
        }

        if (!ListUtils.isEmpty(event.getServiceId())) {
            // The service ids are sent as the text of toString(); for a standard Java list holding
            // 3 and 7, that is "[3, 7]".
            params.put("serviceId", event.getServiceId().toString());
        }

        if (StringUtils.isNotEmpty(event.getPayType())) {
            params.put("payType", event.getPayType());
        }

        ZZStringRequest request = ZZStringRequest.getRequest(url,
                params,
                new ZZStringResponse(InstalmentVo.class) {
                    public void onVoParsed(InstalmentVo instalmentVo) {
                        if (Wormhole.check(1858685105)) {
                            Wormhole.hook("d4edf7a630669f148c04660269e02f73");
                        }
                        // Request type 1 tells the caller that instalment data was parsed and is
                        // set on the event.
                        event.setmRequestType(1);
                        event.setData(instalmentVo);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-1279132878)) {
                            Wormhole.hook("ab07b5a89f12a0e6dc96830f300cbeb4");
                        }
                        // Request type 3 marks a network-level error; no data or message is set.
                        event.setmRequestType(3);
                        finish(event);
                    }

                    @Override
                    public void onFail(String s) {
                        if (Wormhole.check(-1182440991)) {
                            Wormhole.hook("0557eef41952e5afb89fd572f2a54216");
                        }
                        // Request type 2 marks a server failure. The message falls back to the
                        // fixed server-error text when getErrMsg() is empty, so the caller always
                        // has something to display.
                        event.setmRequestType(2);
                        event.setErrMsg(StringUtils.isEmpty(getErrMsg()) ? "服务端错误" : getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onSuccess(Object vo) {
                        onVoParsed((InstalmentVo) vo);
                    }

                }, event.getRequestQueue(), null);
        // The event must carry a non-null request queue. It is used both to build the request and
        // to enqueue it, with no fallback queue in this handler.
        event.getRequestQueue().add(request);
    }
}

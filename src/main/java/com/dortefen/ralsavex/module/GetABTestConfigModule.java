/*
 * Loads the A/B test configuration from the abtest endpoint and hands the parsed
 * GetABTestConfigResponseVo back on the event. Unlike the other modules here it has no isFree
 * check, so every event starts a request. Result code 1 needs a non-null vo with a non-empty
 * testdata list, and anything else on the success path gives 0. A network error gives -2 and a
 * server failure gives -1. Each path calls callBackToMainThread() and then endExecute().
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetABTestConfigEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.GetABTestConfigResponseVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取abTest配置
 */
public class GetABTestConfigModule extends BaseModule {

    public void onEventBackgroundThread(final GetABTestConfigEvent event) {
        if (Wormhole.check(1120806331)) {
            Wormhole.hook("63028b3386bd4959be5b90628a9b175c");
        }
        startExecute(event);
        // The map stays empty, so nothing from the event is sent as a parameter.
        Map<String, String> params = new HashMap<>();
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "abtest", params, new ZZStringResponse<GetABTestConfigResponseVo>(GetABTestConfigResponseVo.class) {
            public void handleConfigResponse(GetABTestConfigResponseVo vo) {
                if (Wormhole.check(-1247899898)) {
                    Wormhole.hook("dbeef4cbcdcccc05c3fb0a6793da6017");
                }
                // For example, a vo whose testdata list is empty still gets code 0 even though the
                // call succeeded.
                if (vo == null || ListUtils.isEmpty(vo.getTestdata())) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                // The raw response text is stored through setFailResponse even on success, so the
                // body is available alongside the parsed vo.
                event.setFailResponse(getResponseStr());
                event.setResult(vo);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(373230681)) {
                    Wormhole.hook("66c737bb29d5eb8cb3e0c025544ae9a6");
                }
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                if (Wormhole.check(-1429632576)) {
                    Wormhole.hook("085356dde0fec952919eef7dc4b91421");
                }
                event.setResult(null);
                // Here the raw failure body, not getErrMsg(), becomes the event's error message.
                event.setErrMsg(json);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(GetABTestConfigResponseVo vo) {
                handleConfigResponse(vo);
            }
        }, event.getRequestQueue(), null);
        // The request is dispatched on the event's own queue, and no fallback queue is created in
        // this module.
        event.getRequestQueue().add(request);
    }
}

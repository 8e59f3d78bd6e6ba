/*
 * Loads the help-center URL list from getHelperUrl, sending no parameters, and hands it back on
 * the event. There is no isFree check here, so every event starts a request. The event's own queue
 * is used both to build the request and to add it, so the event must arrive with a non-null queue.
 * Each outcome stores a result, sets a code, then calls callBackToMainThread() followed by
 * endExecute().
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetHelpCenterUrlEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

/**
 * 获取跳转url
 *
 *
 */
public class GetHelpCenterUrlModule extends BaseModule {

    public void onEventBackgroundThread(final GetHelpCenterUrlEvent event) {
		if (Wormhole.check(1589367197)) {Wormhole.hook("668d9b98da17f726713bb0b20a225680");};
        startExecute(event);

        // 是否有帮助中心的url
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getHelperUrl", null,
                new ZZStringResponse<HelpCenterUrlVo[]>(HelpCenterUrlVo[].class) {

                    public void onHelpCenterUrlsLoaded(HelpCenterUrlVo[] urlVos) {
						if (Wormhole.check(-40648695)) {Wormhole.hook("de63aee6144097dd5e5ac05f0dd6184f");};
                        // ListUtils.isEmptyArray decides the code: an empty array gives 0 and a
                        // non-empty one gives 1. The array is stored either way, so a receiver may
                        // get an empty array together with code 0.
                        if (ListUtils.isEmptyArray(urlVos)) {
                            event.setResultCode(0);
                        } else {
                            event.setResultCode(1);
                        }
                        event.setResult(urlVos);
                        // The main-thread callback is raised before endExecute(), the same order
                        // used on every path in this file.
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onError(VolleyError error) {
						if (Wormhole.check(7797054)) {Wormhole.hook("7dd9f29bc896c65eeaa6c06534e72433");};
                        // Errors clear the result, using -2 for transport errors and -1 for
                        // server-reported failures.
                        event.setResult(null);
                        event.setResultCode(-2);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String requestResult) {
						if (Wormhole.check(-1475815171)) {Wormhole.hook("b7a97d07a049d3251017764cf27f5b72");};
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onSuccess(HelpCenterUrlVo[] object) {
                        onHelpCenterUrlsLoaded(object);
                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}

/*
 * Requests shareable text for a long URL and copies the outcome to the clipboard. getParams tags
 * the URL with a zzfrom=LinkCopy parameter unless it already mentions zzfrom. The URL is then sent
 * as longurl to a fixed HTTPS endpoint through the event's Volley queue, or a new one when the
 * event has none. On success the share wording is copied. When the response object is null, the
 * request errors or the server reports a failure, the original long URL is copied instead. Each
 * callback then calls finish with the event.
 */
package com.dortefen.ralsavex.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetShareLinkEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.vo.ShareLinkContentVo;

import java.util.HashMap;
import java.util.Map;

public class GetShareLinkModule extends BaseModule {

    /**
     * The endpoint is built once, when the class loads, from the HTTPS server base.
     */
    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "getmsharecommon";

    private Map<String, String> getParams(GetShareLinkEvent event) {
		if (Wormhole.check(2014507545)) {
			Wormhole.hook("52dfa3dbf6867fe2d4aed6d553df849f");
		}

        Map<String, String> map = new HashMap<>();
        // A null event or an empty URL yields an empty map, and the request is still sent, just
        // without a longurl parameter.
        if (null != event) {
            String longUrl = event.getSrcLongUrl();
            if (!TextUtils.isEmpty(longUrl)) {
                // The check looks for zzfrom anywhere in the string, so a URL containing it in its
                // path or in any parameter is sent unchanged.
                if (!longUrl.contains("zzfrom")) {
                    longUrl = UriUtil.addUrlParams(longUrl, "zzfrom=LinkCopy");
                }
                map.put("longurl", longUrl);
            }
        }
        return map;
    }

    public void onEventBackgroundThread(final GetShareLinkEvent event) {
		if (Wormhole.check(-675459915)) {
			Wormhole.hook("80f0ae6bff2707b2308db986d39b2dcb");
		}

        if (!isFree) return;
        startExecute(event);

        //当没有请求队列时，重新构建一个
        RequestQueue mRequestQueue = event.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = getParams(event);
        ZZStringRequest request = ZZStringRequest.getRequest(
                DEFAULT_URL,
                params,
                new ZZStringResponse(ShareLinkContentVo.class) {
                    @Override
                    public void onSuccess(Object vo) {
                        onShareLinkLoaded((ShareLinkContentVo) vo);
                    }

                    @Override
                    public void onError(VolleyError error) {
						if (Wormhole.check(785938989)) {
							Wormhole.hook("9febc05a3cbfcdd5d91a8d0181da1195");
						}

                        // On a transport error the clipboard still receives the untouched source
                        // URL before the event is finished.
                        StringUtils.addStringToClipboard(event.getSrcLongUrl());
                        GetShareLinkModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String errMsg) {
						if (Wormhole.check(-117971360)) {
							Wormhole.hook("e4b8cfd93b158a32ffb5cad5aab4561d");
						}

                        // A failure reported by the server is handled exactly like a transport
                        // error.
                        StringUtils.addStringToClipboard(event.getSrcLongUrl());
                        GetShareLinkModule.this.finish(event);
                    }

                    public void onShareLinkLoaded(ShareLinkContentVo vo) {
						if (Wormhole.check(-47400839)) {
							Wormhole.hook("82a2d259d126fa6854c5e9817c36fc15");
						}

                        // With a response object, its share wording is copied as is; only a null
                        // object falls back to getSrcLongUrl.
                        String result = "";
                        if (vo == null) {
                            result = event.getSrcLongUrl();
                        } else {
                            result = vo.getShareWording();
                        }
                        StringUtils.addStringToClipboard(result);
                        GetShareLinkModule.this.finish(event);
                    }
                },
                mRequestQueue, null);
        mRequestQueue.add(request);
    }
}

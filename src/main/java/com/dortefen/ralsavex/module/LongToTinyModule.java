/*
 * Turns a long URL into a short one through the longToTiny endpoint and copies the result to the
 * clipboard. getParams prepares the url parameter, and the handler sends it on the event's queue
 * or a new one. Every callback writes to the clipboard before finish(event): the short URL on
 * success, otherwise the original long URL, in both cases passed through
 * NetWorkConfig.filterNewsHost. Only the success path sets the event data.
 */
package com.dortefen.ralsavex.module;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.NetWorkConfig;
import com.dortefen.ralsavex.event.LongToTinyEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.UriUtil;
import com.dortefen.ralsavex.vo.LongToTinyValueVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 短链接转换Module
 */

public class LongToTinyModule extends BaseModule {
    /**
     * Built once at class load from HTTPS_SERVER_URL, while the other modules build SERVER_URL
     * paths on each call.
     */
    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "longToTiny";

    /**
     * 获取网络请求参数
     *
     * @return 参数
     */
    private Map<String, String> getParams(final LongToTinyEvent event) {
        if(Wormhole.check(-49189350)){Wormhole.hook("b489ddf0637f2c6abafd4dd217fe020c");}

        Map<String, String> params = new HashMap<>();
        // A null event or an empty source URL yields an empty map, and the request is still sent
        // without a url parameter.
        if (event != null) {
            String srcLongUrl = event.getSrcLongUrl();
            if (!TextUtils.isEmpty(srcLongUrl)) {
                //链接不包含zzfrom时补全
                if (!srcLongUrl.contains("zzfrom")) {
                    srcLongUrl = UriUtil.addUrlParams(srcLongUrl, "zzfrom=LinkCopy");
                }
                params.put("url", srcLongUrl);
            }
        }

        return params;
    }

    public void onEventBackgroundThread(final LongToTinyEvent event) {
        if(Wormhole.check(-1234028792)){Wormhole.hook("b5a1a12daf08568361f06a1472745dff");}

        if (isFree) {
            startExecute(event);

            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            Map<String, String> param = getParams(event);

            ZZStringRequest request = ZZStringRequest.getRequest(DEFAULT_URL, param, new ZZStringResponse<LongToTinyValueVo>(LongToTinyValueVo.class) {
                @Override
                public void onSuccess(LongToTinyValueVo longToTinyValueVo) {
                    onShortUrlLoaded(longToTinyValueVo);
                }

                public void onShortUrlLoaded(LongToTinyValueVo resultVo) {
                    if (Wormhole.check(868461541)){Wormhole.hook("7812ee150aa6aac09c2e462639787ff9");}
                    // Uses the older android.text.ClipboardManager type and its setText.
                    ClipboardManager cmb = (ClipboardManager) AppUtils.getApplicationContent()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    String url;
                    // A null result falls back to the event's URL without the zzfrom tag, because
                    // getParams changed only its local copy.
                    if (resultVo != null) {
                        url = NetWorkConfig.filterNewsHost(resultVo.getUrl());
                    } else {
                        url = NetWorkConfig.filterNewsHost(event.getSrcLongUrl());
                    }
                    cmb.setText(url);
                    // Event data is set only here; on error or fail the caller gets no data even
                    // though the clipboard holds the long URL.
                    event.setData(url);
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(362428362)){Wormhole.hook("99d22bf4a1f682023cbd6dbf0b962cca");}
                    ClipboardManager cmb = (ClipboardManager) AppUtils.getApplicationContent()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(NetWorkConfig.filterNewsHost(event.getSrcLongUrl()));   // 防止转链接异常
                    finish(event);
                }

                @Override
                public void onFail(String response) {
                    if (Wormhole.check(891570307)){Wormhole.hook("70296c0c06b5eaa82c34515b9d35aa3b");}
                    ClipboardManager cmb = (ClipboardManager) AppUtils.getApplicationContent()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(NetWorkConfig.filterNewsHost(event.getSrcLongUrl()));   // 防止转链接异常
                    finish(event);
                }
            }, queue, null);

            queue.add(request);
        }
    }
}

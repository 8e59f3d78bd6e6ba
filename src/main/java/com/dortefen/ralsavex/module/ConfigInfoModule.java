/*
 * Fetches the app configuration on a background thread. When isFree, it starts the event and sends
 * a getConfigInfo request with no parameters. ConfigInfoResponse then fills the static
 * cachedConfig and finishes the event. cachedConfig is a weak reference, so readers must handle it
 * being null or cleared.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.ConfigEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

import java.lang.ref.WeakReference;

/**
 * 配置获取module
 */
public class ConfigInfoModule extends EventModule {
    //返回结果的缓存
    public static WeakReference<ConfigInfoVo> cachedConfig;

    public ConfigInfoModule() {
        Class<Hack> hack = Hack.class;
    }

    public void onEventBackgroundThread(ConfigEvent event) {
        if (isFree) {
            // 开始处理
            startExecute(event);
            // 获取队列
            RequestQueue queue = event.getRequestQueue();
            // Falls back to a new queue built from the application context when the event carries
            // none.
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.context);
            }
            // 请求url
            mUrl = NetworkConfig.transferUrl + "getConfigInfo";
            // 请求
            queue.add(ZZStringRequest.getRequest(mUrl, null, new ConfigInfoResponse(this, ConfigInfoVo.class, event), queue, null));
        }
    }

}

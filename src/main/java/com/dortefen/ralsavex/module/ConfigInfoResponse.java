/*
 * Receives the parsed configuration for ConfigInfoModule. A non-null result is cached weakly,
 * stored on the event, passed to EventManager.register2 and handed to a LaunchAdPrefetchThread. A
 * null result, a fail or an error only finishes the event.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.ConfigEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

import java.lang.ref.WeakReference;

/**
 * 类功能描述：配置文件获取回调
 */
class ConfigInfoResponse extends ZZStringResponse {
    final ConfigInfoModule configInfoModule;
    final ConfigEvent event;

    ConfigInfoResponse(ConfigInfoModule configInfoModule, Class cls, ConfigEvent event) {
        super(cls);
        this.configInfoModule = configInfoModule;
        this.event = event;
        Class<Hack> hack = Hack.class;
    }

    @Override
    public void onSuccess(Object paramObject) {
        onConfigInfo((ConfigInfoVo) paramObject);
    }

    /**
     * 配置信息的回调
     *
     * @param configInfoVo ConfigInfoVo
     */
    public void onConfigInfo(ConfigInfoVo configInfoVo) {
        if (configInfoVo != null) {
            ConfigInfoModule.cachedConfig = new WeakReference<>(configInfoVo);
            // 将执行结果存入event
            event.setConfig(configInfoVo);
            // The config is set on the event before register2 is called, so the registered event
            // already carries it.
            EventManager.register2(event);
            // 保存配置并预下载启动页广告
            new LaunchAdPrefetchThread(this, configInfoVo).start();
        }
        // 结束处理
        configInfoModule.finish(event);
    }
    @Override
    public void onFail(String paramString) {
        // 结束处理
        configInfoModule.finish(event);
    }

    @Override
    public void onError(VolleyError paramVolleyError) {
        // 结束处理
        configInfoModule.finish(event);
    }

}

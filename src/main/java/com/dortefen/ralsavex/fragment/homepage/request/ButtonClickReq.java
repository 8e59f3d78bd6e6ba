/*
 * Request to buttonClick under AppConfig.apiMobileUrl, declared on raw TypedSender with no type
 * argument. setMetricAndAdTicket adds both parameters in one call and returns this for chaining.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

/**
 * Description：按钮点击打点
 */
public class ButtonClickReq extends TypedSender {
    @Override
    public String getApiPath() {
        if (Wormhole.isEnabled(972095079)) {
            Wormhole.dispatch("1582ec0af7a73e3c214f2b7654a79c2d");
        }
        return AppConfig.apiMobileUrl + "buttonClick";
    }

    public ButtonClickReq setMetricAndAdTicket(String metric, String adTicket) {
        if (Wormhole.isEnabled(-1849188298)) {
            Wormhole.dispatch("9335f2c86b9950f1e4f602651c6f6528", metric, adTicket);
        }
        // Both parameters are added together, or neither is when the executor is null, and no
        // error is raised.
        if (executor != null) {
            executor.addParam("metric", metric);
            executor.addParam("adTicket", adTicket);
        }
        return this;
    }
}

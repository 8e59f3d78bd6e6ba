/*
 * Defines a request whose response is typed as ConfigInfo; its url joins a fixed base address to
 * the endpoint name.
 */
package app.trace.config;

import app.net.callback2.TypedRequestDefiner;
import app.wormhole.model.ConfigInfo;

/**
 * 获取无埋点配置的请求
 */
public class AutoTraceConfigRequest extends TypedRequestDefiner<ConfigInfo> {
    @Override
    public String url() {
        return "https://app.shop.example/transfer/" + "getautotraceconfig";
    }
}

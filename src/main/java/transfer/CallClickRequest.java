/*
 * Defines the call-click reporting call on the mobile jump service, with no declared result type.
 * setMetricAndAdTicket adds the metric and adTicket parameters and returns the request for
 * chaining.
 */
package transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * 点击呼叫请求
 */
public class CallClickRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 设置埋点和广告Code
     */
    public CallClickRequest setMetricAndAdTicket(String metric, String adTicket) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{metric, adTicket}, this, changeQuickRedirect, false, 16435, new Class[]{String.class, String.class}, CallClickRequest.class);
        if (proxyResult.isSupported) {
            return (CallClickRequest) proxyResult.result;
        }
        // If the base-class entity is null, neither parameter is recorded and no error is raised;
        // the same instance is returned either way.
        if (entity != null) {
            entity.addParam("metric", metric);
            entity.addParam("adTicket", adTicket);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16436, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Shares the mobile API base path with ButtonClickRequest and differs only in the
        // callClick endpoint name.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://jump.market.example/api/mobile/", "callClick");
    }
}

/*
 * Defines the request that reports a call click. url() names the callClick endpoint, and
 * addTracking adds the metric and adTicket parameters. addTracking returns the same request, so it
 * can be chained into sending.
 */
package im.chat.jump.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;

/**
 * callClick 点击上报
 */

public class CallClickRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57878, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // The endpoint is the same mobile API base as the button report, followed by callClick.
        return "https://jump.shop.example/api/mobile/" + "callClick";
    }


    public CallClickRequest addTracking(String metric, String adTicket) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{metric, adTicket}, this, changeQuickRedirect, false, 57877, new Class[]{String.class, String.class}, CallClickRequest.class);
        if (proxyResult.isSupported) {
            return (CallClickRequest) proxyResult.result;
        }

        // When no entity exists the parameters are not added, yet the request is still returned
        // for chaining.
        if (null != entity) {
            entity.addParam("metric", metric);
            entity.addParam("adTicket", adTicket);
        }
        return this;
    }

}

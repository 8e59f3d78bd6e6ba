/*
 * Defines the request that reports a button click. url() gives the endpoint, and addTracking puts
 * the metric and adTicket into the request's parameters. addTracking returns the same request, so
 * calls can be chained.
 */
package im.chat.jump.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;

/**
 * 点击按钮上报
 */

public class ButtonClickRequest extends TypedRequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 57876, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // The endpoint is the shared mobile API base followed by buttonClick.
        return "https://jump.shop.example/api/mobile/" + "buttonClick";
    }


    public ButtonClickRequest addTracking(String metric, String adTicket) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{metric, adTicket}, this, changeQuickRedirect, false, 57875, new Class[]{String.class, String.class}, ButtonClickRequest.class);
        if (proxyResult.isSupported) {
            return (ButtonClickRequest) proxyResult.result;
        }

        // With no entity yet, both parameters are skipped without error, and the request is still
        // returned.
        if (null != entity) {
            entity.addParam("metric", metric);
            entity.addParam("adTicket", adTicket);
        }
        return this;
    }

}

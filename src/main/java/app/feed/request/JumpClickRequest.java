/*
 * Describes a click-report request whose response is typed as plain Object. Two chainable setters
 * add "adTicket" and "metric" straight onto the inherited entity, and url() returns a fixed click
 * endpoint on a separate host.
 */
package app.feed.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.TypedRequestDefiner;

public class JumpClickRequest extends TypedRequestDefiner<Object> {

    public JumpClickRequest setAdTicket(String adTicket) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{adTicket}, this, changeQuickRedirect, false, 45572, new Class[]{String.class}, JumpClickRequest.class);
        if (result.isSupported) {
            return (JumpClickRequest) result.result;
        }
        // The parameter is sent only when entity exists and the ticket is non-empty; otherwise the
        // chain continues unchanged.
        if (entity != null && !TextUtils.isEmpty(adTicket)) {
            entity.addParam("adTicket", adTicket);
        }
        return this;
    }

    public JumpClickRequest setMetric(String metric) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 45571, new Class[]{String.class}, JumpClickRequest.class);
        if (result.isSupported) {
            return (JumpClickRequest) result.result;
        }
        // Same guard as setAdTicket: a null or empty metric is not sent.
        if (entity != null && !TextUtils.isEmpty(metric)) {
            entity.addParam("metric", metric);
        }
        return this;
    }


    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 45570, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A constant URL, unlike the other feed requests, which build theirs through StringUtils2.
        return "https://jump.market.example/api/click";
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}

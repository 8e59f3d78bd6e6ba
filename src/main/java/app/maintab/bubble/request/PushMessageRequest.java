/*
 * Declares a request whose typed response is BabyInfoList and overrides only url(); it sets no
 * parameters of its own.
 */
package app.maintab.bubble.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.data.ServerConfig;
import app.data.model.BabyInfoList;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

public class PushMessageRequest extends TypedRequestDefiner<BabyInfoList> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51230, new Class[0], String.class);
        // A supported patch returns early, so in that case ServerConfig is not touched and no URL
        // is built here.
        if (result.isSupported)
            return (String) result.result;
        // touches ServerConfig so its class is initialized
        ChangeQuickRedirect changeQuickRedirect = ServerConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "pushmessage");
    }
}

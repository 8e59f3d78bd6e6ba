/*
 * Describes the request whose typed response is MyTabBubbleVo. url() is its only override, so
 * everything else is inherited from TypedRequestDefiner. The endpoint comes from a fixed base and
 * a path part passed separately to StringUtils2.appendTwoStringsBuild.
 */
package app.maintab.bubble.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.maintab.bean.MyTabBubbleVo;

import app.data.ServerConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * Description : 我的Tab Bubble 气泡请求
 */
public class MyTabBubbleRequest extends TypedRequestDefiner<MyTabBubbleVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51224, new Class[0], String.class);
        // When a Robust patch is installed for this method, PatchProxy reports isSupported and its
        // result, cast to String, replaces the URL built below.
        if (result.isSupported)
            return (String) result.result;
        // touches ServerConfig so its class is initialized
        ChangeQuickRedirect changeQuickRedirect = ServerConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/v2/zzpost/",
                "getmytabbubble");
    }
}

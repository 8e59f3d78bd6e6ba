/*
 * A TypedRequestDefiner bound to BubbleDataVo that adds only url(). That method returns a patched
 * value if one is supported, otherwise a URL from a base and a path part.
 */
package app.maintab.bubble.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.BubbleDataVo;

import app.data.ServerConfig;
import app.util.text.StringUtils2;
import app.net.callback2.TypedRequestDefiner;

/**
 * Description : 发布气泡的数据
 */
public class PubBubbleGuideRequest extends TypedRequestDefiner<BubbleDataVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51228, new Class[0], String.class);
        if (result.isSupported)
            return (String) result.result;
        // touches ServerConfig so its class is initialized
        ChangeQuickRedirect changeQuickRedirect = ServerConfig.changeQuickRedirect;
        // Unlike MyTabBubbleRequest, the zzpost segment sits in the second argument here, so
        // changing the base must keep that segment in the path part.
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/v2/",
                "zzpost/pubbubbleguide");
    }
}

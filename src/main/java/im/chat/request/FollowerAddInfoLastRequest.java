/*
 * Defines the parameterless request for the latest follower-add info, typed to
 * GetFollowerAddInfoLastResp; its only logic is the endpoint URL.
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.GetFollowerAddInfoLastResp;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description: request FollowerAddInfoLast from server
 */
public class FollowerAddInfoLastRequest extends TypedRequestDefiner<GetFollowerAddInfoLastResp> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // A hot patch registered through PatchProxy can take over and return its own URL;
        // otherwise the endpoint name is appended to ImConfig.rawUrl.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60316, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "getfolloweraddinfolast");
    }
}

/*
 * Builds the request that lifts a block on a user: setBlockUid writes the uid into the request
 * entity and keeps a copy in a public field, and url names the endpoint that the inherited send
 * logic posts to.
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * Description:cancel block user request
 */
public class CancelBlockUserRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only through setBlockUid; it holds the last value given even when there was no entity to
     * receive the parameter.
     */
    public String  blockUid ;

    public CancelBlockUserRequest setBlockUid(String blockUid) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{blockUid}, this, changeQuickRedirect, false, 60407, new Class[]{String.class}, CancelBlockUserRequest.class);
        if (proxyResult.isSupported) {
            return (CancelBlockUserRequest) proxyResult.result;
        }
        // Without an entity the parameter is dropped, but the call still returns this for
        // chaining.
        if (super.entity != null) {
            this.entity.addParam("blockUid", blockUid);
        }
        this.blockUid = blockUid;
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60406, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl, "cacelBlockUser");
    }


}

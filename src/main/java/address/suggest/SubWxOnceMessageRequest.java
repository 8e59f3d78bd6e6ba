package address.suggest;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class SubWxOnceMessageRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27383, new Class[0], String.class);
        // The URL is the transfer base plus "subwxoncemessage". Parameters come only from setParams,
        // and the class declares no response type.
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "subwxoncemessage");
    }

    /**
     * Puts all the given params into the entity; ignored when the entity is not set yet. Returns
     * this for chaining.
     */
    public SubWxOnceMessageRequest setParams(HashMap<String, String> params) {
        if (entity != null) {
            entity.addParams(params);
        }
        return this;
    }
}

/*
 * Defines the transfer endpoint URL for the category penny state request, typed to
 * CatePennyStateVo.
 */
package app.publish.village;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.CatePennyStateVo;

import app.apibridge.AppConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class CatePennyStateRequest extends TypedRequestDefiner<CatePennyStateVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a patched URL when a patch handles the call; otherwise composes the endpoint from
     * the transfer base path on each call.
     */
    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, CatePennyStateRequest.changeQuickRedirect, false, 26144, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder builder = new StringBuilder();
        // the value is unused; only AppConfig's patch hook is read
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(builder, "https://app.secondhand.example/api/transfer/", "catepennystate");
    }
}

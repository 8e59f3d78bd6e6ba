/*
 * Names the geteveluationconfig endpoint and types its answer as GetEveluationConfigVo through
 * TypedRequestDefiner. The only logic is building the URL.
 */
package app.profile.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.myself.GetEveluationConfigVo;

import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

public class GetEvaluationConfigRequest extends TypedRequestDefiner<GetEveluationConfigVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        // When a Robust patch handles url(), the string it returns is used. Otherwise the transfer
        // base path and the endpoint name are joined.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26254,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/",
                "geteveluationconfig");
    }
}

/*
 * Callback event holding a page, a type and a string parameter map, with a static factory that
 * fills only the map, from a comment id and an optional extra parameter.
 */
package app.model.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;

public class CommentParamsVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int page;
    public int type;
    public Map<String, String> params;

    public static CommentParamsVo forComment(String commentId, String infoId, final String extraParam) {
        // A Robust patch that supports this static method returns its own instance instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{commentId, infoId, extraParam}, null, changeQuickRedirect, true, 12198, new Class[]{String.class, String.class, String.class}, CommentParamsVo.class);
        if (proxyResult.isSupported) {
            return (CommentParamsVo) proxyResult.result;
        }
        CommentParamsVo paramsVo = new CommentParamsVo();
        final Map<String, String> params = StringUtils2.newHashMapOne("commentId", commentId);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the extraparam
        // key out, while "x" adds extraparam=x.
        if (!TextUtils.isEmpty(extraParam)) {
            params.put("extraparam", extraParam);
        }
        paramsVo.params = params;
        return paramsVo;
    }
}

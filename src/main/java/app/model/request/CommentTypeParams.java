/*
 * Callback event holding comment data and a string parameter map; its static factory fills the map
 * with infoId, commentId and type and leaves comments null.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.goodsdetail.OptInfoCommentsVo;

import java.util.Map;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;

public class CommentTypeParams extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public OptInfoCommentsVo comments;
    public Map<String, String> params;

    public static CommentTypeParams forOptComments(String infoId, String commentId, final String type) {
        // If a Robust patch supports this static method, its returned instance replaces the one
        // built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoId, commentId, type}, null, changeQuickRedirect, true, 12201, new Class[]{String.class, String.class, String.class}, CommentTypeParams.class);
        if (proxyResult.isSupported) {
            return (CommentTypeParams) proxyResult.result;
        }
        CommentTypeParams paramsVo = new CommentTypeParams();
        final Map<String, String> params = StringUtils2.newHashMapTwoPairs("infoId", infoId, "commentId", commentId);
        // type is added after the two initial pairs, giving three keys: infoId, commentId and
        // type.
        params.put("type", type);
        paramsVo.params = params;
        return paramsVo;
    }
}

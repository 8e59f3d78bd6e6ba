/*
 * Builds a request that deletes one community post, with the answer typed as ZhuanVideoVo.
 * setPostId puts the id into the ParamsRequest map, and send() turns that map into a single JSON
 * "params" value. url() joins the host with the deletepost path.
 */
package app.profile.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ZhuanVideoVo;

import app.util.text.StringUtils2;

public class DeletePostRequest extends ParamsRequest<ZhuanVideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The post to delete ("postId"). */
    public DeletePostRequest setPostId(String postId) {
        // The map is a HashMap, so a second call replaces the first id and does not add another.
        addParam("postId", postId);
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26250,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example",
                "/zzopen/zzcommunitylogic/deletepost");
    }
}

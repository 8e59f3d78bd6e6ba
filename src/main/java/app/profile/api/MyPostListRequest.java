/*
 * Asks the mypostlistpage path for one page of posts, with the answer typed as
 * ZhuanPostAndVideoVo. pageSize and offset go into the ParamsRequest map and leave as one JSON
 * "params" value. For example, setting "20" and "0" sends {"pageSize":"20","offset":"0"}, though
 * the keys may come in either order.
 */
package app.profile.api;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.ZhuanPostAndVideoVo;

import app.util.text.StringUtils2;

public class MyPostListRequest extends ParamsRequest<ZhuanPostAndVideoVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Number of posts asked for in one page ("pageSize"). */
    public MyPostListRequest setPageSize(String pageSize) {
        // Values are strings, so they are serialized as JSON strings, not numbers.
        addParam("pageSize", pageSize);
        return this;
    }

    /** Where the page starts ("offset"), as the previous page's answer gave it. */
    public MyPostListRequest setOffset(String offset) {
        // The offset is passed through unchanged; this class does no arithmetic on it.
        addParam("offset", offset);
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26265,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example",
                "/zzopen/zzcommunitylogic/mypostlistpage");
    }
}

/*
 * Raw-typed paged result holding comment wrap data and a string parameter map; its static factory
 * fills only the map, from an info id, page size, page number and activityFrom value.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;

import java.util.Map;

import app.event.message.PagedResult;
import app.util.text.StringUtils2;

public class InfoPageParams extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public InfoCommentWrapVo comments;
    public Map<String, String> params;

    public static InfoPageParams forInfoPage(String infoId, String pageSize, String pageNum, String activityFrom) {
        // A Robust patch that supports this factory supplies the instance, skipping the map
        // building.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{infoId, pageSize, pageNum, activityFrom}, null, changeQuickRedirect, true, 12199, new Class[]{String.class, String.class, String.class, String.class}, InfoPageParams.class);
        if (proxyResult.isSupported) {
            return (InfoPageParams) proxyResult.result;
        }
        InfoPageParams paramsVo = new InfoPageParams();
        final Map<String, String> params = StringUtils2.newHashMapTwoPairs("infoId", infoId, "pageSize", pageSize);
        params.put("pageNum", pageNum);
        // Four keys result; note the lowercase activityfrom key, unlike the camel-case pageNum and
        // pageSize.
        params.put("activityfrom", activityFrom);
        paramsVo.params = params;
        return paramsVo;
    }
}

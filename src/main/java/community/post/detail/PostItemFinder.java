/*
 * Finds a recommend item by module id, either in a post detail's content list or in any list
 * passed in. findItemInDetail checks its inputs and passes the detail's post content list to
 * findItemByModuleId. findItemByModuleId scans that list in order. Both return null for an empty
 * module id, a null detail, an empty list, or no match.
 */
package community.post.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;

import app.util.impl.UtilExport;

import java.util.List;

public class PostItemFinder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static CyHomeRecommendItemVo findItemInDetail(CyPostDetailVo vo, String moduleId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{vo, moduleId}, null, changeQuickRedirect, true, 52440, new Class[]{CyPostDetailVo.class, String.class}, CyHomeRecommendItemVo.class);
        if (proxyResult.isSupported) {
            return (CyHomeRecommendItemVo) proxyResult.result;
        }
        if (UtilExport.getStringUtil().isEmpty(moduleId) || vo == null) {
            return null;
        }
        return findItemByModuleId(vo.getPostContent(), moduleId);
    }

    public static CyHomeRecommendItemVo findItemByModuleId(List<CyHomeRecommendItemVo> items, String moduleId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{items, moduleId}, null, changeQuickRedirect, true, 52441, new Class[]{List.class, String.class}, CyHomeRecommendItemVo.class);
        if (proxyResult.isSupported) {
            return (CyHomeRecommendItemVo) proxyResult.result;
        }
        if (UtilExport.getStringUtil().isEmpty(moduleId) || UtilExport.getArrayUtil().isEmpty(items)) {
            return null;
        }
        for (CyHomeRecommendItemVo itemVo : items) {
            // moduleId is non-empty here, so calling equals on it avoids a null dereference when
            // an item's module id is null. If several items share an id, the first in list order
            // wins.
            if (itemVo != null && moduleId.equals(itemVo.getModuleId())) {
                return itemVo;
            }
        }
        return null;
    }
}

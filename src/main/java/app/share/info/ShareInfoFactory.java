/*
 * Builds a ShareInfoProxy for a search share: a share URL carrying the keyword and searchParamKey
 * as query values, plus the activity and share source, unless a patch result marked supported is
 * returned first.
 */
package app.share.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

public class ShareInfoFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static ShareInfoProxy createShareInfo(BaseActivity activity, String keyword, String searchParamKey, String shareSource) {
        Object[] params = {activity, keyword, searchParamKey, shareSource};
        PatchProxyResult result = PatchProxy.proxy(params, null, changeQuickRedirect, true, 92032, new Class[]{BaseActivity.class, String.class, String.class, String.class}, ShareInfoProxy.class);
        if (result.isSupported) {
            return (ShareInfoProxy) result.result;
        }
        ShareInfoProxy p = new ShareInfoProxy();
        // Plain concatenation puts both values in as given, so a null argument becomes the text
        // null.
        String url = "https://act.market.example/platform/platform-pages/jump-bridge?keyword=" + keyword + "&searchParamKey=" + searchParamKey;
        p.setShareUrl(url);
        p.setActivity(activity);
        p.shareSource = shareSource;

        return p;
    }
}

/*
 * Static helpers that pick the share content, image and title for an info detail. Each prefers the
 * non-empty value in the detail's share parameters and otherwise falls back to the detail's own
 * content, first picture or title.
 */
package deer.detail.video;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.info.IInfoDetail;

import app.util.impl.UtilRegistry;

public class ShareInfoUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ShareInfoUtils() {
    }

    /**
     * Unlike getShareTitle there is no null check, so iInfoDetail must be non-null. The getContent
     * fallback is returned even when empty.
     */
    public static String getShareContent(IInfoDetail iInfoDetail) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iInfoDetail}, null, changeQuickRedirect, true, 18189, new Class[]{IInfoDetail.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (iInfoDetail.getShareParam() != null && !UtilRegistry.getStringUtil().isEmpty(iInfoDetail.getShareParam().shareContent)) {
            return iInfoDetail.getShareParam().shareContent;
        }
        return iInfoDetail.getContent();
    }

    /**
     * Returns "" rather than null when neither a share picture nor pics are present.
     */
    public static String getShareImage(IInfoDetail iInfoDetail) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iInfoDetail}, null, changeQuickRedirect, true, 18190, new Class[]{IInfoDetail.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (iInfoDetail.getShareParam() != null && !UtilRegistry.getStringUtil().isEmpty(iInfoDetail.getShareParam().sharePic)) {
            return iInfoDetail.getShareParam().sharePic;
        }
        String pics = iInfoDetail.getPics();
        if (!TextUtils.isEmpty(pics)) {
            // The pipe is escaped because split takes a regex: "a.jpg|b.jpg" yields "a.jpg" as the
            // first element.
            String[] split = pics.split("\\|");
            if (split.length > 0) {
                return split[0];
            }
        }
        return "";
    }

    public static String getShareTitle(IInfoDetail iInfoDetail) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{iInfoDetail}, null, changeQuickRedirect, true, 18188, new Class[]{IInfoDetail.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null detail yields null instead of failing.
        if (iInfoDetail == null) {
            return null;
        }
        if (iInfoDetail.getShareParam() != null && !UtilRegistry.getStringUtil().isEmpty(iInfoDetail.getShareParam().shareTitle)) {
            return iInfoDetail.getShareParam().shareTitle;
        }
        return iInfoDetail.getTitle();
    }
}

/*
 * Reports share events to the client log and tags share URLs with the platform they go to. With no
 * ShareInfoProxy, reportShare logs only action and shareWay. Otherwise, when the share text is
 * empty, it sets a share URL from the share material, the info vo or the goods bean, each tagged
 * by appendSourceTag, and then logs five key/value pairs. appendSourceTag adds a zzfrom parameter
 * chosen by the platform's ordinal unless the URL already has one.
 */
package app.share.manager;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.media2.ShareUrlUtil;
import app.util.impl.UtilRegistry;

public class ShareUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void reportShare(String action, String shareWay, ShareInfoProxy shareInfoProxy) {
        // When a Robust patch redirect handles the call, the body is skipped; both methods open
        // this way.
        if (PatchProxy.proxy(new Object[]{action, shareWay, shareInfoProxy}, null, changeQuickRedirect, true, 38369, new Class[]{String.class, String.class, ShareInfoProxy.class}, Void.TYPE).isSupported) {
            return;
        }
        if (shareInfoProxy == null) {
            Context applicationContext = UtilRegistry.getContext().getApplicationContext();
            LegoClientLog.log(applicationContext, action, shareWay);
        }
        if (shareInfoProxy != null) {
            // Each flag decides whether its value is logged or replaced by an empty string; the
            // last two flags also guard against a null holder object.
            boolean z = !UtilRegistry.getStringUtil().isNullOrEmpty(shareInfoProxy.shareSource, false);
            boolean z2 = !UtilRegistry.getStringUtil().isNullOrEmpty(shareInfoProxy.shareChannel, false);
            boolean z3 = shareInfoProxy.shareParam != null && !UtilRegistry.getStringUtil().isNullOrEmpty(shareInfoProxy.shareParam.getInfoId(), false);
            boolean z4 = shareInfoProxy.shareData != null && !UtilRegistry.getStringUtil().isNullOrEmpty(shareInfoProxy.shareData.encodedHash, false);
            // A URL is derived here only when the share text is empty; a non-empty text is logged
            // as it is.
            if (UtilRegistry.getStringUtil().isNullOrEmpty(shareInfoProxy.getShareContentText(), false)) {
                ShareInfoProxy.ShareMaterial shareMaterial = shareInfoProxy.shareMaterial;
                if (shareMaterial != null && shareMaterial.isShareMaterialValid()) {
                    ShareInfoProxy shareInfoProxy2 = shareInfoProxy;
                    // The three sources are checked in order and each valid one calls setShareUrl,
                    // so when several are valid, the goods bean URL is set last.
                    shareInfoProxy2.setShareUrl(appendSourceTag(shareInfoProxy2.shareMaterial.shareContent, shareInfoProxy.platform));
                }
                ShareInfoProxy.ShareInfoVo shareInfoVo = shareInfoProxy.shareInfoVo;
                if (shareInfoVo != null && shareInfoVo.isComplete()) {
                    ShareInfoProxy shareInfoProxy3 = shareInfoProxy;
                    shareInfoProxy3.setShareUrl(appendSourceTag(shareInfoProxy3.shareInfoVo.name, shareInfoProxy.platform));
                }
                ShareInfoProxy.GoodsShareBean goodsShareBean = shareInfoProxy.goodsShareBean;
                if (goodsShareBean != null && goodsShareBean.isValid()) {
                    ShareInfoProxy shareInfoProxy4 = shareInfoProxy;
                    shareInfoProxy4.setShareUrl(appendSourceTag(shareInfoProxy4.goodsShareBean.url, shareInfoProxy.platform));
                }
            }
            Context applicationContext2 = UtilRegistry.getContext().getApplicationContext();
            // Keys and values alternate: page, url, user, logParam and infoId, each followed by
            // its value or an empty string.
            String[] strArr = new String[10];
            strArr[0] = "page";
            strArr[1] = z ? shareInfoProxy.shareSource : "";
            strArr[2] = "url";
            // Read after the setShareUrl calls above, not at the time the flags were computed.
            strArr[3] = shareInfoProxy.getShareContentText();
            strArr[4] = "user";
            strArr[5] = z2 ? shareInfoProxy.shareChannel : "";
            strArr[6] = "logParam";
            strArr[7] = z4 ? shareInfoProxy.shareData.encodedHash : "";
            strArr[8] = "infoId";
            strArr[9] = z3 ? shareInfoProxy.shareParam.getInfoId() : "";
            LegoClientLog.log(applicationContext2, action, shareWay, strArr);
        }
    }

    public static String appendSourceTag(String url, SharePlatform platform) {
        String str;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url, platform}, null, changeQuickRedirect, true, 38370, new Class[]{String.class, SharePlatform.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A null url, a null platform, or a url that already contains zzfrom anywhere is returned
        // unchanged.
        if (!(url == null || platform == null || url.contains("zzfrom"))) {
            // Depends on the declaration order of SharePlatform: ordinals 0 to 4 map to
            // WXTimeline, WXSession, Weibo, QQZone and QQ.
            int ordinal = platform.ordinal();
            if (ordinal == 0) {
                str = "WXTimeline";
            } else if (ordinal == 1) {
                str = "WXSession";
            } else if (ordinal == 2) {
                str = "Weibo";
            } else if (ordinal == 3) {
                str = "QQZone";
            } else if (ordinal != 4) {
                // other platforms fall back to the timeline tag
                str = "WXTimeline";
            } else {
                str = "QQ";
            }
            // Example: a url without zzfrom and a platform of ordinal 3 gets zzfrom=QQZone added.
            return ShareUrlUtil.addParamToUrl(url, "zzfrom=" + str);
        }
        return url;
    }
}

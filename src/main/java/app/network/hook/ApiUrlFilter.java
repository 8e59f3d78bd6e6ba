/*
 * Decides whether a request URL should be logged by checking it against a fixed list of endpoints
 * whose failures are kept out of the logs. GlobalResponseHandler passes URLs already stripped of
 * query and fragment, so the suffix tests compare against the end of the path.
 */
package app.network.hook;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 日志过滤，不打印的接口
 */
public class ApiUrlFilter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isLoggableUrl(String url) {
        // A hot patch registered on changeQuickRedirect can take over, and its boolean is returned
        // instead of the list check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 3922,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !((url.endsWith("/zz/v2/zzlogic/shakeshake") || url.endsWith("/zz/transfer/searchSuggest") || url.endsWith("/zz/transfer/syncfootprint")) || url.endsWith("/zz/v2/zzinfologic/recCateSecKillRedPacket") || url.endsWith("/zz/v2/zzlogic/getwordsjumpinfo") || url.endsWith("/api/zzreclogic/judge-app-icon-refresh") || url.endsWith("/enterLiveNotify") || url.endsWith("/getzzupdateas") || url.endsWith("/getzzupdateconf") || url.contains("/getNewLastComment") || url.endsWith("/getnewlastpraise") || url.endsWith("/getfolloweraddinfolast") || url.endsWith("/getunreadpraisecount") || url.endsWith("/getNewUnreadCommentsCount") || url.endsWith("/getspecialusercontactinfo") || url.endsWith("/reportcateparamstatus") || url.endsWith("/reportviewvideo") || url.endsWith("/reportviewaction") || url.endsWith("/incrinfosharecount") || url.endsWith("/pushmessage") || url.endsWith("/sendRedPacket") || url.endsWith("/reportnewmediainfoV2"));
    }
}

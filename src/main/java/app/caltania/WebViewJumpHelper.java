/*
 * Opens a web page by building a route request with trade line "core", page type "web" and action
 * "jump", then navigating with it. Bad input is reported, not thrown. A null context or an empty
 * URL goes to the exception utility, and the call returns without navigating. Recognised keys in
 * the extras map are copied onto the route under the same names, except parcelableData, which is
 * stored as EXTEND_PARCELABLE_DATA.
 */
package app.caltania;

import android.content.Context;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.webview.jump.WebViewJumperIllegalArgumentException;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.Map;

public class WebViewJumpHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 跳转到指定webview地址
     *
     * @param context context
     * @param webUrl  网页地址
     * @param extras  可携带的其他参数：__jump_source_url、title、parcelableData、__zpm、refpagequery、refsubpageID、nextPageData
     */
    @Deprecated
    public static void jumpToWebView(Context context, String webUrl, Map<String, Object> extras) {
        if (context == null) {
            UtilRegistry.getExceptionUtil().postCatchException("WebViewJumper#jumpToWebView",
                    new WebViewJumperIllegalArgumentException("context is null"));
        } else if (webUrl == null || webUrl.length() == 0) {
            UtilRegistry.getExceptionUtil().postCatchException("WebViewJumper#jumpToWebView",
                    new WebViewJumperIllegalArgumentException("webUrl is null or empty"));
        } else {
            RouteBus routeBus = RouteHelper.createRouteBus().setTradeLine("core").setPageType("web").setAction("jump");
            // webUrl is already known to be non-empty here, so every route built carries the url.
            if (webUrl.length() > 0) {
                routeBus.putString("url", webUrl);
            }
            if (extras != null) {
                // These three keys are copied whenever present, using an unchecked cast. A
                // non-String title or source url, or a non-Parcelable parcelableData, throws
                // ClassCastException. A key mapped to null passes null through.
                if (extras.containsKey("__jump_source_url")) {
                    routeBus.putString("__jump_source_url", (String) extras.get("__jump_source_url"));
                }
                if (extras.containsKey("title")) {
                    routeBus.putString("title", (String) extras.get("title"));
                }
                if (extras.containsKey("parcelableData")) {
                    routeBus.putParcelable("EXTEND_PARCELABLE_DATA", (Parcelable) extras.get("parcelableData"));
                }
                // 以下参数仅在为非空字符串时传递
                Object zpm = extras.get("__zpm");
                // A value of another type, such as a number, is dropped, not converted to a
                // string.
                if (zpm instanceof String && ((String) zpm).length() > 0) {
                    routeBus.putString("__zpm", (String) zpm);
                }
                Object refPageQuery = extras.get("refpagequery");
                if (refPageQuery instanceof String && ((String) refPageQuery).length() > 0) {
                    routeBus.putString("refpagequery", (String) refPageQuery);
                }
                Object refSubPageId = extras.get("refsubpageID");
                if (refSubPageId instanceof String && ((String) refSubPageId).length() > 0) {
                    routeBus.putString("refsubpageID", (String) refSubPageId);
                }
                Object nextPageData = extras.get("nextPageData");
                if (nextPageData instanceof String && ((String) nextPageData).length() > 0) {
                    routeBus.putString("nextPageData", (String) nextPageData);
                }
            }
            // Navigation starts only after all extras have been attached to the route.
            routeBus.navigate(context);
        }
    }
}

/*
 * Static helpers for the publish flow. They cover URL-encoding, the JSON list of chosen services,
 * trace parameters added to a url, picture names taken from url paths, login and path checks, a
 * router jump to login, and error toasts. Every method except formatPicUrl first hands its
 * arguments to PatchProxy.proxy. When that result isSupported, the method returns the result (or
 * returns at once if void) instead of running its own body. appendTraceParam builds on encodeValue
 * and UrlUtils.appendQuery, and buildServiceParam falls back to buildServiceJson.
 */
package app.publish.helper;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpResponse2;
import app.log.ZLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.vo.PublishServiceVo;
import com.ralsavex.publish.vo.SelectedServiceQualityVo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Set;

public class PublishUtils {

    /**
     * Hook passed to every PatchProxy.proxy call in this class; the proxy result decides whether
     * each method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses UTF-8 form encoding, so "a b&c" becomes "a+b%26c"; null or empty input gives "" rather
     * than null.
     */
    public static String encodeValue(String value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{value}, null, PublishUtils.changeQuickRedirect, true, 83356, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            if (!StringUtils2.isEmpty(value)) {
                return URLEncoder.encode(value, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void finishActivity(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 83347, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Seconds between two millisecond times with one decimal, e.g. 1000 to 3500 gives "2.5"; an
     * end before the start gives a negative value.
     */
    public static String formatDuration(long start, long end) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Long(start), new Long(end)}, null, changeQuickRedirect, true, 83348, new Class[]{Long.TYPE, Long.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The ".0" pattern sets no minimum integer digits, so 400 ms prints as ".4" without a
        // leading zero.
        return new DecimalFormat(".0").format((end - start) * 1.0f / 1000);
    }

    /**
     * Returns a JSON array of {"serviceId": id} objects, or "[]" for a null or empty list, and
     * logs the same text.
     */
    public static String buildServiceJson(ArrayList<PublishServiceVo> selectedServices) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{selectedServices}, null, changeQuickRedirect, true, 83345, new Class[]{ArrayList.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        JsonArray serviceEnablerArray = new JsonArray();
        if (selectedServices != null && selectedServices.size() > 0) {
            for (PublishServiceVo service : selectedServices) {
                // Services whose switch is disabled always count; switchable ones count only when
                // selected. E.g. A unswitchable, B switchable and selected, C switchable and
                // unselected gives A and B.
                if (!service.getSwitchEnable() || service.isSelected()) {
                    JsonObject jsonobject = new JsonObject();
                    jsonobject.addProperty("serviceId", service.getServiceId());
                    serviceEnablerArray.add(jsonobject);
                }
            }
        }
        ZLog.info(StringUtils2.newBuilderWithString("getServiceJSONArrayString:").append(serviceEnablerArray.toString()).toString());
        return serviceEnablerArray.toString();
    }

    public static String appendTraceParam(String url, String infoId, PgLegoParamVo pgLegoParamVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url, infoId, pgLegoParamVo}, null, changeQuickRedirect, true, 83341, new Class[]{String.class, String.class, PgLegoParamVo.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("legoTraceParam=");
        sb.append(encodeValue(UtilRegistry.getGsonUtil().toJson(pgLegoParamVo)));
        // infoId is only appended when the url does not already carry it as a query parameter
        boolean containsInfoId = false;
        // A supported patch gives the contains answer directly; otherwise the url's parsed query
        // parameter names are checked.
        PatchProxyResult containsResult = PatchProxy.proxy(new Object[]{url, "infoId"}, null, changeQuickRedirect, true, 83342, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (containsResult.isSupported) {
            containsInfoId = ((Boolean) containsResult.result).booleanValue();
        } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty("infoId")) {
            Set<String> queryNames = null;
            try {
                // A parse failure leaves queryNames null, so infoId is treated as absent and
                // appended.
                queryNames = Uri.parse(url).getQueryParameterNames();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (queryNames != null && queryNames.contains("infoId")) {
                containsInfoId = true;
            }
        }
        // A null infoId still adds "&infoId=" with an empty value, because encodeValue returns "".
        sb.append(containsInfoId ? "" : StringUtils2.newBuilderWithString("&infoId=").append(encodeValue(infoId)).toString());
        return UrlUtils.appendQuery(url, sb.toString());
    }

    public static String extractLastSegment(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 83358, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (!TextUtils.isEmpty(url) && UtilRegistry.getUriUtil().isUrl(url)) {
            try {
                url = Uri.parse(url).getLastPathSegment();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /** The same as extractLastSegment: the picture name the server keeps for an uploaded url. */
    public static String formatPicUrl(String url) {
        return extractLastSegment(url);
    }

    /**
     * Only the UserLoginInfo singleton's haveLogged state decides this.
     */
    public static boolean isLoggedIn() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 83350, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return UserLoginInfo.getInstance().haveLogged();
    }

    /**
     * True only for a non-empty value that is not a url and contains the file separator:
     * "/sdcard/a.jpg" qualifies, "a.jpg" does not.
     */
    public static boolean isLocalFilePath(final String path) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{path}, null, changeQuickRedirect, true, 83354, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        return !TextUtils.isEmpty(path) && !UtilRegistry.getUriUtil().isUrl(path) && path.contains(File.separator);
    }

    /**
     * Null and empty count as equal, so (null, "") is true; otherwise this is a case-sensitive
     * equals.
     */
    public static boolean isSameText(@Nullable String tf1, @Nullable String tf2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tf1, tf2}, null, changeQuickRedirect, true, 83344, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        if (TextUtils.isEmpty(tf1) && TextUtils.isEmpty(tf2)) {
            return true;
        }
        return tf1 != null && tf1.equals(tf2);
    }

    /**
     * Asks the router for the main module's publishJumpToLogin action, with str under LOGIN_TOKEN
     * in a Bundle; enqueue gets no callback, so the outcome is not observed here.
     */
    public static void jumpToLogin(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 83351, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = StringUtils2.newBundleWithString("LOGIN_TOKEN", str);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "publishModule";
        request.action = "publishJumpToLogin";
        request.params = bundle;
        request.enqueue(null);
    }

    public static void showNetworkError(ReqError error) {
        if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 83361, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
            return;
        }
        // message starts null and is not set here, so the toast shows the fixed default text; when
        // the second proxy call is supported, no toast is shown here.
        String message = null;
        if (!PatchProxy.proxy(new Object[]{error, message}, null, changeQuickRedirect, true, 83362, new Class[]{ReqError.class, String.class}, Void.TYPE).isSupported) {
            Toaster.makeWithStyle(TextUtils.isEmpty(message) ? "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5..." : message, ToastStyle.DEFAULT).isShowing();
        }
    }

    public static void showServerError(HttpResponse2 httpResponse2) {
        String respMsg;
        if (PatchProxy.proxy(new Object[]{httpResponse2}, null, changeQuickRedirect, true, 83360, new Class[]{HttpResponse2.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response or an empty respMsg falls back to a fixed default text.
        if (httpResponse2 == null || TextUtils.isEmpty(httpResponse2.respMsg)) {
            respMsg = "\u670d\u52a1\u7aef\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
        } else {
            respMsg = httpResponse2.respMsg;
        }
        Toaster.makeWithStyle(respMsg, ToastStyle.DEFAULT).isShowing();
    }

    /**
     * The "sellPhone" tag sends the quality choices in vos as Gson JSON; any other tag, null
     * included, sends buildServiceJson(selectedServices).
     */
    public static String buildServiceParam(String publishTagCode, ArrayList<PublishServiceVo> selectedServices, ArrayList<SelectedServiceQualityVo> vos) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{publishTagCode, selectedServices, vos}, null, changeQuickRedirect, true, 83353, new Class[]{String.class, ArrayList.class, ArrayList.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if ("sellPhone".equals(publishTagCode)) {
            return UtilRegistry.getGsonUtil().toJson(vos);
        }
        return buildServiceJson(selectedServices);
    }
}

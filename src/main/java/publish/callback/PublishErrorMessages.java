/*
 * Chooses the user-facing error text for publish requests. It uses the server's own message when
 * there is one, and otherwise a single default string read from the app's string resources. Every
 * method first offers the call to the patch proxy and returns the patched result when that is
 * supported. The other methods all reach the default text through getDefaultErrorMessage.
 */
package publish.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;

import app.util.text.StringUtils2;
import app.http.HttpResponse2;
import app.ui.ids2.StringIds;
import app.util.impl.UtilRegistry;

/**
 * 网络结果文案
 *
 */

public class PublishErrorMessages {

    /**
     * Patch redirect that every static method here consults before running its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取请求失败的提示文案，没有文案时使用默认文案
     */
    public static String getFailMessage(HttpResponse2 response){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 54609, new Class[]{HttpResponse2.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null response goes straight to the default text.
        if (response == null) {
            return getDefaultErrorMessage();
        }
        String message = response.respMsg;
        // A second patch check covers only the step from message to final text. When it is
        // supported, its value is used as it is, with no emptiness check.
        PatchProxyResult messageResult = PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true, 54611, new Class[]{String.class}, String.class);
        if (messageResult.isSupported) {
            message = (String) messageResult.result;
        } else {
            // A respMsg that StringUtils2.isEmpty reports as empty is replaced by the default
            // text.
            if (StringUtils2.isEmpty(message)) {
                message = getDefaultErrorMessage();
            }
        }
        return message;
    }


    /**
     * 获取网络错误的提示文案
     */
    public static String getNetErrorMessage(ReqError error){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 54610, new Class[]{ReqError.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The error is not inspected, so every network error maps to the same default text.
        return getDefaultErrorMessage();
    }

    public static String getDefaultErrorMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 54612, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The string is looked up through UtilRegistry on each call, not cached.
        return UtilRegistry.getAppUtil().getStringById(StringIds.cy_request_failed);
    }
}

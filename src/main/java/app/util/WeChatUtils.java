/*
 * Checks through the shared WeChat API object whether WeChat is installed and recent enough, and
 * openWeChat uses both checks. When WeChat is missing, openWeChat shows a warning toast instead of
 * opening it. When WeChat is only old, it shows a short notice and still opens it.
 */
package app.util;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.WeChatApiHolder;
import app.toast.Toaster;
import app.toast.ToastStyle;

public class WeChatUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * realnameVerify equal to 1 selects the install message that mentions real-name verification;
     * any other value gives the generic not-installed message.
     */
    public static void openWeChat(int realnameVerify) {
        if (PatchProxy.proxy(new Object[]{new Integer(realnameVerify)}, null, changeQuickRedirect, true, 28929, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isWeChatInstalled()) {
            if (!isWeChatApiSupported()) {
                Toast.makeText(AppHelper.appContext, "微信版本比较低，建议升级微信", 0).show();
            }
            WeChatApiHolder.getWxApi().openWXApp();
            return;
        }
        Toaster.makeWithStyle(realnameVerify != 1 ? "微信未安装" : "微信未安装，请下载安装微信后实名认证", ToastStyle.WARNING).show();
    }

    public static boolean isWeChatInstalled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28931, new Class[0], Boolean.TYPE);
        return result.isSupported ? ((Boolean) result.result).booleanValue() : WeChatApiHolder.getWxApi().isWXAppInstalled();
    }

    /**
     * openWeChat uses this result only to warn; a false result never stops WeChat from being
     * opened.
     */
    public static boolean isWeChatApiSupported() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 28932, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Installed WeChat must report at least this API level
        return WeChatApiHolder.getWxApi().getWXAppSupportAPI() >= 620756993;
    }
}

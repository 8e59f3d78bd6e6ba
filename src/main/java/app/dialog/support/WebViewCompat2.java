/*
 * Switches a WebView to software rendering on devices whose model and manufacturer match a fixed
 * list; on other devices the WebView is left unchanged.
 */
package app.dialog.support;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.privacy.collect.DeviceBuildInfo;
import app.log.ZLog;

public class WebViewCompat2 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean enabled = true;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableSoftwareLayer(WebView webView) {
        if (PatchProxy.proxy(new Object[]{webView}, null, changeQuickRedirect, true, 91157, new Class[]{WebView.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean needSoftwareLayer = false;
        // The device decision has its own patch slot, so a hot patch can replace the check without
        // replacing the layer change below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 91156, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            needSoftwareLayer = (Boolean) result.result;
        } else {
            // 机型检查
            DeviceBuildInfo buildInfo = DeviceBuildInfo.instance;
            String model = buildInfo.getModel();
            // Software rendering is chosen only when a model substring matches and the
            // manufacturer string equals the fixed value exactly, case included.
            boolean modelMatched = model != null && (model.contains("") || model.contains("") || model.contains(""));
            String manufacturer = buildInfo.getManufacturer();
            if (modelMatched && manufacturer != null) {
                needSoftwareLayer = manufacturer.equals("samsung");
            }
        }

        if (needSoftwareLayer && webView != null) {
            // setLayerType failures are caught and printed so they do not reach the caller.
            try {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ZLog.traceMessage("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}

package com.ralsavex.module.webview.ability.system.sysinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page's getWifiInfo, once the location permission is granted, tells whether the device is on a Wi-Fi network. */
@RunWith(RobolectricTestRunner.class)
public class WifiPermissionCallbackTest {

    @Test
    public void aDeviceOnNoWifiNetworkIsReportedAsNotConnected() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebContainerLayout container = new WebContainerLayout(activity);
        WebView webView = new WebView(activity);
        container.setWebView$ralsavex(webView);
        InvokeParam param = new InvokeParam();
        param.setCallback("cb");
        new WifiPermissionCallback(new BridgeRequest<>(container, "getWifiInfo", param)).onGrant();
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"connected\":\"0\""));
    }
}

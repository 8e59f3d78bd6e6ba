/*
 * Web view screen reached through its route annotation. Its page content comes from the
 * PublishParamWebViewFragment that createWebviewFragment supplies. When the screen finishes, that
 * fragment's exitCateParamPage hook is called.
 */
package com.ralsavex.publish.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.webview.WebviewActivity;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.publish.fragment.PublishParamWebViewFragment;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

@Route(action = "jump", pageType = "publishWeb", tradeLine = "core")
@RouteParam
public class PublishParamWebViewActivity extends WebviewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public WebviewFragment createWebviewFragment() {
        return new PublishParamWebViewFragment();
    }

    @Override
    public void finish() {
        super.finish();
        // The instanceof test also skips the call when the inherited fragment field is null.
        if (webviewFragment instanceof PublishParamWebViewFragment) {
            ((PublishParamWebViewFragment) webviewFragment).exitCateParamPage();
        }
    }
}

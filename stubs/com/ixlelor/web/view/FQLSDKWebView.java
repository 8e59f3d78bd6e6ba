/*
 * Stand-in for the Fql pay SDK's web view (com.ixlelor.web.view.FQLSDKWebView), which no file or registry holds;
 * WebViewSDKActivity shows its pages in it. All of its work is AbstractWebView's.
 */
package com.ixlelor.web.view;

import android.content.Context;

import com.ixlelor.web.base.AbstractWebView;

public class FQLSDKWebView extends AbstractWebView {

    public FQLSDKWebView(Context context) {
        super(context);
    }
}

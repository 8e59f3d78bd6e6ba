/*
 * Stand-in for the Fql pay SDK's web view listener (com.ixlelor.web.base.WebViewListener), which no file or
 * registry holds; AbstractWebView asks it for its page once the view is set up, WebViewSDKActivity implements it.
 */
package com.ixlelor.web.base;

public interface WebViewListener {

    void buildPageStatus();
}

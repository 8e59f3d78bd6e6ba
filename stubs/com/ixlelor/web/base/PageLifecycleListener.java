/*
 * Stand-in for the Fql pay SDK's page lifecycle listener (com.ixlelor.web.base.PageLifecycleListener), which no
 * file or registry holds; WebViewSDKActivity tells it when the page pauses and resumes.
 */
package com.ixlelor.web.base;

public interface PageLifecycleListener {

    void onPagePause();

    void onPageResume();
}

package com.ralsavex.module.webview.page;

import androidx.annotation.NonNull;

/**
 * The web page screen that the core/web/jump route (WebViewJumper) opens: one WebContainerFragment
 * filling the screen. Subclasses host their own kind of page by overriding createFragment (or
 * createWebContainerFragment).
 */
public class WebContainerActivity extends BaseWebContainerActivity {

    /**
     * The page this screen hosts; a plain WebContainerFragment here.
     */
    @NonNull
    public WebContainerFragment createFragment() {
        return super.createWebContainerFragment();
    }

    @Override
    public WebContainerFragment createWebContainerFragment() {
        return createFragment();
    }
}

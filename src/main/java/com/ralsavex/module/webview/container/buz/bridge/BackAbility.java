package com.ralsavex.module.webview.container.buz.bridge;

/**
 * An ability that may take the back key: returning true stops the page from going back.
 */
public interface BackAbility {
    boolean onBackMayBeIntercept();
}

package com.ralsavex.module.webview.container.buz.bridge;

/**
 * An ability that may stop the page from closing: returning true keeps it open.
 */
public interface CloseAbility {
    boolean onCloseMayBeIntercept();
}

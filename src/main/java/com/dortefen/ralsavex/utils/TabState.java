package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.login.result.ResultEvent;

/**
 * The main page's tab state: the tab index last saved (tabIndex), the tab last shown (currentTab),
 * and the tab and action waiting for the login page (pendingTab, pendingLoginEvent).
 */
public final class TabState {

    /** Saved tab index, 0..3 when valid. */
    public static int tabIndex;

    /** The tab shown last. */
    public static int currentTab;

    /** The tab to open after the login page, -1 for none. */
    public static int pendingTab = -1;

    /** The action to resume after the login page, null for none. */
    public static ResultEvent pendingLoginEvent;

    private TabState() {
    }
}

package com.dortefen.ralsavex.utils;

import app.util.LegoUtils2;

/**
 * The trace entry of the older screens: a(pageType, actionType) sends one page trace through
 * {@link LegoUtils2}.
 */
public class bd {

    public static void a(String pageType, String actionType) {
        LegoUtils2.sendTrace(pageType, actionType);
    }
}

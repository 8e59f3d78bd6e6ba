package com.dortefen.ralsavex.utils;

// Holds the login target event a page left before opening login; used by NativeSearchResultActivityV2.

import com.dortefen.ralsavex.event.login.target.BaseLoginTargetEvent;

public class LoginTargetHolder {

    public static BaseLoginTargetEvent pendingEvent;

    private LoginTargetHolder() {
    }
}

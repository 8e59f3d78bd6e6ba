package com.dortefen.ralsavex.utils;

import android.os.IBinder;
import android.view.View;

/**
 * Short-named helpers of the filter views: a debug log line, a click trace, and closing the soft
 * keyboard.
 */
public class ak {

    /** Writes msg to the debug log. */
    public static void a(Object msg) {
        DebugLog.log(msg);
    }

    /** Traces the action actionType of the page pageType. */
    public static void a(String pageType, String actionType) {
        ActionLogUtils.trace(pageType, actionType);
    }

    /** Closes the soft keyboard of the window that token belongs to. */
    public static void a(IBinder token) {
        KeyBoardUtil.closeKeyboard(token);
    }

    /** Closes the soft keyboard opened for view. */
    public static void b(View view) {
        KeyBoardUtil.closeKeyboard(view);
    }
}

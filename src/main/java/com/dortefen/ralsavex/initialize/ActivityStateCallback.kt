package com.dortefen.ralsavex.initialize

import android.app.Activity

import platform.module.common.lifecycle.callback.state.AppStateCallback

/**
 * Reports DAU when the app moves between foreground and background.
 */
class ActivityStateCallback : AppStateCallback() {
    
    /**
     * Every switch sends its own report, off the main thread.
     */
    override fun onForeground(activity: Activity) {
        DauBoot.traceScene("foreground")
    }
    
    override fun onBackground(activity: Activity) {
        DauBoot.traceScene("background")
    }
}

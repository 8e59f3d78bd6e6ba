/*
 * Handles screen-state changes from ObserveScreenStateFrameLayout. When the screen turns off
 * (state 0), it logs the event and tells ZZLocalPushInfoManager to ignore the user leaving the app
 * for now. All other states do nothing. A supported PatchProxy redirect replaces this body.
 */
package com.dortefen.ralsavex.presentation.view.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager

import app.log.ZLog

/**
 * 用于处理本地push的息屏事件
 */
class ScreenOffPushListener : ObserveScreenStateFrameLayout.OnScreenStateChangeListener {
    override fun onScreenStateChanged(screenState: Int) {
        if (PatchProxy.proxy(arrayOf(java.lang.Integer.valueOf(screenState)),
                this,
                changeQuickRedirect,
                false,
                27044,
                arrayOf(Int::class.javaPrimitiveType),
                Void.TYPE).isSupported) {
            return
        }
        // 0 表示息屏
        if (screenState == 0) {
            ZLog.log("\u3010LocalPush\u3011onScreenStateChanged SCREEN_OFF activity=LaunchActivity")
            // Only the screen-off state sets this. No state handled here clears it.
            ZZLocalPushInfoManager.getInstance().setShouldIgnoreLeftAppTemporarily(true)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

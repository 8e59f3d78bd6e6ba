/*
 * Reports the screen recording state for a given Context, both as a Boolean and as a string.
 */
package com.ralsavex.module.screen_capture_state.api

import android.content.Context

interface ScreenCaptureStateApi {
    /**
     * 录屏状态
     * @return 正在录屏 true，没有录屏 false
     */
    fun getScreenCaptureState(context: Context): Boolean

    /**
     * 录屏状态的字符串形式
     */
    fun getScreenCaptureStateToString(context: Context): String
}

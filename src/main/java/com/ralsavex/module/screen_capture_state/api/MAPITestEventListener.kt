/*
 * Contract for a listener that receives a possibly null screen recording callback object.
 */
package com.ralsavex.module.screen_capture_state.api

import app.network.callback2.ScreenRecordingCallback
import com.ralsavex.alrator.interfaces.IListenerCaller

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(callback: ScreenRecordingCallback?)
}

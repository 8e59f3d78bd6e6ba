/*
 * Service contract with one call that takes a nullable screen recording callback and returns a
 * Boolean.
 */
package com.ralsavex.module.screen_capture_state.api

import app.network.callback2.ScreenRecordingCallback
import com.ralsavex.alrator.interfaces.IServiceCaller

interface MAPITestService : IServiceCaller {
    fun doSomething(callback: ScreenRecordingCallback?): Boolean
}

/*
 * Declares a listener contract whose callers receive TestEvent instances through onEvent.
 */
package com.ralsavex.module.testcode.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.module.common.testcode.event.TestEvent

interface MAPITestEventListener : IListenerCaller {

    fun onEvent(event: TestEvent)

}

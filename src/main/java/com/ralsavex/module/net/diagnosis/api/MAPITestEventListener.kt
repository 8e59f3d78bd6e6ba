/*
 * Declares a listener-caller interface whose one callback receives an EmptyMarker event.
 */
package com.ralsavex.module.net.diagnosis.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.community.placeholder.EmptyMarker

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(event: EmptyMarker)
}

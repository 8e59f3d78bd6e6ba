/*
 * Declares a listener contract whose onEvent receives an EmptyMarker event.
 */
package com.ralsavex.module.manager.config.center.api

import app.placeholder.EmptyMarker
import com.ralsavex.alrator.interfaces.IListenerCaller

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(event: EmptyMarker)
}

/*
 * Declares a listener that is handed a MediaPlaceholder when an event fires.
 */
package com.ralsavex.imagepricelookup.api

import app.media.MediaPlaceholder
import com.ralsavex.alrator.interfaces.IListenerCaller

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(placeholder: MediaPlaceholder)
}

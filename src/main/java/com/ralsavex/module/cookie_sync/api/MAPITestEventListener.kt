/*
 * Declares a listener that receives events carried as PlaceholderHolder objects.
 */
package com.ralsavex.module.cookie_sync.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.preload.empty.PlaceholderHolder

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(event: PlaceholderHolder)
}

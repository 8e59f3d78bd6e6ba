/*
 * Declares a listener contract whose callers receive events that carry a CacheHolder.
 */
package com.ralsavex.module.subsamplingscaleimageview.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import cache.holder.CacheHolder

interface MAPITestEventListener : IListenerCaller {

    fun onEvent(holder: CacheHolder)

}

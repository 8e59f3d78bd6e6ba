/*
 * Declares a service that takes a PlaceholderHolder and reports a Boolean outcome.
 */
package com.ralsavex.module.cookie_sync.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.preload.empty.PlaceholderHolder

interface MAPITestService : IServiceCaller {
    fun doSomething(obj: PlaceholderHolder): Boolean
}

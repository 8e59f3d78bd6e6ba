/*
 * Declares a service contract whose doSomething takes an EmptyMarker and returns a Boolean.
 */
package com.ralsavex.module.manager.config.center.api

import app.placeholder.EmptyMarker
import com.ralsavex.alrator.interfaces.IServiceCaller

interface MAPITestService : IServiceCaller {
    fun doSomething(event: EmptyMarker): Boolean
}

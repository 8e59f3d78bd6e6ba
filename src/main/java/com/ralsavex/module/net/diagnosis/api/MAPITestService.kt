/*
 * Declares a service-caller interface with one method taking an EmptyMarker and returning a
 * Boolean.
 */
package com.ralsavex.module.net.diagnosis.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.community.placeholder.EmptyMarker

interface MAPITestService : IServiceCaller {
    fun doSomething(event: EmptyMarker): Boolean
}

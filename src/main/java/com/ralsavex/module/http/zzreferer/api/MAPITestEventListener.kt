/*
 * Listener contract whose onEvent receives a RefererStub event.
 */
package com.ralsavex.module.http.zzreferer.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import referer.stub.RefererStub

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(event: RefererStub)
}

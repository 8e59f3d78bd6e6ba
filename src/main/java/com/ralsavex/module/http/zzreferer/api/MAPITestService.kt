/*
 * Service contract taking a RefererStub and returning a Boolean.
 */
package com.ralsavex.module.http.zzreferer.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import referer.stub.RefererStub

interface MAPITestService : IServiceCaller {
    fun doSomething(event: RefererStub): Boolean
}

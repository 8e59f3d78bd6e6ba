/*
 * Declares a service call that takes a PatchHolder and returns a Boolean.
 */
package com.ralsavex.module.pay.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.holder.PatchHolder

interface MAPITestService : IServiceCaller {
    fun doSomething(holder: PatchHolder): Boolean
}

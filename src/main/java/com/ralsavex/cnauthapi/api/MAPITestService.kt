/*
 * Declares a service type whose doSomething takes an AuthPlaceholder and returns a Boolean.
 */
package com.ralsavex.cnauthapi.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import auth.placeholder.AuthPlaceholder

interface MAPITestService : IServiceCaller {
    fun doSomething(ph: AuthPlaceholder): Boolean
}

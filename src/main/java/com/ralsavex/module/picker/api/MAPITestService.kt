/*
 * Declares a picker service operation that takes a ResolverPlaceholder and reports its outcome as
 * a Boolean.
 */
package com.ralsavex.module.picker.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.intent.placeholder.ResolverPlaceholder

interface MAPITestService : IServiceCaller {
    fun doSomething(placeholder: ResolverPlaceholder) : Boolean
}

/*
 * Declares a listener type whose single onEvent receives an AuthPlaceholder.
 */
package com.ralsavex.cnauthapi.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import auth.placeholder.AuthPlaceholder

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(ph: AuthPlaceholder)
}

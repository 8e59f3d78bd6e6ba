/*
 * Declares a picker-module listener callback that receives a ResolverPlaceholder through onEvent.
 */
package com.ralsavex.module.picker.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.intent.placeholder.ResolverPlaceholder

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(placeholder: ResolverPlaceholder)
}

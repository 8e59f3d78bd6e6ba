/*
 * Declares a listener callback that receives a PatchHolder through onEvent.
 */
package com.ralsavex.module.pay.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.holder.PatchHolder

interface MAPITestEventListener : IListenerCaller {
    fun onEvent(holder: PatchHolder)
}

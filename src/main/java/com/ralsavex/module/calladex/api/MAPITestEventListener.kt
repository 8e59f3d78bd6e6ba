/*
 * Listener contract extending IListenerCaller that receives a CallaDexMarker event.
 */
package com.ralsavex.module.calladex.api

import com.ralsavex.alrator.interfaces.IListenerCaller

import app.calladex.model.CallaDexMarker

interface MAPITestEventListener: IListenerCaller {

  fun onEvent(t: CallaDexMarker)

}

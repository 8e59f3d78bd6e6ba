/*
 * Service contract extending IServiceCaller whose doSomething takes a CallaDexMarker and returns a
 * Boolean.
 */
package com.ralsavex.module.calladex.api

import com.ralsavex.alrator.interfaces.IServiceCaller

import app.calladex.model.CallaDexMarker

interface MAPITestService: IServiceCaller{

  fun doSomething(calladexMarker: CallaDexMarker): Boolean

}

/*
 * Declares a listener callback, under the IListenerCaller contract, that receives a
 * MetricsPlaceholder event.
 */
package com.ralsavex.module.zz.httplego.api

import net.ixredor.stub.MetricsPlaceholder
import com.ralsavex.alrator.interfaces.IListenerCaller

internal interface MAPITestEventListener: IListenerCaller {

    fun onEvent(event: MetricsPlaceholder)

}

/*
 * Declares a service, under the IServiceCaller contract, that takes a MetricsPlaceholder event and
 * returns a Boolean.
 */
package com.ralsavex.module.zz.httplego.api

import net.ixredor.stub.MetricsPlaceholder
import com.ralsavex.alrator.interfaces.IServiceCaller

internal interface MAPITestService: IServiceCaller {

    fun doSomething(event: MetricsPlaceholder): Boolean

}

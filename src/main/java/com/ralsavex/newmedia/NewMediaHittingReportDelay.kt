/*
 * Singleton callback whose Long argument is ignored; each call asks NewMediaReporter to report
 * "onNormalLaunch" once launchDeferred is ready.
 */
package com.ralsavex.newmedia

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import newmedia.report.NewMediaReporter

object NewMediaHittingReportDelay : (Long?) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun invoke(l: Long?) {
        // The Long is boxed as its object type so that it matches the nullable parameter.
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(l), this, changeQuickRedirect, false, 71337, arrayOf<Class<*>>(Long::class.javaObjectType), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        // The argument l plays no part here; the call itself triggers the report.
        NewMediaReporter.reportWhenReady("onNormalLaunch", NewMediaReporter.launchDeferred)
    }
}

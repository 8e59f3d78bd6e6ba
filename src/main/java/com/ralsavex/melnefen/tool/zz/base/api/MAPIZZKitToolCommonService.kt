/*
 * Declares a service-caller contract with five operations: three return nothing, and getUid and
 * getAppBaseInfo return strings.
 */
package com.ralsavex.melnefen.tool.zz.base.api

import com.ralsavex.alrator.interfaces.IServiceCaller

interface MAPIZZKitToolCommonService:IServiceCaller {
    fun launchRouteTestPage()
    fun getUid():String
    fun changeAppId(legoEnvironment: String)
    fun getAppBaseInfo():String
    fun launchScanQRPage()
}

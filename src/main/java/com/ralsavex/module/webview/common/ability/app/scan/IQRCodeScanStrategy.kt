/*
 * Defines a pluggable way to launch a QR code scanner: the caller passes a ScanRequest of optional
 * display and permission settings, and the implementation reports the outcome through
 * ScanCallback.
 */
package com.ralsavex.module.webview.common.ability.app.scan

import android.content.Context

interface IQRCodeScanStrategy {

    data class PermissionConfig(
        val sceneId: String?,
        val sceneName: String?,
        val description: String?
    )

    /**
     * Every field except context is nullable, so an implementation must pick its own default
     * whenever a value is absent.
     */
    data class ScanRequest(
        val context: Context,
        val from: String?,
        val zoom: Int?,
        val title: String?,
        val desc: String?,
        val albumVisible: Boolean?,
        val isShowInput: Boolean?,
        val editHint: String?,
        val lowPerformanceMode: Boolean?,
        val cameraPermissionConf: PermissionConfig?,
        val storagePermissionConf: PermissionConfig?,
        val isShowCannotScanBtn: Boolean?,
        val cannotScanBtnText: String?
    )

    interface ScanCallback {
        fun onResult(result: String)
        fun onCannotScan()
    }

    fun launchScanner(request: ScanRequest, callback: ScanCallback)
}

/*
 * Receives a permission request result: the request code, the requested permissions and their
 * grant results.
 */
package com.ralsavex.module.webview.container.buz.bridge

interface IOnRequestPermissionsResult {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}

/*
 * Receives an activity result: the request code, the result code and a possibly null Intent.
 */
package com.ralsavex.module.webview.container.buz.bridge

import android.content.Intent

interface IOnActivityResult {
	fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
}

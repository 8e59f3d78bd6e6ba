/*
 * Lets a web page end a slide check and hand its result back to the activity that hosts it. Each
 * bridge method puts the page's fields into an Intent, sets the result code, finishes the host
 * activity and then completes the request. When there is no host activity, only complete runs.
 */
package com.dortefen.ralsavex.webview.ability.app.slideCaptcha

import android.content.Intent
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class SlideCaptchaAbility : BridgeAbility() {

	/**
	 * All fields arrive as nullable strings, and isSuccess is compared as text rather than parsed
	 * as a boolean.
	 */
	data class SlideResultParams(
			val isSuccess: String?,
			val tip: String?,
			val sessionid: String?,
			val successtoken: String?) : InvokeParam()

	data class SlideCompleteParams(
			val isSuccess: String?,
			val tip: String?) : InvokeParam()

	/**
	 * 滑块校验结束：
	 * 向Activity传递校验结果并关闭页面
	 */
	@AbilityMethod(SlideResultParams::class)
	fun notifySlideResult(req: BridgeRequest<SlideResultParams>) {
		getHostActivity()?.let {
			val intent = Intent()
			intent.putExtra("tip", req.getInvokeParam().tip)
			intent.putExtra("sessionId", req.getInvokeParam().sessionid)
			intent.putExtra("successToken", req.getInvokeParam().successtoken)
			// Only the exact string "1" gives result code 1. For example, "0", "true" or null all
			// give code 2.
			if ("1" == req.getInvokeParam().isSuccess) {
				it.setResult(1, intent)
			} else {
				it.setResult(2, intent)
			}
			it.finish()
		}
		/**
		 * This runs whether or not a host activity was found, so the page always gets its
		 * callback.
		 */
		req.complete()
	}

	/**
	 * This works like notifySlideResult but puts only tip into the Intent, with no session id or
	 * token.
	 */
	@AbilityMethod(SlideCompleteParams::class)
	fun noticeSlideComplete(req: BridgeRequest<SlideCompleteParams>) {
		getHostActivity()?.let {
			val intent = Intent()
			intent.putExtra("tip", req.getInvokeParam().tip)
			if ("1" == req.getInvokeParam().isSuccess) {
				it.setResult(1, intent)
			} else {
				it.setResult(2, intent)
			}
			it.finish()
		}
		req.complete()
	}
}

/*
 * Wraps an ImagePreviewOverlayActivity's onButtonClicked as a two-argument function that forwards
 * each button and its index. Invoking it with any other receiver type fails on the cast.
 */
package com.ralsavex.module.imagepreviewoverlay

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class ButtonClickRef(receiver: Any) :
	FunctionReferenceImpl(2, receiver, ImagePreviewOverlayActivity::class.java, "onButtonClicked",
		"onButtonClicked(Lcom/ralsavex/module/imagepreviewoverlay/ButtonVo;I)V", 0),
	Function2<ButtonVo, Int, Any?> {
	override fun invoke(vo: ButtonVo, index: Int) {
		(receiver as ImagePreviewOverlayActivity).onButtonClicked(vo, index)
	}
}

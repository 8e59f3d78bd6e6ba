/*
 * Wraps an ImagePreviewOverlayActivity's onFirstTargetImageComplete as a no-argument function. The
 * receiver is cast on every invoke, so other types fail there.
 */
package com.ralsavex.module.imagepreviewoverlay

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class FirstImageCompleteRef(receiver: Any) :
	FunctionReferenceImpl(0, receiver, ImagePreviewOverlayActivity::class.java, "onFirstTargetImageComplete",
		"onFirstTargetImageComplete()V", 0),
	Function0<Any?> {
	override fun invoke() {
		(receiver as ImagePreviewOverlayActivity).onFirstTargetImageComplete()
	}
}

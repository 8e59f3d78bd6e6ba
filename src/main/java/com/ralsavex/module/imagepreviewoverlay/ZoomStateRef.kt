/*
 * Wraps onZoomStateChanged as a two-argument function that passes a page position and whether that
 * page is zoomed. The receiver must be an ImagePreviewOverlayActivity.
 */
package com.ralsavex.module.imagepreviewoverlay

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class ZoomStateRef(receiver: Any) :
	FunctionReferenceImpl(2, receiver, ImagePreviewOverlayActivity::class.java, "onZoomStateChanged",
		"onZoomStateChanged(IZ)V", 0),
	Function2<Int, Boolean, Any?> {
	override fun invoke(position: Int, isZoomed: Boolean) {
		(receiver as ImagePreviewOverlayActivity).onZoomStateChanged(position, isZoomed)
	}
}

/*
 * Wraps an ImagePreviewOverlayActivity's onTabClicked as a one-argument function taking the tab
 * index. Invoking it with any other receiver type fails on the cast.
 */
package com.ralsavex.module.imagepreviewoverlay

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class TabClickRef(receiver: Any) :
	FunctionReferenceImpl(1, receiver, ImagePreviewOverlayActivity::class.java, "onTabClicked", "onTabClicked(I)V", 0),
	Function1<Int, Any?> {
	override fun invoke(index: Int) {
		(receiver as ImagePreviewOverlayActivity).onTabClicked(index)
	}
}

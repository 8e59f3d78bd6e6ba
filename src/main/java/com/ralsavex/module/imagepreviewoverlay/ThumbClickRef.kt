package com.ralsavex.module.imagepreviewoverlay

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor names a PreviewThumb parameter and void return; keep it matching onThumbClicked's
 * signature.
 */
class ThumbClickRef(receiver: Any) :
	FunctionReferenceImpl(1, receiver, ImagePreviewOverlayActivity::class.java, "onThumbClicked",
		"onThumbClicked(Lcom/ralsavex/module/imagepreviewoverlay/PreviewThumb;)V", 0),
	Function1<PreviewThumb, Unit> {
	override fun invoke(thumb: PreviewThumb) {
		(receiver as ImagePreviewOverlayActivity).onThumbClicked(thumb)
	}
}

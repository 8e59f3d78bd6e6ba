package com.ralsavex.module.imagepreviewoverlay

import app.core.imagepreview.overlay.PreviewImage
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor names a PreviewImage parameter and void return; keep it matching onThumbClicked's
 * signature.
 */
class ThumbClickRef(receiver: Any) :
	FunctionReferenceImpl(1, receiver, ImagePreviewOverlayActivity::class.java, "onThumbClicked",
		"onThumbClicked(Lapp/core/imagepreview/overlay/PreviewImage;)V", 0),
	Function1<PreviewImage, Any?> {
	override fun invoke(thumb: PreviewImage) {
		(receiver as ImagePreviewOverlayActivity).onThumbClicked(thumb)
	}
}

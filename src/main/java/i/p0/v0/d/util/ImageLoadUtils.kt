/*
 * Loads images into Fresco SimpleDraweeView views from a url that may be missing. Both entry
 * points handle an empty url the same way: the hierarchy is reset, and the view is hidden if
 * hideViewWhenFailed is set. A non-empty url shows the view again before loading. In both, the url
 * is first combined with imageParams through getImageUrl. loadImage picks between two loaders by
 * isFishMainCard, while loadImageSimple uses the listener loader.
 */
package i.p0.v0.d.util

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.util.UIImageUtils

// 图片加载工具类
object ImageLoadUtils {
	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null

	@JvmStatic
	fun loadImage(
		imageView: SimpleDraweeView,
		url: String?,
		imageParams: Int = 0,
		isFishMainCard: Boolean = false,
		hideViewWhenFailed: Boolean = false
	) {
		// Booleans are passed to the patch as bytes 1 or 0, while the declared parameter types
		// stay boolean.
		if (PatchProxy.proxy(
				arrayOf<Any?>(
					imageView,
					url,
					imageParams,
					(if (isFishMainCard) 1 else 0).toByte(),
					(if (hideViewWhenFailed) 1 else 0).toByte()
				),
				null,
				changeQuickRedirect,
				true,
				79993,
				arrayOf<Class<*>?>(
					SimpleDraweeView::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType
				),
				Void.TYPE
			).isSupported
		) {
			return
		}
		// Null and empty urls both take this branch.
		if (url.isNullOrEmpty()) {
			if (hideViewWhenFailed) {
				imageView.setVisibility(View.GONE)
			}
			val hierarchy = imageView.getHierarchy()
			if (hierarchy != null) {
				hierarchy.reset()
			}
		} else {
			// Undoes a GONE left by an earlier empty-url call when the same view is reused.
			if (hideViewWhenFailed) {
				imageView.setVisibility(View.VISIBLE)
			}
			// The flag chooses only the loader; the url is built the same way in both cases.
			if (isFishMainCard) {
				UIImageUtils.setImageByString(imageView, UIImageUtils.getImageUrl(url, imageParams))
			} else {
				UIImageUtils.loadImageNoAutoPlay(imageView, UIImageUtils.getImageUrl(url, imageParams))
			}
		}
	}

	@JvmStatic
	fun loadImageSimple(
		imageView: SimpleDraweeView,
		url: String?,
		imageParams: Int = 0,
		hideViewWhenFailed: Boolean = false
	) {
		if (PatchProxy.proxy(
				arrayOf<Any?>(imageView, url, imageParams, (if (hideViewWhenFailed) 1 else 0).toByte()),
				null,
				changeQuickRedirect,
				true,
				79995,
				arrayOf<Class<*>?>(
					SimpleDraweeView::class.java,
					String::class.java,
					Int::class.javaPrimitiveType,
					Boolean::class.javaPrimitiveType
				),
				Void.TYPE
			).isSupported
		) {
			return
		}
		if (url.isNullOrEmpty()) {
			if (hideViewWhenFailed) {
				imageView.setVisibility(View.GONE)
			}
			val hierarchy = imageView.getHierarchy()
			if (hierarchy != null) {
				hierarchy.reset()
			}
		} else {
			if (hideViewWhenFailed) {
				imageView.setVisibility(View.VISIBLE)
			}
			UIImageUtils.loadImageWithFrescoListener(imageView, UIImageUtils.getImageUrl(url, imageParams))
		}
	}
}

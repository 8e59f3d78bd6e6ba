/*
 * Binds image URLs and text to views, hiding a view when its input is null or empty, checks
 * whether a TextView's text is cut off, and starts a CenterLinearSmoothScroller for a RecyclerView
 * position. bindImageOrHide loads without autoplay, while bindImage and setImageUrl load with a
 * Fresco listener. The methods share no state.
 */
package app.search.filter.image

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.view.CenterLinearSmoothScroller
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo
import com.ralsavex.uilib.util.UIImageUtils

@NBSInstrumented
object FilterViewUtils {

	@JvmField
	var changeQuickRedirect: ChangeQuickRedirect? = null

	/**
	 * 判断 TextView 的文本是否被截断（超出可用宽度）
	 *
	 * @param view 要检测的 TextView 控件
	 * @return  "1" 被截断 "0" 未被截断
	 */
	@JvmStatic
	fun getEllipsisState(view: TextView): String {
		val layout = view.getLayout()
		// Before the first layout there is no Layout, so truncation is estimated from measured
		// text width against content width; e.g. 280px of text in a 300px view with 10px padding
		// per side is not over 280, so "0".
		if (layout == null || layout.getLineCount() <= 0) {
			val text = view.getText()
			if (text != null) {
				val str = text.toString()
				if (str.length == 0) {
					return "0"
				}
				val textWidth = view.getPaint().measureText(str)
				val maxWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()
				if (maxWidth <= 0) {
					return "0"
				}
				return if (textWidth > maxWidth) "1" else "0"
			}
			return "0"
		}

		// Once laid out, only the last line decides: any ellipsized characters there mean "1".
		return if (layout.getEllipsisCount(layout.getLineCount() - 1) <= 0) "0" else "1"
	}
	
	@JvmStatic
	fun scrollToCenter(rv: RecyclerView, position: Int, inTouch: Boolean) {
		
		val lm = rv.layoutManager
		if (lm == null) {
			return
		}
		
		// Content that fits in both directions has nothing to scroll, so the call stops here.
		val canScroll = rv.canScrollVertically(1) || rv.canScrollVertically(-1)
		if (!canScroll) return
		
		if (inTouch) {
			lm.startSmoothScroll(CenterLinearSmoothScroller(rv.context, position))
			return
		}
		
		// Outside touch, the smooth scroll waits for a finished layout; otherwise a listener
		// starts it on the next layout change, removing itself first so it runs once.
		if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested) {
			lm.startSmoothScroll(CenterLinearSmoothScroller(rv.context, position))
		} else {
			rv.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
				override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					v.removeOnLayoutChangeListener(this)
					lm.startSmoothScroll(CenterLinearSmoothScroller(rv.context, position))
				}
			})
		}
		// Every non-touch call that reaches here also jumps straight to position.
		lm.scrollToPosition(position)
	}

	@JvmStatic
	fun bindImageOrHide(view: SimpleDraweeView, url: String?, size: Int = 0): Boolean {
		// Resetting the hierarchy clears any earlier image; the result tells callers whether the
		// view is shown.
		if (url.isNullOrEmpty()) {
			view.visibility = View.GONE
			view.hierarchy?.reset()
			return false
		}

		view.visibility = View.VISIBLE
		UIImageUtils.loadImageNoAutoPlay(view, UIImageUtils.getImageUrl(url, size))
		return true
	}

	@JvmStatic
	fun bindImage(view: SimpleDraweeView, image: FilterImgVo?, size: Int = 0) {
		// Only a valid image gets a click listener.
		if (image == null || !image.valid()) {
			setImageUrl(view, null, size)
			return
		}

		setImageUrl(view, image.url, size)
		view.setOnClickListener(FilterImgClickListener(image))
	}

	@JvmStatic
	fun setImageUrl(view: SimpleDraweeView, url: String?, size: Int = 0) {
		if (url.isNullOrEmpty()) {
			view.visibility = View.GONE
			view.hierarchy?.reset()
		} else {
			view.visibility = View.VISIBLE
			UIImageUtils.loadImageWithFrescoListener(view, UIImageUtils.getImageUrl(url, size))
		}
	}

	@JvmStatic
	fun setTextOrHide(view: TextView, text: CharSequence?): Boolean {
		// A hidden view keeps its old text.
		if (text.isNullOrEmpty()) {
			view.visibility = View.GONE
			return false
		}

		view.text = text
		view.visibility = View.VISIBLE
		return true
	}

}

/*
 * A one-shot layout listener that hides the binding's subtext view when its first rendered line
 * has been ellipsized.
 */
package search.suggest.model

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.databinding.SearchViewHolderBuySuggestKeywordB2cStyleBinding

/**
 * 副文本省略处理监听器
 *
 * 用于隐藏省略状态下的副文本标签
 *
 * @see SuggestSearchKeywordB2CStyle
 */
class SubtextEllipsisListener(private val binding: SearchViewHolderBuySuggestKeywordB2cStyleBinding) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // If a patch redirect is installed and supports this method, it handles the call and the
        // body below is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom), this, changeQuickRedirect, false, 84826, arrayOf<Class<*>>(View::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // The listener is removed before any check, so it runs once per registration, including on
        // the early return below.
        v.removeOnLayoutChangeListener(this)
        val layout = binding.subtext.layout
        // The layout is null until the text has been measured, and in that case the subtext stays
        // visible.
        layout ?: return

        if (layout.getEllipsisCount(0) > 0) {
            binding.subtext.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}

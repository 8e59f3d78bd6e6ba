/*
 * Shows the media pager's current position as a one-based "X/Y" counter in a single TextView
 * inflated into this indicator. Each page change arrives through onPageSelected with a zero-based
 * position and a total, and the text update is posted rather than applied at once.
 */
package com.ralsavex.minigoodsdetail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.mediaviewpager.AbsMediaViewPagerIndicator

/**
 * 数字格式的MediaViewPager指示器，格式为X/Y
 */
class NumberMediaViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMediaViewPagerIndicator(context, attrs, defStyleAttr) {

    init {
        // Inflation has to come before tvNumber's initializer below, because init blocks and
        // property initializers run in declaration order and findViewById would otherwise find no
        // child.
        inflate(context, R.layout.au_, this)
    }

    private val tvNumber: TextView = findViewById(R.id.f87)

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int, total: Int) {
        // If a ChangeQuickRedirect is registered and PatchProxy reports the call as supported, the
        // redirected code handles it and the original body is skipped; the posted block below has
        // the same guard.
        if (PatchProxy.proxy(
                arrayOf(
                    position as Any,
                    total as Any
                ), this, changeQuickRedirect, false, 51616,
                arrayOf(Integer.TYPE, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) return
        // View.post moves the text change onto the view's UI-thread message queue, so it runs
        // there even when onPageSelected is called from another thread.
        post {
            if (PatchProxy.proxy(
                    arrayOf(
                        this as Any, position as Any, total as Any
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    51617,
                    arrayOf(
                        NumberMediaViewPagerIndicator::class.java,
                        Integer.TYPE,
                        Integer.TYPE
                    ),
                    Void.TYPE
                ).isSupported
            ) return@post
            // Converts the zero-based position to one-based: position 0 with total 5 shows "1/5".
            tvNumber.text = "${position + 1}/$total"
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

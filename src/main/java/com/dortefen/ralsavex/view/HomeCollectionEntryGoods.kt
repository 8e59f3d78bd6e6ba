/*
 * Shows one goods entry of a collection card: an image, an optional score line and an activity
 * price line, and makes the whole view open the entry's jumpUrl when tapped. init inflates the
 * layout into this view. After that, the three lazily resolved child views can be reached through
 * their getters. setData is the only binding step, and it sets up the image, score, price, click
 * and tracking in that order. Each method first hands the call to PatchProxy with the companion
 * changeQuickRedirect and returns the proxy's result when the proxy supports the call.
 */
package com.dortefen.ralsavex.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.router.RouteHelper
import app.home.DraweeImageUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.bestchoice.vo.ActInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonCollectMelteVioVo
import com.ralsavex.module.zzutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class HomeCollectionEntryGoods @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * These views are found with findViewById on first access, so they depend on init having
     * inflated the layout first; after that, the reference is cached.
     */
    private val sdvGoodsPicLazy by lazy { findViewById<ZZListPicSimpleDraweeView>(R.id.dop) }
    private val tvBottom1Lazy by lazy { findViewById<ZZTextView>(R.id.epj) }
    private val tvBottom2Lazy by lazy { findViewById<ZZTextView>(R.id.epk) }


    init {
        // The layout's children are attached directly to this ConstraintLayout, which is why
        // findViewById on this view finds them.
        inflate(context, R.layout.b98, this)
    }

    private fun getDiscountSpan(vo: ActInfoVo?): CharSequence {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo),
            this,
            changeQuickRedirect,
            false,
            30130,
            arrayOf<Class<*>>(ActInfoVo::class.java),
            CharSequence::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as CharSequence
        }
        // Builds the description, a space, then the price formatted from actPrice in fen; a null
        // vo gives an empty string, which clears the line.
        return vo?.let {
            SpannableStringBuilder().apply {
                append(vo.actPriceDesc + " ")
                UtilExport.PRICE.getPriceByFenIgnoreInt(vo.actPrice, 6, 8).let {
                    append(it)
                }
            }
        } ?: ""
    }

    private fun getSdvGoodsPic(): ZZListPicSimpleDraweeView {
        val proxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            30126,
            arrayOfNulls<Class<*>>(0),
            ZZListPicSimpleDraweeView::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as ZZListPicSimpleDraweeView
        }
        return sdvGoodsPicLazy
    }

    private fun getTvBottom1(): ZZTextView {
        val proxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            30127,
            arrayOfNulls<Class<*>>(0),
            ZZTextView::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as ZZTextView
        }
        return tvBottom1Lazy
    }

    private fun getTvBottom2(): ZZTextView {
        val proxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0),
            this,
            changeQuickRedirect,
            false,
            30128,
            arrayOfNulls<Class<*>>(0),
            ZZTextView::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as ZZTextView
        }
        return tvBottom2Lazy
    }

    fun setData(vo: LemonCollectMelteVioVo?, position: Int) {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any?>(vo, position),
            this,
            changeQuickRedirect,
            false,
            30129,
            arrayOf(LemonCollectMelteVioVo::class.java, Int::class.javaPrimitiveType),
            Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }

        // INVISIBLE, unlike GONE, keeps the entry's space in the layout; the early return leaves
        // the previous image, texts and click listener in place.
        if (vo == null) {
            this.visibility = View.INVISIBLE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        DraweeImageUtils.setImageWithType(getSdvGoodsPic(), vo.infoImage, UIImageUtils.getDefaultImageWidth())
        // A null or empty score hides the first line with GONE, so it takes no space.
        if (vo.score.isNullOrEmpty()) {
            getTvBottom1().visibility = GONE
        } else {
            getTvBottom1().visibility = VISIBLE
            getTvBottom1().text = vo.score
        }
        // Always set, so a null actInfo blanks this line instead of leaving stale text.
        getTvBottom2().text = getDiscountSpan(vo.actInfo)
        // Without a jumpUrl, the listener is removed and setData returns here, so the tracking
        // binding below is also skipped for this entry.
        if (vo.jumpUrl.isNullOrEmpty()) {
            setOnClickListener(null)
            return
        }
        // The lambda captures this vo, and each call replaces the previous listener; the NBS enter
        // and exit calls bracket the handling, while AutoTrackClick records the click and
        // RouteHelper navigates to jumpUrl.
        setOnClickListener { view ->
            val clickProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(vo, this, view),
                null,
                changeQuickRedirect,
                true,
                30131,
                arrayOf<Class<*>>(LemonCollectMelteVioVo::class.java, HomeCollectionEntryGoods::class.java, View::class.java),
                Void.TYPE
            )
            if (clickProxyResult.isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            RouteHelper.parseRouteBusFromString(vo.jumpUrl).navigate(this.context)
            NBSActionInstrumentation.onClickEventExit()
        }
        // Registers this view for tracking under section "141" at the given position, tagged with
        // the entry's infoId.
        ZPMManager.instance.bindSectionSortParamsLegacy(
            this, "141", position, null, ClickCommonParams("商品", infoId = vo.infoId)
        )
    }

    companion object {
        /**
         * Shared by every PatchProxy.proxy call in this class, including the one inside the click
         * listener.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

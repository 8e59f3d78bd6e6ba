/*
 * Shows a one-time lead bubble pointing at the market tab. setLeadPop stores the popup data and
 * its count threshold, and observe feeds the activity's MainViewModel goods count into showBubble.
 * showBubble inflates the stub, places and fills the image, logs an exposure and starts a 5-second
 * timer. hideBubble, run by that timer or by hideEntrance, fades the view out, drops it and
 * reports the popup to the server. setLeadPop must run before counts arrive, because showBubble
 * does nothing while leadPop is null.
 */
package com.ralsavex.maintab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.FreeMarketTabLeadPop
import com.ralsavex.home.lemon.service.IHomeService
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import network.callback.NetworkHolder
import app.home.reach.ReachReportCallback
import app.track2.LegoTracker
import app.home.DraweeImageUtils
import app.home.util.GrayLayerUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 交易tab引导泡泡
 */
class MarketLeadController(rootView: View) {
    /**
     * These fields live for the whole process and are shared by every controller, so a bubble
     * shown by one instance blocks all later ones.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Sent as the firsttab value of the exposure log; a null value is passed through as is.
         */
        var firstTab: String? = null

        /**
         * 触发气泡显示的最小数量
         */
        private var minInfoCount = -1

        private var bubbleShown = false

        fun shouldShow(): Boolean {
            // When changeQuickRedirect supplies a handler for this method, isSupported is true and
            // the handler's result replaces the body; the same guard opens every method below.
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                51198,
                arrayOfNulls<Class<*>>(0),
                Boolean::class.java
            )
            if (result.isSupported) {
                return result.result as Boolean
            }

            // -1 is the fallback from setLeadPop, so no popup or no parsable count gives false;
            // once the bubble has been shown this stays false.
            return minInfoCount != -1 && !bubbleShown
        }
    }

    fun setLeadPop(pop: FreeMarketTabLeadPop?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(pop),
                this,
                changeQuickRedirect,
                false,
                51183,
                arrayOf(FreeMarketTabLeadPop::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        leadPop = pop
        // Written to the shared companion field; -1 is the fallback given to parseInt, and
        // showBubble's count check lets any count of 0 or more pass that value.
        minInfoCount = UtilExport.PARSE.parseInt(pop?.infoCount, -1)
    }

    /**
     * 气泡布局
     */
    private val viewStub = rootView.findViewById<ViewStub>(R.id.fyf)

    /**
     * 气泡展示后赋值
     */
    private var bubbleView: ZZSimpleDraweeView? = null

    private var bubbleJob: Job? = null

    /**
     * Shows the bubble once the home feed has shown enough goods: follows the activity's
     * [MainViewModel] count for as long as [owner] lives.
     */
    fun observe(activity: FragmentActivity, owner: LifecycleOwner) {
        // Only non-null counts reach showBubble; once the bubble has been shown, each later count
        // returns early.
        ViewModelProvider(activity).get(MainViewModel::class.java).scanGoodCount
            .observe(owner) { count -> if (count != null) showBubble(count) }
    }

    /**
     * Hides a shown bubble at once (the market tab was entered), without waiting for its 5 seconds.
     */
    fun hideEntrance() {
        // Cancelling the timer keeps its delayed hideBubble from running again after this one.
        bubbleJob?.cancel()
        bubbleJob = null
        hideBubble()
    }


    /**
     * [count] 当前资讯数量
     */
    fun showBubble(count: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(count),
                this,
                changeQuickRedirect,
                false,
                51185,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 不是本次冷启动的第一次，不展示气泡
        if (bubbleShown) {
            return
        }
        val pop = leadPop
        // 没有引导图或资讯数量未达到，不展示气泡
        if (pop == null || UtilExport.STRING.isEmpty(pop.picUrl) || count < minInfoCount) {
            return
        }
        // Set before inflating, because a ViewStub can be inflated only once; this also blocks any
        // retry if the steps below fail.
        bubbleShown = true
        bubbleView = viewStub?.inflate() as? ZZSimpleDraweeView
        bubbleView?.apply {
            GrayLayerUtil.applyGrayLayerAlways(this)
        }
        (bubbleView?.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The margin is 30% of the display width minus the a56 dimension, truncated; on a
            // 1080-pixel-wide display that is 324 minus the dimension.
            leftMargin =
                (UtilExport.DEVICE.getDisplayWidth() * 0.3f - DraweeImageUtils.getDimenFloat(R.dimen.a56)).toInt()
        }
        bubbleView?.apply {
            UIImageUtils.setImageByString(this, UIImageUtils.getImageUrl(leadPop?.picUrl, 0))
        }
        // The linked map keeps sectionId first, then firsttab from the companion field.
        LegoTracker.log(
            "Areaexposure",
            "G1001",
            mutableMapOf<String, String?>(
                Pair("firsttab", firstTab)
            ).let { param ->
                linkedMapOf<String, String?>("sectionId" to "120").apply {
                    putAll(param)
                }
            }
        )

        // 5秒后自动隐藏
        bubbleJob = GlobalScope.launch {
            // The coroutine runs in GlobalScope, not tied to any lifecycle. The job is kept so
            // hideEntrance can cancel it, and the hide switches to the main thread because it
            // animates a view.
            delay(5000)
            withContext(Dispatchers.Main) {
                hideBubble()
            }
        }
    }

    /**
     * 隐藏气泡
     */
    private fun hideBubble() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                51187,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }


        // There is nothing to hide if the bubble was never inflated or was already removed.
        val bubble = bubbleView ?: return
        bubble.animate()?.apply {
            // Fades to fully transparent over 300 ms before the view is removed.
            alpha(0f)
            duration = 300
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(animation),
                            this,
                            changeQuickRedirect,
                            false,
                            51199,
                            arrayOf<Class<*>>(Animator::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }

                    // Clearing bubbleView makes later hideBubble calls return early; the popup is
                    // reported only after a fade completes.
                    bubbleView?.setVisibility(View.GONE)
                    bubbleView = null
                    recordFreeMarketPop()
                }
            })
            start()
        }
    }

    /**
     * Stays null until setLeadPop is called, and while it is null showBubble shows nothing.
     */
    private var leadPop: FreeMarketTabLeadPop? = null

    private fun recordFreeMarketPop() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                51188,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Fire-and-forget request; its outcome is left to ReachReportCallback.
        NetworkHolder.client.createService(IHomeService::class.java)
            .recordFreeMarketPop()
            .enqueue(ReachReportCallback())
    }
}

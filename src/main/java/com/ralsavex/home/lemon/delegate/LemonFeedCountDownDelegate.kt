/*
 * Renders the feed's type "1002" new-user countdown card and keeps its timer in step with the
 * data. isForViewType claims type "1002" items that carry a newUserArea, and onCreateViewHolder
 * inflates R.layout.a9l through data binding into a CountDownViewHolder. bindViewHolder passes the
 * item to that holder, whose viewBindData shows the optional prefix, suffix and rule texts and
 * then starts or stops the countdown. Tapping the rule text opens the URL kept in its tag, and the
 * countdown's end goes to a CountDownCompleteListener. Each method defers to PatchProxy first and
 * returns early when the redirect reports isSupported.
 */
package com.ralsavex.home.lemon.delegate

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeLayoutFeedCountDownBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo

import app.home.DraweeImageUtils
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper

class LemonFeedCountDownDelegate(enterDetailCallback: IEnterDetailCallback) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 40919, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // Only when neither redirect id handles the call is the binding inflated, with parent
        // given for layout params but not attached.
        val proxy = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 40915, arrayOf<Class<*>>(ViewGroup::class.java), CountDownViewHolder::class.java)
        return if (proxy.isSupported) {
            proxy.result as CountDownViewHolder
        } else CountDownViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.a9l, parent, false))
    }

    override fun isForViewType(vo: Any, data: List<*>?, pos: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo, data, pos), this, changeQuickRedirect, false, 40918, arrayOf<Class<*>>(Any::class.java, List::class.java, Int::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = vo as LemonFeedItemVo
        val proxy = PatchProxy.proxy(arrayOf<Any?>(vo, data, pos), this, changeQuickRedirect, false, 40914, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Int::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Items of type "1002" without a newUserArea are not claimed; the cast requires every list
        // item to be a LemonFeedItemVo.
        return isSameType(vo, "1002") && !shouldHide(vo)
    }

    override fun bindViewHolder(vo: Any, holder: RecyclerView.ViewHolder, data: List<*>?, pos: Int) {
        val result = PatchProxy.proxy(arrayOf<Any?>(vo, holder, data, pos), this, changeQuickRedirect, false, 40920, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE)
        if (result.isSupported) {
            return
        }
        val vo = vo as LemonFeedItemVo
        holder as CountDownViewHolder
        val proxy = PatchProxy.proxy(arrayOf<Any?>(vo, holder, data, pos), this, changeQuickRedirect, false, 40916, arrayOf<Class<*>>(LemonFeedItemVo::class.java, CountDownViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE)
        if (proxy.isSupported) {
            return
        }
        // shouldHide is checked again at bind time; a hidden row collapses to GONE and nothing
        // else is bound.
        if (shouldHide(vo)) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.bind(vo, pos)
    }

    /**
     * Hidden exactly when newUserArea is null; the text fields inside a present area may still be
     * empty.
     */
    fun shouldHide(vo: LemonFeedItemVo): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(vo), this, changeQuickRedirect, false, 40917, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java)
        return if (proxy.isSupported) {
            proxy.result as Boolean
        } else vo.newUserArea == null
    }

    /**
     * Listeners are wired once when the holder is created: its own onClick on the rule text and a
     * CountDownCompleteListener on the timer view, so binds only update content.
     */
    @NBSInstrumented
    inner class CountDownViewHolder(dataBinding: HomeLayoutFeedCountDownBinding) : LemonBaseViewHolder<HomeLayoutFeedCountDownBinding>(dataBinding), View.OnClickListener {
        /**
         * Side margin from DraweeImageUtils.toPixelOrZero(16f), used for both left and right
         * below.
         */
        val margin = DraweeImageUtils.toPixelOrZero(16f)

        init {
            viewDataBinding!!.tvFeedCountDownRule.setOnClickListener(this)
            viewDataBinding!!.tvFeedCountDownDl.setCountDownCompleteCallback(CountDownCompleteListener())
            // 设置边距
            val layoutParams = viewDataBinding!!.root.layoutParams
            // Margins are set only when the root's layout params are MarginLayoutParams; otherwise
            // params is null and both assignments are skipped.
            val params = if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
            params?.let { it.leftMargin = margin }
            params?.let { it.rightMargin = margin }
        }

        override fun viewBindData(vo: LemonFeedItemVo, pos: Int) {
            val proxy = PatchProxy.proxy(arrayOf<Any>(vo, pos), this, changeQuickRedirect, false, 40923, arrayOf<Class<*>?>(LemonFeedItemVo::class.java, Int::class.java), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            val newUserArea = vo.newUserArea
            // With no newUserArea only the timer is stopped and the texts keep what an earlier
            // bind set; otherwise each optional text view is GONE when its field is null or empty.
            if (newUserArea != null) {
                // 左侧文案
                if (newUserArea.dlPrefix.isNullOrEmpty()) {
                    viewDataBinding!!.tvFeedCountDownDlPrefix.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvFeedCountDownDlPrefix.visibility = View.VISIBLE
                    viewDataBinding!!.tvFeedCountDownDlPrefix.text = newUserArea.dlPrefix
                }

                // 右侧文案
                if (newUserArea.dlSuffix.isNullOrEmpty()) {
                    viewDataBinding!!.tvFeedCountDownDlSuffix.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvFeedCountDownDlSuffix.visibility = View.VISIBLE
                    viewDataBinding!!.tvFeedCountDownDlSuffix.text = newUserArea.dlSuffix
                }

                // 规则
                if (newUserArea.ruleText.isNullOrEmpty()) {
                    viewDataBinding!!.tvFeedCountDownRule.visibility = View.GONE
                } else {
                    viewDataBinding!!.tvFeedCountDownRule.visibility = View.VISIBLE
                    viewDataBinding!!.tvFeedCountDownRule.text = newUserArea.ruleText
                }

                // 规则跳转连接
                viewDataBinding!!.tvFeedCountDownRule.tag = newUserArea.ruleJumpUrl

                // 倒计时
                if (newUserArea.dl.isNullOrEmpty()) {
                    // Stopping as well as hiding keeps a recycled holder's timer from running for
                    // an item without dl.
                    viewDataBinding!!.tvFeedCountDownDl.visibility = View.GONE
                    viewDataBinding!!.tvFeedCountDownDl.stopCountDown()
                } else {
                    viewDataBinding!!.tvFeedCountDownDl.visibility = View.VISIBLE
                    // Stays 0 when dl is not a number or gainDataTime is missing or not positive,
                    // which falls through to the zero display below.
                    var leftSecond: Long = 0
                    try {
                        // dl is read as milliseconds left at gainDataTime; a non-numeric value
                        // throws NumberFormatException, which is caught below.
                        val leftMilliSeconds = newUserArea.dl!!.toLong()
                        if ((newUserArea.gainDataTime ?: 0L) > 0L) {
                            // Subtracts the time elapsed since gainDataTime on the elapsedRealtime
                            // clock, then truncates to seconds: dl "90000", gainDataTime 1000000
                            // and now 1030000 give (90000 - 30000) / 1000 = 60.
                            leftSecond = (leftMilliSeconds - (SystemClock.elapsedRealtime() - newUserArea.gainDataTime!!)) / 1000
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Zero or less, including 999 ms left truncated to 0, shows the fixed zero
                    // text and stops the timer.
                    if (leftSecond > 0) {
                        // setShowDay is called before the remaining seconds are handed to the
                        // view.
                        viewDataBinding!!.tvFeedCountDownDl.setShowDay()
                        viewDataBinding!!.tvFeedCountDownDl.setSecondInFuture(leftSecond)
                    } else {
                        viewDataBinding!!.tvFeedCountDownDl.text = COUNT_DOWN_ZERO
                        viewDataBinding!!.tvFeedCountDownDl.stopCountDown()
                    }
                }
            } else {
                viewDataBinding!!.tvFeedCountDownDl.stopCountDown()
            }
        }

        /**
         * Only the rule text uses this listener, and its tag is reset to ruleJumpUrl, possibly
         * null, on every bind that has an area. A non-String tag leaves only the tracking calls,
         * which the NBS enter and exit calls bracket.
         */
        override fun onClick(v: View) {
            val proxy = PatchProxy.proxy(arrayOf<Any>(v), this, changeQuickRedirect, false, 40922, arrayOf<Class<*>?>(View::class.java), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (v.tag is String) {
                // The detail-entry timestamp is recorded before navigation starts.
                enterDetailCallback.recordEnterDetailTimeStamp()
                val url = v.tag as String
                RouteHelper.parseRouteBusFromString(url).navigate(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * Stops the timer view without changing its visibility or text.
         */
        fun stopCountDown() {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 40924, arrayOf<Class<*>>(), Void.TYPE)
            if (proxy.isSupported) {
                return
            }
            viewDataBinding!!.tvFeedCountDownDl.stopCountDown()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shown when no positive time remains.
         */
        private val COUNT_DOWN_ZERO = "00:00:00"
    }
}

/*
 * Renders a feed card with a new-user count-down inside a RecyclerView feed. The base delegate's
 * createViewHolder, matchesItem and bindViewHolder entry points cast their untyped arguments to
 * LemonFeedItemVo and the view holder, then forward to private typed versions. An item matches
 * only when isFeedType accepts it for "1002" and its newUserArea is present. The view holder fills
 * the prefix, suffix, rule text and a timer from newUserArea, and sends taps on the rule text to
 * the URL stored in that view's tag. A completion handler posts a CountDownFinishedEvent on the
 * event bus when the timer ends. Every method first asks PatchProxy with its own method number,
 * and when a patch reports isSupported it returns the patch's result instead of running its own
 * body.
 */
package com.ralsavex.lemonhome.delegate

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
import com.dortefen.ralsavex.databinding.HomeLayoutKickCountDownBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.kickhome.view.KickFeedCountDownView
import com.ralsavex.lemonhome.vo.feed.LemonFeedItemVo
import com.dortefen.ralsavex.framework.event.EventBusUtils
import shared.module.feed.delegate.BaseFeedDelegate
import shared.module.feed.event.CountDownCompleteEvent as CountDownFinishedEvent
import com.ralsavex.zzrouter.core.RouterBuilder as PageJumper

class LemonFeedCountDownDelegate(pCallback: IEnterDetailCallback) : BaseFeedDelegate(pCallback) {

    override fun createViewHolder(pParent: ViewGroup): RecyclerView.ViewHolder {
        return PatchProxy.proxy(arrayOf(pParent), this, changeQuickRedirect, false, 35164, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java).run {
            if (isSupported) {
                result as RecyclerView.ViewHolder
            } else {
                onCreateViewHolder(pParent)
            }
        }
    }

    /**
     * pData must be a LemonFeedItemVo, because any other type makes the cast below throw
     * ClassCastException instead of returning false.
     */
    override fun matchesItem(pData: Any, pData1: List<Any>?, pPosition: Int): Boolean {
        return PatchProxy.proxy(arrayOf(pData, pData1, pPosition), this, changeQuickRedirect, false, 35162, arrayOf<Class<*>>(Any::class.java, List::class.java, Int::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                isForViewType(pData as LemonFeedItemVo, pData1, pPosition)
            }
        }
    }

    /**
     * When a patch handles the call its result is ignored. Otherwise the item and holder are cast
     * and bound, so the holder must have come from createViewHolder to pass the cast to
     * CountDownViewHolder.
     */
    override fun bindViewHolder(pData: Any, pViewHolder: RecyclerView.ViewHolder, pData1: List<Any>?, pPosition: Int) {
        PatchProxy.proxy(arrayOf(pData, pViewHolder, pData1, pPosition), this, changeQuickRedirect, false, 35166, arrayOf<Class<*>>(Any::class.java, RecyclerView.ViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE).run {
            if (!isSupported) {
                onBindViewHolder(pData as LemonFeedItemVo, pViewHolder as CountDownViewHolder, pData1, pPosition)
            }
        }
    }

    private fun onCreateViewHolder(pGroup: ViewGroup): CountDownViewHolder {
        return PatchProxy.proxy(arrayOf(pGroup), this, changeQuickRedirect, false, 35163, arrayOf<Class<*>>(ViewGroup::class.java), CountDownViewHolder::class.java).run {
            if (isSupported) {
                result as CountDownViewHolder
            } else {
                // The layout is inflated through data binding with attachToRoot false, so the
                // RecyclerView, and not this call, adds the view to the parent.
                CountDownViewHolder(DataBindingUtil.inflate(LayoutInflater.from(pGroup.context),
                    R.layout.home_layout_kick_count_down, pGroup, false))
            }
        }
    }

    /**
     * Both checks must pass, so an item of the "1002" feed type that has no newUserArea is not
     * claimed by this delegate.
     */
    private fun isForViewType(pItem: LemonFeedItemVo, data: List<Any>?, pPosition: Int): Boolean {
        return PatchProxy.proxy(arrayOf(pItem, data, pPosition), this, changeQuickRedirect, false, 35161, arrayOf<Class<*>>(LemonFeedItemVo::class.java, List::class.java, Int::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                isFeedType(pItem, "1002") && !hasNoNewUserArea(pItem)
            }
        }
    }

    private fun onBindViewHolder(pItem: LemonFeedItemVo, pHolder: CountDownViewHolder, payloads: List<Any>?, pPosition: Int) {
        if (PatchProxy.proxy(arrayOf(pItem, pHolder, payloads, pPosition), this, changeQuickRedirect, false, 35165, arrayOf<Class<*>>(LemonFeedItemVo::class.java, CountDownViewHolder::class.java, List::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // This repeats the matching rule at bind time: if newUserArea is null, the card is
        // collapsed with GONE instead of bound.
        if (hasNoNewUserArea(pItem)) {
            pHolder.itemView.visibility = View.GONE
        } else {
            pHolder.bind(pItem, pPosition)
        }
    }

    /**
     * Returns true when the item carries no newUserArea; both matching and binding use it.
     */
    fun hasNoNewUserArea(pItem: LemonFeedItemVo): Boolean {
        return PatchProxy.proxy(arrayOf(pItem), this, changeQuickRedirect, false, 35167, arrayOf<Class<*>>(LemonFeedItemVo::class.java), Boolean::class.java).run {
            if (isSupported) {
                result as Boolean
            } else {
                pItem.newUserArea == null
            }
        }
    }

    @NBSInstrumented
    inner class CountDownViewHolder(pDataBinding: HomeLayoutKickCountDownBinding)
        : LemonBaseViewHolder<HomeLayoutKickCountDownBinding>(pDataBinding), View.OnClickListener {

        /**
         * Listeners are attached once per holder at creation, not on every bind, and the rule text
         * is the only view whose click reaches onClick.
         */
        init {
            binding.tvFeedCountDownRule.setOnClickListener(this)
            binding.tvFeedCountDownDl.setCountDownCompleteCallback(CountDownCompletedHandler())
        }

        override fun bindItem(pItem: LemonFeedItemVo, pPosition: Int) {
            if (PatchProxy.proxy(arrayOf(pItem, pPosition), this, changeQuickRedirect, false, 35170, arrayOf<Class<*>>(LemonFeedItemVo::class.java, Int::class.java), Void.TYPE).isSupported) {
                return
            }
            // Each optional text view is shown only when its string is non-empty and hidden with
            // GONE otherwise, so a reused holder never keeps a previous item's text visible.
            pItem.newUserArea?.run {
                if (dlPrefix.isNullOrEmpty()) {
                    binding.tvFeedCountDownDlPrefix.visibility = View.GONE
                } else {
                    binding.tvFeedCountDownDlPrefix.visibility = View.VISIBLE
                    binding.tvFeedCountDownDlPrefix.text = dlPrefix
                }
                if (dlSuffix.isNullOrEmpty()) {
                    binding.tvFeedCountDownDlSuffix.visibility = View.GONE
                } else {
                    binding.tvFeedCountDownDlSuffix.visibility = View.VISIBLE
                    binding.tvFeedCountDownDlSuffix.text = dlSuffix
                }
                if (ruleText.isNullOrEmpty()) {
                    binding.tvFeedCountDownRule.visibility = View.GONE
                } else {
                    binding.tvFeedCountDownRule.visibility = View.VISIBLE
                    binding.tvFeedCountDownRule.text = ruleText
                }
                // The jump URL is stored in the view's tag, which onClick reads back; a null URL
                // leaves the tag null and the click then does nothing.
                binding.tvFeedCountDownRule.tag = ruleJumpUrl
                if (this.dl.isNullOrEmpty()) {
                    binding.tvFeedCountDownDl.visibility = View.GONE
                    // Cancelling stops any timer left running by an item previously bound to this
                    // recycled holder.
                    binding.tvFeedCountDownDl.cancelTimer()
                } else {
                    binding.tvFeedCountDownDl.visibility = View.VISIBLE
                    var secondsRemaining = 0L
                    try {
                        // dl is in milliseconds, counted from gainDataTime on the elapsed-realtime clock
                        val dl = java.lang.Long.parseLong(this.dl)
                        if (0L < (this.gainDataTime ?: 0L)) {
                            // Remaining time is dl minus the time elapsed since gainDataTime,
                            // truncated to whole seconds. Example: dl "90000", gainDataTime
                            // 1000000 and now 1030000 give (90000 - 30000) / 1000 = 60 seconds,
                            // while 999 ms left truncates to 0. A missing or non-positive
                            // gainDataTime leaves the value at 0.
                            secondsRemaining = (dl - (SystemClock.elapsedRealtime() - this.gainDataTime!!)) / 1000
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        secondsRemaining = 0
                    }
                    // A value of zero or less (expired, unparsable, or no gainDataTime) shows the
                    // fixed default text and stops the timer instead of counting down.
                    if (secondsRemaining > 0) {
                        binding.tvFeedCountDownDl.startCountDown()
                        binding.tvFeedCountDownDl.setSecondInFuture(secondsRemaining)
                    } else {
                        binding.tvFeedCountDownDl.text = getDefaultCountDownText()
                        binding.tvFeedCountDownDl.cancelTimer()
                    }
                }
            } ?: run {
                binding.tvFeedCountDownDl.cancelTimer()
            }
        }

        override fun onClick(v: View) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 35169, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The enter and exit calls bracket the handler for instrumentation, and the patched
            // early return above skips both.
            NBSActionInstrumentation.onClickEventEnter(v, this)
            AutoTrackClick.INSTANCE.autoTrackOnClick(v)
            if (v.tag is String) {
                val url = v.tag as String
                // The enter-detail timestamp is recorded before navigation starts.
                enterDetailCallback.recordEnterDetailTimeStamp()
                PageJumper.fromUrl(url).navigate(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }
    }

    /**
     * This is a nested class, not an inner one, so it holds no reference to the delegate or the
     * holder; each view holder creates its own instance.
     */
    class CountDownCompletedHandler : KickFeedCountDownView.CountDownCompleteCallback {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onCountDownCompleted() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35172, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            // The event carries no data about which card finished.
            EventBusUtils.post(CountDownFinishedEvent())
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Text shown once the count-down has run out
        fun getDefaultCountDownText(): String {
            return PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 35168, arrayOf<Class<*>>(), String::class.java).run {
                if (isSupported) {
                    result as String
                } else {
                    "00:00:00"
                }
            }
        }
    }
}

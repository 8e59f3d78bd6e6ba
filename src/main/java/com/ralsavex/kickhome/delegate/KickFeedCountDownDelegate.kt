/*
 * Shows a feed card with a countdown timer for feed items of type "1002" that carry a newUserArea.
 * isForViewType picks those items, onCreateViewHolder inflates the data-bound layout, and
 * onBindViewHolder either hides the row or passes the item to CountDownViewHolder. The holder
 * fills three optional labels, turns the remaining duration into seconds to start
 * KickFeedCountDownView, opens the URL kept in the rule label's tag when that label is clicked,
 * and posts a CountDownCompleteEvent on the event bus when the timer ends. Every method first asks
 * PatchProxy with the shared changeQuickRedirect and returns that result instead when it is
 * supported.
 */
package com.ralsavex.kickhome.delegate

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
import com.ralsavex.kickhome.vo.feed.KickFeedItemVo
import com.dortefen.ralsavex.framework.event.EventBusUtils as EventBusHelper
import shared.module.feed.event.CountDownCompleteEvent
import shared.module.home.delegate.KickFeedBaseDelegate
import com.ralsavex.zzrouter.core.RouterBuilder as Router

/**
 * 倒计时
 */
class KickFeedCountDownDelegate(callback: IEnterDetailCallback) : KickFeedBaseDelegate(callback) {

    /**
     * Both PatchProxy checks run before the local test: one with the raw argument and one after
     * the cast. The cast throws ClassCastException for anything that is not a KickFeedItemVo. The
     * match needs type code "1002" and a non-null newUserArea.
     */
    override fun isForViewType(`object`: Any?, payloads: MutableList<Any?>?, position: Int): Boolean {
        val result = PatchProxy.proxy(arrayOf(`object`, payloads, position), this, changeQuickRedirect, false, 34172, arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val vo = `object` as KickFeedItemVo
        val itemResult = PatchProxy.proxy(arrayOf(vo, payloads, position), this, changeQuickRedirect, false, 34171, arrayOf(KickFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Boolean::class.java)
        if (itemResult.isSupported) {
            return itemResult.result as Boolean
        }
        return isItemType(vo, "1002") && !isNewUserAreaAbsent(vo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34174, arrayOf<Class<*>>(ViewGroup::class.java), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val holderResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 34173, arrayOf<Class<*>>(ViewGroup::class.java), CountDownViewHolder::class.java)
        if (holderResult.isSupported) {
            return holderResult.result as CountDownViewHolder
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself; attaching here
        // would add it to the parent twice.
        val binding: HomeLayoutKickCountDownBinding = DataBindingUtil.inflate(layoutInflater, R.layout.home_layout_kick_count_down, parent, false)
        return CountDownViewHolder(binding)
    }

    override fun onBindViewHolder(`object`: Any?, holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>?, position: Int) {
        if (PatchProxy.proxy(arrayOf(`object`, holder, payloads, position), this, changeQuickRedirect, false, 34176, arrayOf(Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val vo = `object` as KickFeedItemVo
        val countDownViewHolder = holder as CountDownViewHolder
        if (PatchProxy.proxy(arrayOf(vo, countDownViewHolder, payloads, position), this, changeQuickRedirect, false, 34175, arrayOf(KickFeedItemVo::class.java, CountDownViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // This repeats the newUserArea test from isForViewType. An item without the area collapses
        // to GONE instead of binding empty views.
        if (isNewUserAreaAbsent(vo)) {
            countDownViewHolder.itemView.visibility = View.GONE
        } else {
            countDownViewHolder.bind(vo, position)
        }
    }

    /**
     * Shared by isForViewType and onBindViewHolder, so both decide with the same null test on
     * newUserArea.
     */
    fun isNewUserAreaAbsent(`object`: KickFeedItemVo): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(`object`), this, changeQuickRedirect, false, 34177, arrayOf<Class<*>>(KickFeedItemVo::class.java), Boolean::class.java)
        return if (result.isSupported) result.result as Boolean else `object`.newUserArea == null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shown when the remaining time works out to zero or less, or cannot be computed from dl
         * and gainDataTime.
         */
        fun getDefaultCountDownText(): String {
            val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34178, arrayOf<Class<*>>(), String::class.java)
            return if (result.isSupported) result.result as String else "00:00:00"
        }
    }

    /**
     * The constructor sets the click listener and the completion handler once per holder, and
     * recycling keeps them. Each bind changes only the texts, the tag and the timer.
     */
    @NBSInstrumented
    inner class CountDownViewHolder : KickBaseViewHolder<HomeLayoutKickCountDownBinding>, View.OnClickListener {
        constructor(dataBinding: HomeLayoutKickCountDownBinding) : super(dataBinding) {
            binding.secondText.setOnClickListener(this)
            binding.countDownView.countDownCompleteCallback = CountDownCompletedHandler()
        }

        /**
         * Each label is made VISIBLE only when its field is non-null and non-empty, and GONE
         * otherwise. This way a recycled holder never shows text left over from an earlier item.
         */
        override fun bindItem(item: KickFeedItemVo, position: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(item, Integer.valueOf(position)), this, changeQuickRedirect, false, 34180, arrayOf<Class<*>?>(KickFeedItemVo::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            val newUserArea = item.newUserArea
            if (newUserArea != null) {
                // 配置区域
                val hourText = newUserArea.dlPrefix
                if (hourText == null || hourText.isEmpty()) {
                    binding.hourText.visibility = View.GONE
                } else {
                    binding.hourText.visibility = View.VISIBLE
                    binding.hourText.text = newUserArea.dlPrefix
                }

                val minuteText = newUserArea.dlSuffix
                if (minuteText == null || minuteText.isEmpty()) {
                    binding.minuteText.visibility = View.GONE
                } else {
                    binding.minuteText.visibility = View.VISIBLE
                    binding.minuteText.text = newUserArea.dlSuffix
                }

                val ruleText = newUserArea.ruleText
                if (ruleText == null || ruleText.isEmpty()) {
                    binding.secondText.visibility = View.GONE
                } else {
                    binding.secondText.visibility = View.VISIBLE
                    binding.secondText.text = newUserArea.ruleText
                }
                // The tag is set even when ruleText is empty and the label is hidden. A null
                // ruleJumpUrl makes the later click do nothing, because onClick only navigates for
                // String tags.
                binding.secondText.tag = newUserArea.ruleJumpUrl
                // 倒计时区域
                val dl = newUserArea.dl
                if (dl == null || dl.isEmpty()) {
                    binding.countDownView.visibility = View.GONE
                    binding.countDownView.cancelTimer()
                } else {
                    binding.countDownView.visibility = View.VISIBLE
                    // validDl stays 0 when gainDataTime is null or not positive, or when dl is not
                    // a number (the exception is caught). Both cases end in the default text with
                    // the timer cancelled.
                    var validDl: Long = 0
                    try {
                        val dlValue = dl.toLong()
                        val gainDataTime = newUserArea.gainDataTime
                        if (gainDataTime != null && gainDataTime > 0) {
                            // 扣除获取数据后已流逝的时间，换算为秒
                            validDl = (dlValue - (SystemClock.elapsedRealtime() - gainDataTime)) / 1000L
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Integer division truncates, so less than 1000 ms left gives 0 and shows the
                    // default text, not a one-second countdown.
                    if (validDl > 0) {
                        binding.countDownView.setSecondInFuture(validDl)
                    } else {
                        binding.countDownView.text = getDefaultCountDownText()
                        binding.countDownView.cancelTimer()
                    }
                }
            } else {
                // Without a newUserArea only the timer is stopped, so a recycled view does not
                // keep ticking. The labels keep whatever they showed before.
                binding.countDownView.cancelTimer()
            }
        }

        /**
         * An early PatchProxy return skips both NBSActionInstrumentation calls. Otherwise the
         * enter and exit calls bracket the tracking and the navigation. The detail timestamp is
         * recorded just before routing, and only when the tag is a String.
         */
        override fun onClick(view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 34179, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(view, this)
            AutoTrackClick.autoTrackOnClick(view)
            val tag = view.tag
            if (tag is String) {
                enterDetailCallback.recordEnterDetailTimeStamp()
                Router.parse(tag).navigate(view.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * Posts a new CountDownCompleteEvent each time the view reports the end of the countdown.
         * Whatever reacts to it subscribes on the event bus, not here.
         */
        private inner class CountDownCompletedHandler : KickFeedCountDownView.CountDownCompleteCallback {

            override fun onCountDownCompleted() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 34182, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                EventBusHelper.post(CountDownCompleteEvent())
            }

        }

    }

}

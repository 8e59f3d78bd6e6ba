/*
 * Schedules popup messages so that each position slot tracks at most one showing message, using a
 * lazily built PopupMessageQueue for waiting messages and the shared messageMap from position to
 * the message now shown. offerMessage enqueues a message and, with auto polling on, pollMessage
 * shows the queue head if its slot is free, then showNextDiffPositionMessage drains queued
 * messages for other free slots. Each activity resume calls showTargetPopupMessage, which shows a
 * deferred head message whose parent is that activity. Showing records the message in messageMap
 * before its callback runs, and slots are freed by pollMessage or clearMessage.
 */
package com.ralsavex.uilib.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.log.ZLog
import app.popup2.PopupMessage
import com.ralsavex.module.coreutils.Utils
import com.ralsavex.module.coreutils.impl.UtilExport
import java.lang.ref.WeakReference
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class PopupWindowManager private constructor() : IPopupWindowManager {
    private val logTag = "PopupWindowManager ->%s"
    /**
     * When true, offerMessage tries to show something at once; when false, queued messages wait
     * for an outside pollMessage call.
     */
    private var autoPollEnabled = true
    /**
     * Built on the first getQueue call; every queue access in this class goes through getQueue.
     */
    private val queue = lazy { PopupMessageQueue() }

    /**
     * 获取队列
     */
    fun getQueue(): PopupMessageQueue {
        return queue.value
    }

    /**
     * In messageMap a null value means the slot is free; isShowPopupMessageForPosition treats a
     * missing key the same way, because get returns null.
     */
    companion object {
        private val instance: Lazy<PopupWindowManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PopupWindowManager() }

        /**
         * 获取单例对象
         */
        fun getInstance(): PopupWindowManager {
            return instance.value
        }

        /**
         * The same singleton as getInstance; callers that offer or poll messages reach the
         * manager through this name.
         */
        fun getQueue(): PopupWindowManager {
            return instance.value
        }

        /**
         * 存放当前正在显示的悬浮窗信息map，能够控制同时存在的互斥弹窗
         * <p>
         * 当同一Position已经显示有弹窗显示时不再显示它
         */
        val messageMap = HashMap<Int?, PopupMessage?>()
    }

    init {
        // Keys 10 to 15 are seeded because showNextDiffPositionMessage only finds queued messages
        // whose position matches an existing key. A queued message with another position is
        // skipped there unless putCurrentPopupMessage has added its key.
        messageMap[10] = null
        messageMap[11] = null
        messageMap[12] = null
        messageMap[13] = null
        messageMap[14] = null
        messageMap[15] = null
        // Registered on the application, so every resumed activity reaches showTargetPopupMessage.
        Utils.Holder.util.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) =
                /**
                 * 页面显示 尝试显示弹窗
                 */
                showTargetPopupMessage(activity)

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 显示下一个不同Position的弹窗
     */
    fun showNextDiffPositionMessage() {
        // While a position 14 or popupType 1 message is judged to be showing, no other slots are
        // filled.
        if(!isShowFullOrSystemPopupMessageForPosition())  {
            val iterator = getQueue().iterator()
            while (iterator.hasNext()) {
                val element =
                    iterator.next()
                for ((key, value) in messageMap.entries) {
                    if (element.position == key) {
                        //跳过系统弹窗和全屏广告位的弹窗
                        if (value == null && (element.popupType != 1 && element.position != 14)) {
                            iterator.remove()
                            ZLog.traceFormat(
                                logTag,
                                "nextDiffPositionMessage:" + element + ".position "
                            )
                            showPopupMessage(element)
                            // The break stops the map scan for this element, and the outer loop
                            // moves on. Several different positions can be filled in one call, but
                            // a second message for the same position is skipped because its slot
                            // is no longer null.
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示悬浮窗
     *
     * @param message [PopupMessage]
     */
    fun showPopupMessage(message: PopupMessage) {
        /**
         * 不重复显示已经显示的弹窗
         */
        if (message.isTargetShow) return
        // The default parent is the current top activity, held weakly so the popup does not keep
        // it alive.
        if (message.parent == null) {
            message.parent = WeakReference(UtilExport.APP.topActivity)
        }
        // The slot is marked occupied before the callback runs, so scheduling checks made during
        // the callback see it as busy.
        putCurrentPopupMessage(message)
        // The !! throws if the callback is null. offerMessage rejects such messages, but direct
        // callers must supply one.
        message.getCallback()!!.run()
        ZLog.traceFormat(logTag, "showPopupWindow:$message")
    }

    /**
     * 清空队列
     */
    override fun clearMessage() {
        ZLog.traceFormat(logTag, "clearMessage: ")
        // Only the values are reset, never the keys, so showNextDiffPositionMessage can still
        // match positions 10 to 15.
        getQueue().clear()
        messageMap[10] = null
        messageMap[11] = null
        messageMap[12] = null
        messageMap[13] = null
        messageMap[14] = null
        messageMap[15] = null
    }

    /**
     * 是否有全屏广告或系统弹窗（只看第一个正在显示的弹窗）
     */
    override fun isShowFullOrSystemPopupMessageForPosition(): Boolean {
        // Only the first non-null entry in HashMap iteration order is checked. It returns true
        // when that message has position 14 or popupType 1, whatever the other slots hold.
        var isShow = false
        for ((_, value) in messageMap.entries) {
            if (value == null) continue
            if (value.position != 14 && value.popupType != 1) {
                return isShow
            }
            isShow = true
            break
        }
        return isShow    }

    /**
     * 是否有弹窗正在显示
     * @return true：显示
     */
    override fun isShowPopupMessage(): Boolean {
        for ((_, value) in messageMap.entries) {
            if (value != null) {
                return true
            }
        }
        return false
    }

    /**
     * 是否正在显示特定position类型
     * @param position 弹窗位置
     * @return true显示
     */
    override fun isShowPopupMessageForPosition(position: Int): Boolean {
        // Position 0 is never reported as occupied.
        return position != 0 && messageMap[position] != null
    }

    /**
     * 把弹窗推到队列中去
     * @param popupMessage [PopupMessage]
     */
    override fun offerMessage(popupMessage: PopupMessage?) {
        if (popupMessage == null) return
        ZLog.traceFormat(logTag, "offerMessage start-------------: " + popupMessage + "  queue size:" + getQueue().size)
        if (popupMessage.getCallback() == null) {
            ZLog.traceFormat(logTag, "callback==null")
            return
        }
        //非正在显示中的事件，被Position类型占用，则赋值true为标记，在合适的时间弹出
        if (!popupMessage.isShow && isShowPopupMessageForPosition(popupMessage.position)) {
            //允许延时显示，标记为延时显示，等待调度
            if (popupMessage.isDelayShow) {
                // A deferred message is queued anyway and is later shown by showTargetPopupMessage
                // when its parent activity resumes.
                popupMessage.isTargetShow = true
            } else {
                ZLog.traceFormat(logTag, "abandon delay dialog")
                return
            }
        }
        // The parent is fixed at offer time so the resume callback can match it against the
        // resumed activity.
        if (popupMessage.parent == null) popupMessage.parent = WeakReference(
            UtilExport.APP.topActivity
        )
        val offer = getQueue().offer(popupMessage)
        ZLog.traceFormat(
            logTag,
            "offerMessage end:-------------- $offer   queue size:" + getQueue().size
        )
        if (autoPollEnabled) {
            ZLog.traceFormat(
                logTag,
                "offerMessage  isAutoPoll: isShowPopupMessage=" + isShowPopupMessage()
            )
            if (!isShowPopupMessage()) {
                // When nothing is showing, freeing this message's slot changes nothing, and the
                // queue head is shown if its slot is free.
                pollMessage(popupMessage.position)
            }
            // After the head is handled, queued messages for other free positions are shown too.
            showNextDiffPositionMessage()
        } else {
            ZLog.traceFormat(logTag, "offerMessage not isAutoPoll: ")
        }
    }

    /**
     * 从队列中拉出一个消息显示
     */
    override fun pollMessage(lastPosition: Int) {
        // Callers pass the position of the popup that just closed, so that slot is freed before
        // the head is checked.
        removeCurrentMessageForPosition(lastPosition)
        ZLog.traceFormat(logTag, "pollMessage size: ${getQueue().size}")
        // Only the head is considered, in PopupMessageQueue's order. If its slot is busy nothing
        // is shown, even if later messages could be.
        val popupMessage = getQueue().peek()
        if (popupMessage != null) {
            ZLog.traceFormat(logTag,
                    "pollMessage show desc: ${popupMessage.description}" +
                    "----priority:${popupMessage.priority}" +
                    " position:${popupMessage.position}" +
                    " isShowPopupMessageForPosition:${isShowPopupMessageForPosition(popupMessage.position)}" 
            )
            if (!isShowPopupMessageForPosition(popupMessage.position)) {
                getQueue().remove(popupMessage)
                showPopupMessage(popupMessage)
                showNextDiffPositionMessage()
            } else {
                ZLog.traceFormat(logTag, "pollMessage: isShowPopupMessageForPosition $popupMessage")
            }
        }
    }

    /**
     * 显示目标activity弹窗
     * @param target [Activity]
     */
    override fun showTargetPopupMessage(target: Activity?) {
        if (target == null) return
        // Only the head of the queue can be shown on resume; deferred messages behind it wait.
        val popupMessage = getQueue().peek() ?: return
        if (popupMessage.isTargetShow && popupMessage.parent != null && !isShowPopupMessageForPosition(
                popupMessage.position
            )
        ) {
            val parent = popupMessage.parent!!
            // This compares activity identity. If the parent has been collected, get() returns
            // null and nothing matches.
            if (parent.get() == target) {
                ZLog.traceFormat(logTag,"showTargetPopupMessage: $popupMessage")
                getQueue().remove(popupMessage)
                // The flag is cleared first because showPopupMessage returns at once for flagged
                // messages.
                popupMessage.isTargetShow = false
                showPopupMessage(popupMessage)
            }
        }
    }

    /**
     * 设置当前正在显示的弹窗position和PopupMessage.
     */
    private fun putCurrentPopupMessage(popupMessage: PopupMessage) {
        // This overwrites whatever the slot held. A position outside the seeded keys adds a new
        // key.
        messageMap[popupMessage.position] = popupMessage
        ZLog.traceFormat(
            logTag,
            "putCurrentPopupMessage: " + popupMessage.position + " popupMessage: " + popupMessage
        )
    }

    /**
     * 清除指定position的PopupMessage
     *
     * @param position 用来判断在map中索引
     */
    private fun removeCurrentMessageForPosition(position: Int) {
        //remove对应position中的message
        messageMap[position] = null
        ZLog.traceFormat(logTag, "removeCurrentMessageForPosition: $position")
    }
}

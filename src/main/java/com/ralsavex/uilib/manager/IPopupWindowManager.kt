/*
 * Declares the contract for a popup manager that queues popup messages, shows them on an activity,
 * removes shown ones by position and clears the queue.
 */
package com.ralsavex.uilib.manager

import android.app.Activity
import app.popup2.PopupMessage

interface IPopupWindowManager {
    /**
     * Takes a nullable message, so implementers decide how null is handled.
     */
    fun offerMessage(popupMessage: PopupMessage?)

    fun showTargetPopupMessage(target: Activity?)

    /**
     * 从队列中取出对应位置的弹窗已展示
     */
    fun pollMessage(lastPosition: Int)

    /**
     * 是否有可以弹出的弹窗，[pollMessage]会改变状态
     */
    fun isShowFullOrSystemPopupMessageForPosition(): Boolean

    /**
     * 是否有可以弹出的弹窗，[pollMessage]会改变状态
     * [position]为要展示弹窗的状态
     */
    fun isShowPopupMessageForPosition(position: Int): Boolean

    /**
     * 是否已存在已展示的弹窗(还未关闭)
     */
    fun isShowPopupMessage(): Boolean

    fun clearMessage()
}

/*
 * Mutable description of one popup: the owning activity held weakly, its placement, type, priority
 * and display flags, and the Runnable to run. Setters and accessors let Java and Kotlin fill it in
 * before it is handed on.
 */
package app.popup2

import android.app.Activity
import java.lang.ref.WeakReference

class PopupMessage {
    /**
     * A WeakReference does not keep the activity alive, so get() can return null once the activity
     * is collected.
     */
    @JvmField var parent: WeakReference<Activity> ?= null
    @JvmField var position: Int = 0   //弹窗位置

    // Java reads these both as fields and through accessors.
    fun getParent(): WeakReference<Activity>? = parent
    fun setParent(parent: WeakReference<Activity>?) { this.parent = parent }
    fun getPosition(): Int = position
    fun setPosition(position: Int) { this.position = position }
    var popupType: Int? = 0 //弹窗类型
    var priority: Int = 0   //弹窗优先级
    var isShow = true    //是否显示弹窗
    var isDelayShow = false //是否需要延时弹出
    var popupId: String ?= null
    //是否是通用弹窗
    var isGeneralWindow: Boolean ?= null
    var description: String ?= null

    var isTargetShow = false


    /**
     * Null until setCallback runs; the popup manager drops a message offered without one.
     */
    private var callback: Runnable? = null

    /**
     * Returns this so creation chains, as in PopupMessage.create().setCallback(r).
     */
    fun setCallback(l: Runnable): PopupMessage {
        callback = l
        return this
    }

    fun getCallback(): Runnable? {
        return callback
    }

    override fun toString(): String {
        return "PopupMessage(parent=$parent, position=$position, popupType=$popupType, " +
                "priority=$priority, isShow=$isShow, isDelayShow=$isDelayShow, " +
                "id=$popupId, isGeneralWindow=$isGeneralWindow, desc=$description, " +
                "isTargetShow=$isTargetShow, callback=$callback)"
    }

    /**
     * create and obtain both build a fresh instance; nothing is pooled or reused.
     */
    companion object factory {
        fun create(): PopupMessage = PopupMessage()

        fun obtain(): PopupMessage = PopupMessage()
    }

}

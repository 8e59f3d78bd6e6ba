/*
 * Immutable record of one Activity launch: its class, the launching Intent, a timestamp, a task id
 * and an optional Bundle. Each of equals, hashCode and toString first calls PatchProxy with the
 * shared changeQuickRedirect and its own method id. When the proxy reports isSupported, its result
 * is returned instead of the body. Otherwise all three methods use the same five fields, so two
 * equal records also hash alike.
 */
package app.calladex.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.text.StringBuilderHelper as StringUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ActivityInfo {
    /** Activity 类 */
    @JvmField
    val activityClass: Class<out Activity>
    /** 启动 Activity 时的 Intent */
    @JvmField
    val intent: Intent
    /** 启动时间戳 */
    @JvmField
    val timestamp: Long
    /** 当前任务栈 ID */
    @JvmField
    val taskId: Int
    /** 可选附加数据 */
    @JvmField
    val extras: Bundle?

    constructor(
        activityClass: Class<out Activity>,
        intent: Intent,
        timestamp: Long = System.currentTimeMillis(),
        taskId: Int = -1,
        extras: Bundle? = null
    ) {
        // The constructor defaults let callers pass only the class and the Intent. The timestamp
        // is then the wall-clock millis at construction, taskId is -1 and extras is null.
        this.activityClass = activityClass
        this.intent = intent
        this.timestamp = timestamp
        this.taskId = taskId
        this.extras = extras
    }

    override fun equals(other: Any?): Boolean {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 51792, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchRet.isSupported) {
            return patchRet.result as Boolean
        }
        // The identity check returns early. Any non-ActivityInfo, including null, is rejected
        // before the fields are read.
        if (this === other) {
            return true
        } else if (other !is ActivityInfo) {
            return false
        } else {
            val that = other as ActivityInfo
            // Fields are compared in declaration order. Intent and extras use their own equals,
            // and extras are equal when both are null.
            if (this.activityClass != that.activityClass) {
                return false
            } else if (this.intent != that.intent) {
                return false
            } else if (this.timestamp != that.timestamp) {
                return false
            } else if (this.taskId != that.taskId) {
                return false
            } else {
                return this.extras == that.extras
            }
        }
    }

    override fun hashCode(): Int {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(), this, ActivityInfo.Companion.changeQuickRedirect, false, 51791, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)

        if (patchRet.isSupported) {
            return patchRet.result as Int
        } else {
            // With field hashes a to e, the result is (((a*31+b)*31+c)*31+d)*31+e in wrapping Int
            // arithmetic. The timestamp adds Long.hashCode, the xor of its high and low 32 bits,
            // and null extras add 0.
            var result = this.activityClass.hashCode()
            result = 31 * result + this.intent.hashCode()
            result = 31 * result + this.timestamp.hashCode()
            result = 31 * result + this.taskId
            result = 31 * result + (this.extras?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 51790, arrayOf<Class<*>>(), String::class.java)
        // The output reads ActivityInfo(activityClass=..., intent=..., timestamp=..., taskId=-1,
        // extras=null), with each field rendered through append.
        return if (patchRet.isSupported) patchRet.result as String else StringUtils.newBuilderWithString("ActivityInfo(activityClass=").append(this.activityClass)
            .append(", intent=").append(this.intent).append(", timestamp=").append(this.timestamp)
            .append(", taskId=").append(this.taskId).append(", extras=").append(this.extras)
            .append(')').toString()
    }

    companion object {
        /**
         * Shared by all instances. Every PatchProxy call in this class passes it as its redirect.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

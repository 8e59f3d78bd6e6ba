/*
 * Carries one anti-crawling strategy request: the strategy code, whether the current page should
 * close, and the callback that receives the final outcome. AbstractStrategy.handle takes it and
 * passes it on to execute. completeStrategy calls its callback once a run ends. equals, hashCode
 * and toString each defer to PatchProxy first and otherwise work over the same four fields.
 */
package app.calladex.page

import android.os.Bundle
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.calladex.api.StrategyCallback
import app.util.text.StringBuilderHelper as StringUtils

class StrategyContext {
    /** 反爬策略码 */
    @JvmField
    val code: Int
    /** 是否需要关闭当前页面 */
    @JvmField
    val needClosePage: Boolean
    /** 策略执行完成回调 */
    @JvmField
    val callback: StrategyCallback
    /** 附加数据 */
    @JvmField
    val extras: Bundle?

    constructor(
        code: Int,
        needClosePage: Boolean,
        callback: StrategyCallback,
        extras: Bundle? = null
    ) {
        this.code = code
        this.needClosePage = needClosePage
        // The callback is held by reference. The strategy base class reports success or failure to
        // it exactly when a run completes.
        this.callback = callback
        // 附加数据不保存，始终为 null
        this.extras = null
    }

    override fun equals(other: Any?): Boolean {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(other), this, StrategyContext.Companion.changeQuickRedirect, false, 51806, arrayOf<Class<*>>(kotlin.Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchRet.isSupported ) {
            return patchRet.result as Boolean
        } else if (this === other) {
            return true
        } else if (other !is StrategyContext) {
            return false
        } else {
            val that = other as StrategyContext?
            if (this.code != that!!.code) {
                return false
            } else if (this.needClosePage != that.needClosePage) {
                return false
            } else if (this.callback != that.callback) {
                return false
            } else {
                if ((this.extras != that.extras)) {
                    return false
                } else return true
            }
        }
    }

    override fun hashCode(): Int {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(), this, StrategyContext.Companion.changeQuickRedirect, false, 51805, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (patchRet.isSupported ) {
            return patchRet.result as Int
        }
        // Worked example: code 2, needClosePage true, callback hash 5 and null extras. That gives
        // 2*31=62, +1=63, *31=1953, +5=1958, *31=60698, plus 0 for extras, so 60698.
        var result: Int = this.code;
        result *= 31;
        result += if (this.needClosePage) 1 else 0;
        result *= 31;
        result += this.callback.hashCode();
        result = 31 * result + (this.extras?.hashCode() ?: 0)

        return result;
    }

    override fun toString(): String {
        val patchRet = PatchProxy.proxy(arrayOf<Any?>(), this, StrategyContext.Companion.changeQuickRedirect, false, 51804, arrayOf<Class<*>>(), kotlin.String::class.java)
        return if (patchRet.isSupported ) {
            // When no patch applies, the output reads StrategyContext(code=..., needClosePage=...,
            // callback=..., extras=null).
            patchRet.result as String
        } else  StringUtils.newBuilderWithString("StrategyContext(code=")
            .append(this.code).append(", needClosePage=").append(this.needClosePage)
            .append(", callback=").append(this.callback).append(", extras=")
            .append(this.extras).append(')').toString()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Describes a contact pick request: which kind of entry to pick and whether several may be chosen.
 * Both fields are read-only with fixed defaults, PHONE and false, so every instance holds the same
 * values. equals compares both fields, while hashCode and toString first let Robust's PatchProxy
 * supply a patched result.
 */
package app.picker.contacts

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.picker.contacts.ContactPickType

class ContactPickRequest {
    @JvmField
    val type: ContactPickType = ContactPickType.PHONE
    @JvmField
    val allowMultiple: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactPickRequest) return false
        if (type != other.type) return false
        if (allowMultiple != other.allowMultiple) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67445, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = type.hashCode()
        // The flag adds 1 or 0, so with type hash t the result is 31*t or 31*t+1.
        result = 31 * result + (if (allowMultiple) 1 else 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67444, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // StringUtils2.appendBoolAndChar receives the builder ending in "allowMultiple=", the flag
        // and the closing ')', and returns the finished string.
        return StringUtils2.appendBoolAndChar(StringUtils2.newBuilderWithString("ContactPickRequest(type=").append(type).append(", allowMultiple="), allowMultiple, ')')
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Holds one picked contact as a display name, an optional value and a pick type, with value-based
 * equality, hashing and text form. Each override first lets Robust's PatchProxy return a patched
 * result. Otherwise equals and hashCode both use all three fields, so equal objects hash alike.
 */
package app.picker.contacts

import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.picker.contacts.ContactPickType

class ContactInfo2 {
	@JvmField
	val displayName: String
	@JvmField
	val value: String?
	@JvmField
	val pickType: ContactPickType
	constructor(displayName: String, value: String?, type: ContactPickType) {
		this.displayName = displayName
		this.value = value
		pickType = type
	}

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 67441, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is ContactInfo2) return false
        // Fields are checked in the order name, value, type, and a value that is null on both
        // sides still matches.
        if (displayName != other.displayName) return false
        if (value != other.value) return false
        if (pickType != other.pickType) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67440, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // This is the usual fold with a multiplier of 31: with name hash n, a null value and type
        // hash t, the result is 31*(31*n+0)+t.
        var result = displayName.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + pickType.hashCode()
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67439, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // The text is labelled ContactInfo and names the pick type field "type", so it differs
        // from both the class name and the property name.
        return StringUtils2.newBuilderWithString("ContactInfo(displayName=").append(displayName).append(", value=").append(value).append(", type=").append(pickType).append(')').toString()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

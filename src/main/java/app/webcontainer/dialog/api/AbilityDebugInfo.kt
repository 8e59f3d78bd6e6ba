/*
 * Value holder for debug details of one bridge method: bridge, owner, method, an optional alias
 * and an annotation, all strings. equals, hashCode and toString are written out by hand. Each
 * first asks PatchProxy and uses its result when the call is supported; otherwise it compares,
 * hashes or prints all five fields.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class AbilityDebugInfo(
    val _bridge: String,
    val _owner: String,
    val _method: String,
    val _alias: String?,
    val _annotation: String,
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirectParams = arrayOf(other)
        val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74206, arrayOf(Any::class.java), Boolean::class.java)
        if (result.isSupported)
            return result.result as Boolean
        if (this === other) return true
        if (other !is AbilityDebugInfo) return false
        if (_bridge != other._bridge) return false
        if (_owner != other._owner) return false
        if (_method != other._method) return false
        // A null alias equals only another null alias.
        if (_alias != other._alias) return false
        if (_annotation != other._annotation) return false
        return true
    }

    override fun hashCode(): Int {
        val redirectParams = arrayOf<Any>()
        val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74205, arrayOf(), Int::class.java)
        if (result.isSupported)
            return result.result as Int
        // Fields fold in declaration order: each step adds one field's hash and then multiplies by
        // 31, so equal objects hash alike. With every field hashing to 1, the running value goes
        // 31, 992, 30783, 954304, and the result is 954305.
        var hash = _bridge.hashCode() * 31
        hash = (_owner.hashCode() + hash) * 31
        hash = (_method.hashCode() + hash) * 31
        // A null alias contributes 0, so it hashes like an alias whose hash is 0.
        hash = (hash + (_alias?.hashCode() ?: 0)) * 31
        return _annotation.hashCode() + hash
    }

    override fun toString(): String {
        val redirectParams = arrayOf<Any>()
        val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74204, arrayOf(), String::class.java)
        if (result.isSupported)
            return result.result as String
        return StringBuilder("AbilityDebugInfo(_bridge=")
            .append(_bridge)
            .append(", _owner=")
            .append(_owner)
            .append(", _method=")
            .append(_method)
            .append(", _alias=")
            .append(_alias)
            .append(", _annotation=")
            .append(_annotation)
            .append(')').toString()
    }
}

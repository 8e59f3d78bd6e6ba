/*
 * Represents one named domain entry with mutable name and domain fields, value equality over both,
 * and a concatenated string form.
 */
package com.dortefen.ralsavex.debug.netswitch

import androidx.annotation.Keep

@Keep
class NetSwitchDomainNameVo {
    var name: String? = null
    var domain: String? = null

    constructor()

    constructor(name: String?, domain: String?) {
        this.name = name
        this.domain = domain
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (NetSwitchDomainNameVo::class.java != other?.javaClass) return false

        other as NetSwitchDomainNameVo

        if (name != other.name) return false
        if (domain != other.domain) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (domain?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins name and domain with no separator, and a null part prints as "null", so name "a" with
     * a null domain gives "anull".
     */
    fun toSaveString(): String {
        return "$name$domain"
    }
}

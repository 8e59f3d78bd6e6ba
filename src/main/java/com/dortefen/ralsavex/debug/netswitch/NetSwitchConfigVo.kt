/*
 * Models the switch config response: tool description texts, a domain, and three optional lists of
 * named domain entries, with value-based equality over all six fields.
 */
package com.dortefen.ralsavex.debug.netswitch

import androidx.annotation.Keep

/**
 * Keep stops shrinking tools from removing or renaming this class and its fields, so
 * reflection-based parsing still finds them.
 */
@Keep
class NetSwitchConfigVo {
    val toolDesc: String? = null
    val toolDescUrl: String? = null
    val domain: String? = null
    val domainSuffix: List<NetSwitchDomainNameVo>? = null
    val serverIp: List<NetSwitchDomainNameVo>? = null
    val imIp: List<NetSwitchDomainNameVo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance or a null argument never counts as
        // equal.
        if (NetSwitchConfigVo::class.java != other?.javaClass) return false

        other as NetSwitchConfigVo

        if (toolDesc != other.toolDesc) return false
        if (toolDescUrl != other.toolDescUrl) return false
        if (domain != other.domain) return false
        if (domainSuffix != other.domainSuffix) return false
        if (serverIp != other.serverIp) return false
        if (imIp != other.imIp) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, and each step multiplies by 31, so objects that are equal
        // under equals get equal hashes.
        var result = toolDesc?.hashCode() ?: 0
        result = 31 * result + (toolDescUrl?.hashCode() ?: 0)
        result = 31 * result + (domain?.hashCode() ?: 0)
        result = 31 * result + (domainSuffix?.hashCode() ?: 0)
        result = 31 * result + (serverIp?.hashCode() ?: 0)
        result = 31 * result + (imIp?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds one bundle's order data: a nullable bundle product list, a bundle sale record and a main
 * info id, with its own toString, hashCode and equals. Each of these three methods first passes
 * its call to PatchProxy.proxy with the shared changeQuickRedirect and its own constant. It runs
 * its own body only when the proxy result is not supported.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

@Keep
data class BundleVo(
        val bundleProduct4OrderDTOList: List<BundleProduct4OrderDTO>?,
        val bundleSale4OrderDTO: BundleSale4OrderDTO?,
        val mainInfoId: Long?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33802,
                arrayOf(),
                String::class.java
        )
        // A supported result is cast to the method's return type and used in place of the body
        // below.
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        val sb = StringBuilder()
        sb.append("BundleVo(")
        sb.append("bundleProduct4OrderDTOList=")
        sb.append(bundleProduct4OrderDTOList)
        sb.append(", bundleSale4OrderDTO=")
        sb.append(bundleSale4OrderDTO)
        sb.append(", mainInfoId=")
        sb.append(mainInfoId)
        sb.append(")")
        return sb.toString()
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                33803,
                arrayOf(),
                Int::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Null fields count as 0, and each later field is folded in as 31 times the running value
        // plus its own hash. For example, a list hash of 1, a null sale and mainInfoId 2 give
        // 31*1+0 = 31, then 31*31+2 = 963.
        var result = if (bundleProduct4OrderDTOList != null) bundleProduct4OrderDTOList.hashCode() else 0
        result = 31 * result + (if (bundleSale4OrderDTO != null) bundleSale4OrderDTO.hashCode() else 0)
        result = 31 * result + (if (mainInfoId != null) mainInfoId.hashCode() else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(other),
                this,
                changeQuickRedirect,
                false,
                33804,
                arrayOf(Any::class.java),
                Boolean::class.javaPrimitiveType
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is BundleVo) return false
        // The same three fields feed hashCode, so equal objects get equal hashes, and two null
        // fields count as a match.
        if (bundleProduct4OrderDTOList != other.bundleProduct4OrderDTOList) return false
        if (bundleSale4OrderDTO != other.bundleSale4OrderDTO) return false
        if (mainInfoId != other.mainInfoId) return false
        return true
    }
}

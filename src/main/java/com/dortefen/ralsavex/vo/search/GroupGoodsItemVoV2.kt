/*
 * A data class whose equals, hashCode and toString are written out by hand so that each first lets
 * a Robust hot patch supply the result. When no patch claims the call, the bodies reproduce
 * data-class behaviour over all eight constructor properties, t included. Because t is a var,
 * changing it after an item is stored in a hash-based collection changes its hash, and the item
 * may then not be found.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.meltevio.data.element.LabelModelVo

import app.adapter.state.IdentifiedModel

/**
 * 搜索结果中拼团商品坑位展示的数据
 */
@Keep
data class GroupGoodsItemVoV2(
    val logoUrl: String?,// logo图片
    val groupGoodsName: String?,// 商品名称
    val labels: List<LabelModelVo.ServiceLabelInfo>?,// 标签
    val buttonText: String?,// 按钮文字
    val jumpUrl: String?,// 按钮跳转链接
    val postId: String?, // 拼团信息id
    val postType: String?,// 类型
    var t:Int = 0
) : IdentifiedModel() {

    /**
     * Set by the Robust patch loader; while it is null, the PatchProxy calls below report
     * unsupported and the normal body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(
            arrayOf(
                other
            ),
            this,
            changeQuickRedirect,
            false,
            33953,
            arrayOf<Class<*>>(
                Any::class.java
            ),
            java.lang.Boolean.TYPE
        )
        // A patch that claims the call decides the result; the cast assumes the patch returned a
        // Boolean.
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is GroupGoodsItemVoV2) return false

        // Compares field by field; labels uses List equality, so two lists with equal elements in
        // the same order match.
        if (logoUrl != other.logoUrl) return false
        if (groupGoodsName != other.groupGoodsName) return false
        if (labels != other.labels) return false
        if (buttonText != other.buttonText) return false
        if (jumpUrl != other.jumpUrl) return false
        if (postId != other.postId) return false
        if (postType != other.postType) return false
        // t takes part in equality, so two items with identical content but different t values are
        // not equal.
        if (t != other.t) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            33952,
            arrayOf<Class<*>>(),
            Integer.TYPE
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Standard fold with multiplier 31, where null fields count as 0. For example, all seven
        // nullable fields null and t = 5 gives 5. It uses the same eight properties as equals, so
        // equal items hash equally.
        var result = logoUrl?.hashCode() ?: 0
        result = 31 * result + (groupGoodsName?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (postId?.hashCode() ?: 0)
        result = 31 * result + (postType?.hashCode() ?: 0)
        result = 31 * result + t
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            33951,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Uses the same format a generated data-class toString would produce; labels is printed
        // through its own toString.
        return "GroupGoodsItemVoV2(logoUrl=$logoUrl, groupGoodsName=$groupGoodsName, labels=$labels, buttonText=$buttonText, jumpUrl=$jumpUrl, postId=$postId, postType=$postType, t=$t)"
    }
}

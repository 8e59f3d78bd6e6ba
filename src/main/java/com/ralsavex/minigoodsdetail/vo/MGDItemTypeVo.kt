/*
 * Wraps one row of the mini detail list, where type selects a plain goods row ("0") or a
 * recommendation title row ("3"). Both checks go through the Robust redirect first.
 * recommendTitlePic is the only property with a public setter, and its JVM field is transient, so
 * field-based serialization leaves it out.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 商详迷你化一个模型
 * [com.ralsavex.minigoodsdetail.vo.MGDItemGoodsVo]
 */
@Keep
class MGDItemTypeVo {
    
    var type: String? = null

    var commonGoods: MGDItemGoodsVo? = null
        private set

    /**
     * 推荐主标题图片
     */
    @Transient
    var recommendTitlePic: String? = null

    // 普通商品类型
    val isGoods: Boolean get() {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51717, arrayOf(), Boolean::class.javaPrimitiveType).run stop@{
            if (isSupported) {
                return result as Boolean            
            }
        }
        // Kotlin's == is null-safe, so a null type is neither a goods row nor a title row.
        return "0" == type
    }

    /**
     * 推荐标题类型
     */
    val isRecommendTitle: Boolean get() {
        PatchProxy.proxy(arrayOf(),this,changeQuickRedirect,false,51718, arrayOf(), Boolean::class.javaPrimitiveType).run stop@{
            if (isSupported) {
                return result as Boolean            
            }
        }
        return "3" == type
    }
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Models a compact-mode height-recommendation group whose children are FilterQuickHeightRulerVo
 * objects built from style "124" entries. menuName is read from JSON, but the group name follows
 * the origin name, which is the inherited text or "" when that is null. cloneVo makes a copy with
 * a new child list of individually cloned rulers, so changing the copy's list leaves the
 * original's untouched.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo

import app.search.filter.image.JsonFieldParser

/**
 * 紧凑模式身高推荐分组
 */
@Keep
class FilterQuickHeightRecommendationsGroupVo(
    jsonObject: JsonObject,
) : FilterViewGroupVo<FilterViewVo>(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider, Cloneable,
    ISearchFilterQuickMenuBtnVo, FilterViewVo.OriginNameProvider {

    /**
     * Nullable here and separate from the group name, which does not use it.
     */
    override val menuName: String? = JsonFieldParser.parseStringOrNull(jsonObject, "menuName")

    /**
     * Uses the originName property, which calls getOriginName and the patch hook tied to it, so
     * the group name always matches the origin name.
     */
    override fun getGroupName(): String {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72527,
                arrayOfNulls<Class<*>>(0), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            return originName
        }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    style,
                    childJsonObject
                ), this, changeQuickRedirect, false, 72523, arrayOf<Class<*>?>(
                    String::class.java,
                    JsonObject::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only rulers are added; children of any other style are ignored.
        if ("124" == style) {
            child.add(FilterQuickHeightRulerVo(childJsonObject))
        }
    }

    override fun getOriginName(): String {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72526,
                arrayOfNulls<Class<*>>(0), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            // A null inherited text becomes "", so callers always get a non-null name.
            return text ?: ""
        }

    /**
     * 深度复制一份子集
     */
    @Throws(CloneNotSupportedException::class)
    private fun deepCloneChildList(): List<FilterViewVo> {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72525,
            arrayOfNulls<Class<*>>(0), List::class.java
        )
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<FilterViewVo>
        }
        // Sized to the current child count; the result can be shorter because only rulers are
        // copied.
        val childrenCopy = ArrayList<FilterViewVo>(child.size)
        for (i in child) {
            // Children of any other type are left out of the copy.
            if (i is FilterQuickHeightRulerVo) {
                // Each ruler is cloned on its own, so the copy gets new ruler objects rather than
                // the originals.
                childrenCopy.add(i.clone())
            }
        }
        return childrenCopy
    }

    /**
     * 深拷贝，子集不与原对象共用同一个列表。
     */
    public override fun clone(): Any {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72528,
            arrayOfNulls<Class<*>>(0), Any::class.java
        )
        if (result.isSupported) {
            return result.result
        }
        return cloneVo()
    }

    fun cloneVo(): FilterQuickHeightRecommendationsGroupVo {
        val result = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72524,
            arrayOfNulls<Class<*>>(0), FilterQuickHeightRecommendationsGroupVo::class.java
        )
        if (result.isSupported) {
            return result.result as FilterQuickHeightRecommendationsGroupVo
        }
        // At this point the copy still points at the same child list as the original; the next
        // step replaces it.
        val copy = super.clone() as FilterQuickHeightRecommendationsGroupVo
        //子集需要深拷贝，不能与原对象共用
        copy.child = deepCloneChildList().toMutableList()
        // The returned copy keeps the superclass clone's other fields and owns its own mutable
        // list.
        return copy
    }

    companion object {
        /**
         * One static hook shared by all instances; while it is null, every method runs its own
         * body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

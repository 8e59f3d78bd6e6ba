/*
 * Models one tab of the category wall mixed bar, parsed from JSON. The two image URLs, ui, rtImg
 * and rtJumpUrl are read first; then init calls processJsonChild, and processChildJsonObject fills
 * child with category items or jump items according to each child's style. The base's isSelected
 * flag decides which image URL currentImgUrl and reversalImgUrl return. isValid requires type and
 * both images. equals and hashCode use only the two image URLs and the child list.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 分类墙混合栏的单个tab，子项为分类项或跳转项
 */
@Keep
class FilterSystemCateWallMixBarTabGroupVo(jsonObject: JsonObject) :
    FilterViewGroupVo<FilterViewVo>(jsonObject, autoProcessJsonChildArray = false) {

    private val normalImgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")
    private val selectedImgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "activeImgUrl")
    /**
     * Falls back to "0" when the key is absent; uiType also maps a null here to "0".
     */
    private val ui: String? = JsonFieldParser.parseStringOrDefault(jsonObject, "ui", "0")

    val rtImg: String? = JsonFieldParser.parseStringOrNull(jsonObject, "rtImg")
    val rtJumpUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "rtJumpUrl")

    init {
        // Runs after the field initializers above. The base init would have run before them, so
        // false was passed to the base and parsing is started here.
        processJsonChild(jsonObject)
    }

    val currentImgUrl: String?
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72632,
                arrayOf<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // When selected, this returns activeImgUrl; when not selected, imgUrl. Either one may
            // be null.
            return if (isSelected) selectedImgUrl else normalImgUrl
        }

    val reversalImgUrl: String?
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72633,
                arrayOf<Class<*>>(),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String?
            }
            // The opposite of currentImgUrl: selected gives imgUrl, unselected gives activeImgUrl.
            return if (isSelected) normalImgUrl else selectedImgUrl
        }

    val uiType: String
        get() = ui ?: "0"

    val isValid: Boolean
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72631,
                arrayOf<Class<*>>(),
                Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // type comes from the base. A tab that lacks either image is invalid, even if it has
            // children.
            return type != null && normalImgUrl != null && selectedImgUrl != null
        }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            72634,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FilterSystemCateWallMixBarTabGroupVo

        // ui, rtImg, rtJumpUrl and the base fields are not compared, so two tabs that differ only
        // in those fields are equal.
        if (normalImgUrl != other.normalImgUrl) return false
        if (selectedImgUrl != other.selectedImgUrl) return false
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            72635,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Uses the same fields as equals; a null URL counts as 0.
        var result = normalImgUrl?.hashCode() ?: 0
        result = 31 * result + (selectedImgUrl?.hashCode() ?: 0)
        result = 31 * result + child.hashCode()
        return result
    }

    /**
     * Null means a null groupName passed to loadSelectedText stays null for this tab's children.
     */
    override fun getGroupName(): String? {
        return null
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(style, childJsonObject),
                this,
                changeQuickRedirect,
                false,
                72630,
                arrayOf<Class<*>>(String::class.java, JsonObject::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Children with any style other than these six are ignored without a warning, so they
        // never reach child.
        when (style) {
            "510",
            "512",
            "514",
            "515" -> {
                child.add(
                    FilterCateWallCateItemVo(childJsonObject).apply {
                        // Each category item records this tab's base text at the moment the child
                        // is parsed.
                        tabName = this@FilterSystemCateWallMixBarTabGroupVo.text
                    }
                )
            }

            "511",
            "513" -> {
                // Jump items receive no tab name, unlike the category items above.
                child.add(FilterSystemCateWallJumpItemVo(childJsonObject))
            }
        }
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

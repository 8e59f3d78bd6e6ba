/*
 * Builds the category wall mixed bar from JSON. The base class is given false, so its init does
 * not parse children. This class's init reads hideTab first, then runs processJsonChild, which
 * passes each child to processChildJsonObject; only children with style "503" are kept, each as a
 * FilterSystemCateWallMixBarTabGroupVo tab. isHideTab turns the raw hideTab string into a flag,
 * and equals and hashCode use hideTab and the tab list. Every method except getGroupName first
 * offers the call to PatchProxy; when that reports isSupported, its result replaces the body.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 分类墙混合栏：tab列表，子项为style 503的[FilterSystemCateWallMixBarTabGroupVo]
 */
@Keep
class FilterSystemCateWallMixBarGroupVo(jsonObject: JsonObject): FilterViewGroupVo<FilterSystemCateWallMixBarTabGroupVo>(jsonObject, autoProcessJsonChildArray = false){

    /**
     * Raw value of the JSON field, kept as a string; isHideTab treats null as not hidden.
     */
    private val hideTab: String? = JsonFieldParser.parseStringOrNull(jsonObject, "hideTab")

    init {
        // Parsing runs here rather than in the base init because false was passed to the base; the
        // child list is filled by the time construction ends.
        processJsonChild(jsonObject)
    }

    val isHideTab: Boolean
        get() {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72627,
                arrayOf<Class<*>>(),
                Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Only the exact string "1" hides the tab. null, "0", "true" or any other value gives
            // false.
            return "1" == hideTab
        }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(style, childJsonObject),
                this,
                changeQuickRedirect,
                false,
                72626,
                arrayOf<Class<*>>(String::class.java, JsonObject::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Children with any other style are dropped without a warning. Each tab parses its own
        // children in its constructor.
        if (style == "503") {
            child.add(FilterSystemCateWallMixBarTabGroupVo(childJsonObject))
        }
    }

    /**
     * Null means that, when loadSelectedText is called with a null groupName, the children also
     * get null.
     */
    override fun getGroupName(): String? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(other),
            this,
            changeQuickRedirect,
            false,
            72628,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals this one.
        if (javaClass != other?.javaClass) return false
        other as FilterSystemCateWallMixBarGroupVo

        if (hideTab != other.hideTab) return false
        // List equality compares the tabs in order, using
        // FilterSystemCateWallMixBarTabGroupVo.equals.
        if (child != other.child) return false

        return true
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            72629,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as Int
        }
        // Hashes the same fields that equals compares, so equal objects hash alike; a null hideTab
        // counts as 0.
        var result = hideTab?.hashCode() ?: 0
        result = 31 * result + child.hashCode()
        return result
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

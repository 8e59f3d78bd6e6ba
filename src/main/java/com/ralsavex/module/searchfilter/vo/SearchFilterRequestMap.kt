/*
 * Holds selected filter items grouped into SearchFilterRequestSet values under string keys, in
 * insertion order since it extends LinkedHashMap. mapsEqual compares two maps and their item
 * supplements. toRequestJsonString turns the map into request JSON through FilterViewStore's gson.
 * Each method first offers the call to a Robust patch through PatchProxy.
 */
package com.ralsavex.module.searchfilter.vo

import app.searchfilter.selection.FilterViewStore
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @description: 选中列表vo 构成的map
 */
class SearchFilterRequestMap() : LinkedHashMap<String, SearchFilterRequestSet>() {

    companion object {
        /**
         * Patch slot read by PatchProxy; while it is null, each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        //两个map相等，且相同项的supplement也一致时返回true
        fun mapsEqual(map1: SearchFilterRequestMap?, map2: SearchFilterRequestMap?): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(map1, map2),
                this,
                changeQuickRedirect,
                false,
                72301,
                arrayOf(SearchFilterRequestMap::class.java, SearchFilterRequestMap::class.java),
                Boolean::class.java
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Two nulls count as equal, while exactly one null counts as unequal.
            if (map1 == null && map2 == null) {
                return true
            }
            if (map1 == null || map2 == null) {
                return false
            }
            // Map equality pairs items by their equals, which need not include supplement, so the
            // loop rechecks supplements: an item A with supplement x against an equal A with
            // supplement y gives false.
            if (map1 != map2) {
                return false
            }
            for ((key, value) in map1.entries) {
                val otherSet = map2[key] ?: return false
                for (vo1 in value) {
                    for (vo2 in otherSet) {
                        if (vo1 != null && vo1 == vo2 && vo1.supplement != vo2.supplement) {
                            return false
                        }
                    }
                }
            }
            return true
        }
    }

    //序列化为请求用的json，returnNullIfEmpty 为true且map为空时返回null
    @JvmOverloads
    fun toRequestJsonString(returnNullIfEmpty: Boolean = true): String? {
        // The flag reaches the patch as a byte, 1 for true and 0 for false.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(if (returnNullIfEmpty) 1.toByte() else 0.toByte()),
            this,
            changeQuickRedirect,
            false,
            72275,
            arrayOf(Boolean::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // With the default true an empty map yields null, while passing false serializes even an
        // empty map.
        if (returnNullIfEmpty && isEmpty()) {
            return null
        }
        val store = FilterViewStore.Companion
        // Lets a patch on the store's serializer produce the JSON before falling back to
        // store.gson.
        val jsonResult = PatchProxy.proxy(
            arrayOf(this),
            store,
            FilterViewStore.Companion.changeQuickRedirect,
            false,
            70885,
            arrayOf(SearchFilterRequestMap::class.java),
            String::class.java
        )
        return if (jsonResult.isSupported) jsonResult.result as String? else store.gson.toJson(this)
    }

}

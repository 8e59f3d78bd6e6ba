/*
 * Collects selected filter items as a HashSet whose add enforces extra rules. Items without a key
 * are dropped, items withdrawn through addDelete are refused, and an item already present is
 * replaced only by one with a newer refreshTimestamp. deleteSet is the state that makes removals
 * stick across later add and addAll calls. toRequestMap and toRequestJsonString hand the set to
 * FilterViewStore to build a SearchFilterRequestMap and then its JSON. Each method first offers
 * the call to a Robust patch through PatchProxy.
 */
package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep
import app.searchfilter.selection.FilterViewStore
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @description: 选中列表vo 的set
 */
@Keep
class SearchFilterRequestSet : HashSet<SearchFilterRequestItemVo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Fixes the stream version used when this HashSet subclass goes through Java
         * serialization.
         */
        private const val serialVersionUID = 9151961481761447370L
    }


    /**
     * Items withdrawn through addDelete. add refuses any item equal to one in here, and no method
     * in this class ever empties it.
     */
    private val deleteSet = HashSet<SearchFilterRequestItemVo>()

    /**
     * Matches on the value field rather than on equals, so it may return a stored element whose
     * other fields differ from newVo. It returns null when no value matches.
     */
    private operator fun get(newVo: SearchFilterRequestItemVo): SearchFilterRequestItemVo? {
        val result = PatchProxy.proxy(
            arrayOf(newVo),
            this,
            changeQuickRedirect,
            false,
            72308,
            arrayOf(SearchFilterRequestItemVo::class.java),
            SearchFilterRequestItemVo::class.java
        )
        if (result.isSupported) {
            return result.result as SearchFilterRequestItemVo?
        }
        for (vo in this) {
            if (newVo.value == vo.value) {
                return vo
            }
        }
        return null
    }


    /**
     * Sends each element through add so the key, deleted and timestamp rules all apply. The result
     * is true if at least one element changed the set, and false for an empty collection.
     */
    override fun addAll(vos: Collection<SearchFilterRequestItemVo>): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(vos),
            this,
            changeQuickRedirect,
            false,
            72303,
            arrayOf(Collection::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        var success = false
        for (v in vos) {
            if (add(v)) {
                success = true
            }
        }
        return success
    }

    internal fun addDelete(vo: SearchFilterRequestItemVo) {
        if (PatchProxy.proxy(
                arrayOf(vo),
                this,
                changeQuickRedirect,
                false,
                72304,
                arrayOf(SearchFilterRequestItemVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Items with a refreshTimestamp of 0 are neither removed nor recorded as deleted.
        if (vo.refreshTimestamp == 0L) {
            return
        }
        // Removing and recording the item together means that after addDelete(A), a later add of
        // an equal A is refused even with a newer timestamp.
        this.remove(vo)
        this.deleteSet.add(vo)
    }

    /**
     * add relies on this to choose between inserting and replacing, so a patch here also changes
     * what add does.
     */
    override operator fun contains(element: SearchFilterRequestItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(element),
            this,
            changeQuickRedirect,
            false,
            72313,
            arrayOf(SearchFilterRequestItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.contains(element)
    }

    override val size: Int
        get() {
            val result = PatchProxy.proxy(
                emptyArray(),
                this,
                changeQuickRedirect,
                false,
                72315,
                emptyArray(),
                Int::class.java
            )
            if (result.isSupported) {
                return result.result as Int
            }
            return super.size
        }

    /**
     * addDelete removes through this method, so a patch here also governs deletion.
     */
    override fun remove(element: SearchFilterRequestItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(element),
            this,
            changeQuickRedirect,
            false,
            72311,
            arrayOf(SearchFilterRequestItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        return super.remove(element)
    }

    @JvmOverloads
    fun toRequestJsonString(returnNullIfEmpty: Boolean = true): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(if (returnNullIfEmpty) 1.toByte() else 0.toByte()),
            this,
            changeQuickRedirect,
            false,
            72305,
            arrayOf(Boolean::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // Emptiness is judged on the built map, so null comes back only when the flag is true and
        // FilterViewStore produces an empty map.
        return toRequestMap().toRequestJsonString(returnNullIfEmpty)
    }

    fun toRequestMap(): SearchFilterRequestMap {
        val result = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            72307,
            emptyArray(),
            SearchFilterRequestMap::class.java
        )
        if (result.isSupported) {
            return result.result as SearchFilterRequestMap
        }
        return FilterViewStore.toRequestMap(this)
    }

    override fun add(newVo: SearchFilterRequestItemVo): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(newVo),
            this,
            changeQuickRedirect,
            false,
            72302,
            arrayOf(SearchFilterRequestItemVo::class.java),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null key ends the call at once, before deleteSet or the current contents are checked.
        if (newVo.key == null) {
            //如果key都不存在， 不可能，过滤
            return false
        }
        //假如已经删除了，不管了
        if (deleteSet.contains(newVo)) {
            return false
        }
        if (!contains(newVo)) {
            //从来没有
            return super.add(newVo)
        } else {
            // targetItem!! throws if contains found an equal element but no stored element shares
            // newVo's value.
            val targetItem = get(newVo)
            // Example: a stored timestamp of 100 and a new one of 200 replaces the item and
            // returns true. A new timestamp of 100 or less leaves the set unchanged and returns
            // false.
            if (newVo.refreshTimestamp > targetItem!!.refreshTimestamp) {
                //remove再add
                super.remove(targetItem)
                super.add(newVo)
                return true
            }
        }
        return false
    }
}

/*
 * A FilterViewVo that implements both SelectedKeyValueCmdProvider and SearchFilterDefaultable and
 * adds no state or logic of its own. Each override names, through super<...>, the interface whose
 * default it runs: reading, text loading and refreshing the selection go to
 * SelectedKeyValueCmdProvider, while doUnselected and setToUnselected go to
 * SearchFilterDefaultable. Every override first offers the call to PatchProxy and skips the
 * default when that reports isSupported.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

class FilterViewActiveVo(
    jsonObject: JsonObject,
) : FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    FilterViewVo.SearchFilterDefaultable {

    @CallSuper
    override fun doUnselected() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                72640,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Explicitly runs the SearchFilterDefaultable version rather than any other inherited one.
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf<Any>(set),
                this,
                changeQuickRedirect,
                false,
                72636,
                arrayOf<Class<*>>(SearchFilterRequestSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Adds nothing before or after the interface default; set is passed to it unchanged.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(set)
    }

    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(groupName, set),
                this,
                changeQuickRedirect,
                false,
                72637,
                arrayOf<Class<*>>(
                    String::class.java,
                    SearchFilterTextHashSet::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // groupName is passed through unchanged, null included; this class has no getGroupName
        // fallback of its own.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(groupName, set)
    }

    override fun refreshSelectType(set: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(set),
                this,
                changeQuickRedirect,
                false,
                72638,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The whole set goes to the interface default; there are no children to forward it to.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(set)
    }

    override fun setToUnselected(ignoreSet: Set<String>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(ignoreSet),
                this,
                changeQuickRedirect,
                false,
                72639,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Unlike FilterViewGroupVo, this class does not check its own style against ignoreSet;
        // whatever the interface default does with ignoreSet decides.
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(ignoreSet)
    }

    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Wraps a nullable list of second-level categories and gives a read view of it without null
 * entries.
 */
package com.ralsavex.homecategory.vo

import androidx.annotation.Keep

@Keep
class HomeCateItemVo {
    private var subCates: MutableList<HomeSubCatesVoV2>? = null //二级分类

    /**
     * 获取非空二级分类
     */
    val subCateSafe: List<HomeSubCatesVoV2>?
        get() {
            // A null list is passed through as null, not turned into an empty list.
            return if (subCates == null) {
                subCates
            } else {
                // filterNotNull builds a new list, so callers never get the mutable backing list.
                subCates!!.filterNotNull()
            }
        }

}

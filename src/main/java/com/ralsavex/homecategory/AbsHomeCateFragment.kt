/*
 * Base fragment for home category screens that holds a placeholder flag and two lateinit ids;
 * reading either id before it is assigned throws UninitializedPropertyAccessException.
 */
package com.ralsavex.homecategory

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.fragment.CommonBaseFragment

abstract class AbsHomeCateFragment : CommonBaseFragment() {

    /**
     * 是否可以展示占位图
     */
    @JvmField
    var showPlaceHolder = false

    // 当前界面的subpageID
    lateinit var subpageID: String

    /** tab的id */
    lateinit var tabId: String

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

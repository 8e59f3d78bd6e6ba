package com.ralsavex.uilib.zzplaceholder

import android.view.View
import android.view.ViewGroup

/**
 * 自定义占位View的Provider
 */
interface PlaceholderViewProvider {
    /**
     * @return 占位View，可为null
     */
    fun create(state: IPlaceHolderLayout.State?, parent: ViewGroup?): View?
}

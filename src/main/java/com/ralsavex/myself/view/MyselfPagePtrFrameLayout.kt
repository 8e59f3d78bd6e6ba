/*
 * A pull-to-refresh frame layout that, at construction, installs a MyselfPagePtrHeader as its
 * header view and registers that header as a UI handler.
 */
package com.ralsavex.myself.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.dortefen.ralsavex.view.pullrefreshui.header.MyselfPagePtrHeader
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout

class MyselfPagePtrFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PtrFrameLayout(context, attrs, defStyle) {

    /**
     * The context is cast with as?, so a context that is not an Activity gives the header null.
     */
    val default = MyselfPagePtrHeader(context as? Activity)

    init {
        if (getHeaderView() != default.getView(this)) {
            setHeaderView(default.getView(this))
            addPtrUIHandler(default)
        }
    }
}

/*
 * Base view holder for both delegate kinds: subclasses bind a model and react to attach and
 * detach, while the base adds exposure reporting through reportAreaExposure on the item view and a
 * percentage value read once from the delegate at construction.
 */
package com.ralsavex.base.adapter.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.state.IdentifiedModel
import app.ui.adapter2.ItemDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * Holder对外化。便于使用。
 * 增加了曝光上报的能力
 */
abstract class Holder<T : IdentifiedModel>(view: View, delegate: ItemDelegate<T, *>) : RecyclerView.ViewHolder(view) {

    /**
     * Called with each model to show; both subclasses hand it on to their delegate's bindView.
     */
    abstract fun bindModel(model: T
    )

    /**
     * View附加到窗口时回调
     */
    abstract fun onAttachedToWindow()

    /**
     * 在View中断开连接时回调
     */
    abstract fun onDetachedToWindow()

    /**
     * 标记item完全可视比例。
     */
    val itemShowPercentage: Int? = delegate.getSpanSize()

    /**
     * 上报曝光
     */
    fun onExposure() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36228, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        itemView.reportAreaExposure()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

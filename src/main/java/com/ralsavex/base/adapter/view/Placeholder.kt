/*
 * Delegate that shows a BaseAction as a ZZPlaceholderLayout state: configureView runs once per
 * view made by PlaceholderCreator, and bindView switches the shown state on each bind.
 */
package com.ralsavex.base.adapter.view

import android.view.ViewGroup
import app.ui.adapter2.BaseAction
import app.ui.adapter2.DeleteAction
import app.ui.adapter2.PlaceholderCallback
import app.ui.adapter2.PlainAction
import app.ui.adapter2.SelectAction
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout

/**
 * 状态占位符托管。
 *
 * 赋予[BaseAction]行为到状态占位符。
 */
class Placeholder : ViewDelegate<BaseAction, ZZPlaceholderLayout>(PlaceholderCreator) {

    public override fun bindView(view: ZZPlaceholderLayout, model: BaseAction) {
        if (PatchProxy.proxy(arrayOf<Any>(view, model), this, changeQuickRedirect, false, 36230, arrayOf(ZZPlaceholderLayout::class.java, BaseAction::class.java), Void.TYPE).isSupported) {
            return
        }
        // Each of the three named actions selects one state; the when has no else branch, so any
        // other BaseAction leaves the view in whatever state it already shows.
        when (model) {
            PlainAction -> view.showEmpty()
            SelectAction -> view.showError()
            DeleteAction -> view.showLoading()
        }
    }

    override fun configureView(view: ZZPlaceholderLayout) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 36229, arrayOf(ZZPlaceholderLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stretches the placeholder to fill its parent in both directions.
        view.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Clicks are allowed in the loading, empty and error states.
        view.setAvailableStateForClick(arrayOf(IPlaceHolderLayout.State.LOADING,
            IPlaceHolderLayout.State.EMPTY,
            IPlaceHolderLayout.State.ERROR
        ))
        // A fresh PlaceholderCallback wrapping this delegate is set on every created view.
        view.setPlaceHolderCallback(PlaceholderCallback(this))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

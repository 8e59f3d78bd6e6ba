/*
 * Shows, in a plain TextView made by FallbackViewCreator, a message stating that no delegate was
 * set for the model's class, followed by the model's string form.
 */
package com.ralsavex.base.adapter.view

import android.widget.TextView
import app.adapter.state.IdentifiedModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 出现错误时。会显示该视图标明错误原因
 */
class FallbackView : ViewDelegate<IdentifiedModel, TextView>(FallbackViewCreator) {
    override fun bindView(view: TextView, model: IdentifiedModel) {
        if (PatchProxy.proxy(arrayOf<Any>(view, model), this, changeQuickRedirect, false, 36224, arrayOf(TextView::class.java, IdentifiedModel::class.java), Void.TYPE).isSupported) {
            return
        }
        // simpleName is null for anonymous classes, and the template then prints the text "null"
        // in its place.
        val text = "${model::class.simpleName}" +
                " 没有设置对应的Delegate，请查看ViewDelegate或ViewBindingDelegate。" +
                " \n ${model}"
        view.text = text
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

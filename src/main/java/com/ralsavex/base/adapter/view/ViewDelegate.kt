/*
 * Adapts a plain view factory to ItemDelegate: createHolder builds a view with viewCreator, calls
 * configureView on it once and wraps it in a ViewHolder. Each bind then goes through the holder to
 * bindView with that same view, so one delegate instance serves every holder it creates.
 */
package com.ralsavex.base.adapter.view

import android.view.View
import android.view.ViewGroup
import app.adapter.state.IdentifiedModel
import app.ui.adapter2.ItemDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * V extends View
 * 自定义视图的托管
 */
open class ViewDelegate<T : IdentifiedModel, V : View>(
        /**
         * 视图创建者
         */
        val viewCreator: (ViewGroup) -> V
) : ItemDelegate<T, V>() {

    /**
     * Final, so subclasses such as FallbackView and Placeholder change behaviour only through
     * viewCreator, configureView and bindView.
     */
    final override fun createHolder(group: ViewGroup): Holder<T> {
        val patch = PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false, 36240, arrayOf(ViewGroup::class.java), Holder::class.java)
        if (patch.isSupported) {
            return patch.result as Holder<T>
        }
        // configureView runs before the holder is built, so per-view setup such as layout params
        // and callbacks belongs there rather than in bindView.
        return viewCreator.invoke(group)
                .also { configureView(it) }
                .let {
                    ViewHolder(
                            it, this
                    )
                }
    }

    /**
     * 视图创建后调用一次，用于统一配置视图
     */
    open fun configureView(view: V) {
    }

    /**
     * 将数据绑定到视图上，每次绑定都会调用
     */
    open fun bindView(view: V, model: T) {
    }

    /**
     * ItemDelegate's bind, handed to bindView; a subclass overrides one of the two.
     */
    override fun bind(item: V, holder: T) = bindView(item, holder)

    /**
     * Used by this class's own PatchProxy calls; ViewHolder reads its own companion field instead.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holder具体实现
     * @param view 视图绑定实例
     * @param viewDelegate  代理
     */
    class ViewHolder<T : IdentifiedModel, V : View>(
            private val view: V,
            private val viewDelegate: ViewDelegate<T, V>) : Holder<T>(view, viewDelegate) {
        override fun bindModel(model: T
        ) {
            if (PatchProxy.proxy(arrayOf<Any>(model), this, changeQuickRedirect, false, 36241, arrayOf(IdentifiedModel::class.java), Void.TYPE).isSupported) {
                return
            }
            // The view is created once per holder and rebound as the holder is recycled, so
            // bindView sees views already bound to earlier models.
            viewDelegate.bindView(
                    view, model
            )
        }

        override fun onAttachedToWindow() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36243, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            viewDelegate.onItemLongClick(view)
        }

        override fun onDetachedToWindow() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36242, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            viewDelegate.onItemChanged(view)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}

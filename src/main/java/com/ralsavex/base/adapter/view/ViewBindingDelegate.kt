/*
 * Adapts a ViewBinding inflater to ItemDelegate: createHolder inflates the binding, calls
 * configureView on it once and wraps it in a ViewBindingHolder that keeps that binding. On each
 * bind the holder passes the same binding and the new model to bindView, so one delegate instance
 * serves every holder it creates.
 */
package com.ralsavex.base.adapter.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter.state.IdentifiedModel
import app.ui.adapter2.ItemDelegate
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @param bindingInflater 绑定创建器
 */
open class ViewBindingDelegate<T, VB : ViewBinding>(val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB)
    : ItemDelegate<T, VB>() where T : IdentifiedModel {

    /**
     * Final, so every subclass gets the same inflate, configure and wrap order and customises only
     * configureView and bindView.
     */
    final override fun createHolder(group: ViewGroup): Holder<T> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(group), this, changeQuickRedirect, false, 36236, arrayOf(ViewGroup::class.java), Holder::class.java)
        if (proxy.isSupported) {
            // The supported PatchProxy result is cast unchecked to Holder<T>.
            return proxy.result as Holder<T>
        }
        // attachToParent is false because RecyclerView adds item views itself; configureView runs
        // before the holder exists, so it sees only the bare binding.
        return bindingInflater.invoke(LayoutInflater.from(group.context), group, false).also { configureView(it) }
                .let {
                    ViewBindingHolder(
                            it, this
                    )
                }
    }

    /**
     * 视图绑定创建后调用一次，用于统一配置视图
     */
    open fun configureView(binding: VB) {
    }

    /**
     * 将数据绑定到视图上，每次绑定都会调用
     */
    open fun bindView(binding: VB, model: T) {
    }

    /**
     * ItemDelegate's bind, handed to bindView; a subclass overrides one of the two.
     */
    override fun bind(item: VB, holder: T) = bindView(item, holder)

    /**
     * Used by this class's own PatchProxy calls and starts null; ViewBindingHolder reads its own
     * companion field instead.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holder具体实现。
     * @param viewBinding 视图绑定实例
     * @param viewBindingDelegate 代理
     */
    class ViewBindingHolder<T : IdentifiedModel, VB : ViewBinding>(
            private val viewBinding: VB,
            private val viewBindingDelegate: ViewBindingDelegate<T, VB>) : Holder<T>(viewBinding.root, viewBindingDelegate) {
        override fun bindModel(model: T
        ) {
            if (PatchProxy.proxy(arrayOf<Any>(model), this, changeQuickRedirect, false, 36237, arrayOf(IdentifiedModel::class.java), Void.TYPE).isSupported) {
                return
            }
            // Reuses the one binding made at creation, so bindView receives views that may still
            // hold values from an earlier model.
            viewBindingDelegate.bindView(viewBinding, model)
        }

        override fun onAttachedToWindow() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36239, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            viewBindingDelegate.onItemLongClick(viewBinding)
        }

        override fun onDetachedToWindow() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 36238, arrayOf(), Void.TYPE).isSupported) {
                return
            }
            viewBindingDelegate.onItemChanged(viewBinding)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}

/*
 * A base for fragments that each show one list item. The item is a data-binding layout, and data
 * arrives through the Observer callback. The item collapses to zero size while its data is not
 * valid. Four flags (resumed, notHidden, attached, hasData) combine into isActive, which is passed
 * to onVisibilityChanged whenever the lifecycle, hidden state, window attachment or shown state
 * changes. The expected order is onChildCreate building the view model, then onCreateViewHolder
 * inflating and saving layout params, then onBindViewHolder showing or hiding and binding.
 */
package com.ralsavex.lemonhome.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.child.BaseChildFragment

abstract class LemonHomeBaseChildFragment<DB : ViewDataBinding, DATA, VM : ViewModel> : BaseChildFragment(), Observer<DATA> {

    var data: DATA? = null
    var binding: DB? = null
    var viewModel: VM? = null

    // 是否视图绑定上
    var attached = false
    var hasData = false
    var resumed = false
    var notHidden = true
    /**
     * -1 means not yet applied, 0 means hidden and 1 means shown, so the first setViewShown call
     * always takes effect.
     */
    var shownState = -1
    /**
     * Captured once when the view is created, so a shown item can get back the params that the 0x0
     * hidden params replaced.
     */
    var originalLayoutParams: ViewGroup.LayoutParams? = null
    var displayWidth: Int = UtilExport.DEVICE.getDisplayWidth()

    override fun isOptimize(): Boolean {
        return false
    }

    override fun onChildCreate(savedInstanceState: Bundle?) {
        viewModel = createViewModel(parentFragment, parentFragment)
    }


    override fun onChildCreated() {
        setItemCount(1)
    }


    fun isActive(): Boolean {
        // The subclass sees itself as visible only when all four flags hold at once.
        return resumed && hasData && notHidden && attached
    }

    // 隐藏时将尺寸置为0，使其在列表中不占位
    fun setViewShown(vh: View?, shown: Boolean) {
        if (vh == null) return
        // Skips repeated binds with the same state, so the layout params and visibility callback
        // are not reapplied on every bind.
        if (shownState == shown.toInt()) {
            return
        }
        shownState = shown.toInt()

        // This is reported before the view's visibility changes, and isActive does not read
        // shownState.
        onVisibilityChanged(isActive())

        if (shown) {
            vh.visibility = View.VISIBLE
            vh.layoutParams = originalLayoutParams
        } else {
            vh.visibility = View.GONE
            // GONE alone would still leave the item's layout params in place, so 0x0 params make
            // it take no room in the list.
            vh.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }


    override fun onChildHiddenChanged(hidden: Boolean) {
        notHidden = !hidden
        onVisibilityChanged(isActive())
    }

    override fun onChildResume() {
        resumed = true
        onVisibilityChanged(isActive())
    }

    override fun onChildPause() {
        resumed = false
        onVisibilityChanged(isActive())
    }

    override fun onBindViewHolder(vh: View?) {
        // With no valid data the item is hidden and bindData is not called.
        if (!hasData) {
            setViewShown(vh, false)
            return
        }
        setViewShown(vh, true)
        bindData(vh, data)
        // Applies binding changes made in bindData now, rather than on the next frame.
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(vh: View?, position: Int) {
    }

    override fun onChanged(t: DATA) {
        data = t
        // hasData is updated here, but the view itself is only shown or hidden on the next
        // onBindViewHolder.
        hasData = isDataValid(t)
        onDataChanged(data)
    }

    override fun onChildConfigurationChanged(newConfig: Configuration?) {
        // Refreshes the width after rotation or a resize, because the field's starting value is
        // read once at construction.
        displayWidth = UtilExport.DEVICE.getDisplayWidth(activity)
    }

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val vh = onCreateViewHolderReturnBinding(parent)
        onBindingInflated(parent, binding)

        // If the parent is null, vh is null and no attach listener is added, so attached stays
        // false.
        originalLayoutParams = vh?.layoutParams
        vh?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                attached = true
                onVisibilityChanged(isActive())
            }

            override fun onViewDetachedFromWindow(v: View?) {
                attached = false
                onVisibilityChanged(isActive())
            }

        })
        return vh
    }

    private fun onCreateViewHolderReturnBinding(parent: ViewGroup?): View? {
        return parent?.let {
            // The layout is not attached to the parent, which lets the list add it later. The
            // binding is stored as a side effect for bindData and onBindingInflated.
            DataBindingUtil.inflate<DB>(LayoutInflater.from(it.context), getLayoutId(), it, false).let {
                binding = it
                it?.root
            }
        }

    }

    abstract fun getLayoutId(): Int

    abstract fun bindData(root: View?, data: DATA?)


    // 初始化viewModel
    abstract fun createViewModel(lifecycleOwner: LifecycleOwner, viewModelStoreOwner: ViewModelStoreOwner): VM?

    // 请在这里绑定特殊的viewHolder
    open fun onBindingInflated(parent: ViewGroup?, dataBinding: DB?) {
    }


    open fun onVisibilityChanged(isVisible: Boolean) {

    }

    open fun onDataChanged(data: DATA?) {

    }

    // 是否有数据返回（没有就隐藏）
    open fun isDataValid(data: DATA?): Boolean {
        return data != null
    }

}


private fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}

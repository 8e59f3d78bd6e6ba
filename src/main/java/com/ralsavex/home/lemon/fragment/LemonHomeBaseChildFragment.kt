/*
 * Base class for a home-screen child page that shows one list row, with content pushed in as
 * observed data from a ViewModel. onCreate gets the ViewModel from the subclass, and onChanged
 * stores each new value and decides from it whether the row has content. onBindViewHolder then
 * shows or collapses the row and hands the data to the subclass's bind. Whether the user can see
 * the row combines the resume, data, hidden and window-attach flags, and every change is reported
 * through onVisible.
 */
package com.ralsavex.home.lemon.fragment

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
import app.home.util.GrayLayerUtil
import child.page.SingleItemChildPage
import com.ralsavex.module.coreutils.impl.UtilExport

abstract class LemonHomeBaseChildFragment<DB : ViewDataBinding, DATA, VM : ViewModel> : SingleItemChildPage(),
    Observer<DATA> {

    open val tag: String = javaClass.simpleName

    var mOriLayoutParams: ViewGroup.LayoutParams? = null

    var data: DATA? = null

    var mVisible = false
    var lastVisible = false

    var viewModel: VM? = null

    var dataBinding: DB? = null

    var mDefaultWidth = -1

    var mDefaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Minus one means no visibility applied yet, 1 shown, 0 collapsed, so setVisibility can skip
     * repeat calls.
     */
    var lastViewShow = -1

    /**
     * When true, onChanged asks for this child to be rebound via notifyChildChanged after each new
     * value.
     */
    var needRefreshSelf = false

    var isSizeChange = false

    var screenWidth = UtilExport.DEVICE.displayWidth

    var isAttach = false

    var visibleToUser = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass gets the parent fragment as both lifecycle owner and store owner.
        viewModel =
            observeDataChanged(parentFragment, parentFragment)
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onCreateView() {
        super.onCreateView()
        notifyInitializeFinish(1)
    }

    var isResume = false

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val itemView = createItemView(parent)
        // Must run after createItemView, which sets the dataBinding passed here.
        onCreateItemView(parent, dataBinding)
        // Saved so setVisibility can restore them after collapsing the row to 0 by 0.
        mOriLayoutParams = itemView?.layoutParams
        itemView?.apply {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    isAttach = true
                    onVisible(isVisibleToUser())
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    isAttach = false
                    onVisible(isVisibleToUser())
                }
            })
        }
        return itemView
    }

    open fun onCreateItemView(parent: ViewGroup?, dataBinding: DB?) {
        dataBinding?.root?.apply {
            GrayLayerUtil.applyGrayLayer(this, 1)
        }
    }

    open fun componentVisible(data: DATA?): Boolean = data != null

    private fun createItemView(parent: ViewGroup?): View? {
        // With no parent, nothing is inflated, dataBinding keeps its old value and no attach
        // listener is added.
        parent ?: return null
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutId(), parent, false
        )
        return dataBinding?.root
    }

    abstract fun layoutId(): Int

    abstract fun bind(rootView: View, data: DATA?)

    abstract fun observeDataChanged(lifecycleOwner: LifecycleOwner, viewModelStoreOwner: ViewModelStoreOwner): VM

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibleToUser = !hidden
        onVisible(isVisibleToUser())
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        onVisible(isVisibleToUser())
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        onVisible(isVisibleToUser())
    }

    open fun onVisible(visible: Boolean) {

    }

    fun isVisibleToUser(): Boolean {
        // For example, resumed, shown and attached but with null data gives mVisible false, so the
        // result is false.
        return isResume && mVisible && visibleToUser && isAttach
    }

    override fun onScreenSizeChanged(newConfig: Configuration) {
        // Only the width is refreshed, from the current activity; the start value came from the
        // default display width.
        screenWidth = UtilExport.DEVICE.getDisplayWidth(activity)
    }

    override fun onBindViewHolder(rootView: View?) {
        // mVisible comes from the last onChanged and is false before any data arrives, so the row
        // starts collapsed.
        if (!mVisible) {
            setVisibility(rootView, false)
            return
        }
        setVisibility(rootView, true)
        // Nothing is bound without a view; the list always hands one over.
        bind(rootView ?: return, data)
        // Applies pending binding changes now instead of at the next frame.
        dataBinding?.executePendingBindings()
    }

    override fun onBindViewHolder(rootView: View?, position: Int) {
        super.onBindViewHolder(rootView, position)
    }

    override fun onChanged(t: DATA) {
        data = t
        // By default a row has content only when the value is non-null.
        mVisible = componentVisible(data)
        dataChanged(data)
        if (needRefreshSelf) {
            notifyChildChanged()
        }
    }

    open fun dataChanged(data: DATA?) {

    }

    /**
     * 设置可见性
     */
    fun setVisibility(view: View?, shown: Boolean) {
        view ?: return
        // Two hidden binds in a row: the first sets 0 and collapses the view, the second returns
        // here.
        if (lastViewShow == if (shown) 1 else 0) return
        lastViewShow = if (shown) 1 else 0
        // Runs before the view changes; isVisibleToUser does not read lastViewShow.
        onVisible(isVisibleToUser())
        if (shown) {
            view.visibility = View.VISIBLE
            view.layoutParams = mOriLayoutParams
        } else {
            view.visibility = View.GONE
            // Zero-size RecyclerView params make the row take no space in the list.
            view.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    fun isViewLoad(): Boolean = mVisible && initStatus == 1 && activity != null

    val viewWidth: Int
        get() {
            val homeFragment = parentFragment
            // Gives 0 when there is no parent fragment or recycler view.
            return homeFragment?.recyclerView?.measuredWidth ?: 0
        }

}

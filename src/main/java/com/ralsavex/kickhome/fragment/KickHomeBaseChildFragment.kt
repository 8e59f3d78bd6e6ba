/*
 * Hosts one row of a home-screen list whose content comes from a view model this fragment observes
 * as an Observer. Each emission is stored and tested with hasContent. Binding then either
 * collapses the row or shows it and hands the data to bindContent. Attach and detach, resume,
 * pause and hidden changes each set a flag and then report isVisibleNow, the AND of all four
 * flags, through onVisibilityChanged. Subclasses supply the layout id, the view model and how
 * content is bound.
 */
package com.ralsavex.kickhome.fragment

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

abstract class KickHomeBaseChildFragment<DB : ViewDataBinding, DATA, VM : ViewModel> :
    BaseChildFragment(), Observer<DATA> {
    @JvmField
    protected var binding: DB? = null

    @JvmField
    protected var data: DATA? = null

    @JvmField
    protected var viewModel: VM? = null

    private var isAttached = false
    private var hasContentFlag = false
    private var isResumed = false
    private var isFragmentVisible = true
    /**
     * -1 matches neither 1 (shown) nor 0 (hidden), so the first applyVisibility call always
     * applies a state.
     */
    private var lastVisibility = -1

    /**
     * The inflated root's own layout params, kept so a row collapsed to 0x0 gets its original size
     * back when shown again.
     */
    private var layoutParams: ViewGroup.LayoutParams? = null

    var displayWidth = UtilExport.DEVICE.displayWidth

    protected abstract fun createViewModel(owner: LifecycleOwner, vsOwner: ViewModelStoreOwner): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Subclasses receive the parent fragment as both lifecycle owner and store owner, so the
        // model and its observation follow the parent, not this child.
        viewModel = createViewModel(
            parentFragment, parentFragment
        )
    }

    override fun onInit() {
        setItemCount(1)
    }

    override fun isSticky(): Boolean {
        return false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        isFragmentVisible = !hidden
        onVisibilityChanged(isVisibleNow)
    }

    override fun onPause() {
        isResumed = false
        onVisibilityChanged(isVisibleNow)
    }

    override fun onChanged(componentData: DATA) {
        data = componentData
        // Only the flag changes here; the row itself collapses or expands on the next
        // onBindViewHolder.
        hasContentFlag = hasContent(componentData)
        onDataChanged(data)
    }

    protected open fun onDataChanged(data: DATA?) {}

    protected abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup?): View? {
        val root = parent?.let {
            // attachToParent is false: the parent only supplies context and layout params, because
            // the list adds the row itself.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(it.context),
                getLayoutId(),
                it, false
            )
            binding?.root
        }
        // Runs even when parent is null, then with whatever binding is current, which is null if
        // nothing was inflated yet.
        onBindingCreated(parent, binding)
        layoutParams = root?.layoutParams
        return root?.also {
            it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    isAttached = true
                    onVisibilityChanged(isVisibleNow)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    isAttached = false
                    onVisibilityChanged(isVisibleNow)
                }

            })
        }
    }

    protected open fun onBindingCreated(parent: ViewGroup?, dataBinding: DB?) {}

    override fun onBindViewHolder(rootView: View) {
        // With no content, bindContent is skipped, so subclasses never bind data that failed
        // hasContent.
        if (!hasContentFlag) {
            applyVisibility(rootView, false)
            return
        }
        applyVisibility(rootView, true)

        bindContent(rootView, data)
        // Applies the binding variables set in bindContent now, not on the next frame.
        binding?.executePendingBindings()
    }

    override fun onBindViewHolder(rootView: View, position: Int) {
    }

    protected abstract fun bindContent(rootView: View, data: DATA?)

    override fun onResume() {
        isResumed = true
        onVisibilityChanged(isVisibleNow)
    }

    /**
     * 判断view是否可见，hasContentFlag为false显示隐藏
     */
    protected open fun hasContent(data: DATA?): Boolean = data != null

    private fun applyVisibility(view: View?, shown: Boolean) {
        if (view == null) return
        // A repeated state is ignored, so layout params are only swapped on a real change.
        if (lastVisibility == if (shown) 1 else 0) return
        lastVisibility = if (shown) 1 else 0
        onVisibilityChanged(isVisibleNow)
        if (shown) {
            view.visibility = View.VISIBLE
            view.layoutParams = layoutParams
        } else {
            view.visibility = View.GONE
            // GONE alone could still leave the row's space in the list; 0x0 RecyclerView params
            // make it take none.
            view.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }

    open fun onVisibilityChanged(visible: Boolean) {

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        // Refreshed from the activity so a rotation or resize updates the width used by
        // subclasses.
        displayWidth = UtilExport.DEVICE.getDisplayWidth(activity)
    }

    protected val isVisibleNow: Boolean
        get() = isResumed && hasContentFlag && isFragmentVisible && isAttached
}

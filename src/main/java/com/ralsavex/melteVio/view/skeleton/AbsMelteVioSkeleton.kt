/*
 * A ConstraintLayout base whose constructor asks the subclass to build its skeleton and fill a
 * ViewStub-to-layout map, gives each mapped stub its layout and an inflate listener, then by
 * default inflates every stub that has a layout. Subclasses supply the three abstract hooks;
 * inflated views reach them through onInflateElementView, and bound data is kept for getData.
 */
package com.ralsavex.melteVio.view.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.melteVio.data.MelteVioVo
import com.ralsavex.melteVio.view.IMelteVio

abstract class AbsMelteVioSkeleton<T : MelteVioVo> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), IMelteVio<T> {

    private var data: T? = null
    /**
     * Keys are element stubs; a null value leaves that stub with whatever layout it already had.
     */
    private val layoutIdMap: MutableMap<ViewStub, Int?> by lazy(LazyThreadSafetyMode.NONE) { HashMap<ViewStub, Int?>() }

    /**
     * These hooks run inside the base constructor, before any subclass property initializers have
     * run.
     */
    init {
        initSkeletonView()
        layoutIdMap.apply {
            loadElementLayoutId(this)
        }

        initElementViewStub(layoutIdMap)

        // Returning false leaves every stub uninflated.
        if (autoInflateElementViewStub()) {
            inflateElementViewStub()
        }
    }

    private fun inflateElementViewStub() {
        for (entry in layoutIdMap) {
            // Stubs without a layout resource are skipped, since ViewStub.inflate throws when it
            // has none.
            if (entry.key.layoutResource != 0) {
                entry.key.inflate()
            }
        }
    }

    private fun initElementViewStub(layoutIdMap: Map<ViewStub, Int?>) {
        // Null entries get no layout and no listener here, so their inflation is never reported to
        // onInflateElementView.
        for ((key, value) in layoutIdMap.filterValues { it != null }) {
            setViewStub(key, value!!)
        }
    }

    private fun setViewStub(viewStub: ViewStub, @LayoutRes layoutId: Int) {
        viewStub.layoutResource = layoutId
        // The captured layoutId tells the subclass which mapped layout produced the view.
        viewStub.setOnInflateListener { stub, view -> onInflateElementView(stub, layoutId, view) }
    }

    /**
     * init child skeleton view -- stub
     */
    abstract fun initSkeletonView()

    /**
     * init element layout id map
     */
    abstract fun loadElementLayoutId(layoutIdMap: MutableMap<ViewStub, Int?>)

    /**
     * called after an element stub has been inflated with its layout
     */
    abstract fun onInflateElementView(
        viewStub: ViewStub,
        @LayoutRes layoutId: Int,
        view: View
    )

    @CallSuper
    override fun bindData(data: T) {
        this.data = data
    }

    override fun getData(): T? {
        return data
    }

    open fun autoInflateElementViewStub(): Boolean {
        return true
    }
}

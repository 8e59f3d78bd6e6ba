/*
 * A FrameLayout base for feed sections built on a data binding layout that is inflated at most
 * once per instance. Subclasses supply the layout, the RecyclerView, an exposure tracer, a section
 * id and the page loader. A lazily built ZZPaging, bound to that RecyclerView, hands page requests
 * to requestNextPage.
 */
package com.ralsavex.home.mango.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.home.scrollable.IScrollableChild
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.myself.manager.ZZPaging
import com.ralsavex.zpm.explosuregoods.ExposureTracer

abstract class BaseFeedContainer<VB : ViewDataBinding>(
    context: Context,
    var parentRecyclerView: RecyclerView? = null,
    var nestScrollChildCallback: ScrollCollisionRecyclerView.OnScrollableChildCallback? = null
) : FrameLayout(context), IScrollableChild {
    var binding: VB? = null
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    var topBarHeight = 0


    abstract fun createExposureTracer(): ExposureTracer

    abstract val recyclerView: RecyclerView

    /**
     * Built on first access from recyclerView with the arguments 1 and 10, so recyclerView has to
     * be ready before paging is first read.
     */
    val paging: ZZPaging by lazy {
        ZZPaging(recyclerView, 1, 10) { pageNum, pageSize ->
            requestNextPage(pageNum, pageSize)
        }
    }

    /**
     * 初始化
     */
    abstract fun initView(binding: VB)


    abstract val feedSectionId: String

    /**
     * 加载更多
     */
    abstract fun requestNextPage(pageNum: Int, pageSize: Int): Boolean

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * Once a binding exists, its root is returned and container is ignored, so initView runs only
     * once.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val bin = binding
        if (bin != null) return bin.root
        // attachToRoot is true, so the inflated root is added to container directly.
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutId(), container, true)
        this.binding = binding
        initView(binding!!)
        return this.binding?.root!!
    }
}

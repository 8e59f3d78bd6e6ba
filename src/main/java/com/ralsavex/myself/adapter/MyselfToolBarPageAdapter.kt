/*
 * Splits a flat toolbar item list into at most two pages, each a nested RecyclerView with a
 * five-column grid. refreshItem stores the list and sizes, then calls notifyDataSetChanged.
 * onBindViewHolder then cuts each page's slice and hands it, with the sizes and a starting index,
 * to a ToolBarItemAdapter kept on that page view. Each method first calls PatchProxy.proxy and,
 * when isSupported is true, returns its result instead of running the body.
 */
package com.ralsavex.myself.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.myself.vo.ToolbarAreaItemVo
import com.ralsavex.zpm.ZPMManager
import kotlin.math.min

@NBSInstrumented
class MyselfToolBarPageAdapter(val fragment: Fragment):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to every PatchProxy.proxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var itemHeight = 0

    var itemSpaceVertical = 0

    /**
     * 左右间距，设置为每页RecyclerView的左右Margin
     */
    var paddingHorizontal = 0

    /**
     * Items per page and also the grid's span count, so a full page fills exactly one row.
     */
    private val pageItemCount = 5
    private var toolItemList:List<ToolbarAreaItemVo>? = null

    /**
     * Fields are set before notifyDataSetChanged so the rebinds it triggers see the new values.
     */
    fun refreshItem(itemList: List<ToolbarAreaItemVo>, itemHeight: Int, itemSpaceVertical: Int, paddingHorizontal: Int){
        if(PatchProxy.proxy(arrayOf(itemList, itemHeight, itemSpaceVertical, paddingHorizontal), this, changeQuickRedirect, false, 76919, arrayOf(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported){
            return
        }
        this.toolItemList = itemList
        this.itemHeight = itemHeight
        this.itemSpaceVertical = itemSpaceVertical
        this.paddingHorizontal = paddingHorizontal
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76921, arrayOf(), Int::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Int
        }
        // Example: 5 items give 1 page, 6 or more give 2, and a null or empty list gives 0.
        val size = toolItemList?.size ?: 0
        //每页展示5个，最多显示2页
        return if (size > pageItemCount) 2 else if (size > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(PatchProxy.proxy(arrayOf(holder, position), this, changeQuickRedirect, false, 76922, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        ZPMManager.bindSectionBox(holder.itemView, "111")
        // Page 0 takes indices 0 until min(5, size), and page 1 takes index 5 to the end. So 12
        // items put 7 on page two, and page 1 exists only when size exceeds 5.
        val toolItemSize = toolItemList?.size ?: 0
        val realList = if(position == 0 ){
            toolItemList?.subList(0, min(pageItemCount, toolItemSize))
        }else{
            toolItemList?.subList(pageItemCount, toolItemSize)
        }
        // An empty slice leaves the page's inner adapter unchanged.
        if((realList?.size ?: 0) > 0){
            (holder.itemView as RecyclerView).run {
                // The cast above relies on onCreateViewHolder building every page as a
                // RecyclerView. The inner adapter is created once per page view and only refreshed
                // on later binds.
                if (adapter == null) {
                    adapter = ToolBarItemAdapter(fragment)
                }
                with((adapter as ToolBarItemAdapter)){
                    // Passing 0 or 5 as the starting index lets the inner adapter number items
                    // continuously across pages.
                    updateItem(realList!!, this@MyselfToolBarPageAdapter.itemHeight, this@MyselfToolBarPageAdapter.itemSpaceVertical, if (position == 0) 0 else pageItemCount)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parent, viewType), this, changeQuickRedirect, false, 76920, arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType), RecyclerView.ViewHolder::class.java)
        if(result.isSupported){
            return result.result as RecyclerView.ViewHolder
        }
        return with(parent){
            RecyclerView(context).apply {
                // Margins are read from paddingHorizontal only when a page view is created, so
                // later changes reach only newly created pages.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                ).apply {
                    this.rightMargin = paddingHorizontal
                    this.leftMargin = paddingHorizontal
                }
                clipChildren = false
                layoutManager = GridLayoutManager(context, pageItemCount, GridLayoutManager.VERTICAL, false)
            }
        }.run { PagerViewHolder(this) }
    }

}

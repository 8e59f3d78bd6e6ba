/*
 * Shows the chain of chosen category nodes as a horizontal strip in which one node at a time is
 * marked selected. navList is the backing list: the adapter is created lazily on the first add and
 * keeps the list instance navList held at that moment, so later edits to that list appear after
 * notifyDataSetChanged. cateMap indexes the chosen node by type for getCateIdByType and
 * getCateItemByType. addNavNodeList and checkSubCate rebuild cateMap, while addNavNode changes
 * only navList. Each bound item stores a CateNavVo in its view tag, which NavItemClickListener
 * reads on click.
 */
package com.ralsavex.publish.spider.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.R
import com.ralsavex.publish.spider.vo.CateEntryVo
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.publish.spider.vo.CateNavVo

/**
 * 分类列表导航View
 */
class NavRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    /**
     * RecyclerView数据列表
     */
    var navList: MutableList<CateNavItemVo> = mutableListOf()
    /**
     * 已选取的分类Map
     */
    var cateMap: MutableMap<String, CateNavItemVo> = mutableMapOf()
    /**
     * 点击事件回调
     */
    var onEntryClickListener: SelectCateView.OnEntryClickListener<CateNavVo>? = null

    init {
        // Horizontal and not reversed, so the first node in navList is drawn leftmost.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 添加已选取的数组节点
     */
    fun addNavNode(pendingEntry: CateEntryVo?) {
        pendingEntry?.also {
            // If navIndex points at an existing slot, that node is replaced. Otherwise the entry
            // is appended at the end whatever its value, so with size 2, navIndex 1 replaces the
            // second node while navIndex 5 becomes index 2.
            if (it.navIndex < navList.size) {
                navList[it.navIndex] = CateNavItemVo(it.text, it.dataId, it.type, true)

            } else {
                navList.add(
                    CateNavItemVo(
                        it.text, it.dataId, it.type, true
                    )
                )
            }
            // The listener is captured when the adapter is created; assigning onEntryClickListener
            // later does not reach an existing adapter.
            if (adapter == null) {
                adapter = CateNavAdapter(
                    navList,
                    onEntryClickListener
                )
            }
            // After every add, only the last node stays selected, even when the add replaced a
            // middle slot.
            navList.forEachIndexed { index, cateNavItemVo ->
                cateNavItemVo.selected = (index == navList.size - 1)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 显示已选取的数组列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addNavNodeList(navVoList: List<CateNavVo>?) {
        // Both collections are cleared even for a null list, so null empties the strip.
        navList.clear()
        cateMap.clear()
        val list = navVoList?.filter {
            it.navigation != null
        }?.mapNotNull {
            it.navigation
        }
        list?.forEach {
            // Nodes without a type are not indexed, and a later node with the same type overwrites
            // an earlier one.
            it.type?.let { type -> cateMap[type] = it }
        }
        // Only the last node is forced to selected; earlier nodes keep the selected flag they
        // arrived with.
        list?.lastOrNull()?.selected = true
        list?.also {
            // navList and cateMap now share the same node objects.
            navList.addAll(it)
            if (adapter == null) {
                adapter = CateNavAdapter(
                    navList,
                    onEntryClickListener
                )
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 删除当前节点之后的数组，并且更新cateMap
     */
    @SuppressLint("NotifyDataSetChanged")
    fun checkSubCate(data: CateEntryVo?) {
        data?.also {
            if (navList.size > it.navIndex + 1) {
                // Clearing the subList view removes those nodes from navList itself; for example,
                // navIndex 1 with size 4 removes indices 2 and 3 and leaves 2 nodes.
                val removeList = navList.subList(it.navIndex + 1, navList.size)
                removeList.clear()
                adapter?.notifyDataSetChanged()
                // In both branches, cateMap is rebuilt from the nodes that remain.
                cateMap.clear()
                navList.forEach {
                    it.type?.let { type -> cateMap[type] = it }
                }
            } else {
                cateMap.clear()
                navList.forEach {
                    it.type?.let { type -> cateMap[type] = it }
                }
            }
            // The entry's own type then maps to a new selected node built from the entry. That
            // node is not added to navList, so only cateMap reflects it.
            it.type?.let { type ->
                cateMap[type] = CateNavItemVo(it.text, it.dataId, it.type, true)
            }
        }
    }

    /**
     * 根据CateKey获取已选中的CateId
     */
    fun getCateIdByType(type: String?): String? {
        // A null or unknown type yields null.
        return cateMap[type]?.dataId
    }

    /**
     * 根据CateKey获取已选中的分类节点
     */
    fun getCateItemByType(type: String?): CateNavItemVo? {
        return cateMap[type]
    }

    /**
     * 聚焦到上一节点
     */
    fun selectLastNav() {
        // With no node selected, indexOfLast gives -1, so -2 is passed in and ignored. With index
        // 2 selected, index 1 becomes selected.
        selectNav(navList.indexOfLast {
            it.selected
        } - 1)
    }

    /**
     * 聚焦指定节点
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectNav(position: Int) {
        // Positions outside the list are ignored without any change.
        if (position in 0 until navList.size) {
            navList.forEachIndexed { index, cateNavItemVo ->
                cateNavItemVo.selected = (index == position)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 聚焦到下一节点
     */
    fun selectNextNav() {
        // With none selected, this selects index 0; when the last node is selected, navList.size
        // is passed and ignored.
        selectNav(navList.indexOfLast { cateNavItemVo ->
            cateNavItemVo.selected
        } + 1)
    }

    class CateNavAdapter(
        var navList: MutableList<CateNavItemVo>?,
        var onEntryClickListener: SelectCateView.OnEntryClickListener<CateNavVo>?
    ) : Adapter<CateNavAdapter.NavItemViewHolder>() {
        override fun getItemCount(): Int {
            return navList?.size ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavItemViewHolder {
            return NavItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_cate_nav,
                    parent,
                    false
                ),
                onEntryClickListener
            )
        }

        override fun onBindViewHolder(holder: NavItemViewHolder, position: Int) {
            val nav = navList?.get(position)
            nav?.also {
                holder.itemView.isVisible = true
                holder.tvNavText.text = it.text
                holder.tvNavText.isSelected = it.selected
                // Only the selected node's arrow takes the main color; null clears the tint a
                // recycled holder may still carry.
                holder.ivNavArrow.imageTintList = if (it.selected) ColorStateList.valueOf(
                    UtilExport.APP.getColorById(
                        R.color.colorMain
                    )
                ) else null
                // Each bind stores a fresh CateNavVo wrapping the node, which is what a click
                // reports.
                holder.itemView.tag = CateNavVo(it)
            }?: let {
                holder.itemView.isVisible = false
            }
        }

        class NavItemViewHolder(
            itemView: View,
            onEntryClickListener: SelectCateView.OnEntryClickListener<CateNavVo>?
        ) : ViewHolder(itemView) {
            val tvNavText: TextView = itemView.findViewById(R.id.tv_nav_text)
            val ivNavArrow: ImageView = itemView.findViewById(R.id.iv_nav_arrow)

            init {
                // The listener is attached once per holder, and the position is read at click
                // time, so recycled holders report their current position.
                itemView.setOnClickListener(NavItemClickListener(onEntryClickListener, this))
            }
        }
    }
}

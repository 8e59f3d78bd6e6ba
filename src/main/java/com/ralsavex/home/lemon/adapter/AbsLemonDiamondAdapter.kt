/*
 * Binds a grid of square diamond entries, each with a name, an image and a corner label.
 * Subclasses supply the data for each position and the horizontal spacing. onBindViewHolder asks
 * getDataOnPosition for the item, then bindItemData sizes the cell, fills the views, stores the
 * item in the root's tag and registers tracking parameters with ZPMManager. One shared click
 * listener later reads that tag to route to the item's jumpUrl. The click listener and every
 * concrete method first ask PatchProxy, and they return its result when it reports the call as
 * supported.
 */
package com.ralsavex.home.lemon.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutHomeDiamondItemViewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.track2.ABTestGroup

/**
 * 柠檬首页钻位 Adapter
 */
@NBSInstrumented
abstract class AbsLemonDiamondAdapter(
    var diamondSize: Int,
    var diamondSpace: Int,
    var rowSpace: Int,
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * One listener is shared by every cell. It finds the item through the view's tag rather than a
     * captured position, so a recycled cell routes to whatever item was bound to it last.
     */
    private var diamondClickListener = View.OnClickListener { view ->
        if (PatchProxy.proxy(
                arrayOf(view),
                null,
                changeQuickRedirect,
                true,
                40602,
                arrayOf<Class<*>?>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return@OnClickListener
        }
        // The enter and exit calls bracket the click handling, and the PatchProxy early return
        // skips both.
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // If the tag is missing or has the wrong type, itemVo is null, and a null jumpUrl is still
        // handed to RouteHelper.parseRouteBusFromString.
        val itemVo = view?.tag as? LemonDiamondItemVo
        RouteHelper.parseRouteBusFromString(itemVo?.jumpUrl).navigate(view?.context)
        NBSActionInstrumentation.onClickEventExit()
    }
    /**
     * Extra tracking parameters are merged into each item's extraCustomParams at bind time, so a
     * change reaches only cells bound afterwards. A null value adds nothing.
     */
    var tabParams: MutableMap<String, String>? = null

    /**
     * This may return null. Binding then goes ahead with a null name, picture URLs and tag, and a
     * sortId of 0.
     */
    abstract fun getDataOnPosition(holder: ItemViewHolder, position: Int): LemonDiamondItemVo?


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val result = PatchProxy.proxy(
                arrayOf(parent, viewType),
                this,
                changeQuickRedirect,
                false,
                40599,
                arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
                ItemViewHolder::class.java
            )
        if (result.isSupported) {
            return result.result as ItemViewHolder
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ItemViewHolder(
            LayoutHomeDiamondItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    /**
     * 钻位布局水平方向差值
     */
    abstract fun spaceHorizontal(layoutParams: GridLayoutManager.LayoutParams, index: Int)

    /**
     * 绑定 item 数据
     *
     * @param holder    ViewHolder
     * @param itemVo    item 对应数据
     * @param position  item 对应position
     */
    private fun bindItemData(holder: ItemViewHolder, itemVo: LemonDiamondItemVo?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, itemVo, position),
                this,
                changeQuickRedirect,
                false,
                40601,
                arrayOf(ItemViewHolder::class.java, LemonDiamondItemVo::class.java,
                    Int::class.javaPrimitiveType),
                Void.TYPE).isSupported
        ) {
            return
        }

        holder.viewBinding.run {
            // Sizing happens only when the root already has RecyclerView layout params. Those
            // params are cast to the GridLayoutManager kind before spaceHorizontal adjusts them
            // for this position.
            val lp = root.layoutParams
            (lp as? RecyclerView.LayoutParams)?.let { layoutParams ->
                spaceHorizontal(layoutParams as GridLayoutManager.LayoutParams, position)
                // Cells are square. With diamondSize 150 and rowSpace 20, each cell is 150 by 150
                // with a margin of 20 below it before the next row.
                layoutParams.width = diamondSize
                layoutParams.height = diamondSize
                layoutParams.bottomMargin = rowSpace
            }

            text.text = itemVo?.showName
            // 钻位 item 图片处理
            DraweeImageUtils.setImageFromUri(img, itemVo?.picUrl, 0)
            // 钻位 item 角标处理
            DraweeImageUtils.setImageFromUri(coverLayer, itemVo?.labelUrl, 0)

            // 设置关联数据
            root.tag = itemVo
            // The tag is set before the listener is attached because the shared listener reads the
            // item from it on click.
            root.setOnClickListener(diamondClickListener)

            ZPMManager.bindSortBoxWithParams(
                root,
                itemVo?.sortId ?: 0,
                itemVo?.title,
                ClickCommonParams(
                    sortName = itemVo?.title,
                    jumpUrl = itemVo?.jumpUrl,
                    postId = itemVo?.postId,
                    extraCustomParams = mutableMapOf<String, String>().apply {
                        // ABContent is added only when ABTestGroup.of returns a group for this
                        // post and image id.
                        ABTestGroup.of(itemVo?.postId, itemVo?.imageId)?.let {
                            put("ABContent", it.toString())
                        }
                        // These entries are merged after ABContent, so a tabParams entry with that
                        // key replaces the A/B value.
                        tabParams?.let {
                            putAll(it)
                        }
                    }
                )
            )
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40600,
                arrayOf(ItemViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE).isSupported
        ) {
            return
        }

        bindItemData(holder, getDataOnPosition(holder, position), position)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Shows a horizontal row of brand tiles from a list of BrandItemVo and opens an item's jumpUrl
 * when it is tapped. setBrandList stores the list, and getItemViewType picks one of two layouts
 * from isHot. onCreateViewHolder builds the matching holder. onBindViewHolder sizes the holder,
 * binds its image and tracking data, and puts jumpUrl in the tag of the clickable view, where
 * onClick reads it back. Each override first hands its call to PatchProxy with
 * changeQuickRedirect; when the result reports isSupported, that result is returned and the
 * method's own body is skipped.
 */
package com.ralsavex.home.mango.channel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.home.DraweeImageUtils
import app.home.util.ZoomScaleType
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.mango.vo.BrandItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

@NBSInstrumented
class MangoChannelBrandAdapter(context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener {

    private val centerZoomScaleType: ZoomScaleType
        get()  {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42765,
                arrayOf<Class<*>>(), ZoomScaleType::class.java)
            if (result.isSupported) {
                return result.result as ZoomScaleType
            }
            return centerZoomScaleTypeDelegate.value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set to 1 in init, while TYPE_DEFAULT stays 0; getItemViewType and onCreateViewHolder compare
     * view types against these two values.
     */
    private val TYPE_MORE: Int
    private var TYPE_DEFAULT = 0
    /**
     * Tile size and the gap between tiles, in pixels, computed in init; they are public, so new
     * values apply to each tile bound after the change.
     */
    var itemWidth = 0
    var itemHeight = 0
    var itemSpace = 0
    private var item32 = 0

    private val centerZoomScaleTypeDelegate = lazy {
        ZoomScaleType(0.7f)
    }

    var tabZpmParams : Map<String, String>? = null

    private var brandList: List<BrandItemVo>? = null
    override fun getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42769,
            arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return brandList?.size ?: 0
    }

    /**
     * Uses getOrNull, so a null list or an out-of-range position falls back to TYPE_DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 42768,
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }

        // Items flagged as hot ("1") use the "more" layout
        return if (brandList?.getOrNull(position)?.isHot == "1") TYPE_MORE else TYPE_DEFAULT
    }

    fun getBrandList(): List<BrandItemVo>? {
        return brandList
    }

    /**
     * Only stores the reference; nothing here notifies RecyclerView, so the caller has to refresh
     * the adapter after setting a new list.
     */
    fun setBrandList(brandList: List<BrandItemVo>?) {
        this.brandList = brandList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 42766,
            arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        return if (viewType == TYPE_MORE) {
            ChannelBrandMoreViewHolder(parent)
        } else {
            ChannelBrandViewHolder(parent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                42767,
                arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        val brandItemVo = brandList?.getOrNull(position)
        // A missing item or brand name becomes an empty string, which is then used both as the
        // sort box name and as the click parameter name.
        val brandName = brandItemVo?.brandName?.orEmpty().orEmpty()
        // Tab parameters are added after brandId, so a tab entry keyed brandId would replace the
        // item's id; for example, brandId b1 with tab params {tab=x} gives {brandId=b1, tab=x}.
        val params = mutableMapOf("brandId" to brandItemVo?.brandId.orEmpty())
        tabZpmParams?.apply {
            params.putAll(this)
        }
        ZPMManager.bindSortBoxWithParams(holder.itemView, position, brandName, ClickCommonParams(
            brandName,
            extraCustomParams = params
        ))

        if (holder is ChannelBrandViewHolder) {
            val layoutParams = holder.binding.root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemHeight
            // With three items, position 0 gets start item32 and end 0, position 1 gets start
            // itemSpace and end 0, and position 2 gets start itemSpace and end item32; a single
            // item gets item32 on both sides.
            layoutParams.marginStart = if (position > 0) itemSpace else item32
            layoutParams.marginEnd = if (position == itemCount - 1) item32 else 0
            DraweeImageUtils.setImageOrHideIfEmpty(holder.binding.sdvChannelBrand, brandItemVo?.picUrl)
            // The jumpUrl rides in the root view's tag and is read back in onClick, so in this
            // layout the whole tile is the click target.
            holder.binding.root.tag = brandItemVo?.jumpUrl
            holder.binding.root.setOnClickListener(this)
        }
        else if (holder is ChannelBrandMoreViewHolder) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemHeight
            layoutParams.marginStart = if (position > 0) itemSpace else item32
            layoutParams.marginEnd = if (position == itemCount - 1) item32 else 0
            holder.binding.apply {
                DraweeImageUtils.setImageOrHideIfEmpty(this.sdvChannelBrand, brandItemVo?.picUrl)
                // In this layout only sdvChannelBrand carries the tag and the listener, so taps
                // elsewhere on the tile do not navigate.
                sdvChannelBrand.tag = brandItemVo?.jumpUrl
                this.sdvChannelBrand.setOnClickListener(this@MangoChannelBrandAdapter)
            }
        }

    }

    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 42770,
                arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // A tag that is not a String reaches the route parser as null; navigation uses the clicked
        // view's context.
        RouteHelper.parseRouteBusFromString(view?.tag as? String).navigate(view?.context)
        NBSActionInstrumentation.onClickEventExit()
    }

    init {
        // Converts rp values to pixels for this context: tiles are 126 by 82, the gap between
        // tiles is 14, and item32 (the margin outside the first and last tile) is 32.
        itemWidth = DraweeImageUtils.rpToPixel(126, context)
        itemHeight = DraweeImageUtils.rpToPixel(82, context)
        itemSpace = DraweeImageUtils.rpToPixel(14, context)
        item32 = DraweeImageUtils.rpToPixel(32, context)
        TYPE_DEFAULT = 0
        TYPE_MORE = 1
    }
}

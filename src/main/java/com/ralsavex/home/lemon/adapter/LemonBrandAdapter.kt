/*
 * Shows a row of circular brand logos in a RecyclerView, one per entry of brandList, each sized so
 * that seven fit across the window. onCreateViewHolder builds a round drawee view, and only normal
 * items get a border and the center-zoom scale type; getItemViewType sends the "more" entry to a
 * plain circle instead. onBindViewHolder puts the brand into the view's tag, registers tracking
 * parameters and loads the picture. The holder's click handler reads that tag to route to the
 * brand's jumpUrl, so a view must be bound before its click means anything. Every method first
 * offers the call to PatchProxy and returns the patched result whenever it reports support.
 */
package com.ralsavex.home.lemon.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.rich.oauth.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.brand.LemonBrandVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.router.RouteHelper
import app.home.DraweeImageUtils.dpToPixel
import app.core.res.getColorFromRes
import app.home.util.ZoomScaleType
import app.support.ActivityWindowUtils
import kotlin.math.roundToInt

@NBSInstrumented
class LemonBrandAdapter(val context: Context?) : RecyclerView.Adapter<LemonBrandAdapter.LemonBrandViewHolder>() {
    /**
     * Static hook passed to every PatchProxy.proxy call in the adapter; the view holder keeps a
     * separate one of its own.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * onCreateViewHolder compares only against this value, so any type other than viewTypeNormal
     * gets no border and no custom scale type.
     */
    private var viewTypeNormal = 0
    private var viewTypeMore = 1
    /**
     * Count, type and bind all read this list, but setting it makes no notify call in this class.
     */
    var brandList: List<LemonBrandVo>? = null
    /**
     * These are merged into each item's tracking map after brandId, so a "brandId" key here
     * overrides the item's own id.
     */
    var tabZpmParams: Map<String, String>? = null
    /**
     * Created on first use and then shared by every normal item view.
     */
    private val centerZoomScaleType: Lazy<ZoomScaleType> = lazy { ZoomScaleType(0.7f) }

    private fun getCenterZoomScaleType(): ZoomScaleType {
        val proxy = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            40611,
            emptyArray<Class<*>>(),
            ZoomScaleType::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as ZoomScaleType
        }
        return centerZoomScaleType.value
    }

    private fun getItemSize(): Int {
        val proxy = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            40610,
            emptyArray<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Window width minus 94dp of spacing, shared by seven items
        val size = ActivityWindowUtils.findActivity(context)?.let { ActivityWindowUtils.getWindowSize(it) }?.width
            ?: UtilExport.DEVICE.displayWidth
        // For example, a 1080 px window with 94dp equal to 282 px gives (1080 - 282) / 7 = 114 px
        // per side.
        return ((size - dpToPixel(94f)) / 7f).roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LemonBrandViewHolder {
        val proxy = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            40612,
            arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType),
            LemonBrandViewHolder::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as LemonBrandViewHolder
        }
        val draweeView = ZZSimpleDraweeView(parent.context)
        val hierarchy = draweeView.hierarchy
        val roundingParams = RoundingParams()
        // The white overlay is painted outside the circle, so the corners blend into a white
        // background.
        roundingParams.setOverlayColor(getColorFromRes(R.color.white))
        roundingParams.setRoundAsCircle(true)
        if (viewType == viewTypeNormal) {
            roundingParams.setBorderWidth(dpToPixel(0.25f).toFloat())
            roundingParams.setBorderColor(getColorFromRes(com.dortefen.ralsavex.R.color.h3))
            // The "more" entry keeps the hierarchy's default scale type.
            hierarchy.actualImageScaleType = getCenterZoomScaleType()
        }
        hierarchy.roundingParams = roundingParams
        return LemonBrandViewHolder(draweeView)
    }

    override fun onBindViewHolder(holder: LemonBrandViewHolder, position: Int) {
        // The row tag is set before the patch check, so it is applied even when a patch handles
        // the bind.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40613,
                arrayOf(LemonBrandViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) return
        val itemView = holder.itemView
        if (itemView is SimpleDraweeView) {
            val data = brandList?.get(position)
            // onClick reads the brand back from this tag, and rebinding a recycled view replaces
            // it.
            itemView.tag = data
            ZPMManager.bindSortBoxWithParams(
                itemView, position, data?.brandName,
                ClickCommonParams(
                    data?.brandName,
                    data?.jumpUrl,
                    extraCustomParams = mutableMapOf("brandId" to (data?.brandId ?: "")).apply { putAll(tabZpmParams ?: emptyMap()) }
                )
            )
            UIImageUtils.setImageByString(itemView, UIImageUtils.getImageUrl(data?.picUrl, 0))
            // Width and height use the same computed value, so every item is a square that is
            // recalculated on each bind.
            val layoutParams = RecyclerView.LayoutParams(getItemSize(), getItemSize())
            itemView.layoutParams = layoutParams
        }
    }

    override fun getItemViewType(position: Int): Int {
        val proxy = PatchProxy.proxy(
            arrayOf(position),
            this,
            changeQuickRedirect,
            false,
            40614,
            arrayOf(Int::class.javaPrimitiveType),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // A brand id of "0" marks the "more" entry
        return if (brandList?.get(position)?.brandId == "0") viewTypeMore else viewTypeNormal
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            40615,
            emptyArray<Class<*>>(),
            Int::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // A null list gives an empty row, not an error.
        return brandList?.size ?: 0
    }

    @NBSInstrumented
    class LemonBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            // One listener is attached per holder and is reused across positions, because the
            // target comes from the current tag and not from a captured item.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    40618,
                    arrayOf(View::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // If the tag is not a LemonBrandVo, a null jumpUrl is passed to the route parser.
            RouteHelper.parseRouteBusFromString((v?.tag as? LemonBrandVo)?.jumpUrl).navigate(v?.context)

            NBSActionInstrumentation.onClickEventExit()
        }
    }
}

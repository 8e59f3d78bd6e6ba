/*
 * Lays out brand logos in a row of cells whose size, gap and outer padding are fixed by the
 * constructor. Only the first and last cells carry the outer padding. Callers assign brandList and
 * tabZpmParam directly. The RecyclerView bind path casts the generic holder to
 * BrandWallViewHolder, loads the logo with rounded corners, stores the brand's jump URL in the
 * view tag and registers tracking parameters. One shared click listener reads that tag back to
 * route, so each bind must set the tag. Every overridden method first lets PatchProxy.proxy
 * intercept the call and, when it does, returns its result.
 */
package com.ralsavex.home.noni.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.databinding.LayoutNoniBrandItemViewBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.vo.NoniBrandVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.support.setImageVisibleOnly

@NBSInstrumented
class NoniBrandWallAdapter(
    private val itemWidth: Int,
    private val itemHeight: Int,
    private val itemSpace: Int,
    private val horizontalPadding: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Static redirect hook handed to the PatchProxy.proxy calls in this adapter.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigning these properties does not notify the RecyclerView, so new data appears only after
     * the caller triggers a refresh.
     */
    var brandList: List<NoniBrandVo>? = null
    var tabZpmParam: Map<String, String>? = null

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(), this,
            changeQuickRedirect, false, 43853, arrayOf<Class<*>>(), Int::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // A null list counts as zero items, so nothing is shown.
        return brandList?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoniBrandWallAdapter.BrandWallViewHolder {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(parent, (viewType)), this, changeQuickRedirect,
            false, 43851, arrayOf(ViewGroup::class.java, Int::class.java),
            BrandWallViewHolder::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BrandWallViewHolder
        }
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // attaching the view. The bind step relies on those params being
        // RecyclerView.LayoutParams.
        val binding = LayoutNoniBrandItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrandWallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(holder, (position)), this, changeQuickRedirect,
            false, 43856, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
            Void.TYPE
        )
        if (patchProxyResult.isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast assumes every holder came from this adapter's onCreateViewHolder; any other
        // holder type throws ClassCastException.
        onBindViewHolder(holder as BrandWallViewHolder, position)
    }

    fun onBindViewHolder(holder: BrandWallViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, (position)), this, changeQuickRedirect, false,
                43852,
                arrayOf(BrandWallViewHolder::class.java, Int::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null list or an out-of-range position leaves the recycled view untouched.
        val brand = brandList?.getOrNull(position) ?: return
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
            width = itemWidth
            height = itemHeight
            // Both margins are set on every bind because recycled views keep their old values.
            // With 3 brands, position 0 gets start = horizontalPadding and end = 0. Position 1
            // gets start = itemSpace and end = 0. Position 2 gets start = itemSpace and end =
            // horizontalPadding. A single brand gets horizontalPadding on both sides.
            marginStart = if (position == 0) horizontalPadding else itemSpace
            marginEnd = if (position == itemCount - 1) horizontalPadding else 0
        }
        holder.binding.img.setImageVisibleOnly(brand.brandLogo, 180)
        holder.binding.img.hierarchy?.apply {
            // The 14dp radius is converted to pixels, and bitmap filtering smooths the scaled
            // logo.
            setRoundingParams(RoundingParams.fromCornersRadius(DimenUtil.dpToPxInt(14f).toFloat()).apply {
                setPaintFilterBitmap(true)
            })
        }
        // The shared clickListener reads this tag to find where to route.
        holder.itemView.tag = brand.jumpUrl
        holder.itemView.setOnClickListener(clickListener)
        // Later writes win: tab params override brandId, and metricMap entries override both. Null
        // keys or values become empty strings, so two null keys collapse into one "" entry.
        val params = mutableMapOf("brandId" to brand.brandId.toString())
        tabZpmParam?.let { params.putAll(it) }
        brand.metricMap?.forEach { (k, v) -> params[k ?: ""] = v ?: "" }
        ZPMManager.bindSectionSortParamsLegacy(
            holder.itemView, "301", position, brand.brandName ?: "",
            ClickCommonParams(
                postId = brand.postId,
                jumpUrl = brand.jumpUrl,
                extraCustomParams = params
            )
        )
    }

    /**
     * One listener instance serves every row and routes only when the tag holds a non-empty
     * String. The enter/exit instrumentation calls bracket the click handling.
     */
    private val clickListener = View.OnClickListener {
        if (PatchProxy.proxy(
                arrayOf(it), null, changeQuickRedirect, true, 43854,
                arrayOf(View::class.java), Void.TYPE
            ).isSupported
        ) {
            return@OnClickListener
        }
        NBSActionInstrumentation.onClickEventEnter(it)
        AutoTrackClick.autoTrackOnClick(it)
        val jumpUrl = it.tag as? String
        if (!jumpUrl.isNullOrEmpty()) {
            RouteHelper.parseRouteBusFromString(jumpUrl)
                .navigate(it.context)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    class BrandWallViewHolder(val binding: LayoutNoniBrandItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}

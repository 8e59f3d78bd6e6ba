/*
 * Shows a row of personalized labels, each with its name, an optional icon, and a background that
 * switches to translucent white with white text for act-style items. The host assigns labels and
 * calls expose with a visible index range to send one batched exposure event. Binding stores each
 * item's vo in the itemView tag, and the click listener set up in the view holder reads it back to
 * route to its jumpUrl. Every method first offers its call to Robust's PatchProxy and returns the
 * patch result when a patch supports it.
 */
package com.ralsavex.home.lemon.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.lemon.vo.diamond.PersonalizedLabelVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import kotlin.math.roundToInt

@NBSInstrumented
class LemonLabelAdapter(val parentFragment: Fragment) :
    RecyclerView.Adapter<LemonLabelAdapter.LemonLabelViewHolder>() {
    /**
     * 列表数据
     */
    var labels: List<PersonalizedLabelVo>? = null

    /**
     * 批量曝光
     */
    fun expose(startExpose: Int, endExpose: Int) {
        // When an installed patch supports this method, the patch handles it and the rest is
        // skipped; the same guard opens every method below.
        if (PatchProxy.proxy(
                arrayOf(startExpose, endExpose),
                this,
                changeQuickRedirect,
                false,
                40690,
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Both ends must be valid indices: with 5 labels, expose(2, 5) returns without tracking
        // because 5 is not below the size.
        if ((labels?.size ?: 0) <= endExpose || (labels?.size ?: 0) <= startExpose) return
        val indexBuilder = StringBuilder()
        val labelNameBuilder = StringBuilder()
        // Indices and names are joined with "&" in the same order, so expose(1, 3) sends indexList
        // "1&2&3" and the three names in matching positions.
        for (index in startExpose..endExpose) {
            if (indexBuilder.isNotEmpty()) {
                indexBuilder.append("&")
            }
            if (labelNameBuilder.isNotEmpty()) {
                labelNameBuilder.append("&")
            }
            indexBuilder.append(index.toString())
            labelNameBuilder.append(labels?.get(index)?.labelName)
        }
        // One exposure event covers the whole range and is sent for area section "117" against the
        // parent fragment.
        ZpmTracker.trackExposure(
            parentFragment,
            StringUtils2.newAreaParamsSection("117")
                .setExtraCustomParams(
                    mapOf(
                        "indexList" to indexBuilder.toString(),
                        "vajraNameList" to labelNameBuilder.toString()
                    )
                )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LemonLabelViewHolder {
        val patchF = PatchProxy.proxy(
            arrayOf(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            40687,
            arrayOf(ViewGroup::class.java, Int::class.javaPrimitiveType),
            LemonLabelViewHolder::class.java
        )
        if (patchF.isSupported) {
            return patchF.result as LemonLabelViewHolder
        }
        val view = StringUtils2.inflateViewWithAttach(parent, R.layout.aqk, parent, false)
        return LemonLabelViewHolder(view)
    }

    override fun onBindViewHolder(holder: LemonLabelViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, position),
                this,
                changeQuickRedirect,
                false,
                40688,
                arrayOf(LemonLabelViewHolder::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val vo = labels?.get(position)
        holder.tvLabelContent.text = vo?.labelName
        // A null or empty icon hides the icon view so the row collapses to text; otherwise the
        // image loads without autoplay.
        if (TextUtils.isEmpty(vo?.icon)) {
            holder.sdvLabelIcon.visibility = View.GONE
        } else {
            holder.sdvLabelIcon.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(
                holder.sdvLabelIcon,
                UIImageUtils.getImageUrl(vo?.icon, 0)
            )
        }
        // The click listener in LemonLabelViewHolder reads this tag back, so it must be set on
        // every bind or a recycled view would route to the previous item's link.
        holder.itemView.tag = vo
        val labelName = vo?.labelName
        ZPMManager.bindSortBoxWithParams(
            holder.itemView,
            position,
            labelName,
            ClickCommonParams(labelName, vo?.jumpUrl)
        )
        // mutate() gives this row its own drawable state, so recoloring it here does not affect
        // other views sharing the same background resource.
        val drawable = holder.itemView.background?.mutate()
        if (vo != null && vo.isActStyle) {
            if (drawable is GradientDrawable) {
                // 半透明白色背景
                val alpha = 61.199997f.roundToInt()
                drawable.setColor(if (alpha in 0..255) alpha * 255 / 255 shl 24 or 0xffffff else -1)
            }
            holder.tvLabelContent.setTextColor(Color.WHITE)
        } else {
            // Both branches set both the background and the text color, so a recycled holder never
            // keeps the previous item's style.
            if (drawable is GradientDrawable) {
                drawable.setColor(UtilExport.APP.getColorById(R.color.`in`))
            }
            holder.tvLabelContent.setTextColor(Color.BLACK)
        }
    }

    override fun getItemCount(): Int {
        val patchF = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            40689,
            arrayOf(),
            Int::class.javaPrimitiveType
        )
        if (patchF.isSupported) {
            return patchF.result as Int
        }
        return labels?.size ?: 0
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    inner class LemonLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sdvLabelIcon: ZZSimpleDraweeView = view.findViewById(R.id.dq5)
        val tvLabelContent: ZZTextView = view.findViewById(R.id.f3z)

        init {
            // Registered once per holder rather than per bind, so it depends on the tag refreshed
            // in onBindViewHolder; a missing tag still passes a null jumpUrl to RouteHelper.
            view.setOnClickListener {
                if (PatchProxy.proxy(
                        arrayOf(it),
                        null,
                        changeQuickRedirect,
                        true,
                        40693,
                        arrayOf(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                // The enter and exit calls bracket the click for NBS instrumentation; the patch
                // early return above skips both.
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                val vo = it?.tag as? PersonalizedLabelVo
                RouteHelper.parseRouteBusFromString(vo?.jumpUrl).navigate(it?.context)
                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }
}

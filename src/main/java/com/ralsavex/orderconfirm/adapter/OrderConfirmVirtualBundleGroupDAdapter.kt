/*
 * Shows a horizontal-free list of add-on bundle rows on the order confirmation page, each with a
 * title, a formatted price, an optional tag and an optional help icon. Tapping a row toggles that
 * bundle through OrderConfirmV4ViewModel and asks the hosting OrderConfirmFragmentV4 to refresh.
 * Tapping the icon opens the bundle's description URL. Every adapter entry point and click handler
 * first asks Robust's PatchProxy whether a patch handles the call, and returns early if so. Clicks
 * are logged to LegoTracker under one event, told apart by sortId 1, 2 or 3.
 */
package com.ralsavex.orderconfirm.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.subscription.view.ViewUtils
import app.util.AppHelper
import app.util.text.StringUtils2
import app.support.PriceSpanUtils
import app.support.UrlOpener
import app.support.ViewFactory
import app.track2.LegoTracker
import app.ui.text.AppFonts
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.orderconfirm.page.v4.OrderConfirmFragmentV4
import com.ralsavex.orderconfirm.page.v4.OrderConfirmV4ViewModel
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

/**
 * The bundle list is fixed at construction and may be null, which getItemCount treats as empty.
 * mainInfoId is copied as "infoId" into every tracking map.
 */
@NBSInstrumented
class OrderConfirmVirtualBundleGroupDAdapter(
    private val vo: List<ConfirmBundleInfoVo.ConfirmOrderBundleVo>?,
    private val viewModel: OrderConfirmV4ViewModel,
    private val parentFragment: ParentFragment,
    private val mainInfoId: String?
) : RecyclerView.Adapter<OrderConfirmVirtualBundleGroupDAdapter.SimpleViewHolder>() {

    /**
     * Optional external callback, run on each row click before the view model is told. When it is
     * null, only the view model and the fragment react.
     */
    private var onClickListener: OnClickListener? = null

    fun setOnClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    /**
     * The row layout is inflated from AppHelper.appContext rather than from parent.context, with
     * attachToRoot false as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val patchRet = PatchProxy.proxy(
            arrayOf<Any?>(
                parent,
                viewType
            ),
            this,
            changeQuickRedirect,
            false,
            78514,
            arrayOf<Class<*>>(
                ViewGroup::class.java,
                Int::class.java
            ),
            SimpleViewHolder::class.java
        )
        // When a patch reports it handled the call, its result is returned and the default
        // inflation is skipped.
        patchRet.isSupported && return patchRet.result as SimpleViewHolder
        val itemView = LayoutInflater.from(AppHelper.appContext)
            .inflate(R.layout.afl, parent, false)
        return SimpleViewHolder(itemView)
    }

    /**
     * Binds one bundle to a row. Ids passed to PatchProxy are opaque keys that pair each call site
     * with its patch.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        val patchRet = PatchProxy.proxy(
            arrayOf<Any?>(
                holder,
                position
            ),
            this,
            changeQuickRedirect,
            false,
            78516,
            arrayOf<Class<*>>(
                SimpleViewHolder::class.java,
                Int::class.java
            ),
            Void.TYPE
        )
        if (patchRet.isSupported) return
        // getOrNull leaves the holder untouched for a null list or an out-of-range position
        // instead of throwing.
        vo?.getOrNull(position)?.let { data ->
            ViewFactory.setMargins(
                holder.itemView, (if (position == 0) 0 else ViewUtils.intToPx(8))
            )
            // Only the exact string "1" counts as selected. Null or any other value binds the row
            // as unselected.
            val isSelected = data.selected == "1"
            holder.itemView.isSelected = isSelected
            holder.price.typeface = AppFonts.akrobatExtraBoldFont
            holder.title.text = data.bundleTitle
            holder.price.text = PriceSpanUtils.formatPrice(
                data.bundlePrice,
                true,
                null,
                false,
                null,
                4F,
                12F
            )

            // The tag is hidden for a null or empty iconContent. This avoids showing an empty
            // badge.
            if (data.iconContent.isNullOrEmpty()) {
                holder.reductionTag.visibility = View.GONE
            } else {
                holder.reductionTag.visibility = View.VISIBLE
                holder.reductionTag.text = data.iconContent
            }
            // The icon is hidden without a description URL, but its click listener is still
            // attached below.
            holder.icon.visibility = if (data.descUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.icon.setOnClickListener {
                val clickPatchRet = PatchProxy.proxy(
                    arrayOf<Any?>(data, this@OrderConfirmVirtualBundleGroupDAdapter, it),
                    null,
                    changeQuickRedirect,
                    true,
                    78517,
                    arrayOf<Class<*>>(
                        ConfirmBundleInfoVo.ConfirmOrderBundleVo::class.java,
                        OrderConfirmVirtualBundleGroupDAdapter::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                )
                if (clickPatchRet.isSupported) return@setOnClickListener
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // The URL is checked again, so an icon click without a URL only runs
                // instrumentation and logs nothing.
                if (!data.descUrl.isNullOrEmpty()) {
                    UrlOpener.openUrl(data.descUrl!!)
                    // The identifiers map may hold null values, because mainInfoId, infoId and
                    // activityId are all nullable.
                    val first = mutableMapOf<String, String?>(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to data.infoId,
                        "bundle_sale_activity_id" to data.activityId,
                    )
                    val second = StringUtils2.newLinkedMapOne(
                        "sectionId", "111"
                    ).also {
                        // sortId 3 marks a tap on the help icon. The sortName is a fixed label.
                        StringUtils2.putIntAndString(
                            3, it, "sortId", "sortName", "点击增值服务问号"
                        )
                        it.putAll(first as Map<String, String>)
                    }
                    LegoTracker.log("zpmclick", "J2275", second)
                }
                NBSActionInstrumentation.onClickEventExit()
            }
            holder.icon.setColorFilter(UtilExport.APP.getColorById(if (holder.icon.isSelected) R.color.ed else R.color.f9), PorterDuff.Mode.SRC_IN)

            // isSelected and position are captured when the row is bound. The click therefore acts
            // on the state shown at bind time, not on the state held in the data at click time.
            holder.itemView.setOnClickListener {
                val clickPatchRet = PatchProxy.proxy(
                    arrayOf<Any?>(
                        this@OrderConfirmVirtualBundleGroupDAdapter,
                        position,
                        data,
                        (if (isSelected) 1 else 0).toByte(),
                        it
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    78518,
                    arrayOf<Class<*>>(
                        OrderConfirmVirtualBundleGroupDAdapter::class.java,
                        Int::class.java,
                        ConfirmBundleInfoVo.ConfirmOrderBundleVo::class.java,
                        Boolean::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                )
                if (clickPatchRet.isSupported) return@setOnClickListener
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                // The external listener runs first, then the view model records the toggle, then
                // the fragment is asked to refresh.
                onClickListener?.onClick(it, position)
                // The view model receives the negated state. For example, a row bound with
                // selected "1" sends false, meaning deselect, with source "virtual".
                viewModel.onNewServiceChange(data.infoId, data.activityId, !isSelected, position, "virtual")
                (parentFragment as? OrderConfirmFragmentV4)?.updateOrderConfirmByBundle("0")
                // A row that was selected logs sortId 2 for deselect. An unselected row logs
                // sortId 1 for select. Both use section "111" and event "J2275", as the icon click
                // does.
                if (isSelected) {
                    val first = mutableMapOf<String, String?>(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to data.infoId,
                        "bundle_sale_activity_id" to data.activityId,
                    )
                    val second = StringUtils2.newLinkedMapOne(
                        "sectionId", "111"
                    ).also {
                        StringUtils2.putIntAndString(
                            2, it, "sortId", "sortName", "增值服务反选"
                        )
                        it.putAll(first as Map<String, String>)
                    }
                    LegoTracker.log("zpmclick", "J2275", second)
                } else {
                    val first = mutableMapOf<String, String?>(
                        "infoId" to mainInfoId,
                        "bundle_infoid" to data.infoId,
                        "bundle_sale_activity_id" to data.activityId,
                    )
                    val second = StringUtils2.newLinkedMapOne(
                        "sectionId", "111"
                    ).also {
                        StringUtils2.putIntAndString(
                            1, it, "sortId", "sortName", "增值服务选中"
                        )
                        it.putAll(first as Map<String, String>)
                    }
                    LegoTracker.log("zpmclick", "J2275", second)
                }


                NBSActionInstrumentation.onClickEventExit()
            }
        }
    }

    /**
     * Counts come from the list size, or 0 when no list was given, unless a patch overrides them.
     */
    override fun getItemCount(): Int {
        val patchRet = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            78515,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (patchRet.isSupported) return patchRet.result as Int
        return vo?.size ?: 0
    }

    /**
     * Looks up the four row views once per holder, so binding does not search the view tree again.
     */
    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<SimpleDraweeView>(R.id.icon)
        val title = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.title)
        val price = itemView.findViewById<TextView>(R.id.d0g)
        val reductionTag = itemView.findViewById<ExcludeFontPaddingTextView>(R.id.d9u)

        /**
         * Static hook field that PatchProxy receives on each holder-level call. It is never
         * assigned in this class.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Receives the clicked row view and the position captured when that row was bound.
     */
    interface OnClickListener {
        fun onClick(itemView: View, position: Int)
    }

    /**
     * Static hook field that is passed to every PatchProxy.proxy call in the adapter. Nothing in
     * this class assigns it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

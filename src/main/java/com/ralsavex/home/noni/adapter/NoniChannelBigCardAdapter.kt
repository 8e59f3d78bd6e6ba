/*
 * Holds a list of operation cards that setData replaces in one step, together with the screen
 * width and tab tracking parameters, and then redraws every row. Binding runs from the generic
 * onBindViewHolder, which casts the holder, to the typed overload. That overload works out whether
 * the card is first or last and hands everything to BigCardViewHolder.bind. bind sizes the image
 * from the card's own dimensions, rounds only the outer corners of the strip, loads the image,
 * registers tracking under SECTION_BIG_CARD and installs a click listener that routes to the
 * card's jump URL. Each step first lets PatchProxy.proxy intercept the call.
 */
package com.ralsavex.home.noni.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.vo.NoniComponentVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import home.channel.RedirectHolder
import app.resources.dimen.DimenUtil
import app.router.RouteHelper
import app.support.setImageVisibleOnly

@NBSInstrumented
class NoniChannelBigCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Section id passed to ZPMManager for every card bound here.
         */
        private const val SECTION_BIG_CARD = "303"
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Starts empty, so getItemCount is 0 until setData runs.
     */
    private var cardList: List<NoniComponentVo.OperationCardItem> = emptyList()

    private var screenWidth: Int = 0

    private var tabZpmParams: Map<String, String>? = null

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show up
     * on the next bind. A null tabParams leaves each card with an empty extra-parameter map.
     */
    fun setData(list: List<NoniComponentVo.OperationCardItem>, screenWidth: Int, tabParams: Map<String, String>? = null) {
        if (PatchProxy.proxy(
                arrayOf(list, (screenWidth), tabParams), this, changeQuickRedirect,
                false, 43857,
                arrayOf(MutableList::class.java, Int::class.java, Map::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        cardList = list
        this.screenWidth = screenWidth
        tabZpmParams = tabParams
        // A full refresh, so every visible card rebinds with the new width and params.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(), this,
            changeQuickRedirect, false, 43861, arrayOf<Class<*>>(), Int::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        return  cardList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NoniChannelBigCardAdapter.BigCardViewHolder {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(parent, (viewType)), this, changeQuickRedirect,
            false, 43859, arrayOf(ViewGroup::class.java, Int::class.java),
            BigCardViewHolder::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as BigCardViewHolder
        }
        // Inflated against the parent but not attached; RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.aez,
            parent,
            false
        )
        return BigCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(holder, (position)), this, changeQuickRedirect,
            false, 43863, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java),
            Void.TYPE
        )
        if (patchProxyResult.isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // The cast assumes holders come only from this adapter's onCreateViewHolder.
        onBindViewHolder(holder as BigCardViewHolder, position)
    }

    fun onBindViewHolder(holder: BigCardViewHolder, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(holder, (position)), this, changeQuickRedirect, false,
                43860,
                arrayOf(BigCardViewHolder::class.java, Int::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val cardItem = cardList.getOrNull(position) ?: return
        // With 4 cards, position 0 is first only, position 3 is last only, and positions 1 and 2
        // are neither. A single card is both first and last.
        val isFirst = position == 0
        val isLast = position == cardList.size - 1
        holder.bind(cardItem, screenWidth, isFirst, isLast, position, tabZpmParams)
    }

    @NBSInstrumented
    class BigCardViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Nullable lookup: if the inflated layout has no dmi view, bind stops right after the
         * proxy check.
         */
        private val sdvImage: SimpleDraweeView? = itemView.findViewById(R.id.dmi)

        /**
         * Computed once per holder and reused on every bind.
         */
        private val cornerRadius = DimenUtil.dpIntToPx(4).toFloat()

        fun bind(
            item: NoniComponentVo.OperationCardItem,
            screenWidth: Int,
            isFirst: Boolean,
            isLast: Boolean,
            position: Int,
            tabZpmParams: Map<String, String>?
        ) {
            // The boolean arguments are handed to the patch proxy boxed as bytes
            if (PatchProxy.proxy(
                    arrayOf(
                        item, screenWidth, (if (isFirst) 1 else 0).toByte(),
                        (if (isLast) 1 else 0).toByte(), position, tabZpmParams
                    ), this, changeQuickRedirect, false, 43864,
                    arrayOf<Class<*>>(
                        NoniComponentVo.OperationCardItem::class.java, Int::class.java,
                        Boolean::class.java, Boolean::class.java, Int::class.java, Map::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            val sdv = sdvImage ?: return

            val width = item.getWidthPx()
            val height = item.getHeightPx()

            // The card's dimensions are divided by three with integer division and then converted
            // from dp. For example, 900 by 600 becomes 300 by 200 dp, and a value of 1 or 2
            // becomes 0. If either dimension is zero or negative, the view keeps whatever size its
            // previous bind left.
            if (width > 0 && height > 0) {
                val targetWidth = DimenUtil.dpIntToPx(width / 3)
                val targetHeight = DimenUtil.dpIntToPx(height / 3)
                // Assigning the params object back through the setter makes the view request a new
                // layout, which changing its fields alone would not.
                sdv.layoutParams = sdv.layoutParams?.apply {
                    this.width = targetWidth
                    this.height = targetHeight
                }
            }

            // First cards round the top-left and bottom-left corners, and last cards round the
            // top-right and bottom-right. A single card rounds all four, and middle cards stay
            // square, so the strip reads as one rounded block.
            val tlRadius = if (isFirst) cornerRadius else 0f
            val trRadius = if (isLast) cornerRadius else 0f
            val brRadius = if (isLast) cornerRadius else 0f
            val blRadius = if (isFirst) cornerRadius else 0f

            // The argument order is top-left, top-right, bottom-right, bottom-left.
            val rp = RoundingParams.fromCornersRadii(tlRadius, trRadius, brRadius, blRadius)
            rp.setPaintFilterBitmap(true)
            sdv.hierarchy?.setRoundingParams(rp)

            // Image width: patched value if available, otherwise the display width capped at 1600
            val widthResult = PatchProxy.proxy(
                arrayOf<Any>(), null, RedirectHolder.changeQuickRedirect, true, 43794,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType
            )
            val imageShowWidth = if (widthResult.isSupported) widthResult.result as Int
                else Math.min(1600, UtilExport.DEVICE.displayWidth)
            sdv.setImageVisibleOnly(item.imageUrl, imageShowWidth)
            val paramsBuilder = ClickCommonParams.ClickCommonParamsBuilder()
            paramsBuilder.postId = item.postId
            paramsBuilder.jumpUrl = item.jumpUrl
            // A fresh map on each bind, so the tab params are copied in rather than shared between
            // cards.
            val extParam: MutableMap<String, String> = mutableMapOf()
            if (tabZpmParams != null) {
                extParam.putAll(tabZpmParams)
            }
            paramsBuilder.extraCustomParams = extParam
            val clickCommonParams = paramsBuilder.build()
            ZPMManager.bindSectionSortParams(itemView, SECTION_BIG_CARD, position,
                item.cardName ?: "", "", clickCommonParams
            )

            // The listener is recreated on each bind and captures this bind's item, so a recycled
            // view always routes to its current card. Only a null jumpUrl skips routing.
            itemView.setOnClickListener(fun(it: View) {
                if (PatchProxy.proxy(
                        arrayOf(item, this@BigCardViewHolder, it), null, changeQuickRedirect, true, 43865,
                        arrayOf<Class<*>>(
                            NoniComponentVo.OperationCardItem::class.java,
                            NoniChannelBigCardAdapter.BigCardViewHolder::class.java,
                            View::class.java
                        ), Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                NBSActionInstrumentation.onClickEventEnter(it)
                AutoTrackClick.autoTrackOnClick(it)
                val jumpUrl = item.jumpUrl

                if (jumpUrl != null) {
                    RouteHelper.parseRouteBusFromString(jumpUrl)
                        .navigate(itemView.context)
                }
                NBSActionInstrumentation.onClickEventExit()
            })
        }
    }

}

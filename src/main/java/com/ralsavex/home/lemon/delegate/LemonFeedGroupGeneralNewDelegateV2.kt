/*
 * Shows one kind of feed card in a RecyclerView: it claims matching feed items, inflates a
 * data-bound holder and fills the holder's images, label, title, subtitle and icon from the item's
 * generalCardV2. The item is stored as the root view's tag during binding, and the holder's click,
 * long-click and exposure callbacks read that tag later. A tap navigates to the card's jumpUrl. A
 * long press shows a "more operations" layer from a ViewStub, and the adapter's
 * moreViewShowPosition lets only one row show that layer at a time. Every method first asks
 * PatchProxy whether a redirect handles the call, and it returns that result without running its
 * own body when isSupported is true.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils
import app.home.UpgradeAbChecker
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateGroupGeneralNewV2Binding
import com.dortefen.ralsavex.databinding.HomeFeedNewMoreOperatingBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.adapter.LemonFeedCommonAdapter
import com.ralsavex.home.lemon.feedfragment.LemonFeedCommonFragment
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure

/**
 * The exposure tracer provider is kept and asked for a tracer on each bind, because tracer() may
 * return null.
 */
class LemonFeedGroupGeneralNewDelegateV2(
    enterDetailCallback: IEnterDetailCallback,
    private val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {
    /**
     * The first proxy check uses the generic signature, and the second one, after the cast, uses
     * the LemonFeedItemVo signature.
     */
    override fun isForViewType(item: Any?, items: MutableList<out Any?>?, position: Int): Boolean {
        PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            40955,
            arrayOf(Any::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.java
        ).run {
            if (isSupported) {
                return result as Boolean
            }
        }
        // Throws ClassCastException for an item that is not a LemonFeedItemVo.
        item as LemonFeedItemVo
        PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            40950,
            arrayOf(LemonFeedItemVo::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Boolean::class.java
        ).run {
            if (isSupported) {
                return result as Boolean
            }
        }
        // An item matches only if isFeedType accepts it with code "29", it has a cargoGroupCardV2
        // and that card's isNewGeneralStyle() returns true. A missing card gives false.
        return isFeedType(
            item,
            "29"
        ) && item.let {
            it.cargoGroupCardV2?.run {
                return@let isNewGeneralStyle()
            }
            return@let false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 40956, arrayOf(ViewGroup::class.java), RecyclerView.ViewHolder::class.java).run {
            if (isSupported) {
                return result as RecyclerView.ViewHolder
            }
        }
        PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 40951, arrayOf(ViewGroup::class.java), GroupGeneralViewHolder::class.java).run {
            if (isSupported) {
                return result as GroupGeneralViewHolder
            }
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return GroupGeneralViewHolder(
            HomeAdapterDelegateGroupGeneralNewV2Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    /**
     * A recycled holder hides the more-operations layer so that a reused view does not show it for
     * another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        PatchProxy.proxy(arrayOf(holder), this, changeQuickRedirect, false, 40954, arrayOf(RecyclerView.ViewHolder::class.java), Void.TYPE).run {
            if (isSupported) {
                return
            }
        }
        if (holder is GroupGeneralViewHolder) {
            // The ViewStubProxy root stays null until the stub has been inflated, so this check
            // skips holders that never showed the layer.
            if (holder.binding.newVsMore.root != null) {
                holder.binding.newVsMore.root.visibility = View.GONE
            }
        }
    }

    /**
     * Cuts the text to at most 36 width units; CJK characters and full-width punctuation count as two.
     */
    fun truncateText(text: CharSequence?): String {
        PatchProxy.proxy(arrayOf(text), this, changeQuickRedirect, false, 40953, arrayOf(CharSequence::class.java), String::class.java).run {
            if (isSupported) {
                return result as String
            }
        }
        // A null text gives an empty string.
        if (text == null) return ""

        var count = 0
        var index = 0
        // Width is counted per UTF-16 char. For example, 18 CJK chars add up to 36 and are kept,
        // and a 19th char brings the count to 38, so the result is the first 18.
        while (index < text.length) {
            val blockLen =
                when (Character.UnicodeBlock.of(text[index])) {
                    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
                    Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
                    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
                    Character.UnicodeBlock.GENERAL_PUNCTUATION,
                    Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
                    Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS -> {
                        2
                    }
                    else ->
                    {
                        1
                    }
                }
            count += blockLen
            // The check runs before index moves forward, so the char that pushes the count past 36
            // is left out of the result.
            if (count > 36) {
                return text.subSequence(0, index).toString()
            }
            index++
        }

        // Text that never passes 36 units comes back whole.
        return text.subSequence(0, index).toString()
    }

    override fun bindViewHolder(item: Any?, holder: RecyclerView.ViewHolder, items: MutableList<out Any?>?, position: Int) {
        PatchProxy.proxy(
            arrayOf(item, holder, items, position),
            this,
            changeQuickRedirect,
            false,
            40957,
            arrayOf(Any::class.java, RecyclerView.ViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Void.TYPE
        ).run {
            if (isSupported) {
                return
            }
        }
        // Both casts fail with ClassCastException if the delegate is handed a different item or
        // holder type.
        item as LemonFeedItemVo
        holder as GroupGeneralViewHolder
        PatchProxy.proxy(
            arrayOf(item, holder, items, position),
            this,
            changeQuickRedirect,
            false,
            40952,
            arrayOf(LemonFeedItemVo::class.java, GroupGeneralViewHolder::class.java, MutableList::class.java, Int::class.javaPrimitiveType),
            Void.TYPE
        ).run {
            if (isSupported) {
                return
            }
        }
        // The root tag is what onClick, onLongClick and onActiveFull read to find the bound item.
        holder.binding.root.tag = item
        // The fragment and adapter are copied into the holder so that the long-press layer can
        // pass them to FeedMoreOperating.
        holder.feedFragment = fragment
        holder.feedAdapter = adapter

        // If the card or its generalCardV2 is missing, binding stops here, after the tag and the
        // holder fields have been set.
        val cardsDetail = item.cargoGroupCardV2 ?: return
        val data = cardsDetail.generalCardV2 ?: return

        // One A/B check picks the corner radius for all three images. The background image also
        // receives a white colour argument.
        val isNewStyle = UpgradeAbChecker.isUpgradeEntryEnabled()
        DraweeImageUtils.setCornerRadius(
            holder.binding.sdvCardBg,
            if (isNewStyle) {
                DraweeImageUtils.getDimenFloat(R.dimen.a1f)
            } else {
                DraweeImageUtils.getDimenFloat(R.dimen.a4v)
            },
            DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        )
        DraweeImageUtils.setCornerRadius(
            holder.binding.sdvImg, if (isNewStyle) {
                DraweeImageUtils.getDimenFloat(R.dimen.a1f)
            } else {
                DraweeImageUtils.getDimenFloat(R.dimen.a4v)
            }
        )
        DraweeImageUtils.setCornerRadius(
            holder.binding.sdvBgDecoration, if (isNewStyle) {
                DraweeImageUtils.getDimenFloat(R.dimen.a1f)
            } else {
                DraweeImageUtils.getDimenFloat(R.dimen.a4v)
            }
        )
        DraweeImageUtils.setImageFromUri(holder.binding.sdvCardBg, data.bgPicUrl, 0)
        DraweeImageUtils.setImageFromUri(holder.binding.sdvImg, data.image, 0)
        DraweeImageUtils.setImageFromUri(holder.binding.sdvVideoIcon, data.playIcon, 0)

        // The label text may be null. Each colour call passes a resource colour as the fallback
        // for a missing or unparsable value.
        holder.binding.tvLabel.text = data.specificLabel?.labelDes
        holder.binding.tvLabel.setTextColor(
            UtilExport.STRING.parseColor(
                data.specificLabel?.labelDesColor,
                DraweeImageUtils.getColorFromRes(R.color.f9)
            )
        )
        holder.binding.sdvLabelColor.setBackgroundColor(
            UtilExport.STRING.parseColor(
                data.specificLabel?.bgColor,
                DraweeImageUtils.getColorFromRes(R.color.bi)
            )
        )

        // The title is cut to 36 width units.
        holder.binding.tvTitle.text = truncateText(data.title)

        // The subtitle slot shows subTitle (cut to 36 units, grey) first, otherwise belowIconDes
        // (not cut, dark), and otherwise it is hidden.
        if (!(data.subTitle.isNullOrEmpty())) {
            holder.binding.tvSubtitle.visibility = View.VISIBLE
            holder.binding.tvSubtitle.text = truncateText(data.subTitle)
            holder.binding.tvSubtitle.setTextColor(
                UtilExport.STRING.parseColor("#666666", DraweeImageUtils.getColorFromRes(R.color.f4))
            )
        } else if (!(data.belowIconDes.isNullOrEmpty())) {
            holder.binding.tvSubtitle.visibility = View.VISIBLE
            holder.binding.tvSubtitle.text = data.belowIconDes
            holder.binding.tvSubtitle.setTextColor(
                UtilExport.STRING.parseColor("#111111", DraweeImageUtils.getColorFromRes(R.color.f9))
            )
        } else {
            holder.binding.tvSubtitle.visibility = View.GONE
        }
        // The icon view is shown only when an icon URL exists.
        if (!(data.icon.isNullOrEmpty())) {
            DraweeImageUtils.setImageFromUri(holder.binding.sdvMore, data.icon, 0)
            holder.binding.sdvMore.visibility = View.VISIBLE
        } else {
            holder.binding.sdvMore.visibility = View.GONE
        }

        // cardDetails and metric are written into the tabParams map, with an empty string for
        // null, and sent as extraCustomParams for click tracking.
        val zoomMap = tabParams
        zoomMap["cardDetails"] = cardsDetail.cardDetails ?: ""
        zoomMap["metric"] = cardsDetail.metric ?: ""
        // Binding hides the layer too, so a row re-bound through notifyItemChanged from another
        // row's long press loses its layer.
        if (holder.binding.newVsMore.root != null) {
            holder.binding.newVsMore.root.visibility = View.GONE
        }
        // Attaches click-tracking parameters to itemView with section code "143", the adapter
        // position, the jumpUrl, and the card's infoId and postId.
        ZPMManager.bindSectionSortParamsLegacy(
            holder.itemView, "143",
            position,
            "",
            ClickCommonParams(
                "",
                data.jumpUrl,
                infoId = cardsDetail.infoId,
                postId = cardsDetail.postId,
                extraCustomParams = zoomMap,
            )
        )
        // Registers the root view for exposure tracking under infoId, or an empty string if infoId
        // is null, together with metric. Nothing is registered when no tracer exists.
        exposureTracerProvider.tracer()?.let {
            it.setExposureTag(
                holder.binding.root,
                cardsDetail.infoId ?: "",
                cardsDetail.metric
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * itemView handles its own click and long click, and those handlers read the item from the
     * root tag rather than from a field set at bind time.
     */
    @NBSInstrumented
    class GroupGeneralViewHolder(viewBinding: HomeAdapterDelegateGroupGeneralNewV2Binding) :
        BaseViewHolder<HomeAdapterDelegateGroupGeneralNewV2Binding>(viewBinding), View.OnClickListener, View.OnLongClickListener {
        /**
         * itemVo is set only by a long press, while feedAdapter and feedFragment are set on every
         * bind.
         */
        var itemVo: LemonFeedItemVo? = null
        var feedAdapter: LemonFeedCommonAdapter? = null
        var feedFragment: LemonFeedCommonFragment? = null

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun onClick(v: View?) {
            PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 40959, arrayOf(View::class.java), Void.TYPE).run {
                if (isSupported) {
                    return
                }
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            // A view without a LemonFeedItemVo tag does not navigate. When vo is non-null, v
            // cannot be null, because the tag was read from it.
            val vo = v?.tag as? LemonFeedItemVo
            if (vo != null) {
                RouteHelper.parseRouteBusFromString(vo.cargoGroupCardV2?.generalCardV2?.jumpUrl).navigate(v!!.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * The long press is always consumed by returning true, so no click follows it.
         */
        override fun onLongClick(v: View?): Boolean {
            PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 40960, arrayOf(View::class.java), Boolean::class.java).run {
                if (isSupported) {
                    return result as Boolean
                }
            }
            NBSActionInstrumentation.onLongClickEventEnter(v)
            // layoutPosition is the row index stored as moreViewShowPosition.
            if (v?.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                setMoreViewShow(binding, layoutPosition, itemVo)
            }
            NBSActionInstrumentation.onLongClickEventExit()
            return true
        }

        /**
         * Moves the single "shown" layer position on the adapter to this row. It re-binds the row
         * that showed the layer before and builds the layer here only when needed.
         */
        private fun setMoreViewShow(
            binding: HomeAdapterDelegateGroupGeneralNewV2Binding,
            position: Int,
            vo: LemonFeedItemVo?
        ) {
            PatchProxy.proxy(
                arrayOf(binding, position, vo),
                this,
                changeQuickRedirect,
                false,
                40961,
                arrayOf(HomeAdapterDelegateGroupGeneralNewV2Binding::class.java, Int::class.java, LemonFeedItemVo::class.java),
                Void.TYPE
            ).run {
                if (isSupported) {
                    return
                }
            }
            if (vo == null) {
                return
            }
            // -1 means no row is known to be showing the layer, and it is also the value used when
            // there is no adapter.
            val lastShowPosition: Int = if (feedAdapter != null) {
                feedAdapter!!.moreViewShowPosition
            } else {
                -1
            }
            feedAdapter?.moreViewShowPosition = position
            // Example: the layer is on row 3 and the user long-presses row 5. lastShowPosition is
            // 3, the adapter now holds 5, and row 3 is notified, so its re-bind hides its layer.
            // Without an adapter nothing is notified.
            if (lastShowPosition != -1 && (feedAdapter == null || feedAdapter != null && lastShowPosition != feedAdapter!!.moreViewShowPosition)) {
                feedAdapter?.notifyItemChanged(lastShowPosition)
            }
            // A second long press on a row whose layer is still visible does nothing. Without an
            // adapter this test fails, so the layer is bound again each time.
            if ((feedAdapter != null && lastShowPosition == feedAdapter!!.moreViewShowPosition)
                && binding.newVsMore.root != null && binding.newVsMore.root.visibility != View.GONE
            ) {
                return
            }
            // The layer is built only when the card carries feedbackInfo.
            if ((null != vo?.cargoGroupCardV2)
                && (null != vo.cargoGroupCardV2?.generalCardV2?.feedbackInfo)
            ) {
                setNewLayerView(binding, vo, position)
            }
        }

        /**
         * Inflates the ViewStub on first use. Later calls reuse the inflated binding and only bind
         * new data into it.
         */
        private fun setNewLayerView(
            viewDataBinding: HomeAdapterDelegateGroupGeneralNewV2Binding,
            vo: LemonFeedItemVo,
            position: Int?
        ) {
            PatchProxy.proxy(
                arrayOf(viewDataBinding, vo, position),
                this,
                changeQuickRedirect,
                false,
                40962,
                arrayOf(HomeAdapterDelegateGroupGeneralNewV2Binding::class.java, LemonFeedItemVo::class.java, Int::class.javaObjectType),
                Void.TYPE
            ).run {
                if (isSupported) {
                    return
                }
            }
            if (!viewDataBinding.newVsMore.isInflated) {
                val stub: ViewStub? = viewDataBinding.newVsMore.viewStub
                stub?.inflate()
            }
            // The cast assumes that the stub's layout produces a HomeFeedNewMoreOperatingBinding
            // and fails with ClassCastException otherwise.
            val binding: ViewDataBinding? = viewDataBinding.newVsMore.binding
            FeedMoreOperating.bindMoreOperating(
                binding as HomeFeedNewMoreOperatingBinding,
                vo,
                vo.cargoGroupCardV2?.generalCardV2?.feedbackInfo,
                feedAdapter,
                feedFragment
            )
        }

        /**
         * Reports area exposure once per card, because hasReport is kept on the card object and
         * not on the holder, so it survives recycling. When the tag holds no card, the report is
         * sent on every call.
         */
        override fun onActiveFull() {
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 40958, arrayOf(), Void.TYPE).run {
                if (isSupported) {
                    return
                }
            }
            super.onActiveFull()
            val vo = itemView.tag as? LemonFeedItemVo
            val item = vo?.cargoGroupCardV2
            if (item?.hasReport != true) {
                itemView.reportAreaExposure()
                item?.hasReport = true
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}

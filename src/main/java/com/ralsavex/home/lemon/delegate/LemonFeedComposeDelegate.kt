/*
 * Renders one kind of feed card inside a RecyclerView. isForViewType claims matching items,
 * onCreateViewHolder inflates the card binding into a GroupGeneralViewHolder, and bindViewHolder
 * fills in the images, title and a styled label line, then sets up click and exposure tracking.
 * The bound LemonFeedItemVo is stored as the root view's tag, and the holder's click, long-click
 * and full-visibility handlers read it back from there, so those handlers only act on a view that
 * has been bound. A long click shows a feedback layer from a view stub, and the adapter's
 * moreViewShowPosition records which row shows it, so the row shown before is rebound, which hides
 * its layer. Each method first calls PatchProxy.proxy with changeQuickRedirect and returns the
 * proxy's result instead of running its body when isSupported is true.
 */
package com.ralsavex.home.lemon.delegate

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateComposeCardBinding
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

import app.home.UpgradeAbChecker
import app.home.DraweeImageUtils
import home.lemon.feed.FeedMoreOperating
import home.lemon.feed.LemonFeedBaseDelegate
import app.home.card.MangoSellComponent
import app.router.RouteHelper

/**
 * Adapter delegate for the compose-style card; enterDetailCallback goes to the base delegate, and
 * exposureTracerProvider supplies the tracer that tags each bound card for exposure.
 */
class LemonFeedComposeDelegate(
    enterDetailCallback: IEnterDetailCallback,
    val exposureTracerProvider: LemonExposureTracerProvider
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(enterDetailCallback) {

    /**
     * Read by every PatchProxy.proxy call in this class; while it is null the method bodies run as
     * written.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Two proxy checks run in turn, each with its own id and return type; only when neither
     * reports isSupported is a fresh compose-card binding inflated, attached to nothing
     * (attachToParent false), and wrapped in a GroupGeneralViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            40897,
            arrayOf<Class<*>>(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as RecyclerView.ViewHolder
        }
        val proxy2 = PatchProxy.proxy(
            arrayOf<Any>(parent),
            this,
            changeQuickRedirect,
            false,
            40893,
            arrayOf<Class<*>>(ViewGroup::class.java),
            GroupGeneralViewHolder::class.java
        )
        if (proxy2.isSupported) {
            return proxy2.result as GroupGeneralViewHolder
        }
        val viewBinding = HomeAdapterDelegateComposeCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupGeneralViewHolder(viewBinding)
    }

    /**
     * Hides the feedback layer when a row is recycled, so a reused holder never carries over the
     * layer opened on a different item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (PatchProxy.proxy(
                arrayOf(holder),
                this,
                changeQuickRedirect,
                false,
                40895,
                arrayOf(RecyclerView.ViewHolder::class.java),
                Void.TYPE
            ).isSupported
        ) return
        if (holder is GroupGeneralViewHolder) {
            if (holder.binding.newVsMore.root != null) {
                holder.binding.newVsMore.root.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only when the item has type "29" and its cargoGroupCardV2 reports
     * isComposeCardStyle; a missing cargoGroupCardV2 makes the safe call yield null, which is not
     * equal to true, so the result is false.
     */
    override fun isForViewType(item: Any, items: List<Any?>, position: Int): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            40896,
            arrayOf<Class<*>>(
                Any::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!
            ),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // The cast runs before any check, so a non-LemonFeedItemVo item throws ClassCastException
        // here.
        val vo = item as LemonFeedItemVo
        val proxy2 = PatchProxy.proxy(
            arrayOf(vo, items, position),
            this,
            changeQuickRedirect,
            false,
            40892,
            arrayOf<Class<*>>(
                LemonFeedItemVo::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!
            ),
            Boolean::class.javaPrimitiveType
        )
        return if (proxy2.isSupported) {
            proxy2.result as Boolean
        } else if (isSameType(vo, "29") &&
            vo.cargoGroupCardV2?.isComposeCardStyle() == true
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Binding order matters: the tag, fragment and adapter are set first, then the method returns
     * early if the card data is missing, and only after that are the views filled and the tracking
     * registered.
     */
    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        items: List<Any?>,
        position: Int
    ) {
        if (PatchProxy.proxy(
                arrayOf(item, holder, items, position),
                this,
                changeQuickRedirect,
                false,
                40898,
                arrayOf<Class<*>?>(
                    Any::class.java,
                    RecyclerView.ViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Both casts throw if the delegate is handed an item or holder of another type;
        // isForViewType and onCreateViewHolder keep them matched.
        val mContactInfo = item as LemonFeedItemVo
        val groupGoodsViewHolder = holder as GroupGeneralViewHolder
        if (PatchProxy.proxy(
                arrayOf(mContactInfo, groupGoodsViewHolder, items, position),
                this,
                changeQuickRedirect,
                false,
                40894,
                arrayOf<Class<*>?>(
                    LemonFeedItemVo::class.java,
                    GroupGeneralViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            ).isSupported
        ) return
        val homeAdapterDelegateComposeCardBinding = groupGoodsViewHolder.binding
        // The item becomes the root's tag; onClick, onLongClick and onActiveFull read it back to
        // find what was tapped or shown.
        homeAdapterDelegateComposeCardBinding.root.tag = mContactInfo

        // The holder keeps the fragment and adapter so the long-click layer can update
        // moreViewShowPosition, call notifyItemChanged and pass both to FeedMoreOperating.
        groupGoodsViewHolder.feedFragment = fragment
        groupGoodsViewHolder.feedAdapter = adapter

        // With no cargoGroupCardV2 or no composeCard the method returns before touching any view
        // or registering any tracking.
        val cargoGroupCardV2 = mContactInfo.cargoGroupCardV2 ?: return
        val composeCardV2 = cargoGroupCardV2.composeCard ?: return
        // The AB switch only picks the corner radius: dimen a1f when the upgrade entry is enabled,
        // a4v otherwise, in both cases with white as the colour passed alongside it.
        val isUpgradeNew = UpgradeAbChecker.isUpgradeEntryEnabled()
        DraweeImageUtils.setCornerRadius(
            homeAdapterDelegateComposeCardBinding.sdvCardBg,
            if (isUpgradeNew) {
                DraweeImageUtils.getDimenFloat(R.dimen.a1f)
            } else {
                DraweeImageUtils.getDimenFloat(R.dimen.a4v)
            },
            DraweeImageUtils.getColorFromRes(com.rich.oauth.R.color.white)
        )
        // Background, main image and logo are each loaded from the matching composeCard URL.
        DraweeImageUtils.setImageUrl(
            homeAdapterDelegateComposeCardBinding.sdvCardBg,
            composeCardV2.bgPicUrl
        )
        DraweeImageUtils.setImageUrl(
            homeAdapterDelegateComposeCardBinding.sdvImg,
            composeCardV2.image
        )

        DraweeImageUtils.setImageUrl(
            homeAdapterDelegateComposeCardBinding.sdvLogo,
            composeCardV2.logo
        )

        homeAdapterDelegateComposeCardBinding.title.setText(composeCardV2.title)

        // A null or empty label list hides the label view; otherwise every label with text is
        // appended to one SpannableStringBuilder.
        val labels = composeCardV2.labelInfos
        if (labels.isNullOrEmpty()) {
            homeAdapterDelegateComposeCardBinding.label.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            for ((labelIndex, label) in labels.withIndex()) {
                // A label without text adds nothing; it hides the view only if nothing has been
                // appended yet, so an earlier label's text stays visible.
                if (label.labelText.isNullOrEmpty()) {
                    if (builder.isEmpty()) {
                        homeAdapterDelegateComposeCardBinding.label.visibility = View.GONE
                    }
                } else {
                    // 分隔
                    if (labelIndex > 0) {
                        // Before every label except index 0, a single space carrying a SpaceSpan
                        // of 6f is appended as a separator. The index counts skipped labels too,
                        // so if the first label has no text the second still gets a leading
                        // separator.
                        val spaceLabel = " "
                        val ssb6 = MangoSellComponent.SpaceSpan(
                            6f,
                            groupGoodsViewHolder.itemView.context
                        )
                        builder.append(spaceLabel)
                        builder.setSpan(ssb6, builder.length - 1, builder.length, 33)
                    }

                    // 前置 #
                    val descColor = UtilExport.PARSE.parseColor(
                        label.textColor,
                        UtilExport.APP.getColorById(R.color.f9)
                    )
                    // The "# " prefix is drawn at 8dp in the label's colour and lifted by 1dp
                    // through ShiftedColorSpan. For labels "A" and "B" the result reads "# A", a
                    // spaced gap, then "# B". descColor comes from the label's textColor, with
                    // R.color.f9 passed as the fallback.
                    val labelText = "# "
                    val ss = SpannableString(labelText)
                    ss.setSpan(
                        AbsoluteSizeSpan(UtilExport.MATH.dp2px(8f)),
                        0,
                        labelText.length,
                        33
                    )
                    ss.setSpan(
                        ShiftedColorSpan(UtilExport.MATH.dp2px(1f), descColor),
                        0,
                        labelText.length,
                        33
                    )
                    builder.append(ss)

                    // 描述
                    val ss1 = SpannableString(label.labelText)
                    // The label text itself is 10dp in the same colour; the span end is its
                    // length, or 0 when the text is null.
                    ss1.setSpan(
                        AbsoluteSizeSpan(UtilExport.MATH.dp2px(10f)),
                        0,
                        label.labelText?.length ?: 0,
                        33
                    )
                    ss1.setSpan(
                        ForegroundColorSpan(descColor),
                        0,
                        label.labelText?.length ?: 0,
                        33
                    )
                    builder.append(ss1)

                    // The text is reassigned and made visible after every appended label, so the
                    // view ends up showing the whole builder.
                    homeAdapterDelegateComposeCardBinding.label.text = builder
                    homeAdapterDelegateComposeCardBinding.label.visibility = View.VISIBLE
                }
            }
        }

        // Adds the card's cardDetails, metric and businessId (as brandId) to the map returned by
        // tabParams, using "" when a value is null; the map is then passed to the click params.
        val params = tabParams
        params["cardDetails"] = cargoGroupCardV2.cardDetails ?: ""
        params["metric"] = cargoGroupCardV2.metric ?: ""
        params["brandId"] = cargoGroupCardV2.businessId ?: ""
        // Each bind starts with the feedback layer hidden; this is what clears it on the row that
        // setMoreViewShow asks the adapter to rebind.
        if (homeAdapterDelegateComposeCardBinding.newVsMore.root != null) {
            homeAdapterDelegateComposeCardBinding.newVsMore.root.visibility = View.GONE
        }

        // Binds section "10008" at this adapter position to the item view, with the card's
        // sortName, jumpUrl, infoId, postId and the params map as click data.
        ZPMManager.bindSectionSortParamsLegacy(
            groupGoodsViewHolder.itemView,
            "10008",
            position,
            "",
            ClickCommonParams(
                cargoGroupCardV2.sortName,
                composeCardV2.jumpUrl,
                null,
                cargoGroupCardV2.infoId,
                cargoGroupCardV2.postId,
                params
            )
        )
        // The tracer may be null, in which case no exposure tag is set; otherwise the root is
        // tagged with the card's infoId (or "") and metric.
        val exposureTracer = exposureTracerProvider.tracer()
        exposureTracer?.setExposureTag(
            groupGoodsViewHolder.binding.root,
            cargoGroupCardV2.infoId ?: "",
            cargoGroupCardV2.metric
        )
    }

    /**
     * Replacement span that draws its text in a fixed colour, raised by shift pixels, without
     * changing its width.
     */
    class ShiftedColorSpan(val shift: Int, val color: Int) : ReplacementSpan() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Width is the measured width of the covered text, and the font metrics are left
         * unchanged, so line height comes from the surrounding spans.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val proxy = PatchProxy.proxy(
                arrayOf(paint, text, start, end, fm),
                this,
                changeQuickRedirect,
                false,
                40899,
                arrayOf(
                    Paint::class.java, CharSequence::class.java,
                    Int::class.java, Int::class.java, Paint.FontMetricsInt::class.java
                ),
                Int::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as Int
            } else paint.measureText(text, start, end).toInt()
        }

        /**
         * Draws the covered text at baseline y minus shift; with shift = dp2px(1f) on a 3x screen,
         * a baseline of 40 becomes 37, so the "#" sits 3px higher.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            if (PatchProxy.proxy(
                    arrayOf(canvas, text, start, end, x, top, y, bottom, paint),
                    this,
                    changeQuickRedirect,
                    false,
                    40900,
                    arrayOf(
                        Canvas::class.java, CharSequence::class.java,
                        Int::class.java, Int::class.java, java.lang.Float.TYPE, Int::class.java, Int::class.java, Int::class.java,
                        Paint::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) return
            // The paint is shared with the rest of the text line, so its colour is restored after
            // drawing to keep the following text unaffected.
            val defaultColor = paint.color
            paint.color = color
            canvas.drawText(text, start, end, x, (y - shift).toFloat(), paint)
            paint.color = defaultColor
        }
    }

    /**
     * Holder for one compose card; it listens for clicks and long clicks on its own item view and
     * reports area exposure when the card becomes fully visible.
     */
    @NBSInstrumented
    class GroupGeneralViewHolder(viewBinding: HomeAdapterDelegateComposeCardBinding) :
        BaseViewHolder<HomeAdapterDelegateComposeCardBinding>(
            viewBinding
        ), View.OnClickListener, View.OnLongClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Set on a long click to the tagged item and passed on to setMoreViewShow.
         */
        var itemVo: LemonFeedItemVo? = null
        var feedAdapter: LemonFeedCommonAdapter? = null
        var feedFragment: LemonFeedCommonFragment? = null

        /**
         * Registers this holder as both listeners once at construction, so the listeners stay the
         * same across rebinds and only the tag changes.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        /**
         * Tracking runs before and after the action; between them the card's jumpUrl from the
         * tagged item is parsed into a route and opened. A view without a LemonFeedItemVo tag
         * opens nothing.
         */
        override fun onClick(v: View?) {
            if (PatchProxy.proxy(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    40902,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val mTagWrapper = v?.tag
            if (v != null && mTagWrapper is LemonFeedItemVo) {
                RouteHelper.parseRouteBusFromString(mTagWrapper.cargoGroupCardV2?.composeCard?.jumpUrl)
                    .navigate(v.context)
            }
            NBSActionInstrumentation.onClickEventExit()
        }

        /**
         * Records position as the adapter's moreViewShowPosition and shows the layer there. If the
         * layer is already visible at the same position the method stops, so repeated long clicks
         * do nothing more.
         */
        private fun setMoreViewShow(
            binding: HomeAdapterDelegateComposeCardBinding,
            position: Int,
            vo: LemonFeedItemVo?
        ) {
            if (PatchProxy.proxy(
                    arrayOf(binding, position, vo),
                    this,
                    changeQuickRedirect,
                    false,
                    40904,
                    arrayOf<Class<*>>(
                        HomeAdapterDelegateComposeCardBinding::class.java,
                        Int::class.javaPrimitiveType!!,
                        LemonFeedItemVo::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) return
            vo ?: return

            // -1 stands for no row showing the layer, and is also the value used when the adapter
            // is null.
            val lastPosition = feedAdapter?.moreViewShowPosition ?: -1
            feedAdapter?.moreViewShowPosition = position

            // Example: the layer was at 3 and the long click is at 5, so item 3 is rebound, which
            // hides its layer; at the first long click, lastPosition is -1 and nothing is rebound.
            if (lastPosition != -1 && lastPosition != feedAdapter?.moreViewShowPosition) {
                feedAdapter?.notifyItemChanged(lastPosition)
            }
            // When the position is unchanged but the layer is gone (for example after a rebind),
            // the else branch runs and shows it again; without feedbackInfo nothing is shown.
            if (lastPosition == feedAdapter?.moreViewShowPosition
                && binding.newVsMore.root != null && binding.newVsMore.root.visibility != View.GONE
            ) {
                return //跳出
            } else if (vo.cargoGroupCardV2?.composeCard?.feedbackInfo != null) {
                setNewLayerView(binding, vo, position)
            }
        }

        /**
         * The stub is inflated only once per holder; later calls rebind the existing layer with
         * the item, its feedbackInfo, the adapter and the fragment.
         */
        private fun setNewLayerView(
            viewDataBinding: HomeAdapterDelegateComposeCardBinding,
            vo: LemonFeedItemVo,
            position: Int?
        ) {
            if (PatchProxy.proxy(
                    arrayOf(viewDataBinding, vo, position),
                    this,
                    changeQuickRedirect,
                    false,
                    40905,
                    arrayOf<Class<*>?>(
                        HomeAdapterDelegateComposeCardBinding::class.java,
                        LemonFeedItemVo::class.java,
                        Int::class.javaObjectType
                    ),
                    Void.TYPE
                ).isSupported
            ) return
            if (!viewDataBinding.newVsMore.isInflated) {
                viewDataBinding.newVsMore.viewStub?.inflate()
            }
            // The cast expects the inflated stub binding to be a HomeFeedNewMoreOperatingBinding
            // and throws if it is not.
            FeedMoreOperating.bindMoreOperating(
                viewDataBinding.newVsMore.binding as HomeFeedNewMoreOperatingBinding,
                vo,
                vo.cargoGroupCardV2?.composeCard?.feedbackInfo,
                feedAdapter,
                feedFragment
            )
        }

        /**
         * Always returns true once the proxy is not used, so the long click is consumed and no
         * click follows it, even when the tag is not an item.
         */
        override fun onLongClick(v: View): Boolean {
            val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(v),
                this,
                changeQuickRedirect,
                false,
                40903,
                arrayOf<Class<*>?>(View::class.java),
                Boolean::class.javaPrimitiveType!!
            )
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as Boolean
            }
            NBSActionInstrumentation.onLongClickEventEnter(v)
            // layoutPosition is the position of the row as it is currently laid out, which is then
            // stored as moreViewShowPosition.
            if (v.tag is LemonFeedItemVo) {
                itemVo = v.tag as LemonFeedItemVo
                setMoreViewShow(
                    binding,
                    layoutPosition,
                    itemVo
                )
            }
            NBSActionInstrumentation.onLongClickEventExit()
            return true
        }

        /**
         * 曝光卡片类基础使用
         */
        override fun onActiveFull() {
            if (PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    40901,
                    arrayOfNulls<Class<*>>(0),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The base handler runs first; this holder then adds the area-exposure report.
            super.onActiveFull()
            val mTagWrapper = itemView.tag
            val cargoGroupCardV2 =
                if (mTagWrapper is LemonFeedItemVo) mTagWrapper.cargoGroupCardV2 else null
            // hasReport on the card limits the report to one per card object; when the tag has no
            // card the report is sent on every call because there is nothing to mark.
            if (cargoGroupCardV2 == null || !cargoGroupCardV2.hasReport) {
                itemView.reportAreaExposure()
                cargoGroupCardV2?.hasReport = true
            }
        }
    }
}

/*
 * Shows a collection-card entry in the lemon feed. The delegate claims feed items of type "25"
 * that carry a collectCard, inflates a CollectionEntryViewHolder from the binding, and binds the
 * title, two goods views and ZPM section parameters. The bound card is stored as the root view's
 * tag, and that tag is the only state the holder shares with the delegate: exposure logging in
 * onActiveFull and navigation in onClick both read it back from there. Each overridden delegate
 * method asks PatchProxy.proxy twice, first with the Any-typed signature and then with the typed
 * one, so a redirect can take over at either level.
 */
package com.ralsavex.home.lemon.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.home.UpgradeAbChecker
import app.home.getDimenFloat
import home.lemon.feed.LemonFeedBaseDelegate
import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.text.StringUtils2.newLinkedMapOne
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeAdapterDelegateCollectionEntryBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.IEnterDetailCallback
import com.ralsavex.home.adapter.BaseStateViewHolder
import com.ralsavex.home.lemon.vo.feed.LemonCollectCardVo
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

class LemonFeedCollectionEntryDelegate(
    callback: IEnterDetailCallback,
) : LemonFeedBaseDelegate<Any, RecyclerView.ViewHolder>(callback) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set as a side effect of every isForViewType call to the list the adapter passed in, so it
     * holds the last list seen rather than one bound per item.
     */
    var items: List<LemonFeedItemVo>? = null

    /**
     * An item qualifies only if isSameType matches "25" and collectCard is non-null, so a type-25
     * item without a card is left to another delegate.
     */
    override fun isForViewType(item: Any, items: List<*>, position: Int): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(item, items, position),
            this,
            changeQuickRedirect,
            false,
            40778,
            arrayOf(Any::class.java, List::class.java, Int::class.javaPrimitiveType),
            Boolean::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        } else {
            item as LemonFeedItemVo
            // Second proxy check with the typed signature (LemonFeedItemVo instead of Any); the
            // local logic runs only when neither check is supported.
            val patchProxyResult1 = PatchProxy.proxy(
                arrayOf(item, items, position),
                this,
                changeQuickRedirect,
                false,
                40774,
                arrayOf(LemonFeedItemVo::class.java, List::class.java, Int::class.javaPrimitiveType),
                Boolean::class.java
            )
            if (patchProxyResult1.isSupported) {
                return patchProxyResult1.result as Boolean
            } else {
                this.items = items as List<LemonFeedItemVo>
                return isSameType(item, "25") && !isCollectCardAbsent(item)
            }
        }
    }

    fun isCollectCardAbsent(item: LemonFeedItemVo): Boolean {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(item),
            this,
            changeQuickRedirect,
            false,
            40777,
            arrayOf(LemonFeedItemVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Boolean
        } else item.collectCard == null
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(parent as Any),
            this,
            changeQuickRedirect,
            false,
            40779,
            arrayOf(ViewGroup::class.java),
            RecyclerView.ViewHolder::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as RecyclerView.ViewHolder
        }
        // Same two-stage order as isForViewType: the check returning RecyclerView.ViewHolder comes
        // first, then this one returning CollectionEntryViewHolder.
        val patchProxyResult1 = PatchProxy.proxy(
            arrayOf(parent as Any),
            this,
            changeQuickRedirect,
            false,
            40775,
            arrayOf(ViewGroup::class.java),
            CollectionEntryViewHolder::class.java
        )
        return if (patchProxyResult1.isSupported) {
            patchProxyResult1.result as CollectionEntryViewHolder
        } else {
            // attachToParent is false because RecyclerView attaches item views itself; the parent
            // is still passed so the layout params of the XML root apply.
            CollectionEntryViewHolder(
                HomeAdapterDelegateCollectionEntryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun bindViewHolder(
        item: Any,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<out Any?>?,
        position: Int
    ) {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf(item, holder, payloads, position),
            this,
            changeQuickRedirect,
            false,
            40780,
            arrayOf(
                Any::class.java,
                RecyclerView.ViewHolder::class.java,
                List::class.java,
                Int::class.javaPrimitiveType
            ),
            Void.TYPE
        )
        if (patchProxyResult.isSupported) {
            return
        } else {
            item as LemonFeedItemVo
            holder as CollectionEntryViewHolder

            val patchProxyResult1 = PatchProxy.proxy(
                arrayOf(
                    item,
                    holder,
                    payloads,
                    position
                ),
                this,
                changeQuickRedirect,
                false,
                40776,
                arrayOf(
                    LemonFeedItemVo::class.java,
                    CollectionEntryViewHolder::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType
                ),
                Void.TYPE
            )
            if (patchProxyResult1.isSupported) {
                return
            } else {
                // The missing-card case is checked again here and the row is hidden; GONE and
                // VISIBLE are both set explicitly because holders are recycled between items.
                if (isCollectCardAbsent(item)) {
                    holder.itemView.visibility = View.GONE
                    return
                }
                holder.itemView.visibility = View.VISIBLE
                item.collectCard?.let {
                    // The card is stored on the root tag so onActiveFull and onClick can read it
                    // later without any reference to the delegate.
                    holder.viewBinding.root.tag = it
                    // The cast requires the layout's root background to be a GradientDrawable; any
                    // other drawable type throws ClassCastException here.
                    val bg = holder.viewBinding.root.background as GradientDrawable
                    // Corner radius comes from dimen a1f when
                    // UpgradeAbChecker.isUpgradeEntryEnabled() is true, otherwise from a4v.
                    bg.cornerRadius = if (UpgradeAbChecker.isUpgradeEntryEnabled())
                        R.dimen.a1f.getDimenFloat() else R.dimen.a4v.getDimenFloat()
                    holder.viewBinding.tvTitle.text = it.title
                    // getOrNull keeps a list with zero or one entry from throwing: a missing slot
                    // passes null to setData, and the second argument is the slot index 0 or 1.
                    holder.viewBinding.viewGoods1.setData(it.infoList?.getOrNull(0), 0)
                    holder.viewBinding.viewGoods2.setData(it.infoList?.getOrNull(1), 1)

                    // Section "141" and sort 100 match the values logged in onActiveFull, with the
                    // card title and the delegate's tabParams as click parameters.
                    ZPMManager.bindSectionSortParamsLegacy(
                        holder.itemView,
                        "141",
                        100,
                        null,
                        ClickCommonParams(it.title, extraCustomParams = tabParams)
                    )
                    return
                }
            }
        }
    }

    /**
     * The holder registers itself as the click listener of its item view in init, so every
     * instance handles its own clicks.
     */
    @NBSInstrumented
    class CollectionEntryViewHolder(
        val viewBinding: HomeAdapterDelegateCollectionEntryBinding
    ) : BaseStateViewHolder(viewBinding.root), View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onActiveFull() {
            val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                40781,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            if (patchProxyResult.isSupported) {
                return
            } else {
                // Reads the card back from the tag; a missing or non-card tag, or a card whose
                // hasReport is already true, ends the method without logging.
                val tag = viewBinding.root.tag
                val collectionCard = if (tag is LemonCollectCardVo) tag else null
                if (collectionCard == null || collectionCard.hasReport) return
                // Joins the info ids with "&", so ids 11 and 12 give a goodsList of "11&12"; a
                // null infoList makes goodList null.
                val goodList = collectionCard.infoList?.map { it?.infoId }?.joinToString(separator = "&")
                LegoTracker.log(
                    "Areaexposure", "G1001",
                    (newLinkedMapOne("sectionId", "141") as MutableMap<String, String?>)
                        .apply {
                            putAll(
                                mutableMapOf(
                                    "sortId" to "100",
                                    "sortName" to collectionCard.title,
                                    "goodsList" to goodList,
                                )
                            )
                        }
                )
                // Marking the card after logging limits the Areaexposure event to once per card
                // object, however often the holder becomes fully active.
                collectionCard.hasReport = true
                return
            }
        }

        override fun onClick(view: View?) {
            val patchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                40782,
                arrayOf(View::class.java),
                Void.TYPE
            )
            if (patchProxyResult.isSupported) {
                return
            } else {
                // onClickEventEnter is paired with onClickEventExit at the end; the
                // proxy-supported path returns before either one is called.
                NBSActionInstrumentation.onClickEventEnter(view)
                /**
                 * 自动化埋点注入
                 */
                AutoTrackClick.autoTrackOnClick(view)

                val tag = view?.tag
                val jumpUrl =
                    (if (tag is LemonCollectCardVo) tag else null)?.jumpUrl
                // Navigation happens only when the tag is a card with a non-null jumpUrl;
                // RouteHelper parses that string and navigates using the clicked view's context.
                if (jumpUrl != null && view != null) {
                    RouteHelper.parseRouteBusFromString(jumpUrl).navigate(view.context)
                }
                NBSActionInstrumentation.onClickEventExit()
                return
            }
        }
    }
}

/*
 * Binds a search-result banner tip from a SearchCBCMonopolizeTipVo. On bind it reports an
 * exposure, then sizes and rounds the banner image by whether the tip is big, and sets two click
 * handlers. Tapping the banner routes to the tip's jumpUrl and reports a sort click. Tapping the
 * close view hides the banner, sets a flag on SearchResultAdapter, reports the close to two
 * trackers and removes a data type from the adapter. Both handlers capture the tip being bound and
 * are replaced on every bind, so a recycled holder acts on its latest data.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.rich.oauth.R
import com.dortefen.ralsavex.vo.search.SearchCBCMonopolizeTipVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.searchresult.adapter.SearchResultAdapter
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.searchresult.utils.BiHelper
import com.ralsavex.zpm.ZPMManager
import infra.common.dimen.util.DimenUtils
import app.track2.PageChain
import app.router.RouteHelper
import app.search.trace.SearchResultTracker
import infra.common.ui.UiUtils

@NBSInstrumented
class SearchResultCBCMonopolizeViewHolder(
    dataProvider: ISearchResultViewHolderDataProvider,
    itemView: View
) : AbsSearchResultBaseViewHolder(dataProvider, itemView) {
    /**
     * The three views are looked up lazily on first use and then cached for the life of this
     * holder, so a later bind does not repeat the findViewById calls.
     */
    private val sdvBanner by lazy {
        itemView.findViewById<SimpleDraweeView>(com.dortefen.ralsavex.R.id.dm9)
    }
    private val sdvBannerClose by lazy {
        itemView.findViewById<View>(com.dortefen.ralsavex.R.id.a3t)
    }
    private val clBanner by lazy {
        itemView.findViewById<View>(com.dortefen.ralsavex.R.id.yg)
    }

    override fun onBind(position: Int, data: Any?) {
        // When the changeQuickRedirect hook reports that it handled this call, its replacement has
        // already run and the normal bind is skipped; the two click lambdas start with the same
        // check.
        if (PatchProxy.proxy(
                arrayOf<Any?>(position, data), this, changeQuickRedirect, false, 85233,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Any::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any other data type returns before touching a view, so whatever this holder showed last
        // stays on screen.
        if (data !is SearchCBCMonopolizeTipVo) return
        val tipVo = data
        val isBig: Boolean = tipVo.bigBanner
        val searchResultManagerProviderFragment = mDataProvider.searchResultManagerProviderFragment
        // The name depends on type and jumpUrl: type "3" with a null or empty jumpUrl gives the
        // first label, and type "3" with a URL gives the "-更多" label. Type "4" gives the policy
        // label, and any other type, null included, gives the default label.
        var tipName = if (tipVo.type == "3") {
            if (tipVo.jumpUrl.isNullOrEmpty()) "快惠选" else "快惠选-更多"
        } else if (tipVo.type == "4") {
            "同城政策条"
        } else {
            "主搜心智条"
        }
        // Runs on every bind, so rebinding the same item reports the exposure again; sortId is "1"
        // for a big banner and "0" otherwise.
        SearchResultTracker.trackFragmentExposure(
            searchResultManagerProviderFragment,
            "174",
            "postid", tipVo.type.orEmpty(), "sortId", if (isBig) "1" else "0", "sortName", tipName
        )

        // A big banner gets 6dp on each side and a small one 16dp; assigning layoutParams back
        // makes the view lay itself out with the new margins.
        val margin = if (isBig) DimenUtils.dpToPx(6) else DimenUtils.dpToPx(16)
        val sdvBannerParams = sdvBanner.layoutParams
        val sdvParams = sdvBannerParams as ViewGroup.MarginLayoutParams
        sdvParams.marginStart = margin
        sdvParams.marginEnd = margin
        sdvBanner.layoutParams = sdvBannerParams

        val cornerRadius = DimenUtils.dpToPxFloat(6)
        val hierarchy = sdvBanner.hierarchy
        // With no hierarchy the rounding step is skipped and the image keeps whatever corners it
        // had.
        if (hierarchy != null) {
            val roundingParams = RoundingParams()
            // The big banner keeps square bottom corners
            val bottomRightRadius = if (isBig) 0f else cornerRadius
            val bottomLeftRadius = if (isBig) 0f else cornerRadius
            roundingParams.setCornersRadii(
                cornerRadius, cornerRadius, bottomRightRadius, bottomLeftRadius)
            // An overlay colour paints the area outside the rounded corners white instead of
            // clipping the bitmap, so the corners only look right on a white background.
            roundingParams.setOverlayColor(UiUtils.getColor(R.color.white))
            hierarchy.roundingParams = roundingParams
        }
        val imgRatio = if (tipVo.type == "3") { // 快惠选大小图，比例不同
            if (isBig) 10.676f else 10.088f
        } else 10.718f
        // aspectRatio is width over height: a 1068px-wide banner at 10.676 is drawn about 100px
        // tall.
        sdvBanner.aspectRatio = imgRatio
        UiUtils.setImageUrl(sdvBanner, tipVo.imgUrl, 0)
        sdvBanner.setOnClickListener { view: View ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(data, searchResultManagerProviderFragment, (if (isBig) 1 else 0).toByte(), view),
                    null, changeQuickRedirect, true, 85234,
                    arrayOf<Class<*>?>(
                        Any::class.java, ISearchResultManagerProviderFragment::class.java,
                        Boolean::class.javaPrimitiveType, View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // Without a jumpUrl a tap only closes the instrumentation span; it neither navigates
            // nor reports a click.
            if (tipVo.jumpUrl.isNullOrEmpty()) {
                NBSActionInstrumentation.onClickEventExit()
                return@setOnClickListener
            }
            RouteHelper.parseRouteBusFromString(tipVo.jumpUrl).navigate(view.context)
            // Here a type "3" tip always reports the "-更多" label, because the tap only reaches
            // this point with a non-empty jumpUrl, which matches the name used at exposure.
            SearchResultTracker.trackSortClick(
                searchResultManagerProviderFragment,
                "174",
                if (isBig) 1 else 0,
                if (tipVo.type == "3") "快惠选-更多" else if (tipVo.type == "4") "同城政策条" else "主搜心智条",
                "postid", tipVo.type.orEmpty()
            )
            NBSActionInstrumentation.onClickEventExit()
        }
        // Only the exact string "1" shows the close view; null or any other value hides it.
        if (tipVo.showCloseBtn == "1") {
            sdvBannerClose.visibility = View.VISIBLE
        } else {
            sdvBannerClose.visibility = View.GONE
        }
        sdvBannerClose.setOnClickListener { view: View ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, searchResultManagerProviderFragment, data, view),
                    null, changeQuickRedirect, true, 85235,
                    arrayOf<Class<*>?>(
                        SearchResultCBCMonopolizeViewHolder::class.java,
                        ISearchResultManagerProviderFragment::class.java,
                        Any::class.java, View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(view)
            AutoTrackClick.autoTrackOnClick(view)
            // The banner is hidden at once, before the adapter data is changed below.
            clBanner.visibility = View.GONE

            // The flag lives on the SearchResultAdapter class, not on this holder's adapter
            // instance, and it is set whatever the tip's type is.
            SearchResultAdapter.sHasShownType4Banner = true
            SearchResultTracker.trackEventWithIndex(
                searchResultManagerProviderFragment,
                "174",
                0, "postid", tipVo.type.orEmpty()
            )
            val pageRecord: PageChain? = ZPMManager.getPageRecord(mDataProvider.activity)
            // Falls back to an empty id when there is no page record or the record has no first
            // page.
            val nextId: String = pageRecord?.firstPage()?.pageId ?: ""

            val typeValue: String = tipVo.type ?: ""
            BiHelper.reportBannerCloseStatus(typeValue, nextId)

            // Removal comes last, after the trackers and BiHelper have read tipVo and the page
            // record.
            mDataProvider.searchResultAdapter.removeTypeData(1048)
            NBSActionInstrumentation.onClickEventExit()
        }
    }


    /**
     * Read by every PatchProxy.proxy call in this class; while it is null, the methods run their
     * own bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

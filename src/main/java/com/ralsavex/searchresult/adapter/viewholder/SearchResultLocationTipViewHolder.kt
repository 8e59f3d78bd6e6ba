/*
 * Shows a tip card in a search result list that asks for the user's location and reloads the
 * results once a location is obtained. onBind fills the text and button from a
 * SearchCBCMonopolizeTipVo and reports an exposure. It also wires three click targets: the button
 * and the whole card both go through requestLocation, while the close icon reports tracking and
 * removes the card from the adapter. requestLocation logs a click and asks DefaultLocationHelper
 * for a location. On success it shows loading and asks the SearchResultPresenter to reload with
 * the tab state; on failure it shows a toast.
 */
package com.ralsavex.searchresult.adapter.viewholder

import android.view.View
import android.widget.TextView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.dortefen.ralsavex.vo.search.SearchCBCMonopolizeTipVo
import com.ralsavex.searchresult.manager.ISearchResultManagerProviderFragment
import com.ralsavex.searchresult.tabfragment.BaseSearchResultTabFragment
import com.ralsavex.searchresult.utils.BiHelper
import com.ralsavex.zpm.ZPMManager

import app.search.trace.SearchResultTracker
import app.search.result.listener.SearchResultTabState
import app.toast.ToastStyle
import app.toast.Toaster
import app.search.feed.request.SearchResultPresenter

class SearchResultLocationTipViewHolder(val dataProvider: ISearchResultViewHolderDataProvider, itemView: View) :
    AbsSearchResultBaseViewHolder(dataProvider, itemView) {
    /**
     * Views are looked up lazily on first access, so each lookup runs once per holder even across
     * rebinds.
     */
    private val tvContent by lazy {
        itemView.findViewById<TextView>(R.id.ess)
    }
    private val tvBtn by lazy {
        itemView.findViewById<TextView>(R.id.eq0)
    }
    private val ivClose by lazy {
        itemView.findViewById<View>(R.id.bmr)
    }

    override fun onBind(position: Int, data: Any?) {
        // Any other payload leaves the views and listeners from the previous bind in place.
        if (data !is SearchCBCMonopolizeTipVo) {
            return
        }
        val searchResultProvider = mDataProvider.getSearchResultManagerProviderFragment()
        SearchResultTracker.trackFragmentExposure(
            searchResultProvider, "174",
            "postid", data.type.orEmpty()
        )
        tvContent.text = data.text;
        tvBtn.text = data.buttonDesc;
        // Listeners are replaced on every bind and capture this bind's data, so a recycled holder
        // never acts on stale items.
        tvBtn.setOnClickListener {
            requestLocation(searchResultProvider, data.buttonDesc, data.type)
        }
        itemView.setOnClickListener {
            // The card-wide click passes a fixed label instead of the button text, so tracking can
            // tell a card tap from a button tap.
            requestLocation(searchResultProvider, "提示条", data.type)
        }
        // Only the exact string "1" shows the close icon; null or any other value hides it.
        ivClose.visibility = if (data.showCloseBtn == "1") View.VISIBLE else View.GONE
        ivClose.setOnClickListener {
            SearchResultTracker.trackEventWithIndex(
                searchResultProvider,
                "174", 0,
                "postid", data.type.orEmpty()
            )
            val pageBox = ZPMManager
                .getPageRecord(mDataProvider.getActivity())?.firstPage()
            // A missing type or page id is reported as an empty string.
            BiHelper.reportBannerCloseStatus(data.type ?: "", pageBox?.pageId ?: "")
            // Removal is by item type number, not by this holder's position.
            mDataProvider.searchResultAdapter.removeTypeData(1059)
        }
    }

    private fun requestLocation(fragment: ISearchResultManagerProviderFragment, sortName: String?, postId: String?) {
        SearchResultTracker.trackSortClick(
            fragment, "174", 0,
            sortName, "postid", postId.orEmpty()
        )
        DefaultLocationHelper.requestLocation(mDataProvider.getActivity(), object : DefaultLocationHelper.ILocationResult {
            override fun onSuccess(location: LocationVo?) {
                // The provider is read again when the location arrives rather than reusing the one
                // captured at click time.
                val searchResultManagerProviderFragment = mDataProvider.searchResultManagerProviderFragment
                (searchResultManagerProviderFragment as? BaseSearchResultTabFragment)?.showLoading()
                val searchResultActivityManager: SearchResultPresenter? =
                    searchResultManagerProviderFragment.getSearchResultActivityManager(
                        SearchResultPresenter::class.java
                    )
                val searchResultFragmentManager =
                    searchResultManagerProviderFragment.getSearchResultFragmentManager(SearchResultTabState::class.java)
                searchResultActivityManager?.reloadPage(searchResultFragmentManager)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                // The error code and message are ignored; every failure shows the same toast.
                Toaster.makeWithStyleAndDuration("未获取到定位信息", ToastStyle.DEFAULT, 300).show()
            }
        })
    }

};

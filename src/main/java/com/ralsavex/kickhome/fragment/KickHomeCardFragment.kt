/*
 * Shows a list of cards in a RecyclerView inside a home-screen row, fed by cardLiveData of the
 * shared KickHomeViewModel. An emission passes through the base class. A null or empty cardNewList
 * collapses the row. Otherwise bindContent clears the exposure flags and submits the list, then
 * reports visible items once the diff is applied. Clicks send tracking events and then either post
 * a nearby card to cardItemLiveData or open its jumpUrl through handleTabClick. The
 * ItemShowTracker created in onBindingCreated reports each card's exposure.
 */
package com.ralsavex.kickhome.fragment

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.HomeKickCardLayoutBinding
import com.ralsavex.kickhome.ItemShowTracker
import com.ralsavex.kickhome.adapter.CardItemDecoration
import com.ralsavex.kickhome.adapter.KickCardAdapter
import com.ralsavex.kickhome.viewmodel.KickHomeViewModel
import com.ralsavex.kickhome.vo.card.KickCardVo
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.network.receiver.DebugLogger
import app.tracking.zpm.ExposureTracker
import common.biz.permission.PermissionState
import app.core.common.track.EventTracker

class KickHomeCardFragment :
    KickHomeBaseChildFragment<HomeKickCardLayoutBinding, KickCardVo, KickHomeViewModel>() {
    /**
     * Assigned in onBindingCreated and read in bindContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemShowTracker: ItemShowTracker
    /**
     * The index is zero-based, while curNum is one-based: index 2 is sent as "3". A nearby item is
     * posted to cardItemLiveData and never opens jumpUrl.
     */
    private val adapter: KickCardAdapter = KickCardAdapter { vo, index ->
        viewModel?.let { model ->
            if (vo.isCommon) {
                // Everything here is skipped while viewModel is null, tracking included. A card
                // that is both common and nearby sends both events.
                EventTracker.trace(
                    "homeTab", "homeDOperationClick",
                    "curNum", (index + 1).toString(),
                    "postId", vo.postId
                )
            }
            if (vo.isNearby) {
                EventTracker.trace(
                    "homeTab", "homeDNearClick",
                    "isLocation",
                    if (PermissionState.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            "visitNearby"
                        )
                    ) "1" else "0"
                    , "curNum", (index + 1).toString()
                    , "postId", vo.postId
                )
            }
            if (vo.isNearby) {
                model.cardItemLiveData.value = vo
            } else {
                vo.jumpUrl?.let { model.handleTabClick(url = it) }
            }
        }
    }

    override fun createViewModel(
        owner: LifecycleOwner,
        vsOwner: ViewModelStoreOwner
    ): KickHomeViewModel {
        // The provider returns the instance already held by that store, so children given the same
        // parent share one model; onChanged here then receives each card list while owner is
        // active.
        return ViewModelProvider(vsOwner)[KickHomeViewModel::class.java].also {
            //观察数据
            it.cardLiveData.observe(owner, this)
        }
    }

    override fun onBindingCreated(parent: ViewGroup?, dataBinding: HomeKickCardLayoutBinding?) {
        val cardBinding = dataBinding ?: return
        cardBinding.recyclerView.adapter = adapter
        cardBinding.recyclerView.addItemDecoration(CardItemDecoration())

        itemShowTracker = ItemShowTracker(cardBinding.recyclerView, { position ->
            val vo = adapter.currentList[position]
            if (vo.isNearby) {
                EventTracker.trace(
                    "homeTab", "homeDNearShow",
                    "isLocation",
                    if (PermissionState.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            "visitNearby"
                        )
                    ) "1" else "0"
                    , "curNum", (position + 1).toString()
                    , "postId", vo.postId
                )
            }

            // The exposure index is the zero-based position, unlike curNum: the third card sends
            // index "2" but curNum "3".
            ExposureTracker.trackExposure(parentFragment, AreaExposureCommonParams().also {
                it.setSectionId("124")
                it.setPostId(vo.postId)
                it.setExtraCustomParams(mutableMapOf(
                    "index" to position.toString(),
                    "type" to (vo.type ?: "")
                ).let { map ->
                    if (vo.isNearby || vo.isWechatGroup) {
                        map["isLocation"] = if (PermissionState.isGranted(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                "visitNearby"
                            )
                        ) "1" else "0"
                    }
                    map
                })
            })

        }).apply {
            checkOnScroll = false
            tracking = true
        }
    }

    override fun bindContent(rootView: View, data: KickCardVo?) {
        binding?.setCardVo(data)
        // setCardVo also runs with null so stale bound values are cleared; the list is replaced
        // only for non-null data.
        if (data == null) return
        // Reset the exposure state before showing the new list
        val tracker = itemShowTracker
        DebugLogger.log("reset")
        // Clearing the flags marks every card unseen, so a new list reports its exposures again.
        tracker.shownFlags.fill(false)
        adapter.submitList(data.cardNewList) {
            // Runs in the submitList commit callback, after the diff is applied, so reported
            // positions match the new currentList.
            tracker.reportVisibleItems()
        }
    }

    override fun hasContent(data: KickCardVo?): Boolean {
        // A null or empty cardNewList counts as no content, so the base class collapses the row
        // and never calls bindContent.
        return !data?.cardNewList.isNullOrEmpty()
    }

    override fun getLayoutId(): Int = R.layout.home_kick_card_layout
}

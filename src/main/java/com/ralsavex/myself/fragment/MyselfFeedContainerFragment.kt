/*
 * Supplies one adapter row for a host fragment's HomeRecyclerView that hosts a child feed fragment
 * while the shared MyselfViewModel reports the feed as visible. onCreate takes the view model
 * scoped to ownerFragment and observes two values: visibility, routed to feedVisible, and tab
 * content, routed to MyselfFeedObserver. When visibility turns on, feedVisible builds the exposure
 * tracer and the serialized goods JSON and starts the feed load. onCreateViewHolder inflates the
 * row and keeps the recycler, and the first bind registers this object as the row's attach
 * listener. Each attach then adds MyselfChildFeedFragment once, handing it the recycler, goodsJson
 * and tracer. The child therefore sees them only if visibility was turned on before the attach.
 */
package com.ralsavex.myself.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.fragment.myself.v4.MyselfViewModel
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.myself.manager.MyselfGoodsViewHolderPool
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExplosureGoods
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import shared.app.ui.fragment.myself.adapter.BaseAdapterFragment
import shared.lib.exposure.ExposureGoodsItem
import shared.lib.exposure.ExposureGoodsSerializer
import shared.lib.log.core.api.ZLogger
import shared.lib.myself.feed.MyselfFeedCallback
import shared.lib.myself.feed.MyselfFeedObserver

class MyselfFeedContainerFragment : BaseAdapterFragment(), View.OnAttachStateChangeListener {
    /**
     * Row view inflated in onCreateViewHolder; the later bind and attach steps work on it.
     */
    @JvmField
    var feedView: View? = null
    @JvmField
    var viewModel: MyselfViewModel? = null
    @JvmField
    var feedVisible = false

    @JvmField
    var title: String? = null

    /**
     * Doubles as the already-bound marker: once it is set, onBindViewHolder returns at once.
     */
    @JvmField
    var titleView: ZZTextView? = null
    @JvmField
    var recycler: HomeRecyclerView? = null
    @JvmField
    var exposureTracer: ExposureTracer? = null
    /**
     * Serialized exposure item built in feedVisible and passed to both loadFeed and the child
     * fragment.
     */
    @JvmField
    var goodsJson: String? = null

    override fun getItemCount(): Int {
        return if (feedVisible) {
            1
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every method here first calls PatchProxy.proxy with its own id; when the result reports
        // isSupported, the method returns early, and for onCreateViewHolder it returns the proxy's
        // result.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                70890,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The view model is scoped to ownerFragment, so this section shares state with everything
        // else bound to that fragment; observers follow ownerFragment's lifecycle as well.
        viewModel =
            ViewModelProvider(ownerFragment).get(MyselfViewModel::class.java)
        viewModel?.feedVisibleLiveData?.observe(ownerFragment) {
            feedVisible(
                it
            )
        }

        viewModel?.tabContentData?.observe(ownerFragment, MyselfFeedObserver(this))
        refreshItems(1)
    }

    override fun onBindViewHolder(view: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                70892,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Setup runs only on the first bind; the empty branch lets it continue and every later
        // bind returns here.
        if (titleView == null) {

        } else {
            return
        }
        titleView = feedView?.findViewById(R.id.myself_feed_title)
        titleView?.text = title
        // Removing before adding keeps this listener registered at most once on the row.
        feedView?.removeOnAttachStateChangeListener(this)
        feedView?.addOnAttachStateChangeListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        val proxy = PatchProxy.proxy(
            arrayOf<Any?>(parent),
            this,
            changeQuickRedirect,
            false,
            70891,
            arrayOf<Class<*>>(ViewGroup::class.java),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View
        }
        // The parent must be a HomeRecyclerView, or the cast throws; it is kept for the child
        // fragment and the view-holder preload.
        recycler = parent as HomeRecyclerView
        feedView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_myself_feed, parent, false)
        return feedView!!
    }

    override fun onViewAttachedToWindow(v: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                70893,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A second, argument-less proxy check with its own id; when supported, the child fragment
        // is not added.
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                70895,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Adding needs a live host fragment with its container; without the container only an
        // error is logged.
        if (ownerFragment.isAdded) {
            if (ownerFragment.view?.findViewById<FrameLayout>(R.id.myself_feed_fragment_container)
                == null
            ) {
                ZLogger.e("MyselfFeed", "addError")
            } else {
                val fragmentManager = ownerFragment.childFragmentManager
                // The tag lookup prevents a second child fragment when the row is attached again
                // after scrolling back.
                if (fragmentManager.findFragmentByTag("MyselfFeed") == null) {
                    val feed: MyselfChildFeedFragment = MyselfChildFeedFragment()
                    // If the row was never created through onCreateViewHolder, recycler is null
                    // and the child gets no scroll callback.
                    feed.scrollableChildCallback = if (recycler == null) null else recycler!!.onScrollableChildCallback
                    feed.homeRecyclerView = recycler
                    feed.feedSource = goodsJson
                    feed.exposureTracer = exposureTracer
                    // commitNowAllowingStateLoss adds the fragment synchronously and does not
                    // throw if the host's state is already saved.
                    fragmentManager.beginTransaction()
                        .add(R.id.myself_feed_fragment_container, feed, "MyselfFeed")
                        .commitNowAllowingStateLoss()

                }
            }
        }
    }

    override fun isPreloadEnabled(): Boolean {
        return false
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(v),
                this,
                changeQuickRedirect,
                false,
                70894,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    /**
     * Only the string "1" counts as visible; any other value, such as "0", hides the feed. Work
     * happens only when the value changes, so repeated "1" emissions do not reload.
     */
    private fun feedVisible(visibility: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(visibility),
                this,
                changeQuickRedirect,
                false,
                70896,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        var value = false
        if ("1" == visibility) {
            value = true
        }
        if (feedVisible != value) {
            feedVisible = value
            if (value) {
                // Tracer creation is wrapped in its own proxy check with a separate id; when
                // supported, exposureTracer keeps its previous value.
                if (!PatchProxy.proxy(
                        arrayOfNulls(0),
                        this,
                        changeQuickRedirect,
                        false,
                        70897,
                        arrayOfNulls<Class<*>>(0),
                        Void.TYPE
                    ).isSupported
                ) {
                    exposureTracer =
                        ExplosureGoods.createTracer(
                            ZPMManager.currentExposureContext(),
                            "112"
                        )
                    // autoTrack is switched off and common tab parameters are attached before the
                    // tracer reaches the child fragment.
                    exposureTracer?.autoTrack = false
                    exposureTracer?.addCommonParams(
                        mapOf("firsttab" to "精选好货")
                    )
                    exposureTracer?.addCommonParams(
                        mapOf("firstTabIndex" to "0")
                    )
                }
                // With no current page for the activity, item stays null and the serialized list
                // holds one null entry.
                var item: ExposureGoodsItem? = null
                val context = ZPMManager.findPageContext(activity)
                val page = context?.currentPage()
                if (page != null) {
                    item = ExposureGoodsItem(
                        page.pageId,
                        page.pageType,
                        "112",
                        0,
                        "精选好货"
                    )
                }
                goodsJson = ExposureGoodsSerializer.toJson(listOf(item))
                // Results come back through MyselfFeedCallback wrapping this object; the !! relies
                // on goodsJson having just been assigned.
                viewModel?.loadFeed(1, 10, goodsJson!!, MyselfFeedCallback(this))

                // View holders are preloaded against the recycler kept from onCreateViewHolder,
                // which may still be null here.
                MyselfGoodsViewHolderPool.preload(ownerFragment.requireContext(), recycler)
            }
            // Both calls run on every change, whether the feed was shown or hidden.
            updateFeedVisibility(feedVisible)
            refreshFeedState()
        }
    }

    companion object {
        /**
         * Static field passed to every PatchProxy.proxy call in this class; it starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

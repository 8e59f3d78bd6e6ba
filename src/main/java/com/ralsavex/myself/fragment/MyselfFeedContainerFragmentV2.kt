/*
 * Shows or hides a single-item goods feed section in the profile page's list, based on the
 * displayGoodsFeed value in the parent fragment's shared MyMienViewModel. When that value switches
 * to "1", it creates an exposure tracer, builds a refer from the activity's first page record,
 * requests feed data and prefetches view holders. getItemCount then reports one item. The inflated
 * item view gets an attach listener. On attach, the child feed fragment is added once into the
 * parent's container and receives the recycler view, the joined refer string and the tracer.
 */
package com.ralsavex.myself.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.ralsavex.myself.manager.MyselfGoodsViewHolderPool
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.explosuregoods.ExposureTracer
import myself.click.ExposureTracerProvider
import myself.click.FeedExposureListener
import app.track2.PageChain
import app.track2.PageBox as PageNode
import app.track2.PageDescriptor as PageRefer
import app.track2.SlotCodec as ZpmFormatter
import app.apm.log.ApmLog as Logger
import app.subscription.view.MyselfBaseFragment

/**
 * Description:  个人页商品 feed 流的容器，根据 displayGoodsFeed 直接判断是否显示。
 *
 */
class MyselfFeedContainerFragmentV2 : MyselfBaseFragment(), View.OnAttachStateChangeListener {

    /**
     * feed流是否显示出来了，有数据。
     */
    private var feedShown: Boolean = false

    /**
     * onCreateViewHolder 中 inflate 出来的 view。
     */
    private var feedView: View? = null
    /**
     * Makes onBindViewHolder register the attach listener only once for this fragment instance.
     */
    private var listenerAttached: Boolean = false
    internal var exposureTracer: ExposureTracer? = null
    private var currentPageZpm: String? = null
    internal var viewModel: MyMienViewModel? = null
    private var recyclerView: HomeRecyclerView? = null

    override fun onBindViewHolder(view: View) {
        if (listenerAttached) {
            return
        }
        listenerAttached = true
        // Removing the listener before adding it keeps the view from holding this listener twice.
        feedView?.removeOnAttachStateChangeListener(this)
        feedView?.addOnAttachStateChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用父 fragment 的 ViewModel，并以父 fragment 作为 LifecycleOwner 监听。
        viewModel = ViewModelProvider(parentFragment).get(MyMienViewModel::class.java)
        viewModel?.displayGoodsFeed?.observe(parentFragment, ::feedVisible)
        notifyInitializeFinish(1)
    }

    /**
     * 更新收到的 1、0 的数据。从 0 转变成 1，这里要初始化，从 1 转变成 0，这里要执行隐藏的动作。
     */
    private fun feedVisible(displayGoodsFeed: String?) {
        val visible: Boolean = "1" == displayGoodsFeed
        // Example: null or "0" while hidden compares false with false and returns. "1" while
        // hidden continues to the show path.
        if (feedShown == visible) {
            return  // 没变化，不管
        }
        feedShown = visible
        // 显示时初始化曝光和 zpm，并请求 feed 数据。
        if (visible) {
            initFeedViewHolder()
            // Stays null when there is no page record or first page. listOfNotNull then passes an
            // empty list to join.
            var refer: PageRefer? = null
            val pageChain: PageChain? = ZPMManager.getPageRecord(activity)
            if (pageChain != null) {
                val box: PageNode? = pageChain.firstPage()
                if (box != null) {
                    refer = PageRefer(
                        box.pageLevel,
                        box.pageId,
                        "112",
                        0,
                        "精选好货"
                    )
                }
            }
            val zpm = ZpmFormatter.join(listOfNotNull(refer))
            // Kept so onViewAttachedToWindow can hand the same string to the child fragment it
            // creates.
            currentPageZpm = zpm
            viewModel?.getMyselfFeedData(
                1, 10,
                zpm, ExposureTracerProvider(this)
            )
            // Runs only if onCreateViewHolder has already stored the recycler view. Otherwise
            // prefetching is skipped for this transition.
            recyclerView?.let {
                MyselfGoodsViewHolderPool.prefetch(
                    parentFragment.requireContext(),
                    it
                )
            }
        }
        // Runs for both transitions, so hiding also drops the item count to 0 and notifies the
        // parent list.
        setChildVisible(feedShown)
        notifyChildChanged()
    }

    /**
     * 初始化 Feed 曝光要用到的 ExposureTracer。
     */
    private fun initFeedViewHolder() {
        exposureTracer = ZPMManager.getExplosureGoods()
            .createTracer("112", listener = FeedExposureListener(this))
        // The tracer is created disabled. This class never enables it.
        exposureTracer!!.isEnabled = false
        exposureTracer!!.putSectionParams(mapOf("firsttab" to "精选好货"))
        exposureTracer!!.putSectionParams(mapOf("firstTabIndex" to "0"))
    }

    /** The feed item is shown (one item) or hidden (none); getItemCount reads it. */
    private fun setChildVisible(visible: Boolean) {
        feedShown = visible
    }

    override fun getItemCount(): Int {
        return if (feedShown) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // The cast throws ClassCastException if the parent is any other ViewGroup.
        recyclerView = parent as HomeRecyclerView
        feedView = LayoutInflater.from((parent as View).getContext())
            .inflate(R.layout.awl, parent, false)
        return feedView!!
    }

    override fun onViewAttachedToWindow(v: View) {
        // Returns early when the parent fragment is not added, so its child FragmentManager is not
        // used.
        if (!parentFragment.isAdded) {
            return
        }
        if (parentFragment.view
                ?.findViewById<FrameLayout>(R.id.ao_) == null // 没有容器
        ) {
            Logger.logInfoArgs("MyselfFeed", "addError")
            return
        }
        val fm: FragmentManager = parentFragment.childFragmentManager
        // 创建、添加 feedFragment。
        if (fm.findFragmentByTag("MyselfFeed") == null) {
            val feed = MyselfChildFeedFragmentV2()
            feed.nestScrollChild = if (recyclerView == null) null else recyclerView!!.onScrollableChildCallback
            feed.setParentRecyclerView(recyclerView)
            feed.currentPageZPM = currentPageZpm
            feed.exposureTracer = exposureTracer
            // Adds the fragment synchronously and does not throw if the state has already been
            // saved.
            fm.beginTransaction().add(R.id.ao_, feed, "MyselfFeed")
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Detaching leaves the child fragment in place.
     */
    override fun onViewDetachedFromWindow(v: View) {}
    override fun isChildNecessary(): Boolean {
        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

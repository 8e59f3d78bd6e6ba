/*
 * Shows topic search results as a dropdown list inside the parent publish fragment. Publish info
 * arrives through receive and goes to the presenter; the presenter calls back into showTopics,
 * showHeader, hide or hideHeader. Picking a topic appends it to the parent's goods description and
 * logs a click. The list appears only while searchActive is true, and it fires an exposure event
 * each time it goes from hidden to shown.
 */
package com.ralsavex.publish.spider.childfragment.topicsearch

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.publish.core.PublishObservable
import app.publish.params.PublishLegoLogger
import app.publish.spider.child.topic.TopicClickListener
import app.publish.spider.child.topic.TopicDividerLookup
import app.publish.spider.child.topic.TopicSearchPresenter
import app.publish.spider.holder.SpiderPublishInfo
import app.res5.ColorRes2
import app.res5.LayoutRes2
import app.res5.ViewIds
import app.tracking.zpm.ZpmTracker
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.publish.spider.SpiderPublishFragment
import com.ralsavex.publish.spider.childfragment.media.FooterHeaderRecyclerView
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver
import com.ralsavex.uilib.recyclerview.DividerItemDecoration
import publish.spider.base.SpiderPublishBaseFragment

/**
 * 话题搜索
 */
class SpiderTopicSearchFragment : SpiderPublishBaseFragment(), SpiderGoodVoReceiver,
    SpiderTopicSearchContract.View {

    /**
     * Lazy, so the presenter is first built when accessed, which can be as late as onDestroyView.
     */
    val presenter: SpiderTopicSearchContract.Presenter by lazy {
        TopicSearchPresenter(this)
    }

    /**
     * The clicked item may be null, so the name, id and type passed on may all be null.
     */
    private val topicsAdapter = TopicsAdapter {
        selectTopic(it?.topicName, it?.topicId, it?.type)
    }

    /**
     * 选择话题
     *
     * @param topicName 话题名称
     * @param topicId 话题ID
     */
    fun selectTopic(topicName: String?, topicId: String?, topicType: String?) {
        // The topic is appended only when the parent is a SpiderPublishFragment; any other parent
        // still gets the click logged.
        if (parentFragment is SpiderPublishFragment) {
            (parentFragment as SpiderPublishFragment).addTopicToGoodsDesc(topicName)
        }

        val logMap = hashMapOf(
            "topicName" to topicName,
            "topicId" to topicId,
            "topicType" to topicType
        )
        val result =
            PublishLegoLogger.addCommonParams(
                logMap,
                legoParamVo
            )
        // Section "112" and sortId "1" go in first, then the common params are merged in, so a key
        // of the same name from result overwrites them.
        val params = StringUtils2.newLinkedMapOne("sectionId", "112")
        params["sortId"] = 1.toString()
        if (result != null) {
            params.putAll(result)
        }
        LegoTracker.log(
            "zpmclick",
            "L6393",
            params
        )
    }

    lateinit var recyclerView: FooterHeaderRecyclerView

    private lateinit var headerView: View

    /**
     * While false, showHeader and showTopics return without showing anything; hideRecyclerView
     * resets it to false.
     */
    var searchActive = false

    fun hideRecyclerView() {
        searchActive = false
        setRecyclerViewVisible(false)
    }

    private fun setRecyclerViewVisible(visible: Boolean) {
        // Each branch returns early if the list is already in the requested state. For example,
        // showTopics then showHeader both ask for visible, but only the first call sets the height
        // and reports an exposure.
        if (visible) {
            if (recyclerView.visibility == View.VISIBLE) {
                return
            }
            recyclerView.visibility = View.VISIBLE
            val layoutParams = recyclerView.layoutParams
            // The height comes from the parent when it is a SpiderPublishFragment, with a fixed
            // value as the fallback.
            layoutParams.height = if (parentFragment is SpiderPublishFragment) {
                (parentFragment as SpiderPublishFragment).topicSearchHeight
            } else {
                800
            }
            recyclerView.layoutParams = layoutParams
            val areaParams = StringUtils2.newAreaParamsSection("112").setExtraCustomParams(
                PublishLegoLogger.addCommonParams(HashMap(), legoParamVo)
            )
            ZpmTracker.trackExposure(baseActivity, areaParams)
        } else {
            if (recyclerView.visibility == View.GONE) {
                return
            }
            recyclerView.visibility = View.GONE
            val layoutParams = recyclerView.layoutParams
            // Height goes to zero as well as GONE, so no space stays reserved for the list.
            layoutParams.height = 0
            recyclerView.layoutParams = layoutParams
        }
    }

    override fun hide() {
        hideRecyclerView()
    }

    override fun hideHeader() {
        recyclerView.hideHeaderView()
    }

    override fun onCreateView() {
        super.onCreateView()
        notifyInitializeFinish(1)
        recyclerView = LayoutInflater.from(parentFragment.context)
            .inflate(LayoutRes2.fragment_spider_publish_topic_search,
                parentFragment.recyclerView, false) as FooterHeaderRecyclerView
        recyclerView.adapter = topicsAdapter

        headerView = LayoutInflater.from(recyclerView.context)
            .inflate(LayoutRes2.item_spider_publish_topic_search, recyclerView, false)
        headerView.findViewById<TextView>(ViewIds.tv_topic_desc).apply {
            text = "添加新话题"
            setTextColor(
                UtilExport.APP.getColorById(ColorRes2.color_add_new_topic)
            )
        }
        recyclerView.addHeaderView(headerView)

        recyclerView.addItemDecoration(DividerItemDecoration(TopicDividerLookup()))

        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Runs on every touch the list sees, so the enclosing container stops intercepting
                // the gesture and the list can scroll; returning false leaves normal handling to
                // the RecyclerView.
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })

        // The list starts hidden with its header hidden until a search result arrives.
        hideHeader()
        hideRecyclerView()

        (parentFragment as SpiderPublishFragment).register(this)
    }

    /**
     * Returns the list built in onCreateView, which must run first or the lateinit field throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup): View {
        return recyclerView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (presenter is TopicSearchPresenter) {
            (parentFragment as SpiderPublishFragment).unRegister(presenter as TopicSearchPresenter)
        }
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    /**
     * Any observable that is not a SpiderPublishInfo makes this cast throw.
     */
    override fun receive(observable: PublishObservable) {
        receive(observable as SpiderPublishInfo)
    }

    override fun showHeader(inputTopic: String) {
        if (!searchActive) {
            return
        }
        // The header repeats the typed text, and clicking it hands that same text to
        // TopicClickListener.
        headerView.findViewById<TextView>(ViewIds.tv_topic_name).text = inputTopic
        recyclerView.showHeaderView()
        setRecyclerViewVisible(true)
        headerView.setOnClickListener(TopicClickListener(this, inputTopic))
    }

    override fun showTopics(topics: List<Topic>) {
        if (!searchActive) {
            return
        }
        // The list jumps back to the top before new results arrive, so a fresh search is not shown
        // scrolled down.
        recyclerView.scrollToPosition(0)
        setRecyclerViewVisible(true)
        topicsAdapter.submitData(topics)
    }

    override fun receive(info: SpiderPublishInfo) {
        presenter.onSubscribe(info)
    }

}

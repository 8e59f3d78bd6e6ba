/*
 * Feeds an Android list with search hint words and inserts carousel slots, built from one
 * WisdomWordConfigVo, between them. setItems reorders and trims the incoming list, then
 * computeCarouselPositions picks the adapter positions that become carousel slots and fixes
 * getCount. getView sends each position to one of two layouts and maps normal positions back to
 * list indexes through getNormalIndex. While binding, each newly shown word is added to "&"-joined
 * strings that reportExposure sends as one exposure event before clearing them. Clicks log a
 * tracking event built from tabParams and pageId and start a route, and the branch depends on
 * state left by the latest bind.
 */
package app.noni.home.action

import com.meituan.robust.ChangeQuickRedirect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.SearchLabelInfo
import com.dortefen.ralsavex.vo.search.WisdomWordConfigVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.noni.NoniHomeFragment
import com.ralsavex.home.noni.vo.NoniSecondTabItemSafeVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils

import app.core.home.ResUtils
import app.router.RouteHelper
import app.tracking.zpm.ZpmTracker
import app.support.ZpmTracker as ZpmReporter
import app.track2.LegoTracker
import app.util.text.StringUtils2 as CommonHelpers

@NBSInstrumented
class SearchDefaultWordAdapter(
    val activity: BaseActivity,
    private val fragment: NoniHomeFragment?,
    val shownItemSet: HashSet<SearchDefaultWordItemVo>?
) : BaseAdapter(), View.OnClickListener {

    /**
     * Read once at construction, so tabParams uses this captured view model, while pageId looks up
     * fragment.homeViewModel again on each call.
     */
    private val viewModel = fragment?.homeViewModel

    var items: MutableList<SearchDefaultWordItemVo>? = null
        private set
    /**
     * Number of type 1 entries in the current list, counted before any trimming or cloning.
     */
    private var promotedCount = 0
    var wisdomConfig: WisdomWordConfigVo? = null
    /**
     * Adapter positions, not list indexes, that show the carousel layout; getCount and
     * getNormalIndex both depend on it.
     */
    internal var carouselPositions: Set<Int> = emptySet()
    /**
     * Normal words plus carousel slots, returned by getCount and used as the exposure flush
     * threshold.
     */
    private var totalCount = 0
    /**
     * Carousel slots already counted in the current exposure batch; normal words are marked
     * through item.isReported instead.
     */
    private val reportedPositions = mutableSetOf<Int>()
    /**
     * Set by reportExposure(true) and cleared only in setItems; while set, binding adds nothing to
     * the exposure batch.
     */
    private var reportPaused = false

    /**
     * Applied to the hint text of both layouts on every bind, so a new value reaches existing rows
     * only after they are rebound.
     */
    internal var placeholderColor = ResUtils.getColorFromRes(R.color.ff)

    private var keywordText = ""
    private var indexText = ""
    private var labelText = ""
    /**
     * Entries added to the current batch; when it equals totalCount, the batch is sent
     * automatically.
     */
    private var reportedCount = 0

    /**
     * Item from the most recent normal bind, which handleNormalClick reads.
     */
    private var clickedItem: SearchDefaultWordItemVo? = null
    /**
     * Overwritten on every bind, so onClick follows the layout that was bound last.
     */
    private var isCarouselMode = false

    val pageId: String
        get() = fragment?.homeViewModel?.currentPageId ?: "G1001"

    /**
     * Builds a fresh mutable map on each call, so callers can add keys. It is empty when the view
     * model, selected second tab id, first tab or its tab list is missing, or when no tab matches
     * that id.
     */
    val tabParams: MutableMap<String, String?>
        get() {
            val viewModel = this.viewModel ?: return LinkedHashMap<String, String?>()
            val secondTabId = viewModel.selectSecondTabId ?: return LinkedHashMap<String, String?>()
            val firstTabVo = viewModel.selectedFirstTabVo ?: return LinkedHashMap<String, String?>()
            val tabList = firstTabVo.secondTab?.tabList ?: return LinkedHashMap<String, String?>()
            val selectedTab: NoniSecondTabItemSafeVo? = tabList.find { it.tabId == secondTabId }
            if (selectedTab != null) {
                val tabName = selectedTab.tabName
                val tabIndex = tabList.indexOf(selectedTab).toString()
                val tabId = selectedTab.tabId
                return mutableMapOf(
                    "firsttab" to tabName,
                    "firsttabIndex" to tabIndex,
                    "firsttabId" to tabId
                )
            }
            return LinkedHashMap<String, String?>()
        }

    // Index into the word list for an adapter position, skipping carousel slots before it
    fun getNormalIndex(position: Int): Int {
        // Example with carousel slots {1, 5}: position 6 skips 1 and 5, counts 0, 2, 3 and 4, and
        // returns 4.
        var normalIndex = 0
        for (i in 0 until position) {
            if (!carouselPositions.contains(i)) {
                normalIndex++
            }
        }
        return normalIndex
    }

    // Sends the collected exposure data in one batch and starts collecting anew
    fun reportExposure(paused: Boolean = false) {
        // Each entry starts with "&", so a length of 2 or more means that at least one entry with
        // some text was collected.
        if (keywordText.length > 1 && indexText.length > 1) {
            keywordText = keywordText.removePrefix("&")
            indexText = indexText.removePrefix("&")
            labelText = labelText.removePrefix("&")

            val pageId = this.pageId
            val params = this.tabParams
            params["keywordList"] = keywordText
            params["indexList"] = indexText
            if (labelText.isNotEmpty()) {
                params["labelTextList"] = labelText
            }
            params["rstmark"] = fragment?.homeViewModel?.rstmark
            ZpmReporter.reportExposure(pageId, "101", params.mapValues { it.value.orEmpty() })
            resetReportState()
        }
        // Whatever was pending is sent first, and only after that does the pause take effect.
        if (paused) {
            this.reportPaused = true
        }
    }

    /**
     * Does not clear item.isReported, so a normal word that was already reported stays skipped
     * until it is marked otherwise.
     */
    fun resetReportState() {
        keywordText = ""
        indexText = ""
        labelText = ""
        reportedCount = 0
        reportedPositions.clear()
    }

    fun setItems(list: MutableList<SearchDefaultWordItemVo>) {
        shownItemSet?.clear()
        // Only the entry at index 0 of the list as given is recorded, before any reordering.
        val item: SearchDefaultWordItemVo? = UtilExport.ARRAY.getItem(list, 0)
        item?.let { shownItemSet?.add(it) }
        items = list

        val pCount = getPromotionCount(list)
        promotedCount = pCount
        if (pCount > 0) {
            getPromotionList(list, pCount)
        }

        // Trims the last entry when the non-promoted count is odd and above one. Example: 6 items
        // with 1 promoted leaves 5 normal words, so the last is dropped and 5 items remain.
        if ((list.size - promotedCount) % 2 > 0 && list.size - promotedCount > 1) {
            list.removeAt(list.size - 1)
        }

        // A single promoted word is doubled through clone(); if cloning throws, the list keeps one
        // entry.
        if (promotedCount > 0 && list.size == 1) {
            val first = list[0]
            try {
                list.add(first.clone() as SearchDefaultWordItemVo)
            } catch (e: CloneNotSupportedException) {
                e.printStackTrace()
            }
        }

        // Counted after trimming and cloning, so carousel slots are laid out over the final list.
        val totalNormalCount = list.size
        computeCarouselPositions(totalNormalCount)

        resetReportState()
        reportPaused = false
        notifyDataSetChanged()
    }

    private fun getPromotionCount(list: List<SearchDefaultWordItemVo>): Int {
        var count = 0
        for (item in list) {
            if (item.type == 1) {
                count++
            }
        }
        return count
    }

    // Moves all type 1 words to the front unless they already lead the list
    private fun getPromotionList(
        list: MutableList<SearchDefaultWordItemVo>,
        count: Int
    ): List<SearchDefaultWordItemVo> {
        val promotions = ArrayList<SearchDefaultWordItemVo>()
        var matchCount = 0
        // Checks whether the first count entries are already all type 1, for example types [1, 0,
        // 1] with count 2 find only one match.
        for (i in 0 until count) {
            if (list[i].type == 1) {
                matchCount++
            }
        }
        if (matchCount != count) {
            var i = 0
            // Removing at i shifts the next element into i, so i is stepped back to recheck that
            // index. Types [0, 1, 0, 1] become [1, 1, 0, 0], with the original order kept inside
            // each group.
            while (i < list.size) {
                if (list[i].type == 1) {
                    promotions.add(list[i])
                    list.removeAt(i)
                    i--
                }
                i++
            }
            promotions.addAll(list)
            list.clear()
            list.addAll(promotions)
        }
        return promotions
    }

    private fun computeCarouselPositions(totalNormalCount: Int) {
        val config = wisdomConfig
        val materials = config?.materials
        // Each early return clears the slots and makes getCount equal to the word count alone.
        if (config == null || materials == null) {
            carouselPositions = emptySet()
            totalCount = totalNormalCount
            return
        }

        val store = WisdomWordStore.getInstance(activity.applicationContext)
        val shouldExpose = store.shouldExpose(config)
        if (!shouldExpose) {
            carouselPositions = emptySet()
            totalCount = totalNormalCount
            return
        }

        // Slots still allowed by the store; the loop below adds at most this many.
        val remainingCount = store.getLastMaxExposeCount() - store.getExposeCount()
        if (remainingCount <= 0) {
            carouselPositions = emptySet()
            totalCount = totalNormalCount
            return
        }

        // Each inserted slot shifts the following ones by one, hence the "+ i"
        val positions = mutableSetOf<Int>()
        // The first position is turned into a zero-based index and clamped to the word count.
        var nextPosition = (config.getFirstCarouselPositionInt() - 1).coerceIn(0, totalNormalCount)
        val interval = config.getIntervalWordCountInt()

        for (i in 0 until remainingCount) {
            // Example: 6 words, first position 2, interval 3 and 3 remaining give slots 1 and 5, a
            // stop at 7, and totalCount 8.
            if (nextPosition > totalNormalCount) break
            positions.add(nextPosition + i)
            nextPosition += interval
        }

        carouselPositions = positions
        totalCount = totalNormalCount + positions.size
    }

    override fun getCount(): Int = totalCount

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The two types match getItemViewType: 1 for carousel slots and 0 for words.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int =
        if (carouselPositions.contains(position)) 1 else 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        if (carouselPositions.contains(position)) {
            return handleCarouselView(position, convertView, parent)
        }
        val normalIndex = getNormalIndex(position)
        // An index past the list gives null, and handleNormalView then shows an empty hint with no
        // label.
        val item = items?.getOrNull(normalIndex)
        return handleNormalView(position, convertView, parent, item)
    }

    private fun handleCarouselView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var currentView: View? = convertView
        // A recycled view is reused only if it has an id from the carousel layout; otherwise a new
        // one is inflated.
        if (convertView == null || convertView.findViewById<View?>(R.id.fnn) == null) {
            currentView = CommonHelpers.inflateViewWithAttach(parent!!, R.layout.alz, parent, false)
        }

        val config = wisdomConfig
        val materials = config?.materials

        val placeholderTextView =
            currentView!!.findViewById<TextView?>(R.id.fnn)
        val iconImageView =
            currentView.findViewById<SimpleDraweeView?>(R.id.btx)

        if (placeholderTextView != null) {
            val text = materials?.placeholder ?: ""
            placeholderTextView.text = text
        }

        if (placeholderTextView != null) {
            placeholderTextView.setTextColor(placeholderColor)
        }

        // With no icon URL the icon view is hidden, so a recycled row does not keep an old image.
        val iconUrl = if (materials != null) materials.icon else null
        if (iconUrl != null && !iconUrl.isEmpty()) {
            UIImageUtils.loadImageNoAutoPlay(iconImageView, iconUrl)
            iconImageView?.visibility = View.VISIBLE
        } else {
            iconImageView?.visibility = View.GONE
        }

        isCarouselMode = true
        currentView.setOnClickListener(SearchBarClickListener(this))

        // Every carousel slot adds the same placeholder, and slots are told apart by adapter
        // position.
        if (!reportPaused && !reportedPositions.contains(position)) {
            reportedPositions.add(position)
            val currentMaterials = wisdomConfig?.materials
            if (currentMaterials != null) {
                keywordText += "&" + currentMaterials.placeholder
                indexText += "&" + position
                labelText += "&"
                // Shares reportedCount with normal rows, so the batch is sent once the combined
                // count reaches totalCount.
                reportedCount++
                if (reportedCount == totalCount) {
                    reportExposure(false)
                }
            }
        }

        return currentView
    }

    private fun handleNormalView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        item: SearchDefaultWordItemVo?
    ): View? {
        var currentView: View? = convertView
        // Reuses a recycled view only if it contains the primary label id from the word layout.
        if (convertView == null || convertView.findViewById<View?>(R.id.f3y) == null) {
            currentView = CommonHelpers.inflateViewWithAttach(parent!!, R.layout.am0, parent, false)
        }

        val placeholderTextView =
            currentView?.findViewById<TextView?>(R.id.fno)
        val labelCard =
            currentView?.findViewById<View?>(R.id.aoo)
        val primaryLabelTextView =
            currentView?.findViewById<TextView?>(R.id.f3y)
        val secondaryLabelTextView =
            currentView?.findViewById<TextView?>(R.id.f41)

        if (placeholderTextView != null) {
            val text = item?.placeholder ?: ""
            placeholderTextView.text = text
        }

        if (placeholderTextView != null) {
            placeholderTextView.setTextColor(placeholderColor)
        }

        val labelInfo: SearchLabelInfo? = item?.labelInfo
        if (labelInfo != null) {
            labelCard?.visibility = View.VISIBLE
            // Label type "1" shows plain colored text; any other type shows the primary label on a
            // rounded rectangle filled with the background color.
            if ("1" == labelInfo.labelUiType) {
                primaryLabelTextView?.visibility = View.GONE
                secondaryLabelTextView?.visibility = View.VISIBLE
                secondaryLabelTextView?.text = labelInfo.labelText
                secondaryLabelTextView?.setTextColor(labelInfo.textColorParsed)
            } else {
                secondaryLabelTextView?.visibility = View.GONE
                primaryLabelTextView?.visibility = View.VISIBLE
                primaryLabelTextView?.text = labelInfo.labelText
                primaryLabelTextView?.setTextColor(labelInfo.textColorParsed)

                if (primaryLabelTextView != null) {
                    val drawable = GradientDrawable()
                    drawable.shape = GradientDrawable.RECTANGLE
                    drawable.cornerRadius = ResUtils.getDimenFloat(R.dimen.qa)
                    drawable.setColor(labelInfo.bgColorParsed)
                    primaryLabelTextView.background = drawable
                }
            }
        } else {
            labelCard?.visibility = View.GONE
        }

        // Every normal bind overwrites clickedItem and the mode, so onClick acts on the word bound
        // last.
        isCarouselMode = false
        currentView?.setOnClickListener(SearchDefaultWordClickListener(this, item))

        clickedItem = item
        // The isReported flag stays on the item itself, so a word reported once is skipped in
        // later batches too.
        if (!reportPaused && item != null && !item.isReported) {
            item.isReported = true
            keywordText += "&" + item.placeholder
            // Uses the word's index in items, not its adapter position, so carousel slots do not
            // shift it.
            indexText += "&" + (items?.indexOf(item) ?: 0)
            labelText += "&" + (item.labelInfo?.labelText ?: "")
            reportedCount++
            if (reportedCount == totalCount) {
                reportExposure(false)
            }
        }

        return currentView
    }

    /**
     * The instrumentation enter and exit calls wrap the dispatch on both branches.
     */
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        if (isCarouselMode) {
            handleCarouselClick()
        } else {
            handleNormalClick()
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun handleCarouselClick() {
        val config = wisdomConfig
        // Without carousel materials, nothing is opened or logged.
        val materials = config?.materials ?: return
        if (!materials.jumpUrl.isNullOrEmpty()) {
            RouteHelper.parseRouteBusFromString(materials.jumpUrl).start(activity)
        }

        val pageId = this.pageId
        val params = this.tabParams
        params["keyword"] = materials.placeholder

        // Context order: sectionId and sortId first, then the tab parameters with nulls turned
        // into empty strings.
        val context = CommonHelpers.newLinkedMapOne("sectionId", "101")
        context["sortId"] = 1.toString()
        context["sortName"] = "搜索按钮"
        context.putAll(params.mapValues { it.value.orEmpty() })

        LegoTracker.log("zpmclick", pageId, context)
    }

    private fun handleNormalClick() {
        // This is the item from the latest normal bind, not one looked up from the clicked view.
        val item = clickedItem
        val params = this.tabParams
        params["keyword"] = item?.placeholder

        val labelText = item?.labelInfo?.labelText
        if (labelText != null && labelText.isNotEmpty()) {
            params["labelText"] = labelText
        }

        val list = items
        if (list != null) {
            // -1 marks that there is no current item; an item missing from the list also gives -1
            // through indexOf.
            params["index"] = (if (item != null) list.indexOf(item) else -1).toString()
            params["metricMap"] = item?.metricMap
        }

        val pageId = this.pageId
        val context = CommonHelpers.newLinkedMapOne("sectionId", "101")
        context["sortId"] = 1.toString()
        context["sortName"] = "搜索按钮"
        context.putAll(params.mapValues { it.value.orEmpty() })

        LegoTracker.log("zpmclick", pageId, context)

        // A real word opens its jumpUrl, or a search result for the word when jumpUrl is empty; a
        // missing item or the fixed hint text falls through to the search page.
        if (item != null && item.placeholder != "输入你正在找的宝贝") {
            if (!TextUtils.isEmpty(item.jumpUrl)) {
                RouteHelper.parseRouteBusFromString(item.jumpUrl)
                    .addParam("searchFrom", item.searchFrom)
                    .addParam("searchKeywordMetric", item.metricMap)
                    .start(activity)
            } else {
                RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("searchResult")
                    .setAction("jump")
                    .addParam("searchFrom", item.searchFrom)
                    .addParam("keyword", item.placeholder)
                    .addParam("searchKeywordMetric", item.metricMap)
                    .start(activity)
            }
        } else {
            // Opens the plain search page and passes along the current hint's text, label, jump
            // URL, source and metrics.
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .addParam("from", "14")
                .addParam("searchWordHintText", item?.placeholder ?: "")
                .putObject("searchWordHintLabel", item?.labelInfo)
                .addParam("searchWordHintJumpUrl", item?.jumpUrl)
                .addParam("searchWordHintFrom", item?.searchFrom)
                .addParam("searchKeywordMetric", item?.metricMap)
                .addParam("searchFromPageId", pageId)
                .start(activity)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Supplies the rows for the search-box word carousel and turns each shown or clicked row into
 * tracking logs and navigation. When viewType is 1, each row pairs up to two goods words from a
 * group; for any other viewType, each row is a single word with an optional label tag. getView
 * binds a row and records it as an exposure in wordPath, indexPath and labelPath, and those
 * strings are flushed to LegoTracker once ten exposures build up or reportExposure is called.
 * onClick reads the item pair last stored by binding (currentItem, pairedItem, currentGoods), logs
 * a click, and routes to a jump URL, the search page or the search result page.
 */
package app.goods.card.feed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchDefaultWordGoodsVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.module.coreutils.impl.UtilExport

import app.home.DraweeImageUtils
import app.router.RouteHelper
import app.util.text.StringUtils2
import app.live.warning.WarningFactory
import app.track2.LegoTracker
import app.tracking.zpm.ZpmTracker

/**
 * Works as both the list adapter and a click listener; a fragment that is null or not added only
 * drops the firsttab value from the logs.
 */
@NBSInstrumented
class SearchDefaultWordAdapter(private val activity: BaseActivity?,
                               val fragment: Fragment?,
                               val pageId: String,
                               val shownItems: HashSet<SearchDefaultWordItemVo>?
) : BaseAdapter(), View.OnClickListener {
    /**
     * getItemViewType returns this for every row, and Android's adapter contract needs values
     * below getViewTypeCount, so only 0 and 1 are usable; 1 selects the goods groups and anything
     * else selects items.
     */
    var viewType = 0
    /**
     * Number of type-1 items in the list last given to setItems; the reordering and the odd-length
     * trimming in setItems both depend on it.
     */
    private var firstTypeCount = 0
    /**
     * Replaced by setItems or wordList; when viewType is 0, onClick takes the logged index from
     * this list.
     */
    var items: List<SearchDefaultWordItemVo>? = null
        private set
    /**
     * Set to null by setItems, so a word list and a group list are not held together when setItems
     * is used.
     */
    private var goodsGroups: List<SearchDefaultWordGoodsVo>? = null

    /**
     * Written on every bind by recordExposure or trackExposure, so after a layout pass these hold
     * the most recently bound row, which is what onClick reads.
     */
    private var currentItem: SearchDefaultWordItemVo? = null
    private var pairedItem: SearchDefaultWordItemVo? = null
    private var currentGoods: SearchDefaultWordGoodsVo? = null

    /**
     * Given to SearchGuessWordVo as its title in routeToSearch.
     */
    private var pendingPlaceholder: String? = null

    /** The guess-word title sent with a search started from the goods groups. */
    var suggestTitle: String?
        get() = pendingPlaceholder
        set(value) {
            pendingPlaceholder = value
        }

    /** The goods groups read when viewType is 1. Unlike setItems, setting this leaves items as they are. */
    var goodsWordList: List<SearchDefaultWordGoodsVo>?
        get() = goodsGroups
        set(value) {
            goodsGroups = value
        }

    /** The single words read for any other viewType, set as given, without setItems' reordering. */
    var wordList: List<SearchDefaultWordItemVo>?
        get() = items
        set(value) {
            items = value
        }

    /** The row the caller's flipper starts from; callers reset it to 0 with new data. The adapter does not read it. */
    var currentPosition = 0

    /**
     * Exposures recorded since the last flush; reaching 10 triggers a report, and a report that
     * actually logs sets it back to 0.
     */
    private var exposureCount = 0


    /**
     * Applied to every word TextView in getView until setTextColor changes it.
     */
    private var textColor = DraweeImageUtils.getColorFromRes(R.color.ff)


    /**
     * Each path is built as "&value&value..." and the leading '&' is removed only when it is
     * reported.
     */
    private var wordPath = ""
    private var indexPath = ""
    private var labelPath = ""
    /**
     * Placeholder of the last word trackExposure appended, so rebinding the same word twice in a
     * row is counted once.
     */
    private var lastExposedWord: String? = null

    fun setTextColor(colorStr: String?) {
        // As in every method that calls PatchProxy.proxy, a supported result makes the method
        // return that result (or nothing) and skip the body below.
        if (PatchProxy.proxy(arrayOf<Any?>(colorStr), this, changeQuickRedirect, false, 42613, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val defaultColor = DraweeImageUtils.getColorFromRes(R.color.ff)
        // A null or unparsable colorStr falls back to the ff colour resource, and
        // notifyDataSetChanged rebinds rows so they use the new colour.
        textColor = UtilExport.STRING.parseColor(colorStr, defaultColor)
        notifyDataSetChanged()
    }

    /**
     * Mutates the caller's list in place (reorder, trim, duplicate), so the caller should not
     * expect its list to keep its original order or length.
     */
    fun setItems(newItems: MutableList<SearchDefaultWordItemVo>) {
        if (PatchProxy.proxy(arrayOf<Any?>(newItems), this, changeQuickRedirect, false, 42595, arrayOf<Class<*>?>(MutableList::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // shownItems is reset to hold just the first item of the new list, or nothing if the list
        // is empty.
        shownItems?.clear()
        val item = UtilExport.ARRAY.getItem(newItems, 0)
        if (item != null) {
            shownItems?.add(item)
        }
        items = newItems
        // Any exposure already recorded in the paths stays queued; only the consecutive-duplicate
        // check restarts.
        goodsGroups = null
        lastExposedWord = null
        firstTypeCount = countItemsWithType1(newItems)
        if (firstTypeCount > 0) {
            reorderItemsWithSpecialLogic(newItems, firstTypeCount)
        }
        // Keeps the non-type-1 part at an even length by dropping the last item, e.g. 2 type-1
        // words plus 3 others (size 5) leaves 4; after the reordering, the dropped item is a
        // non-type-1 one, and a single leftover item (difference 1) is kept.
        if ((newItems.size - firstTypeCount) % 2 > 0 && newItems.size - firstTypeCount > 1) {
            newItems.removeAt(newItems.size - 1)
        }
        // A list of exactly one item that is type 1 gets a clone of it appended, so the row count
        // becomes 2.
        if (firstTypeCount > 0 && newItems.size == 1) {
            val itemToDuplicate = newItems[0]
            // If the clone fails, the stack trace is printed and the list stays at one item.
            try {
                newItems.add(itemToDuplicate.clone())
            } catch (e: CloneNotSupportedException) {
                e.printStackTrace()
            }
        }
        notifyDataSetChanged()
    }



    /**
     * Called from getView with viewType 1 on every bind, including rebinds of the same group, so
     * each bind adds one segment to wordPath and one to exposureCount.
     */
    fun recordExposure(item: SearchDefaultWordItemVo?, relatedItem: SearchDefaultWordItemVo?, goods: SearchDefaultWordGoodsVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(item, relatedItem, goods), this, changeQuickRedirect, false, 42606, arrayOf<Class<*>?>(SearchDefaultWordItemVo::class.java, SearchDefaultWordItemVo::class.java, SearchDefaultWordGoodsVo::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        currentItem = item
        pairedItem = relatedItem
        currentGoods = goods
        // With no words at all, the current pair is still cleared but nothing is counted.
        if (item == null && relatedItem == null) {
            return
        }
        // The paired form appends "&a|b"; if only relatedItem is present, "&b" is appended.
        wordPath = if (item != null && relatedItem != null) {
            "$wordPath&${item.placeholder}|${relatedItem.placeholder}"
        } else if (item != null) {
            "$wordPath&${item.placeholder}"
        } else {
            "$wordPath&${relatedItem?.placeholder}"
        }
        // Exposures are reported in batches of ten
        exposureCount += 1
        // The check is for equality, so it fires on the tenth record; reportWordExposure then
        // resets the count because wordPath is non-empty at that point.
        if (exposureCount == 10) {
            reportWordExposure()
        }
    }

    /**
     * Sends whatever is queued now without waiting for ten exposures, choosing the word form or
     * the area form by viewType.
     */
    fun reportExposure() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42610, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        if (viewType == 1) {
            reportWordExposure()
        } else {
            reportAreaExposure()
        }
    }

    /**
     * Logs the single-word exposures gathered by trackExposure as one Areaexposure event with
     * words, indices and label flags.
     */
    fun reportAreaExposure() {
        var firstTabText: String? = null
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42611, arrayOf<Class<*>?>(), Void.TYPE).isSupported
        ) {
            return
        }
        // Sends nothing and keeps the counter when no single word has been queued.
        if (wordPath.isNotEmpty() && indexPath.isNotEmpty()) {
            // Removes the leading '&', e.g. "&a&b" becomes "a&b", "&0&1" becomes "0&1" and "&0&1"
            // becomes "0&1" for labelPath.
            wordPath = wordPath.substring(1)
            indexPath = indexPath.substring(1)
            labelPath = labelPath.substring(1)
            // The current home tab's text is sent as firsttab only when the fragment is added;
            // otherwise a warning is logged and firsttab stays null.
            fragment?.let { frag ->
                val mangoHomeViewModel = if (frag.isAdded) {
                    StringUtils2.getViewModel(frag, MangoHomeViewModel::class.java)
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
                mangoHomeViewModel?.currentSelectedTab?.let { tab ->
                    firstTabText = tab.text
                }
            }
            val clickParams = mutableMapOf<String, String?>().apply {
                put("configtext", wordPath)
                put("index", indexPath)
                put("firsttab", firstTabText)
                put("isLabel", labelPath)
            }

            // sectionId "101" goes in first, and the click values are added after it.
            val params = StringUtils2.newLinkedMapOne("sectionId", "101").apply {
                putAll(clickParams as Map<String, String>)
            }

            LegoTracker.log("Areaexposure", "G1001", params)
            // Clears all three paths and the duplicate check, so the next exposure starts a new
            // batch.
            labelPath = ""
            wordPath = ""
            indexPath = ""
            exposureCount = 0
            lastExposedWord = null
        }
    }

    /**
     * Logs the goods-group words gathered by recordExposure as an Areaexposure event with
     * configtext and firsttab only.
     */
    fun reportWordExposure() {
        var firstTabText: String? = null
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42612, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Only wordPath is read, so paths written by trackExposure would also be sent here if both
        // kinds were recorded.
        if (wordPath.isNotEmpty()) {
            wordPath = wordPath.substring(1)
            fragment?.let {
                val mangoHomeViewModel = if (it.isAdded) {
                    StringUtils2.getViewModel(it, MangoHomeViewModel::class.java)
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
                mangoHomeViewModel?.currentSelectedTab?.let { homeTabVo -> firstTabText = homeTabVo.text }
            }
            val clickParams = mutableMapOf<String, String?>(
                    "configtext" to wordPath,
                    "firsttab" to firstTabText
            )

            val params = StringUtils2.newLinkedMapOne("sectionId", "101").apply {
                putAll(clickParams as Map<String, String>)
            }
            LegoTracker.log("Areaexposure", "G1001", params)
            // indexPath, labelPath and lastExposedWord are left untouched by this report.
            wordPath = ""
            exposureCount = 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * With viewType 1 the count is the number of goods groups (0 if null); otherwise it is the
     * size of items, or 0 when items is null or empty.
     */
    override fun getCount(): Int {
        var size = 0
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42598, arrayOf<Class<*>?>(),
                        Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        if (viewType == 1) {
            if (goodsGroups != null) {
                size = goodsGroups?.size ?: 0
            }
        } else if (!UtilExport.ARRAY.isEmpty(items)) {
            size = items!!.size
        }
        return size
    }

    /**
     * Returns the position itself, boxed, not a list element.
     */
    override fun getItem(position: Int): Any? {
        val result = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 42599, arrayOf<Class<*>?>(
                        Int::class.javaPrimitiveType),
                        Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        return position
    }

    override fun getItemId(position: Int) = position.toLong()


    /**
     * Binds one row: for viewType 1 a group of up to two goods words with a separator, otherwise
     * one word with its label; either way the row is recorded as exposed and gets a click
     * listener.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val result = PatchProxy.proxy(arrayOf<Any?>(position, convertView, parent), this, changeQuickRedirect, false, 42601, arrayOf(
                        Int::class.javaPrimitiveType, View::class.java, ViewGroup::class.java),
                        View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        if (viewType == 1) {
            // Every row reports the same view type, so a recycled view may come from the other
            // layout; the presence of fnq checks for the two-word layout and otherwise inflates
            // akh.
            if (convertView == null || convertView.findViewById<View?>(R.id.fnq) == null) {
                convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.akh, parent, false)
            }
            var tv_goods_1 = convertView?.findViewById<TextView>(R.id.fno)
            val tv_goods_2 = convertView?.findViewById<TextView>(R.id.fnq)
            val separatorView = convertView?.findViewById<View>(R.id.fv1)
            if (goodsGroups != null) {
                // An out-of-range position or a null group leaves the recycled view's previous
                // content and listener unchanged.
                val goodsGroup = goodsGroups?.getOrNull(position)
                if (goodsGroup != null) {
                    val item_1 = goodsGroup.goods?.getOrNull(0)
                    val item_2 = goodsGroup.goods?.getOrNull(1)
                    tv_goods_1?.setText(item_1?.placeholder ?: "")
                    tv_goods_1?.setTextColor(textColor)
                    // When the group has a second word, the separator and second TextView are
                    // shown; with only one word both are hidden, so the row shows a single word.
                    if (item_2 != null) {
                        separatorView?.visibility = View.VISIBLE
                        tv_goods_2?.visibility = View.VISIBLE
                        tv_goods_2?.setText(item_2.placeholder ?: "")
                        tv_goods_2?.setTextColor(textColor)
                        // Records the pair as an exposure and stores it as the current pair that
                        // onClick reads.
                        recordExposure(item_1, item_2, goodsGroup)
                    } else {
                        separatorView?.visibility = View.GONE
                        tv_goods_2?.visibility = View.GONE
                        recordExposure(item_1, item_2, goodsGroup)
                    }
                    // Each bind sets a new listener built from this group's words.
                    convertView?.setOnClickListener(SearchWordClickListener(this, item_1, item_2, goodsGroup))
                }
            }
        } else {
            // f3y exists only in the single-word layout aki, so a view without it is inflated
            // again.
            if (convertView == null || convertView.findViewById<View?>(R.id.f3y) == null) {
                convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.aki, parent, false)
            }
            val item = items?.getOrNull(position)
            var tv_goods_1 = convertView?.findViewById<TextView>(R.id.fno)
            val view_category_line = convertView?.findViewById<View>(R.id.aoo)
            val tv_category_tag = convertView?.findViewById<TextView>(R.id.f3y)
            val tv_category_text = convertView?.findViewById<TextView>(R.id.f41)
            tv_goods_1?.text = item?.placeholder ?: ""
            tv_goods_1?.setTextColor(textColor)
            // The row keeps its divider line only when the item has labelInfo; labelUiType "1"
            // shows plain coloured text, and any other value shows a tag with a rounded
            // background.
            val labelInfo = item?.labelInfo
            if (labelInfo != null) {
                view_category_line?.visibility = View.VISIBLE
                val labelUiType = labelInfo.labelUiType
                if ("1" == labelUiType) {
                    tv_category_tag?.visibility = View.GONE
                    tv_category_text?.visibility = View.VISIBLE
                    tv_category_text?.text = labelInfo.labelText
                    tv_category_text?.setTextColor(labelInfo.getTextColorParsed())
                } else {
                    tv_category_text?.visibility = View.GONE
                    tv_category_tag?.visibility = View.VISIBLE
                    tv_category_tag?.text = labelInfo.labelText
                    tv_category_tag?.setTextColor(labelInfo.getTextColorParsed())
                    // Builds a new rectangle drawable with the qa corner radius and the label's
                    // background colour on every bind.
                    if (tv_category_tag != null) {
                        val drawable = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius = DraweeImageUtils.getDimenFloat(R.dimen.qa)
                            setColor(labelInfo.getBgColorParsed())
                        }
                        tv_category_tag.background = drawable
                    }
                }
            } else {
                view_category_line?.visibility = View.GONE
            }
            convertView?.setOnClickListener(DefaultWordClickListener(this, item))
            // Also makes this item the current item for onClick and queues it for the area
            // exposure log.
            trackExposure(item)
        }
        return convertView
    }

    /**
     * Opens the search page with hint as the hint word and the goods groups passed on as guess
     * words; skipTrack true skips the search and click logs, which onClick uses because it has
     * already logged its own click.
     */
    fun routeToSearch(hint: SearchDefaultWordItemVo?,
                      relatedHint: SearchDefaultWordItemVo?,
                      goodsVo: SearchDefaultWordGoodsVo?,
                      skipTrack: Boolean) {
        // Also returns without doing anything when activity is null, since navigation needs it.
        if (PatchProxy.proxy(arrayOf<Any?>(hint, relatedHint, goodsVo, (if (skipTrack) 1 else 0).toByte()), this, changeQuickRedirect, false, 42608,
                        arrayOf<Class<*>?>(SearchDefaultWordItemVo::class.java, SearchDefaultWordItemVo::class.java,
                                SearchDefaultWordGoodsVo::class.java, Boolean::class.javaPrimitiveType), Void.TYPE).isSupported || activity == null) {
            return
        }
        // The clicked group goes first in the guess-word list
        val goodsList = goodsGroups?.toMutableList()
        // remove drops only the first matching group, and the reordering is done on a copy, so
        // goodsGroups keeps its order.
        if (goodsList != null && goodsVo != null) {
            goodsList.remove(goodsVo)
            goodsList.add(0, goodsVo)
        }
        // Flattens every group's words in order into guess-word items, using "" for any missing
        // field.
        val guessWordItems = mutableListOf<SearchGuessWordVo.GuessWordItem>()
        goodsList?.forEach { group ->
            group.goods?.forEach { item ->
                guessWordItems.add(
                        SearchGuessWordVo.GuessWordItem(
                                item.placeholder ?: "",
                                item.searchFrom2 ?: "",
                                item.jumpUrl ?: "",
                                item.metricMap ?: ""
                        )
                )
            }
        }
        var hasDefaultItem = false
        // A single guess word with no jump URL whose text is the literal placeholder string makes
        // guessWordVo null, so no guess-word list is sent.
        if (guessWordItems.size == 1) {
            val first = guessWordItems[0]
            val jumpEmpty = first.jumpUrl.isNullOrEmpty()
            val placeholderMatch = "输入你正在找的宝贝" == first.searchWord
            if (jumpEmpty && placeholderMatch) {
                hasDefaultItem = true
            }
        }

        val guessWordVo = if (hasDefaultItem) {
            null
        } else {
            SearchGuessWordVo(pendingPlaceholder, guessWordItems)
        }
        val routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putString("from", "14")
                .putString("searchWordHintText", hint?.placeholder ?: "")
                .putString("searchWordHintJumpUrl", hint?.jumpUrl)
                .putString("searchWordHintFrom", hint?.searchFrom)
                .putString("searchFromPageId", pageId)
                .putString("searchKeywordMetric", hint?.metricMap)
                .putParcelable("search_guess_word_vo", guessWordVo)
        routeBus.navigate(activity)
        // The click log below runs after navigation has been started.
        if (!skipTrack) {
            var configText = hint?.placeholder ?: ""
            val paired = relatedHint?.placeholder ?: ""
            val relatedEmpty = relatedHint?.placeholder.isNullOrEmpty()
            if (!relatedEmpty) {
                // Joins the two words as "a|b" when the related word has text; otherwise
                // configText is just the hint word, or "" when hint is null.
                configText = StringUtils2.concatStringCharString(configText, '|', paired)
            }
            ZpmTracker.trackSearch(fragment, configText)
            val params = mutableMapOf<String, String?>("configtext" to configText)
            fragment?.let {
                val homeVm = if (it.isAdded) {
                    StringUtils2.getViewModel(it, MangoHomeViewModel::class.java)
                } else {
                    StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                    null
                }
                homeVm?.currentSelectedTab?.let { tab -> params["firsttab"] = tab.text }
            }
            // Logs a legacy click with the same G1001 and 101 values used by the exposure logs.
            ZpmTracker.trackLegacyClick("G1001", "101", 0, "搜索框", params)
        }
    }

    private fun countItemsWithType1(items: List<SearchDefaultWordItemVo>): Int {
        var count = 0
        val result = PatchProxy.proxy(arrayOf<Any?>(items), this, changeQuickRedirect, false, 42600, arrayOf<Class<*>>(
                        MutableList::class.java),
                        Int::class.javaPrimitiveType)
        // Counts items whose type is exactly 1; the result from PatchProxy is used only when
        // supported.
        if (!result.isSupported) {
            for (vo in items) {
                if (vo.type == 1) {
                    count += 1
                }
            }
            return count
        }
        return result.result as Int
    }

    // Moves type-1 items to the front unless they already lead the list
    private fun reorderItemsWithSpecialLogic(
            items: MutableList<SearchDefaultWordItemVo>,
            typeCount: Int
    ) {
        if (!PatchProxy.proxy(arrayOf<Any?>(items, typeCount), this, changeQuickRedirect, false, 42597, arrayOf<Class<*>>(
                        MutableList::class.java, Integer.TYPE), MutableList::class.java).isSupported) {
            val array = mutableListOf<SearchDefaultWordItemVo>()
            var count = 0
            // Counts how many of the first typeCount items are already type 1; equal to typeCount
            // means they already lead the list, so nothing changes.
            for (i in 0 until typeCount) {
                if (items[i].type != 1) break
                count += 1
            }
            if (count == typeCount) {
                return
            }
            // Pulls out type-1 items in order, stepping i back after each removal so the item that
            // moves into slot i is checked next, e.g. types [0,1,0,1] become [1,1,0,0].
            var i = 0
            while (i < items.size) {
                if (items[i].type == 1) {
                    val vo = items[i]
                    array.add(vo)
                    items.removeAt(i)
                    i--
                }
                i++
            }
            // The rest keep their relative order after the type-1 items, and the list is refilled
            // in place so the caller's reference sees the result.
            array.addAll(items)
            items.clear()
            items.addAll(array)
        }
    }

    /**
     * Acts on the stored current pair rather than on anything read from v, then logs zpmclick and
     * navigates according to viewType, item type and jump URL.
     */
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 42602, arrayOf<Class<*>?>(View::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        // The enter call here is balanced by the exit call at the end; every path between them
        // runs through to that exit.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        val item_1 = currentItem
        val item_2 = pairedItem
        val trackParams = mutableMapOf<String, String?>().apply {
            // configText is "a" for one word or "a|b" for a pair.
            if (item_2 == null) {
                put("configtext", item_1?.placeholder)
            } else {
                put("configtext", "${item_1?.placeholder}|${item_2.placeholder}")
            }
        }

        fragment?.let { frag ->
            val homeVm = if (frag.isAdded) {
                StringUtils2.getViewModel(frag, MangoHomeViewModel::class.java)
            } else {
                StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
                null
            }
            homeVm?.apply {
                currentSelectedTab?.let {
                    trackParams["firsttab"] = it.text
                }
            }
        }

        // Only viewType 0 adds index (-1 if the item is not in items), the label display and the
        // metric map.
        if (viewType == 0) {
            trackParams.apply {
                items?.let { itemList ->
                    put("index", itemList.indexOf(item_1).toString())
                    put("labelDisplay", item_1?.labelDisplay())
                    put("metricMap", item_1?.metricMap)
                }
            }
        }

        val params = StringUtils2.newLinkedMapOne("sectionId", "101").apply {
            // Adds sortId 1 with sortName before the click values are copied in.
            StringUtils2.putIntAndString(1, this, "sortId", "sortName", "搜索")
            putAll(trackParams as Map<String, String>)
        }
        LegoTracker.log("zpmclick", "G1001", params)
        // A null item or the literal placeholder string falls through to the plain search page
        // below; any other word leads to a jump URL, a search or a search result.
        if (item_1 != null && item_1.placeholder != "输入你正在找的宝贝") {
            // For goods words, only a type-1 word with a jump URL opens that URL; every other
            // goods word goes to routeToSearch with tracking skipped.
            if (viewType == 1) {
                if (item_1.type == 1) {
                    if (item_1.jumpUrl.isNullOrEmpty()) {
                        routeToSearch(item_1, item_2, currentGoods, true)
                    } else {
                        RouteHelper.parseRouteBusFromString(item_1.jumpUrl)
                                .putString("searchFrom", item_1.searchFrom)
                                .putString("searchKeywordMetric", item_1.metricMap)
                                .navigate(activity)
                    }
                } else {
                    routeToSearch(item_1, item_2, currentGoods, true)
                }
            } else {
                // A single word without a jump URL opens the search result page directly with the
                // word as its keyword.
                if (item_1.jumpUrl.isNullOrEmpty()) {
                    if (!PatchProxy.proxy(arrayOf<Any?>(item_1), this, changeQuickRedirect, false, 42604, arrayOf<Class<*>?>(
                                    SearchDefaultWordItemVo::class.java),
                                    Void.TYPE).isSupported) {
                        val routeBus = RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("searchResult")
                                .setAction("jump")
                                .putString("searchFrom", item_1.searchFrom)
                                .putString("keyword", item_1.placeholder)
                                .putString("searchKeywordMetric", item_1.metricMap)
                        routeBus.navigate(activity)
                    }
                } else {
                    RouteHelper.parseRouteBusFromString(item_1.jumpUrl)
                            .putString("searchFrom", item_1.searchFrom)
                            .putString("searchKeywordMetric", item_1.metricMap)
                            .navigate(activity)
                }
            }
        } else if (!PatchProxy.proxy(arrayOf<Any?>(item_1), this, changeQuickRedirect, false, 42603, arrayOf<Class<*>?>(
                        SearchDefaultWordItemVo::class.java),
                        Void.TYPE).isSupported) {
            // Opens the search page with the item, if any, as its hint, including its label.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("search")
                    .setAction("jump")
                    .putString("from", "14")
                    .putString("searchWordHintText", item_1?.placeholder ?: "")
                    .putParcelable("searchWordHintLabel", item_1?.labelInfo)
                    .putString("searchWordHintJumpUrl", item_1?.jumpUrl)
                    .putString("searchWordHintFrom", item_1?.searchFrom)
                    .putString("searchKeywordMetric", item_1?.metricMap)
                    .putString("searchFromPageId", pageId)
                    .navigate(activity)
        }
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Records one single-word exposure: the word, its index in items, and a label flag that is 0
     * for labelUiType "1" and 1 otherwise, including when there is no label.
     */
    private fun trackExposure(item: SearchDefaultWordItemVo?) {
        if (!PatchProxy.proxy(arrayOf<Any?>(item), this, changeQuickRedirect, false, 42605,
                        arrayOf<Class<*>?>(SearchDefaultWordItemVo::class.java), Void.TYPE).isSupported) {
            currentItem = item
            // currentItem is updated even for null or repeated words, which are not counted again.
            if (item == null || item.placeholder == lastExposedWord) {
                return
            }
            lastExposedWord = item.placeholder
            wordPath = wordPath + "&" + item.placeholder
            val labelInfo = item.labelInfo
            if ("1" == labelInfo?.labelUiType) {
                labelPath = StringUtils2.appendTwoStringsBuild(StringBuilder(), labelPath, "&0")
            } else {
                labelPath = StringUtils2.appendTwoStringsBuild(StringBuilder(), labelPath, "&1")
            }
            StringBuilder().let {
                it.append(indexPath)
                it.append('&')
                // indexOf gives -1 for an item not in items, and 0 is used when items is null.
                it.append(items?.indexOf(item) ?: 0)
                indexPath = it.toString()
            }
            // On the tenth queued word the area report goes out and resets the count.
            exposureCount += 1
            if (exposureCount == 10) {
                reportAreaExposure()
            }
        }
    }

    /**
     * Shared by every PatchProxy.proxy call in this class; in the code shown it starts as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Builds the home page top bar: a header background sized to the status bar, left and right
 * operation icons taken from page config, and a flipper that cycles default search words. Words
 * come from SearchDefaultWordStore; requestSearchWords fetches new ones, and whatever the outcome,
 * refreshSearchWords re-reads the store and feeds SearchWordAdapter, which reorders, trims and
 * lays out the words one or two per page. The adapter and the flipper's in-animation listener both
 * add to exposedWords, which a single-word search jump reports. The hosting fragment should be set
 * through mFragment before setConfigInfo, or the left icon's exposure is not tracked.
 */
package com.ralsavex.lemonhome.view

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.LemonHomeTopBarBinding
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo
import com.ralsavex.lemonhome.LemonHomeFragment
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.top.LemonOperaLeftVo
import com.ralsavex.lemonhome.vo.top.LemonTopOperaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import lib.app.feature.ExperimentSwitch
import lib.app.request.SearchDefaultWordRequest
import lib.app.search.SearchDefaultWordStore
import lib.compat.outline.util.InterpolationMath
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import lib.module.home.click.LeftOperaClickListener
import lib.module.home.click.RightOperaClickListener
import app.net.callback2.RequestTask
import app.http.HttpResponse2
import lib.module.net.request.RequestFactory
import com.ralsavex.zzrouter.core.RouterBuilder as RouteBuilder
import lib.module.search.exposure.SearchWordExposureReporter
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter

import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * @Description:顶部  搜索框+会场入口
 */
class LemonHomeTopBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * houlding一个activity引用 这样可以触发搜索提词及商品列表 跳转
     */
    private val activity: TempBaseActivity?

    internal val dataBinding: LemonHomeTopBarBinding


    /**
     * Read once at construction; later status bar changes are not picked up.
     */
    private val statusBarHeight: Int

    /**
     * Header height including the status bar; together with searchWordHeight it sizes the
     * background image. Unlike getTopBarHeight, it adds the status bar whether or not translucency
     * is supported.
     */
    private val topBarHeight: Float

    private val searchWordHeight: Float = ScreenUtils.dimenFloat(104)

    /**
     * Search bar top margin when expanded; updateStatusBar sets it to dimen(104) plus the status
     * bar height, and setMaxTopMargin can override it.
     */
    private var maxTopMargin: Int = 0

    private var minTopMargin: Int = 0

    /**
     * Distance between the expanded and collapsed margins, derived in updateStatusBar.
     */
    private var collapseDistance: Int = 0

    /**
     * Points at the search bar's own LayoutParams instance, captured in updateStatusBar.
     */
    private var searchBarLayoutParams: FrameLayout.LayoutParams? = null

    private var searchIndex: Int = 0

    /**
     * 已经曝光的搜索提词
     */
    private val exposedWords: LinkedHashSet<SearchDefaultWordItemVo> = LinkedHashSet()

    /**
     * Shared by canClick and setSwitcherClick; in this class it is read only through the canClick
     * getter.
     */
    private var clickable: Boolean = true

    private val gapSmall: Int = ScreenUtils.dimen(32)
    private val gapLarge: Int = ScreenUtils.dimen(120)

    /**
     * Host fragment passed to exposure and search tracking; stays null until mFragment is set.
     */
    private var fragment: LemonHomeFragment? = null

    init {
        // The cast requires the context to be a TempBaseActivity; any other context throws
        // ClassCastException, so the nullable field is never null here.
        activity = context as TempBaseActivity
        statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
        topBarHeight = ScreenUtils.dimenFloat(104) + UtilExport.STATUS_BAR.getStatusBarHeight()
        // Inflated and attached to this layout first, because every later step reads views from
        // the binding.
        dataBinding = LemonHomeTopBarBinding.inflate(LayoutInflater.from(context), this, true)
        ZPMManager.instance.setSectionId(dataBinding.searchBox, "3")
        ZPMManager.instance.setSortName(dataBinding.searchBox, 0, "首页搜索框")
        ZPMManager.instance.setEventParams(dataBinding.searchBox, ZpmEventParams(
                homeEventLabel = "首页搜索框",
                url = "demoapp://jump/core/search/jump"
        ))
        // Sizes and margins are set before any words are shown.
        updateStatusBar()

        // Shows whatever words the store already holds, without waiting for requestSearchWords.
        refreshSearchWords()

        // Each time a word slides in, the item at the flipper's displayed child index is recorded
        // as exposed; the set ignores repeats, so a word that cycles back is stored once.
        dataBinding.viewFlipperSearch.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            /**
             * 处理搜索栏热词曝光
             */
            override fun onAnimationEnd(animation: Animator) {
                val searchDefaultWordVo: SearchDefaultWordVo = SearchDefaultWordStore.getSearchDefaultWord()
                val goods = searchDefaultWordVo.goods
                // The displayed child index is used directly as an index into goods; a null result
                // is skipped.
                val item: SearchDefaultWordItemVo? = UtilExport.ARRAY.getItem(goods, dataBinding.viewFlipperSearch.displayedChild)
                if (item != null) {
                    exposedWords.add(item)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * 按状态栏高度设置顶部背景、搜索栏及左右图标的尺寸和边距
     */
    private fun updateStatusBar() {
        // If dimenFloat(104) returns 52 and the status bar is 24 px, topBarHeight is 76 and the
        // background is 76 + 52 = 128 px tall, covering header and search row.
        dataBinding.lemonHomeTopBg.layoutParams.height = (topBarHeight + searchWordHeight).toInt()
        // With dimen(104) returning 52 and a 24 px status bar: maxTopMargin 76, minTopMargin 24,
        // collapseDistance 52, and the search bar starts at the expanded margin of 76.
        maxTopMargin = ScreenUtils.dimen(104) + statusBarHeight
        minTopMargin = statusBarHeight
        collapseDistance = maxTopMargin - statusBarHeight
        val searchBarParams = dataBinding.llSearchBar.layoutParams as FrameLayout.LayoutParams
        searchBarLayoutParams = searchBarParams
        searchBarParams.topMargin = maxTopMargin
        (dataBinding.sdvRightIcon.layoutParams as LinearLayout.LayoutParams).height = ScreenUtils.dimen(104)
        (dataBinding.sdvRightIcon.layoutParams as LinearLayout.LayoutParams).width = ScreenUtils.dimen(88)
        (dataBinding.sdvLeftIcon.layoutParams as FrameLayout.LayoutParams).topMargin = statusBarHeight
        (dataBinding.sdvLeftIcon.layoutParams as FrameLayout.LayoutParams).width = ScreenUtils.dimen(522)
        (dataBinding.sdvLeftIcon.layoutParams as FrameLayout.LayoutParams).height = ScreenUtils.dimen(104)
    }


    /**
     * Fetches default words for the given type and infoId, bound to the activity's cancellable.
     * Success, error and failure all call refreshSearchWords, which reads the store rather than
     * the returned entity, so the flipper shows the store's content in every case.
     */
    fun requestSearchWords(type: String, infoId: String) {
        val request = RequestFactory.getInstance().create(SearchDefaultWordRequest::class.java).type(type).infoId(infoId)
        request.sendWithType(activity?.cancellable, object : IReqWithEntityCaller<SearchDefaultWordVo?> {
            override fun onSuccess(entity: SearchDefaultWordVo?, tag: RequestTask?) {
                refreshSearchWords()
            }

            override fun onError(error: ReqError?, tag: RequestTask?) {
                refreshSearchWords()
            }

            override fun onFail(reqError: HttpResponse2?, tag: RequestTask?) {
                refreshSearchWords()
            }

        })
    }

    /**
     * Starts only a stopped flipper; stopSearchFlipping likewise stops only a running one.
     */
    fun startSearchFlipping() {
        if (!dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.startFlipping()
        }
    }

    fun stopSearchFlipping() {
        if (dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.stopFlipping()
        }
    }

    /**
     * 商品搜索词
     */
    fun refreshSearchWords() {
        // Reads the cached default words; a null result or an empty goods list hides the flipper.
        val clickStats = SearchDefaultWordStore.getSearchDefaultWord()
        if (clickStats != null && !UtilExport.ARRAY.isEmpty(clickStats.goods)) {
            val words = clickStats.goods
            // Two words per page only when there are at least two words and the experiment switch
            // is on; a single word always gives mode 0.
            val mode = if (words.size > 1 && ExperimentSwitch.isDoubleSearchWordEnabled()) 1 else 0
            // Only an adapter that is already installed receives setMode and refreshLocalData.
            val wordAdapter: SearchWordAdapter? = dataBinding.viewFlipperSearch.adapter as? SearchWordAdapter
            if (wordAdapter == null) {
                dataBinding.viewFlipperSearch.adapter = SearchWordAdapter()
            }
            wordAdapter?.setMode(mode)
            wordAdapter?.refreshLocalData(words)
        } else {
            dataBinding.viewFlipperSearch.visibility = GONE
        }
    }

    fun reset() {

    }

    /**
     * 跳转搜索结果列表
     * 单条
     */
    private fun jumpToSearchWord(word: SearchDefaultWordItemVo?) {
        // Nothing happens without an activity or a word. Otherwise it routes to the core search
        // page with from=14 and the word's hint text (empty when placeholder is null), jump URL
        // and search source.
        if (activity == null || word == null) return
        RouteBuilder.create()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putParam("from", "14")
                .putParam("searchWordHintText", word.placeholder ?: "")
                .putParam("searchWordHintJumpUrl", word.jumpUrl)
                .putParam("searchWordHintFrom", word.searchFrom)
                .navigate(activity)
        // After navigating, the tap is tracked with the placeholder and abTest 0, marking the
        // single-word layout.
        AreaExposureReporter.instance.trackSearch(fragment, word.placeholder ?: "")
        EventTracker.trace("homeTab", "homeSearchClick", "configText", word.placeholder
                ?: "", "jumpUrl", word.jumpUrl, "abTest", "0")
        // Reports the words collected in exposedWords together with the full goods list and the
        // clicked word.
        val model: SearchDefaultWordVo = SearchDefaultWordStore.getSearchDefaultWord()
        SearchWordExposureReporter.getInstance().reportExposed(exposedWords, model.goods, word)
    }

    /**
     * 跳转搜索结果列表
     * 两条
     */
    private fun jumpToSearchWordPair(wordFirst: SearchDefaultWordItemVo?, wordSecond: SearchDefaultWordItemVo?) {
        // Needs both words; the second adds only its hint text to the route.
        if (activity == null || wordFirst == null || wordSecond == null) return
        RouteBuilder.create()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putParam("from", "14")
                .putParam("searchWordHintText", wordFirst.placeholder ?: "")
                .putParam("searchWordHintJumpUrl", wordFirst.jumpUrl)
                .putParam("searchWordHintFrom", wordFirst.searchFrom)
                .putParam("searchWordHintTextTwo", wordSecond.placeholder ?: "")
                .navigateDirectly(null)
        var first = wordFirst.placeholder ?: ""
        var second = wordSecond.placeholder ?: ""
        // Both tracking calls join the two values with '|', e.g. placeholders a and b give a|b,
        // and abTest is 1 for the two-word layout.
        AreaExposureReporter.instance.trackSearch(fragment, "$first|$second")
        EventTracker.trace("homeTab", "homeSearchClick", "configText", "$first|$second", "jumpUrl", "${wordFirst.jumpUrl}|${wordSecond.jumpUrl}", "abTest", "1")
    }


    /**
     * Reads and writes the same clickable field as setSwitcherClick.
     */
    var canClick: Boolean
        get() = clickable
        set(value) {
            clickable = value
        }

    val mActivity: TempBaseActivity?
        get() = activity

    /**
     * Must be assigned before setConfigInfo for the left icon's exposure tracking to run; search
     * tracking reads it too.
     */
    var mFragment: LemonHomeFragment?
        get() = fragment
        set(value) {
            fragment = value
        }

    fun getMaxTopMargin(): Int {
        return maxTopMargin
    }

    /**
     * Overrides the value computed in updateStatusBar; nothing in this class recomputes it
     * afterwards.
     */
    fun setMaxTopMargin(maxTopMargin: Int) {
        this.maxTopMargin = maxTopMargin
    }

    fun getMinTopMargin(): Int {
        return minTopMargin
    }

    fun setMinTopMargin(minTopMargin: Int) {
        this.minTopMargin = minTopMargin
    }

    fun getTopBarHeight(): Int {
        // Unlike topBarHeight, the status bar is added only when translucent status bars are
        // supported, e.g. 52 + 24 = 76 versus 52.
        return if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) ScreenUtils.dimen(104) + statusBarHeight else ScreenUtils.dimen(104)
    }

    fun setSwitcherClick(clickable: Boolean) {
        this.clickable = clickable
    }

    /**
     * 根据传入配置更新顶部背景、搜索框描边及左右运营位
     */
    fun setConfigInfo(homeConfigInfo: LemonHomePageIndexVo?) {
        // A null config leaves the bar unchanged.
        if (homeConfigInfo == null) return
        val searchBarColor = homeConfigInfo.searchBarColor
        // A cached config never supplies a background, so it neither loads nor resets one.
        val switchBg = if (homeConfigInfo.isCache) null else homeConfigInfo.headPicUrl

        if (!UtilExport.STRING.isEmpty(switchBg)) {
            // Reloads only when the URL differs from the one stored under kickBgUrl, then stores
            // the new URL, so the same URL sent twice loads once.
            if (!UtilExport.STRING.isEqual(switchBg, UtilExport.SHARE_PREFERENCE.getString("kickBgUrl", ""))) {
                UtilExport.SHARE_PREFERENCE.setString("kickBgUrl", switchBg)
                dataBinding.lemonHomeTopBg.visibility = VISIBLE
                UIImageUtils.showImage(dataBinding.lemonHomeTopBg, UIImageUtils.convertImageUrl(switchBg, UtilExport.DEVICE.getDisplayWidth()))
            }
        } else if (!homeConfigInfo.isCache) {
            // A fresh config without a picture clears the stored URL and falls back to the bundled
            // drawable.
            UtilExport.SHARE_PREFERENCE.setString("kickBgUrl", "")
            dataBinding.lemonHomeTopBg.setImageDrawableId(R.drawable.x5)
        }

        // The flipper's background must be a GradientDrawable; R.color.fd is passed to parseColor
        // as the fallback stroke color.
        if (!UtilExport.STRING.isEmpty(searchBarColor)) {
            (dataBinding.viewFlipperSearch.background as GradientDrawable).setStroke(ScreenUtils.dimenOf(1.1F), UtilExport.STRING.parseColor(searchBarColor, UtilExport.APP.getColorById(R.color.fd)))
        }

        // Without topOpera, the icons keep their current state.
        val tmpInfo = homeConfigInfo.topOpera ?: return
        setLeftRightIconStyle(tmpInfo, homeConfigInfo.isCache)
    }

    private fun setLeftRightIconStyle(topOperaVo: LemonTopOperaVo, isCache: Boolean) {
        // Left and right are updated independently; a missing side keeps its earlier image and
        // listener.
        if (topOperaVo.leftOpera != null) {
            setLeftImgUrl(topOperaVo.leftOpera, isCache)
        }
        if (topOperaVo.rightOpera != null) {
            ZPMManager.instance.setSectionId(dataBinding.sdvRightIcon, "2")
            ZPMManager.instance.setSortParams(dataBinding.sdvRightIcon, 0, topOperaVo.rightOpera.sortName, ZpmEventParams(
                    homeEventLabel = topOperaVo.rightOpera.sortName,
                    url = topOperaVo.rightOpera.jumpUrl,
                    keyId = topOperaVo.rightOpera.postId
            ))
            dataBinding.sdvRightIcon.setOnClickListener(RightOperaClickListener(this, topOperaVo))
            UIImageUtils.showImageResized(dataBinding.sdvRightIcon, UIImageUtils.convertImageUrl(topOperaVo.rightOpera.bgImage, 0))
        }
    }

    private fun setLeftImgUrl(list: List<LemonOperaLeftVo>, isCache: Boolean) {
        // Only the first entry is shown; an empty list changes nothing.
        if (UtilExport.ARRAY.isEmpty(list)) return
        val first = list[0]
        // Tracking and exposure run only for a non-cached config with a fragment set, while the
        // image and click listener are applied in every case, so a cached config shows the icon
        // without reporting it.
        if (!isCache && fragment != null) {
            ZPMManager.instance.bindSection(dataBinding.sdvLeftIcon, "1", 0, first.sortName, ZpmEventParams(
                    homeEventLabel = first.sortName,
                    url = first.jumpUrl,
                    keyId = first.postId
            ))
            AreaExposureReporter.instance.trackExposure(fragment, InterpolationMath.sectionParams("1").setPostId(first.postId))
            EventTracker.trace("homeTab", "minibannerShow", "postId", first.postId);
        }
        UIImageUtils.showImageAutoPlay(dataBinding.sdvLeftIcon, UIImageUtils.convertImageUrl(first.picUrl, 0))
        dataBinding.sdvLeftIcon.setOnClickListener(LeftOperaClickListener(this, first, isCache))
    }

    /**
     * Feeds the search flipper. In mode 0 each page holds one word; in mode 1 the leading type 1
     * words get one row each and the remaining words are paired. State set by refreshLocalData is
     * read by getCount and getView.
     */
    inner class SearchWordAdapter : BaseAdapter() {
        private var mode: Int = 0//0 single 1 两列
        /**
         * Running offset into goods for paired rows; getView advances it, so the words a paired
         * row shows depend on the order in which getView is called.
         */
        private var position: Int = 0//bind position
        /**
         * Number of words with type 1, computed by refreshLocalData.
         */
        private var pairCount: Int = 0
        private var goods: List<SearchDefaultWordItemVo>? = null
        fun setMode(modeGot: Int) {
            this.mode = modeGot
        }

        /**
         * Mutates models in place: type 1 words move to the front, then the list is trimmed or
         * padded. Example: types [0,1,0,1,0] give pairCount 2 and reorder to [1,1,0,0,0]; the
         * three remaining words are odd and more than one, so the last is dropped, leaving
         * [1,1,0,0].
         */
        fun refreshLocalData(models: MutableList<SearchDefaultWordItemVo>) {
            // Exposure restarts with the new list, seeded with the first word, which is on screen
            // before any flip runs the in-animation listener.
            exposedWords.clear()
            val first: SearchDefaultWordItemVo? = UtilExport.ARRAY.getItem(models, 0)
            if (first != null) {//push first to display
                exposedWords.add(first)
            }

            goods = models
            position = 0
            pairCount = computeDoublePairCount(models)
            if (pairCount > 0) {
                createDoubleListReOrder(models, pairCount)
            }

            // Keeps the non-type-1 tail even so it splits into pairs, e.g. [a,b,c] with no type 1
            // becomes [a,b]; a single leftover word is kept.
            if ((models.size - pairCount) % 2 > 0 && models.size - pairCount > 1) {
                models.removeAt(models.size - 1)
            }

            // A lone type 1 word is duplicated with clone, e.g. [x] becomes [x, copy of x]; if
            // cloning is unsupported the list stays at one word and the stack trace is printed.
            if (pairCount > 0 && models.size == 1) {
                val target = models[0]
                try {
                    models.add(target.clone())
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            }

            // Makes the flipper rebuild its pages from the new state.
            notifyDataSetChanged()
        }

        /**
         * type 为 1 的搜索词条数
         */
        private fun computeDoublePairCount(models: List<SearchDefaultWordItemVo>): Int {
            var count = 0
            for (model in models) {
                if (model.type == 1) {
                    count++
                }
            }
            return count
        }

        /**
         * type 为 1 的搜索词未全部排在前面时,将其移到列表头部
         */
        private fun createDoubleListReOrder(models: MutableList<SearchDefaultWordItemVo>, count: Int): List<SearchDefaultWordItemVo> {
            val list = ArrayList<SearchDefaultWordItemVo>()
            var leading = 0
            var i = 0
            while (i < count && models[i].type == 1) {
                leading++
                i++
            }
            if (leading != count) {
                var j = 0
                while (j < models.size) {
                    if (models[j].type == 1) {
                        list.add(models[j])
                        models.removeAt(j)
                        // Stepping back after removeAt keeps the scan from skipping the element
                        // that shifted into index j.
                        j--
                    }
                    j++
                }
                list.addAll(models)
                models.clear()
                models.addAll(list)
            }
            return models
        }

        /**
         * Returns the position, not a word; getView reads goods directly.
         */
        override fun getItem(index: Int): Any {
            return index
        }

        override fun getItemId(id: Int): Long {
            return id.toLong()
        }

        /**
         * In mode 1 without type 1 words the count is half the list rounded down, e.g. 4 words
         * give 2 pages; with type 1 words it comes from InterpolationMath.pairedCount. Mode 0
         * gives one page per word; a null or empty list gives 0 in both modes.
         */
        override fun getCount(): Int {
            if (mode == 1) {
                return if (UtilExport.ARRAY.isEmpty(goods)) 0 else (if (pairCount == 0) {
                    goods!!.size / 2
                } else {
                    InterpolationMath.pairedCount(goods!!.size, pairCount, 2, pairCount)
                })
            } else {
                return if (UtilExport.ARRAY.isEmpty(goods)) 0 else goods!!.size
            }
        }

        override fun getView(index: Int, cacheView: View?, parent: ViewGroup?): View? {
            var cacheView = cacheView
            if (mode == 1) {
                if (cacheView == null) {
                    // Mode 1 inflates the two-slot layout and looks up the first and second text
                    // views and the divider between them.
                    cacheView = InterpolationMath.inflateView(parent, R.layout.af8, parent, false)
                }
                val textFirst = cacheView?.findViewById<TextView>(R.id.eie)
                val textSecond = cacheView?.findViewById<TextView>(R.id.eig)
                val divider = cacheView?.findViewById<View>(R.id.enp)

                if (pairCount > 0) {
                    // Leading type 1 words fill one row each, with the second slot and divider
                    // hidden; position is set to this index so the paired rows that follow start
                    // after it.
                    if (index < pairCount) {
                        val first = goods!![index]
                        divider?.visibility = View.GONE
                        textSecond?.visibility = View.GONE
                        textFirst?.text = first.placeholder
                        position = index
                        cacheView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                jumpToSearchWord(first)
                            }
                        })
                        reportSearchWordShow(first)
                    } else {
                        // Paired rows read the two words after position and then advance it by 2.
                        // With [1,1,0,0] and pairCount 2, position is 1 after the row at index 1,
                        // so the row at index 2 shows goods[2] and goods[3] and leaves position at
                        // 3.
                        val first = goods!![this@SearchWordAdapter.position + 1]
                        val second = if (goods!!.size - pairCount > 1) goods!![this@SearchWordAdapter.position + 2] else null
                        this@SearchWordAdapter.position += 2
                        // With exactly one non-type-1 word, the row shows it alone and a tap opens
                        // the single-word search.
                        if (goods!!.size - pairCount == 1) {
                            cacheView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    jumpToSearchWord(first)
                                }
                            })
                            textFirst?.text = first.placeholder
                            divider?.visibility = View.GONE
                            textSecond?.visibility = View.GONE
                            reportSearchWordShow(first)
                        } else {
                            // Divider and second slot are made visible again, since a reused view
                            // may have hidden them in a single-word row.
                            divider?.visibility = View.VISIBLE
                            textSecond?.visibility = View.VISIBLE
                            cacheView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    jumpToSearchWordPair(first, second)
                                }
                            })
                            textFirst?.text = first.placeholder
                            textSecond?.text = second!!.placeholder
                            reportSearchWordPairShow(first, second)
                        }

                    }
                } else {
                    // Without type 1 words, row i shows goods[2i] and goods[2i+1], e.g. row 1
                    // shows words 2 and 3.
                    val first = goods!![index * 2]
                    textFirst?.text = first.placeholder
                    if (goods!!.size > 1) {
                        val second = goods!![index * 2 + 1]
                        textSecond?.text = second.placeholder
                        cacheView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                jumpToSearchWordPair(first, second)
                            }
                        })
                        reportSearchWordPairShow(first, second)
                    } else {
                        // A one-word list hides the divider and a tap opens the single-word
                        // search.
                        divider?.visibility = View.GONE
                        cacheView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                jumpToSearchWord(first)
                            }
                        })
                        reportSearchWordShow(first)
                    }
                }
            } else {
                if (cacheView == null) {
                    // Mode 0 uses the one-line layout, and a tap searches for that word.
                    cacheView = InterpolationMath.inflateView(parent, R.layout.af9, parent, false)
                }
                val word = goods!![index]
                cacheView?.findViewById<TextView>(R.id.eie)?.setText(word.placeholder)
                cacheView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        jumpToSearchWord(word)
                    }
                })
                // Each bind reports a show event, so a word is reported again whenever its view is
                // rebound.
                reportSearchWordShow(word)
            }
            return cacheView
        }

        private fun reportSearchWordPairShow(first: SearchDefaultWordItemVo?, second: SearchDefaultWordItemVo?) {
            if (first != null && second != null) {
                // Sends both placeholders joined with '|', the first word's search source and the
                // current mode as the abTest value; nothing is sent if either word is null.
                EventTracker.trace("homeTab", "homeSearchShow", "configText", "${first.placeholder}|${second.placeholder}", "sf", first.searchFrom, "abTest", mode.toString());
            }
        }

        private fun reportSearchWordShow(word: SearchDefaultWordItemVo?) {
            if (word != null) {
                EventTracker.trace("homeTab", "homeSearchShow", "configText", word.placeholder, "sf", word.searchFrom, "abTest", mode.toString());
            }
        }
    }
}

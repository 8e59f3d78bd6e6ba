/*
 * Drives a header view: a background image, left and right operation icons, and a search box whose
 * flipper rotates default search words from SearchWordCache. Construction inflates the binding,
 * fixes header and icon geometry, binds search box tracking and fills the flipper from the cache.
 * setConfigInfo later applies a page config's images, outline colour and icon clicks. Search word
 * requests wait in the companion's static pending fields until dispatchPendingRequest sends them,
 * and the flipper is then refilled from the cache whatever the outcome. The inner adapter shows
 * one or two words per page depending on an A/B group, and its clicks open search and log events.
 */
package com.ralsavex.kickhome.view

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.TextView

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.KickHomeTopBarBinding
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.vo.search.SearchDefaultWordItemVo
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.kickhome.KickHomeFragment
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.top.KickTopOperaVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager

import common.helper.view.util.InterpolationMath
import app.main.core.AbTestUtil
import app.main.core.request.SearchWordRequest
import app.main.core.cache.SearchWordCache
import com.ralsavex.zpm.ClickCommonParams as ZpmEventParams
import app.tracking.zpm.ZpmTracker as AreaExposureReporter
import app.module.network.request.RequestManager
import app.http.HttpResponse2
import app.net.callback2.RequestTask
import app.tracking.zpm.ZpmTracker
import app.home.util.ScreenUtils
import com.dortefen.ralsavex.utils.LegoUtils as EventTracker
import app.module.search.word.SearchWordPicker
import app.module.home.click.TopOperaLeftClick
import app.module.home.click.TopOperaRightClick

import java.util.ArrayList
import java.util.LinkedHashSet

class KickHomeTopBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The cast has no check, so the view can only be created with a TempBaseActivity context; a
     * different context throws ClassCastException. The activity supplies request cancellation and
     * search navigation.
     */
    val mActivity: TempBaseActivity = context as TempBaseActivity
    /**
     * Set from outside; left-icon exposure reporting runs only while this is non-null, and single
     * and pair clicks pass it to search tracking.
     */
    var mFragment: KickHomeFragment? = null
    private var pendingOffset = 0
    /**
     * One search bar row; setupViews sizes the background to two of these rows plus the status
     * bar.
     */
    private val searchBarHeight = ScreenUtils.toPxFloat(104)
    /**
     * Words the flipper has brought into view since the last setWordList, in display order and
     * without duplicates. They are handed to SearchWordPicker when a single word is clicked.
     */
    private val shownWords: LinkedHashSet<SearchDefaultWordItemVo?> = LinkedHashSet()
    var canClick = true
    private val smallSpacing = ScreenUtils.toPx(32)
    private val expandedSpacing = ScreenUtils.toPx(120)
    private val statusBarHeight = UtilExport.STATUS_BAR.statusBarHeight
    private val fullBarHeight = searchBarHeight + statusBarHeight
    /**
     * Inflated and attached to this view while the properties initialize, before the init block
     * runs, so setupViews can already read the children's layout params.
     */
    @JvmField
    val dataBinding: KickHomeTopBarBinding = KickHomeTopBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Search box top margin in its expanded position, status bar included; setupViews computes it
     * and applies it as the starting margin.
     */
    var maxTopMargin = 0
    /**
     * Collapsed search box top margin, also offset by the status bar; computed in setupViews.
     */
    var minTopMargin = 0
    private var topMarginRange = 0
    private var spacingDelta = 0
    private var searchLayoutParams: LayoutParams? = null

    /**
     * Registers the search box with ZPM as section "3" at position 0, with the search jump URL as
     * its click info.
     */
    init {
        ZPMManager.instance.bindSectionId(dataBinding.flSearch, "3")
        ZPMManager.instance.bindPosition(dataBinding.flSearch, 0, null)
        ZPMManager.instance.bindClickInfo(
            dataBinding.flSearch, ZpmEventParams(
                jumpUrl = "exampleapp://jump/core/search/jump"
            )
        )
        // Geometry is set before the first words are shown. updateSearchWords fills the flipper
        // straight from the cache, so no request is needed for the first display.
        setupViews()
        updateSearchWords()
        // After each flip-in animation, the displayed child index is looked up in the cached word
        // list and the word found there is added to shownWords; a null lookup result is ignored.
        dataBinding.viewFlipperSearch.inAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                val wordList = SearchWordCache.getSearchDefaultWord().goods
                val item = UtilExport.ARRAY.getItem(wordList, dataBinding.viewFlipperSearch.displayedChild)

                if (item != null) {
                    shownWords.add(item)
                }
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Consumes the static pending request. Both fields are cleared before sending, so a second
     * call with no new setter calls sends nothing. A null type means nothing is queued and no
     * request goes out, while a null info id is still sent.
     */
    fun dispatchPendingRequest() {
        val pendingId = pendingInfoId
        pendingInfoId = null
        val type = pendingType
        pendingType = null

        if (type != null) {
            requestSearchWords(type, pendingId)
        }
    }

    /**
     * 请求搜索词汇
     */
    fun requestSearchWords(type: String?, infoId: String?) {
        // All three outcomes rebuild the flipper from SearchWordCache rather than from the
        // returned entity, so a failure leaves whatever the cache already held on screen. The
        // request is tied to the activity's cancellable.
        RequestManager.getInstance()
            .createRequest(SearchWordRequest::class.java)
            .setType(type).setInfoId(infoId)
            .sendWithType(mActivity.cancellable, object : IReqWithEntityCaller<SearchDefaultWordVo> {
                override fun onSuccess(entity: SearchDefaultWordVo?, requestInfo: RequestTask?) {
                    updateSearchWords()
                }

                override fun onFail(failure: HttpResponse2?, requestInfo: RequestTask?) {
                    updateSearchWords()
                }

                override fun onError(error: ReqError?, requestInfo: RequestTask?) {
                    updateSearchWords()
                }
            })
    }

    fun startFlipping() {
        if (!dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.startFlipping()
        }
    }

    fun stopFlipping() {
        if (dataBinding.viewFlipperSearch.isFlipping) {
            dataBinding.viewFlipperSearch.stopFlipping()
        }
    }

    /**
     * Shows the flipper only when the cache holds at least one word; otherwise it hides the
     * flipper. Pair mode (group 1) needs two or more words and the A/B switch, so a single cached
     * word always uses group 0. The existing adapter is reused, and setWordList reorders and trims
     * this same list object in place.
     */
    fun updateSearchWords() {
        val vo = SearchWordCache.getSearchDefaultWord()
        if (vo != null && !UtilExport.ARRAY.isEmpty(vo.goods)) {
            val wordList = vo.goods
            val abTest = if (wordList.size > 1 && AbTestUtil.isPairSearchEnabled()) {
                1
            } else {
                0
            }
            var adapter = dataBinding.viewFlipperSearch.adapter as? SearchWordAdapter
            if (adapter == null) {
                adapter = SearchWordAdapter()
                dataBinding.viewFlipperSearch.adapter = adapter
            }
            adapter.abTestGroup = abTest
            adapter.setWordList(wordList)
            dataBinding.viewFlipperSearch.visibility = View.VISIBLE
            return
        }
        dataBinding.viewFlipperSearch.visibility = View.GONE
    }

    /**
     * 104 units of bar, plus the status bar height only when the status bar supports translucency.
     */
    val topBarHeight: Int
        get() = if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            ScreenUtils.toPx(104) + statusBarHeight
        } else {
            ScreenUtils.toPx(104)
        }

    fun setSwitcherClick(clickable: Boolean) {canClick = clickable
    }

    /**
     * A null config returns before anything is touched. The cache flag decides below whether the
     * background is replaced and whether exposures are reported.
     */
    fun setConfigInfo(homeConfigInfo: KickHomePageIndexVo?) {
        val cache = homeConfigInfo?.isCache ?: run {
            return
        }
        setupBackgroundImage(homeConfigInfo)
        setupTopOperas(homeConfigInfo, cache)
    }

    private fun setupViews() {
        val headerLayoutParams = dataBinding.kickHomeTopBg.layoutParams
        // The background covers the status bar plus two search rows, because fullBarHeight already
        // adds one row to the status bar.
        headerLayoutParams.height = (fullBarHeight + searchBarHeight).toInt()
        maxTopMargin = ScreenUtils.toPx(116) + statusBarHeight
        minTopMargin = ScreenUtils.toPx(12) + statusBarHeight
        topMarginRange = maxTopMargin - minTopMargin
        spacingDelta = expandedSpacing - smallSpacing

        // Inside this class LayoutParams resolves to FrameLayout.LayoutParams, so the cast
        // requires flSearch's parent to be a FrameLayout.
        searchLayoutParams = dataBinding.flSearch.layoutParams as LayoutParams
        // Each icon and the search box are pushed below the status bar by adding statusBarHeight
        // to their top margins. The left icon gets a fixed 434 by 104 size.
        searchLayoutParams!!.topMargin = maxTopMargin
        (dataBinding.sdvRightIcon.layoutParams as LayoutParams).topMargin =
            ScreenUtils.toPx(24) + statusBarHeight
        (dataBinding.sdvLeftIcon.layoutParams as LayoutParams).topMargin = statusBarHeight
        (dataBinding.sdvLeftIcon.layoutParams as LayoutParams).width = ScreenUtils.toPx(434)
        (dataBinding.sdvLeftIcon.layoutParams as LayoutParams).height = ScreenUtils.toPx(104)
    }

    /**
     * A cached config never supplies a header picture, so only fresh configs can change or reset
     * the background. The last shown URL is kept in preferences under "kickBgUrl" and compared
     * before loading. For example, a fresh config with the stored URL skips the reload. An empty
     * URL in a fresh config clears the stored value and shows the bundled drawable. A cached
     * config leaves the current image as it is.
     */
    private fun setupBackgroundImage(homeConfigInfo: KickHomePageIndexVo) {
        val searchBarColor = homeConfigInfo.searchBarColor
        val headPicUrl = if (homeConfigInfo.isCache) {
            null
        } else {
            homeConfigInfo.headPicUrl
        }

        if (UtilExport.STRING.isEmpty(headPicUrl)) {
            if (!homeConfigInfo.isCache) {
                UtilExport.SHARE_PREFERENCE.setString("kickBgUrl", "")
                dataBinding.kickHomeTopBg.setImageDrawableId(R.drawable.x5)
            }

        } else if (!UtilExport.STRING.isEqual(
                headPicUrl, UtilExport.SHARE_PREFERENCE.getString("kickBgUrl", "")
            )
        ) {
            UtilExport.SHARE_PREFERENCE.setString("kickBgUrl", headPicUrl)
            dataBinding.kickHomeTopBg.visibility = VISIBLE
            UIImageUtils.displayImage(
                dataBinding.kickHomeTopBg,
                UIImageUtils.getSizedImageUrl(headPicUrl, UtilExport.DEVICE.displayWidth)
            )
        }
        // The search box outline is redrawn only when a colour string is given. It requires the
        // flipper background to be a GradientDrawable, and R.color.dl is passed to parseColor
        // alongside the configured string.
        if (!UtilExport.STRING.isEmpty(searchBarColor)) {
            (dataBinding.viewFlipperSearch.background as GradientDrawable).setStroke(
                ScreenUtils.toPxFromFloat(1.1f),
                UtilExport.STRING.parseColor(searchBarColor, UtilExport.APP.getColorById(R.color.dl))
            )
        }
    }

    /**
     * Without a topOpera block, both icons keep their previous image and listener.
     */
    private fun setupTopOperas(homeConfigInfo: KickHomePageIndexVo, cache: Boolean) {
        val topOpera = homeConfigInfo.topOpera ?: return
        setupLeftOpera(topOpera, cache)
        setupRightOpera(topOpera)
    }

    /**
     * Only the first left entry is used. The return inside let exits the whole method, so an empty
     * list leaves the icon untouched.
     */
    private fun setupLeftOpera(topOpera: KickTopOperaVo, cache: Boolean) {
        topOpera.leftOpera?.let { leftOperaList ->
            if (UtilExport.ARRAY.isEmpty(leftOperaList)) {
                return
            }
            val leftOperaVo = leftOperaList[0]
            // Section binding and exposure events are sent only for fresh configs and only while
            // mFragment is set, so cached data is not counted as an exposure.
            if (!cache) {
                mFragment?.let {
                    ZPMManager.instance.bindSection(
                        dataBinding.sdvLeftIcon, "1", 0, leftOperaVo.sortName,
                        ZpmEventParams(leftOperaVo.sortName, jumpUrl = leftOperaVo.jumpUrl, zpmColumn = leftOperaVo.postId)
                    )
                    AreaExposureReporter.instance.trackExposure(
                        it, InterpolationMath.newAreaParams("1").setPostId(leftOperaVo.postId)
                    )
                    EventTracker.trace("homeTab", "minibannerShow", "postId", leftOperaVo.postId)
                }
            }
            // The image and click listener are applied even for cached configs; the click handler
            // receives the cache flag itself.
            UIImageUtils.displayImageAutoPlay(
                dataBinding.sdvLeftIcon,
                UIImageUtils.getSizedImageUrl(leftOperaVo.picUrl, 0)
            )
            dataBinding.sdvLeftIcon.setOnClickListener(TopOperaLeftClick(this, leftOperaVo, cache))
        }
    }

    /**
     * With no cache check, the right icon is tracked as section "2" on every config that has a
     * rightOpera. It then gets its click handler and background image.
     */
    private fun setupRightOpera(topOpera: KickTopOperaVo) {
        val rightOpera = topOpera.rightOpera ?: return
        ZPMManager.instance.bindSectionId(dataBinding.sdvRightIcon, "2")
        ZPMManager.instance.bindItem(
            dataBinding.sdvRightIcon, 0,
            rightOpera.sortName,
            ZpmEventParams(
                rightOpera.sortName,
                jumpUrl = rightOpera.jumpUrl,
                zpmColumn = rightOpera.postId
            )
        )
        dataBinding.sdvRightIcon.setOnClickListener(TopOperaRightClick(this, topOpera))
        UIImageUtils.displayBackgroundImage(
            dataBinding.sdvRightIcon,
            UIImageUtils.getSizedImageUrl(rightOpera.bgImage, 0)
        )
    }

    /**
     * Holds the cached word list and a currentIndex cursor that getView advances. In pair mode,
     * positions map to list indices through the order of calls rather than by arithmetic alone.
     */
    private inner class SearchWordAdapter : BaseAdapter() {
        private var wordList: MutableList<SearchDefaultWordItemVo>? = null
        private var currentIndex = 0
        private var pairCount = 0
        var abTestGroup = 0

        /**
         * Resets shownWords to the first word as the list arrives, before any reordering. It then
         * reshapes the list: type-1 words first, an even number of other words, and at least two
         * entries whenever a type-1 word exists. The trim runs in both groups; for example, three
         * plain words in group 0 become two.
         */
        fun setWordList(wordList: MutableList<SearchDefaultWordItemVo>?) {
            shownWords.clear()
            UtilExport.ARRAY.getItem(wordList, 0)?.let {
                shownWords.add(it)
            }
            this.wordList = wordList
            this.currentIndex = 0

            pairCount = pairItemCount
            if (pairCount > 0) {
                pair(pairCount)
            }

            // Drops the last plain word when more than one remains and their count is odd, so
            // plain words split into full pairs. For example, 1 type-1 word and 3 others leave 2
            // others, while a single leftover plain word is kept for a one-word page.
            if (((this.wordList?.size ?: 0) - pairCount) % 2 > 0 && (this.wordList?.size ?: 0) - pairCount > 1) {
                this.wordList?.removeAt(this.wordList!!.size - 1)
            }

            // A list holding just one type-1 word is padded with a clone of it. If cloning is
            // unsupported, the list stays at one entry.
            if (pairCount > 0 && this.wordList?.size == 1) {
                val word = this.wordList!![0]
                try {
                    this.wordList?.add(word.clone() as SearchDefaultWordItemVo)
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Moves the words of type 1 to the front unless they already lead the list.
         */
        private fun pair(pairCount: Int): List<SearchDefaultWordItemVo>? {
            val lists: MutableList<SearchDefaultWordItemVo> = ArrayList()
            var flag = 0
            // The loop bound is the field, which setWordList sets to the same value it passes as
            // the argument.
            for (index in 0 until this.pairCount) {
                if (this.wordList?.get(index)?.type != 1) {
                    break
                }
                flag++
            }
            if (flag == pairCount) {
                return null
            }
            var index = 0
            while (index < (this.wordList?.size ?: 0)) {
                if (this.wordList?.get(index)?.type == 1) {
                    lists.add(this.wordList!![index])
                    this.wordList?.removeAt(index)
                    // Stepping back after a removal revisits the element that shifted into this
                    // index.
                    index--
                }
                index++
            }
            lists.addAll(this.wordList!!)
            this.wordList?.clear()
            this.wordList?.addAll(lists)
            return lists
        }

        /**
         * Counts the type-1 words, each shown on its own page ahead of the pairs; it is 0 for a
         * null list.
         */
        private val pairItemCount: Int
            private get() {
                var count = 0
                wordList?.let { words ->
                    count = words.count { it.type == 1 }
                }
                return count
            }

        /**
         * Called from getView, so an event is logged each time a page view is bound, not once per
         * word.
         */
        private fun reportShow(entity: SearchDefaultWordItemVo?) {
            entity?.let {
                EventTracker.trace(
                    "homeTab", "homeSearchShow",
                    "configText", it.placeholder,
                    "sf", it.searchFrom,
                    "abTest", abTestGroup.toString()
                )
            }
        }

        /**
         * Both words must be present. Their texts are joined with "|", and the first word's search
         * source is reported.
         */
        private fun reportPairShow(firstEntity: SearchDefaultWordItemVo?, secondEntity: SearchDefaultWordItemVo?) {
            if (firstEntity != null && secondEntity != null) {
                EventTracker.trace(
                    "homeTab", "homeSearchShow",
                    "configText", firstEntity.placeholder + "|" + secondEntity.placeholder,
                    "sf", firstEntity.searchFrom,
                    "abTest", abTestGroup.toString()
                )
            }
        }

        /**
         * Group 1 counts pages: each type-1 word gets its own page, plain words go two per page,
         * and a lone plain word gets one page. For example, 2 type-1 and 4 plain words give 2 + 4
         * / 2 = 4 pages, and 2 type-1 with 1 plain give 3. Group 0 shows one word per page.
         */
        override fun getCount(): Int {
            return if (abTestGroup == 1) {
                if (UtilExport.ARRAY.isEmpty(wordList)) {
                    0
                } else if (pairCount == 0) {
                    wordList!!.size / 2
                } else if (wordList!!.size - pairCount == 1) {
                    pairCount + 1
                } else {
                    (wordList!!.size - pairCount) / 2 + pairCount
                }
            } else {
                if (UtilExport.ARRAY.isEmpty(wordList)) {
                    0
                } else {
                    wordList!!.size
                }
            }
        }

        /**
         * Views are built from positions directly, so the item is just the position.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Both layouts reuse convertView when one is given. Each branch sets the text, attaches a
         * new click listener and logs a show event.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var convertView = convertView
            if (abTestGroup == 1) {
                if (null == convertView) {
                    convertView = InterpolationMath.inflate(
                        parent,
                        R.layout.af4,
                        parent,
                        false
                    )
                }
                val tvLeft = convertView?.findViewById<TextView>(R.id.eie)
                val tvRight = convertView?.findViewById<TextView>(R.id.eig)
                val divider = convertView?.findViewById<View>(R.id.enp)
                // Positions below pairCount show one type-1 word each and set currentIndex to that
                // position. Later positions read the two entries after currentIndex and then
                // advance it by 2, which is right only when views are requested once per position
                // in ascending order. For example, with pairCount 2, position 1 leaves
                // currentIndex at 1. Position 2 shows indices 2 and 3 and leaves 3, and position 3
                // shows 4 and 5.
                if (pairCount > 0) {
                    if (position < pairCount) {
                        val entity = wordList!![position]
                        divider?.visibility = View.GONE
                        tvRight?.visibility = View.GONE
                        tvLeft?.text = entity.placeholder
                        currentIndex = position
                        convertView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                NBSActionInstrumentation.onClickEventEnter(v, this)
                                AutoTrackClick.autoTrackOnClick(v)

                                onSearchWordClick(this@KickHomeTopBar, entity)
                                NBSActionInstrumentation.onClickEventExit()
                            }
                        })
                        reportShow(entity)
                    } else {
                        val leftEntity = wordList!![currentIndex + 1]
                        // A right word exists only when more than one plain word remains;
                        // setWordList leaves that count at 1 or at an even number.
                        val rightEntity =
                            if (wordList!!.size - pairCount > 1) {
                                wordList!![currentIndex + 2]
                            } else {
                                null
                            }
                        currentIndex += 2
                        // Exactly one plain word: it is shown alone, with the divider and right
                        // text hidden, and a click treats it as a single word.
                        if (wordList!!.size - pairCount == 1) {
                            convertView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this)
                                    AutoTrackClick.autoTrackOnClick(v)

                                    onSearchWordClick(this@KickHomeTopBar, leftEntity)
                                    NBSActionInstrumentation.onClickEventExit()
                                }
                            })
                            tvLeft?.text = leftEntity.placeholder
                            divider?.visibility = View.GONE
                            tvRight?.visibility = View.GONE

                            reportShow(leftEntity)
                        } else {
                            // Two plain words: the divider and right text are shown and the click
                            // passes both words. rightEntity is non-null here because more than
                            // one plain word remains.
                            divider?.visibility = View.VISIBLE
                            tvRight?.visibility = View.VISIBLE
                            convertView?.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    NBSActionInstrumentation.onClickEventEnter(v, this)
                                    AutoTrackClick.autoTrackOnClick(v)

                                    onSearchWordPairClick(
                                        this@KickHomeTopBar, leftEntity, rightEntity
                                    )
                                    NBSActionInstrumentation.onClickEventExit()
                                }
                            })
                            tvLeft?.text = leftEntity.placeholder
                            tvRight?.text = rightEntity!!.placeholder
                            reportPairShow(leftEntity, rightEntity)
                        }
                    }
                } else {
                    // Without type-1 words, page p shows list entries 2p and 2p+1, so page 1 shows
                    // indices 2 and 3. The even trim in setWordList keeps 2p+1 in range whenever
                    // the list has more than one word.
                    val leftEntity = wordList!![position * 2]
                    tvLeft?.text = leftEntity.placeholder
                    if (wordList!!.size > 1) {
                        val rightEntity = wordList!![position * 2 + 1]
                        tvRight?.text = rightEntity.placeholder
                        convertView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                NBSActionInstrumentation.onClickEventEnter(v, this)
                                AutoTrackClick.autoTrackOnClick(v)

                                onSearchWordPairClick(
                                    this@KickHomeTopBar, leftEntity, rightEntity
                                )
                                NBSActionInstrumentation.onClickEventExit()
                            }
                        })
                        reportPairShow(leftEntity, rightEntity)
                    } else {
                        // A one-word list is shown alone with the divider hidden.
                        divider?.visibility = View.GONE
                        convertView?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                NBSActionInstrumentation.onClickEventEnter(v, this)
                                AutoTrackClick.autoTrackOnClick(v)

                                onSearchWordClick(this@KickHomeTopBar, leftEntity)
                                NBSActionInstrumentation.onClickEventExit()
                            }
                        })
                        reportShow(leftEntity)
                    }
                }
            } else {
                // Group 0 shows one word per page in the single-word layout.
                if (null == convertView) {
                    convertView = InterpolationMath.inflate(
                        parent,
                        R.layout.af3,
                        parent,
                        false
                    )
                }
                val entity = wordList!![position]
                convertView?.findViewById<TextView>(R.id.eie)?.text = entity.placeholder
                convertView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        NBSActionInstrumentation.onClickEventEnter(v, this)
                        AutoTrackClick.autoTrackOnClick(v)

                        onSearchWordClick(this@KickHomeTopBar, entity)
                        NBSActionInstrumentation.onClickEventExit()
                    }
                })
                reportShow(entity)
            }
            return convertView
        }
    }

    /**
     * The pending request state is static, so every top bar instance shares it, and it stays until
     * dispatchPendingRequest consumes it.
     */
    companion object {
        private var pendingType: String? = null

        private var pendingInfoId: String? = null

        /**
         * The setters only store values; nothing is sent until dispatchPendingRequest runs.
         */
        fun setPendingType(type: String?) {
            pendingType = type
        }

        fun setPendingInfoId(pageId: String?) {
            pendingInfoId = pageId
        }

        /**
         * Opens the search page with the clicked word's hint text, jump URL and source, "from"
         * fixed to "14", navigating through the bar's activity. A null entity does nothing. The
         * click is logged with abTest "0" whichever group the page came from. SearchWordPicker
         * then receives the shown words and the current cached list together with the clicked
         * word.
         */
        private fun onSearchWordClick(
            bar: KickHomeTopBar, entity: SearchDefaultWordItemVo?
        ) {
            if (bar.mActivity == null || entity == null) {
                return
            }
            ZpmTracker.route()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putString("from", "14")
                .putString("searchWordHintText", entity.placeholder ?: "")
                .putString("searchWordHintJumpUrl", entity.jumpUrl)
                .putString("searchWordHintFrom", entity.searchFrom)
                .navigate(bar.mActivity)
            AreaExposureReporter.instance.trackSearch(bar.mFragment, entity.placeholder ?: "")
            EventTracker.trace(
                "homeTab", "homeSearchClick",
                "configText", entity.placeholder ?: "",
                "jumpUrl", entity.jumpUrl,
                "abTest", "0"
            )
            SearchWordPicker.getInstance().recordClickedWord(
                bar.shownWords, SearchWordCache.getSearchDefaultWord().goods, entity
            )
        }

        /**
         * Both words are required. The right word's text goes in as searchWordHintTextTwo, while
         * the jump URL and source come from the left word. Navigation uses jump(null) rather than
         * the activity, the logged texts and URLs are joined with "|" and tagged abTest "1", and
         * no word is passed to SearchWordPicker.
         */
        private fun onSearchWordPairClick(
            bar: KickHomeTopBar, leftEntity: SearchDefaultWordItemVo?, rightEntity: SearchDefaultWordItemVo?
        ) {
            if (bar.mActivity == null || leftEntity == null || rightEntity == null) {
                return
            }
            ZpmTracker.route()
                .setTradeLine("core")
                .setPageType("search")
                .setAction("jump")
                .putString("from", "14")
                .putString("searchWordHintText", leftEntity.placeholder ?: "")
                .putString("searchWordHintJumpUrl", leftEntity.jumpUrl)
                .putString("searchWordHintFrom", leftEntity.searchFrom)
                .putString("searchWordHintTextTwo", rightEntity.placeholder ?: "")
                .jump(null)
            AreaExposureReporter.instance.trackSearch(
                bar.mFragment,
                (leftEntity.placeholder ?: "") + "|" + (rightEntity.placeholder ?: "")
            )
            EventTracker.trace(
                "homeTab", "homeSearchClick",
                "configText", (leftEntity.placeholder ?: "") + "|" + (rightEntity.placeholder ?: ""),
                "jumpUrl", leftEntity.jumpUrl + "|" + rightEntity.jumpUrl,
                "abTest", "1"
            )
        }
    }
}

/*
 * Builds a panel of recommended search words as chips in a FlexboxLayout and splits them into
 * pages of a fixed number of rows. getHotView must run first, because it inflates the panel and
 * assigns the lateinit views. setHotWord then adds every chip and measures the layout at display
 * width to learn where the rows break. It cuts those rows into pages in pageQueue and shows the
 * first page. showNextPage moves to the next page by rotating the queue, and hideView/showView
 * record a hidden flag that getHotView applies if the panel is not yet inflated.
 */
package com.ralsavex.search.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.vo.search.SearchWordVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zpm.ZPMManager
import com.ralsavex.zpm.buz.reportAreaExposure as reportExposure
import com.ralsavex.zpm.buz.bindZpmItemParams as setExtraParams
import app.base.core.ui.extension.util.DensityUtils
import app.module.search.helper.ChangeButtonClickListener
import app.module.search.helper.RecommendItemClickListener
import lib.module.search.util.TraceUtil
import lib.module.tracking.ActionParams
import java.util.Deque
import java.util.LinkedList

@NBSInstrumented
class SearchRecommendViewHelperV2(
    val context: Context
) : ISearchRecommend {
    /**
     * Assigned only in getHotView; hideView and showView check isInitialized, but setHotWord and
     * showNextPage assume it is already set.
     */
    lateinit var recommendView: View
    lateinit var mainView: FlexboxLayout
    private lateinit var title: TextView
    private lateinit var sdvChangeImg: ZZSimpleDraweeView

    var itemClickListener: ISearchRecommend.RecommendItemClickListener? = null
    /**
     * Rows per page. Overwritten by each setHotWord call from the server value.
     */
    private var limitLines: Int = 2

    /**
     * Each entry holds one page's chip views, and the head is the next page to show. Pages are
     * never dropped, only rotated, so the change button cycles through them.
     */
    private val pageQueue: Deque<List<View>> = LinkedList()
    /**
     * Lets hideView or showView called before inflation still take effect when getHotView runs.
     */
    private var hidden: Boolean = false

    /**
     * Takes the head page, re-appends it at the tail and re-adds its views. With pages A, B, C, a
     * call shows A and leaves B, C, A, and the next call shows B.
     */
    fun showNextPage(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 76763, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // With no pages, the current chips stay on screen untouched.
        if (pageQueue.size == 0) return
        // Page views are still children of mainView, and adding a view that already has a parent
        // throws, so all children are detached first.
        clearHotWordView()
        val views = pageQueue.poll()
        views?.also {
            pageQueue.addLast(it)
            it.forEach { view -> mainView.addView(view) }
        }
    }

    /**
     * Removes chips from the layout only; pageQueue still references them so they can be re-added
     * later.
     */
    override fun clearHotWordView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76767, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        mainView.removeAllViews()
    }

    override fun getHotView(parentView: ViewGroup): View {
        // If the patch proxy reports the call as supported, its view is returned and none of the
        // inflation below runs.
        val proxy = PatchProxy.proxy(arrayOf(parentView), this, changeQuickRedirect, false, 76762, arrayOf<Class<*>>(ViewGroup::class.java), View::class.java)
        if (proxy.isSupported) {
            return proxy.result as View
        }
        // The lateinit views are assigned here, so this must run before setHotWord or
        // showNextPage.
        recommendView = LayoutInflater.from(context).inflate(R.layout.search_recommend_view, parentView, false)
        title = recommendView.findViewById(R.id.tv_title)
        mainView = recommendView.findViewById(R.id.flex_main) as FlexboxLayout
        sdvChangeImg = recommendView.findViewById(R.id.sdv_change_img) as ZZSimpleDraweeView
        // Applies the flag recorded by hideView or showView before the panel existed.
        if (hidden) {
            recommendView.visibility = View.GONE
        } else {
            recommendView.visibility = View.VISIBLE
        }
        sdvChangeImg.setOnClickListener(ChangeButtonClickListener(this))
        ZPMManager.bindSectionId(recommendView, "103")
        return recommendView
    }

    override fun hideView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76768, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The flag is stored first so a later getHotView inflation also starts hidden.
        hidden = true
        if (::recommendView.isInitialized) recommendView.visibility = View.GONE
    }

    /**
     * Requires getHotView to have run, since title and mainView are used directly. Chips are
     * appended to whatever mainView already holds.
     */
    override fun setHotWord(searchWord: SearchWordVo) {
        if (PatchProxy.proxy(arrayOf(searchWord), this, changeQuickRedirect, false, 76764, arrayOf(SearchWordVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val recommendword = searchWord.recommendword
        limitLines = recommendword.limitLines
        title.text = recommendword.wordname
        // The index is bound as the tracking position and also passed to the chip builder.
        recommendword.data.forEachIndexed { index, recommendWord ->
            val view = getRecommendView(recommendWord, recommendword.isGirdUiType, index)
            ZPMManager.bindItemPosition(view, index, recommendWord.sf)
            val actionParams = ActionParams.ActionParamsBuilder().also {
                it.targetUrl = recommendWord.jumpUrl
                it.trace = TraceUtil.getTraceParams()
            }.build()
            ZPMManager.bindClickCommonParams(view, actionParams)
            view.setExtraParams { map ->
                searchWord.searchFromPageId?.let {
                    map["searchFromPageId"] = it
                }
                // C2B items report tail text and word joined by a dash, for example tail "x" and
                // word "y" give "x-y".
                map["sortName"] = if (recommendWord.isC2BStyle) "${recommendWord.tailText}-${recommendWord.searchWord}" else recommendWord.searchWord
            }
            view.setOnClickListener(RecommendItemClickListener(this, recommendWord, recommendword))
            mainView.addView(view)
        }
        val metricsWidth = UtilExport.DEVICE.getDisplayWidth(mainView.context)
        val measureSpec = View.MeasureSpec.makeMeasureSpec(metricsWidth, View.MeasureSpec.EXACTLY)
        // 进行预测量，目的是能获取每一行flexLine的范围
        mainView.measure(measureSpec, 0)
        val flexLines = mainView.flexLines
        pageQueue.clear()
        // index points at the last row of each page. With limitLines 2 and 5 rows, index 1 gives
        // rows 0–1, index 3 gives rows 2–3, and index 5 stops, so row 4 belongs to no page.
        var index = limitLines - 1
        // 每 limitLines 行拆成一页，不足 limitLines 行的剩余部分不成页
        while (index < flexLines.size) {
            val lastFlexLine = flexLines[index - limitLines + 1]
            val curFlexLine = flexLines[index]
            val pageContent: MutableList<View> = ArrayList()
            // The child range runs from the first child of the page's first row to the last child
            // of its last row.
            for (i in lastFlexLine.firstIndex until (curFlexLine.firstIndex + curFlexLine.itemCount)) {
                pageContent.add(mainView.getChildAt(i))
            }
            pageQueue.addLast(pageContent)
            index += limitLines
            // Size is at least 1 after addLast, so a maxPageNumber of zero or less never matches
            // and imposes no cap.
            if (pageQueue.size == recommendword.maxPageNumber) break /*达到最大页数*/
        }
        if (recommendword.change == null) DensityUtils.setVisible(sdvChangeImg, false, false) else DensityUtils.setVisible(sdvChangeImg, false, false)
        // Only with more rows than one page is the layout reduced to the first page. Otherwise
        // every chip stays, and the queue holds at most one full page.
        if (flexLines.size > limitLines) {
            showNextPage(sdvChangeImg)
        }
        // childCount is now the visible chip count, and chips were added in data order, so this
        // takes the words of the visible chips.
        val searchWordList = recommendword.data.subList(0, mainView.childCount).joinToString(separator = "&") { if (it.isC2BStyle) "${it.tailText}-${it.searchWord}" else it.searchWord }
        recommendView.setExtraParams { map ->
            map["searchWordList"] = searchWordList
        }
        // Reported after searchWordList is bound, so the exposure carries it.
        recommendView.reportExposure()
    }

    /**
     * Inflates one chip. An icon URL switches the text colour and loads the icon, a C2B item shows
     * its tail image, and grid mode wraps the chip in a half-width FrameLayout.
     */
    private fun getRecommendView(recommendWord: SearchWordVo.SearchWordItem, isGirdType: Boolean, index: Int): View {
        val proxy = PatchProxy.proxy(arrayOf(recommendWord, isGirdType, index), this, changeQuickRedirect, false, 76765, arrayOf(SearchWordVo.SearchWordItem::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType), View::class.java)
        return if (proxy.isSupported) {
            proxy.result as View
        } else {
            var view: View
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.item_search_recommend_word, mainView, false)
            val tvText = view.findViewById<TextView>(R.id.tv_text)
            tvText.text = recommendWord.searchWord
            // 设置左侧小图标
            val sdvIcon = view.findViewById<ZZSimpleDraweeView>(R.id.sdv_icon)
            if (recommendWord.iconUrl.isNullOrEmpty()) {
                sdvIcon.visibility = View.GONE
                tvText.setTextColor(context.resources.getColor(R.color.recommend_word_text))
            } else {
                sdvIcon.visibility = View.VISIBLE
                tvText.setTextColor(context.resources.getColor(R.color.recommend_word_icon_text))
                UIImageUtils.setImageUrl(sdvIcon, UIImageUtils.convertImageUrl(recommendWord.iconUrl, 0))
            }
            // 设置右侧符号
            val ivTail = view.findViewById<ImageView>(R.id.iv_tail)
            if (recommendWord.isC2BStyle) {
                ivTail.visibility = View.VISIBLE
                ivTail.setImageResource(recommendWord.tailImgRes)
            } else {
                ivTail.visibility = View.GONE
            }
            // 设置网格类型布局布局
            if (isGirdType) {
                val frameLayout = FrameLayout(context)
                // The width is display width minus 40dp, halved. For example, 1080px at density 3
                // gives (1080 − 120) / 2 = 480px per column.
                frameLayout.layoutParams = FlexboxLayout.LayoutParams((UtilExport.DEVICE.getDisplayWidth() - DensityUtils.dp2px(16) - DensityUtils.dp2px(16) - DensityUtils.dp2px(8)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
                frameLayout.addView(view)
                view = frameLayout
            }
            view
        }
    }

    override fun setRecommendItemClickListener(mRecommendItemClickListener: ISearchRecommend.RecommendItemClickListener) {
        if (PatchProxy.proxy(arrayOf(mRecommendItemClickListener), this, changeQuickRedirect, false, 76766, arrayOf(ISearchRecommend.RecommendItemClickListener::class.java), Void.TYPE).isSupported) {
            return
        }
        // Stored in the public field, which is read through this helper elsewhere.
        itemClickListener = mRecommendItemClickListener
    }

    override fun showView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 76769, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Mirror of hideView: the flag is cleared first so a later getHotView inflation also shows
        // the panel.
        hidden = false
        if (::recommendView.isInitialized) recommendView.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

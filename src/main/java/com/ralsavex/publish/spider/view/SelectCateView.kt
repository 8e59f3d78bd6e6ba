/*
 * Runs a cascading category picker that keeps a navigation strip (rvNav) and a row of sliding
 * entry columns (lrScrollView) in step. Tapping a nav item selects it and slides the columns, and
 * left or right flings move the nav selection. Tapping an entry trims the columns to its right,
 * marks it selected and requests the next level from IPublishService.getCateList. A non-empty next
 * level adds one column; an empty one reports the chosen items through selectEntryCallback, and
 * both cases log a click. A call with isEntrySelect false instead rebuilds every column from the
 * response, and the loading flag drops taps and calls while a request is pending.
 */
package com.ralsavex.publish.spider.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.publish.params.PublishLegoLogger
import app.res5.LayoutRes2
import app.res5.ViewIds
import app.track2.LegoTracker
import app.util.text.StringUtils2
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.module.network.retrofitzz.ZZRetrofit
import com.ralsavex.publish.spider.request.IPublishService
import com.ralsavex.publish.spider.vo.CateEntryVo
import com.ralsavex.publish.spider.vo.CateNavItemVo
import com.ralsavex.publish.spider.vo.CateNavVo
import com.ralsavex.publish.spider.vo.GetCateRespVo

class SelectCateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Holds one entry column per level, with the child index matching the level's navIndex, which
     * checkSubCate relies on when it calls getChildAt.
     */
    private val lrScrollView: LeftRightScrollListenerView
    private val rvNav: NavRecyclerView

    var selectEntryCallback: OnSelectEntryCallback? = null
    /**
     * Set before each request and cleared in all three callbacks; while true, getCateInfo and
     * entry taps return at once.
     */
    private var loading = false
    /**
     * Set by the caller; for example, a value of 1000 and a final pick at 4500 log costTime
     * "3500".
     */
    var showTimeStamp: Long = 0
    var from = "0"
    /**
     * Sent as the page id to LegoTracker.log, while type below is logged as the "type" property.
     */
    var pageId = "L6393"
    var type = "1"

    interface OnSelectEntryCallback {
        /**
         * Called only when the picked entry has no further level, with the items rvNav holds for
         * types "0", "1" and "2", any of which may be null.
         */
        fun entrySelect(cateVo: CateNavItemVo?, brandVo: CateNavItemVo?, modelVo: CateNavItemVo?)
    }

    init {
        // attachToRoot is true, so the layout's children become children of this view before the
        // findViewById calls below.
        LayoutInflater.from(context).inflate(LayoutRes2.layout_view_select_cate, this, true)
        lrScrollView = findViewById(ViewIds.lr_scroll_view)
        rvNav = findViewById(ViewIds.rv_nav)
        rvNav.onEntryClickListener = (object : OnEntryClickListener<CateNavVo> {
            override fun entryClick(view: View, data: CateNavVo?, position: Int) {
                rvNav.selectNav(position)
                // Columns index and index + 1 show side by side, so the last level is in view at
                // childCount - 2; setCurrentIndex only stops on an index it can slide to.
                val target = minOf(position, lrScrollView.childCount - 2)
                // With a single column, childCount - 2 is -1, so no slide happens.
                if (target >= 0) {
                    lrScrollView.setCurrentIndex(target)
                }
            }
        })

        // A left fling moves the nav selection forward one level and a right fling moves it back.
        lrScrollView.setDirectionListener(object : LeftRightScrollListenerView.DirectionListener {
            override fun leftFling(view: View) {
                rvNav.selectNextNav()
            }

            override fun rightFling(view: View) {
                rvNav.selectLastNav()
            }
        })

        lrScrollView.mOnEntryClickListener = (object : OnEntryClickListener<CateEntryVo> {
            override fun entryClick(view: View, data: CateEntryVo?, position: Int) {
                // Checked here as well as in getCateInfo, so a tap during a request neither trims
                // columns nor changes the selection.
                if (loading) {
                    return
                }
                checkSubCate(data)
                // The selection is updated before the three ids are read from rvNav for the
                // request.
                getCateInfo(rvNav.getCateIdByType("0"), rvNav.getCateIdByType("1"), rvNav.getCateIdByType("2"), true, data)
            }
        })
    }

    /**
     * Null data is only passed on to rvNav. For example, with navIndex 1 and four columns,
     * nextIndex is 2 and columns 2 and 3 are removed.
     */
    private fun checkSubCate(data: CateEntryVo?) {
        rvNav.checkSubCate(data)
        if (data != null) {
            // Drop the columns to the right of the selected entry's column
            val nextIndex = data.navIndex + 1
            if (nextIndex < lrScrollView.childCount) {
                lrScrollView.removeViews(nextIndex, lrScrollView.childCount - nextIndex)
            }
            (lrScrollView.getChildAt(data.navIndex) as CateEntryRecyclerView).select(data)
            lrScrollView.selectedNavIndex = data.navIndex
        }
    }

    /**
     * Sends type "1" for an entry tap and "0" for a full load, and does nothing while a request is
     * pending; entry is used only for the nav node and logging.
     */
    fun getCateInfo(lastCateId: String?, brandId: String?, modelId: String?, isEntrySelect: Boolean, entry: CateEntryVo? = null) {
        if (loading) {
            return
        }
        loading = true
        val type = if (isEntrySelect) "1" else "0"
        ZZRetrofit.create(IPublishService::class.java)
            .getCateList(lastCateId, brandId, modelId, type, from)
            .enqueue(object : ZZCallback<GetCateRespVo>() {
                override fun onError(throwable: Throwable?) {
                    // A failed or errored request only clears the flag and leaves the views as
                    // they were.
                    loading = false
                }

                override fun onFail(respCode: Int, errMsg: String?) {
                    loading = false
                }

                override fun onSuccess(vo: GetCateRespVo?) {
                    loading = false
                    // A null body also leaves the views untouched.
                    if (vo == null) return

                    if (isEntrySelect) {
                        // Logged as state "0" when another level exists and "1" otherwise.
                        val hasNext = (vo.nextList?.size ?: 0) > 0
                        val properties = hashMapOf<String, String?>(
                            "sortName" to "选择参数值",
                            "type" to this@SelectCateView.type,
                            "listType" to "1",
                            "state" to if (hasNext) "0" else "1",
                            "text" to entry?.text,
                            "pgCateId" to rvNav.getCateIdByType("0"),
                            "pgBrandId" to rvNav.getCateIdByType("1"),
                            "pgSeriesId" to null,
                            "pgModelId" to rvNav.getCateIdByType("2"),
                            "pgParamId" to null
                        )
                        if (hasNext) {
                            // Only the first element of nextList is used to build the new column.
                            vo.nextList?.firstOrNull()?.let {
                                rvNav.addNavNode(entry)
                                // Append a column for the next level after the selected one
                                val entryView = lrScrollView.createEntryView(lrScrollView.selectedNavIndex + 1)
                                entryView.mLeftCate = false
                                lrScrollView.addView(entryView, FrameLayout.LayoutParams(lrScrollView.lastColumnWidth.toInt(), -1))
                                entryView.submitCateList(it.groupList, lrScrollView.mOnEntryClickListener, lrScrollView.childCount - 1)
                                entryView.scrollToSelectedItem()
                                // For example, with selectedNavIndex 2 and navigationIndex 1, the
                                // flag is true and navigationIndex becomes 2.
                                lrScrollView.animateEntryViews(
                                    lrScrollView.getEntryView(lrScrollView.selectedNavIndex),
                                    entryView,
                                    false,
                                    lrScrollView.selectedNavIndex != lrScrollView.navigationIndex
                                )
                                if (lrScrollView.selectedNavIndex != lrScrollView.navigationIndex) {
                                    lrScrollView.navigationIndex = lrScrollView.navigationIndex + 1
                                }
                            }
                        } else {
                            selectEntryCallback?.entrySelect(
                                rvNav.getCateItemByType("0"),
                                rvNav.getCateItemByType("1"),
                                rvNav.getCateItemByType("2")
                            )
                            // Only a final pick logs costTime.
                            properties["costTime"] = "${System.currentTimeMillis() - showTimeStamp}"
                        }
                        val commonParams = PublishLegoLogger.addCommonParams(properties, null)
                        // Common params are merged after sectionId and sortId, so a matching key
                        // from them replaces these values.
                        val params = StringUtils2.newLinkedMap("sectionId", "109")
                        params["sortId"] = "0"
                        if (commonParams != null) {
                            params.putAll(commonParams)
                        }
                        LegoTracker.log("zpmclick", pageId, params)
                    } else {
                        rvNav.addNavNodeList(vo.nextList)
                        val navList = vo.nextList
                        if (navList != null) {
                            // Rebuild one column per navigation level
                            lrScrollView.navList.clear()
                            lrScrollView.navList.addAll(navList)
                            lrScrollView.removeAllViews()
                            val size = navList.size
                            if (size > 1) {
                                // Points to the last level with a non-null navigation, or -1 if
                                // there is none.
                                lrScrollView.navigationIndex = navList.indexOfLast { it.navigation != null }
                                navList.forEachIndexed { index, nav ->
                                    val entryView = lrScrollView.createEntryView(index)
                                    val lastIndex = size - 1
                                    // For three levels, columns 0 and 1 sit at the left offset
                                    // with columnWidth, and column 2 sits at the right offset with
                                    // lastColumnWidth.
                                    if (index == lastIndex) {
                                        entryView.translationX = lrScrollView.rightTranslationX
                                        entryView.mLeftCate = false
                                    } else {
                                        entryView.translationX = lrScrollView.leftTranslationX
                                        entryView.mLeftCate = true
                                    }
                                    lrScrollView.addView(
                                        entryView,
                                        index,
                                        FrameLayout.LayoutParams(
                                            (if (index < lastIndex) lrScrollView.columnWidth else lrScrollView.lastColumnWidth).toInt(),
                                            -1
                                        )
                                    )
                                    entryView.submitCateList(nav.groupList, lrScrollView.mOnEntryClickListener, index)
                                }
                            } else if (size > 0) {
                                val entryView = lrScrollView.createEntryView(0)
                                entryView.translationX = lrScrollView.leftTranslationX
                                entryView.mLeftCate = false
                                lrScrollView.addView(entryView, FrameLayout.LayoutParams(lrScrollView.columnWidth.toInt(), -1))
                                entryView.submitCateList(navList[0].groupList, lrScrollView.mOnEntryClickListener, 0)
                                lrScrollView.navigationIndex = 0
                            }
                        }
                    }
                }
            })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Asks every ancestor not to intercept this gesture so the flings reach the columns; the
        // result from super is returned unchanged.
        parent?.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Shared by the nav strip with CateNavVo and by the columns with CateEntryVo.
     */
    interface OnEntryClickListener<T> {
        fun entryClick(view: View, data: T?, position: Int)
    }
}

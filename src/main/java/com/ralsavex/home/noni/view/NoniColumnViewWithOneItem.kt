/*
 * Binds a single-item column (title, optional label images and one goods card) into a
 * ConstraintLayout and reports its analytics. setData is the only entry point. It either fills the
 * views or hides the root, then wires click listeners that open a URL and send click events.
 * Unless the data is cached, it also sends exposure events. Each listener captures the data passed
 * to that call, so a later setData call replaces all of them.
 */
package com.ralsavex.home.noni.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.generic.RoundingParams
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.NoniColumnViewOneItemBinding
import com.ralsavex.home.noni.vo.ColumnItemVo
import com.ralsavex.home.noni.vo.ItemVo
import com.ralsavex.module.coreutils.impl.UtilExport
import app.tracking.zpm.ZpmTracker
import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import app.support.DraweeImageLoader
import app.support.mergeAndGetOverlapKeys
import app.support.mergeToListParams
import app.support.UrlOpener
import app.support.ZpmTracker as ZpmReporter

class NoniColumnViewWithOneItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated into this layout on first access, so the child views are only added
     * when setData first runs.
     */
    private val viewBinding by lazy {
        NoniColumnViewOneItemBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Shows the column only when vo is non-null, columnSize is "1" and items holds at least one
     * entry. In every other case control falls through to the last line, which hides the root.
     * index is built into the "302-<index>" sub-section id in every event, so index 3 gives
     * "302-3".
     */
    fun setData(
        vo: ColumnItemVo?,
        index: Int,
        rstMark: String?,
        tabZpmParams: Map<String, String>?,
        isCache: Boolean,
        pageId: String?
    ) {
        if (vo?.columnSize == "1") {
            val length = vo.items?.size ?: 0
            if (length >= 1) {
                // A null pageId falls back to "G1001" for every event sent from this call and from
                // its click listeners.
                val usePageId = pageId ?: "G1001"
                viewBinding?.run {
                    root.visibility = View.VISIBLE
                    title.text = vo.title
                    // An empty or null prefixLabelUrl hides the label. The view must be set
                    // visible again in the other branch, because an earlier call may have hidden
                    // it.
                    if (vo.prefixLabelUrl.isNullOrEmpty()) {
                        prefixLabel.visibility = View.GONE
                    } else {
                        prefixLabel.visibility = View.VISIBLE
                        DraweeImageUtils.setImageTagged(prefixLabel, vo.prefixLabelUrl, 0)
                    }
                    if (vo.tagUrl.isNullOrEmpty()) {
                        tag.visibility = View.GONE
                    } else {
                        tag.visibility = View.VISIBLE
                        DraweeImageUtils.setImageTagged(tag, vo.tagUrl, 0)
                    }
                    // Only the first item is ever shown. Extra items in the list are ignored.
                    val goodVo = vo.items?.getOrNull(0)

                    DraweeImageLoader.setImageVisibleOnly(goodImg, goodVo?.imgUrl, zzdpSize = 500)
                    // The 4dp corner rounding is set on the Drawee hierarchy, so it applies to
                    // whatever image the loader above shows.
                    val hierarchy = goodImg.hierarchy
                    if (hierarchy != null) {
                        //设置圆角
                        val roundingParams =
                            RoundingParams.fromCornersRadius(DimenUtil.dpToPxInt(4f).toFloat())
                        roundingParams.setPaintFilterBitmap(true)
                        hierarchy.roundingParams = roundingParams
                    }
                    DraweeImageLoader.setImageVisibleOnly(goodBg, goodVo?.bgUrl, zzdpSize = 180)
                    // The belt text and its background are always shown or hidden together. A null
                    // or empty beltText hides both.
                    if (goodVo?.beltText?.isNotEmpty() == true) {
                        tvBelt.visibility = View.VISIBLE
                        bgBelt.visibility = View.VISIBLE
                        tvBelt.text = goodVo.beltText
                    } else {
                        tvBelt.visibility = View.GONE
                        bgBelt.visibility = View.GONE
                    }
                    goodTitle.text = goodVo?.title?.text
                    // Color.BLACK is the fallback passed to parseColor for the title colour.
                    goodTitle.setTextColor(
                        UtilExport.PARSE.parseColor(
                            goodVo?.title?.fontColor,
                            Color.BLACK
                        )
                    )
                    goodSubTitle.text = goodVo?.subTitle?.text
                    // A null subtitle colour is replaced with "#727272" before parsing. R.color.gb
                    // is passed as the fallback to parseColor.
                    goodSubTitle.setTextColor(
                        UtilExport.PARSE.parseColor(
                            goodVo?.subTitle?.fontColor ?: "#727272",
                            DraweeImageUtils.getColorFromRes(R.color.gb)
                        )
                    )
                    //是否为价格，是则字号 12，否则 11
                    if (goodVo?.title?.isPrice == "1") {
                        goodTitle.textSize = 12f
                    } else {
                        goodTitle.textSize = 11f
                    }

                    //是否有下划线
                    if (goodVo?.subTitle?.underLine == "1") {
                        // 添加删除线
                        goodSubTitle.paintFlags =
                            goodSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else {
                        // 如果有删除线，移除删除线
                        goodSubTitle.paintFlags =
                            goodSubTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }
                    // 是否加粗
                    if (goodVo?.title?.bold == "1") {
                        //粗体
                        UtilExport.VIEW.setTextFontWeight(
                            goodTitle,
                            500
                        )
                    } else {
                        // 常规体
                        UtilExport.VIEW.setTextFontWeight(
                            goodTitle,
                            400
                        )
                    }
                    // The subtitle uses weights one step lighter than the title: 400 when bold and
                    // 300 otherwise, against 500 and 400 for the title.
                    if (goodVo?.subTitle?.bold == "1") {
                        UtilExport.VIEW.setTextFontWeight(
                            goodSubTitle,
                            400
                        )
                    } else {
                        UtilExport.VIEW.setTextFontWeight(
                            goodSubTitle,
                            300
                        )
                    }
                    // A tap on the card area outside the image and texts opens the column's
                    // jumpUrl, not the item's. The click is tracked with position 0 and the column
                    // title.
                    root.setOnClickListener {
                        vo.jumpUrl?.let {
                            UrlOpener.openUrl(it)
                        }
                        ZpmTracker.trackClick(
                            usePageId, "302", 0,
                            vo.title,
                            null,
                            mutableMapOf(
                                "subSectionId" to "302-" + index.toString(),
                                "subSectionName" to vo.title.orEmpty(),
                                "postid" to vo.postId,
                            ).apply {
                                // Tab parameters are written after the base keys and item metrics
                                // after that, so on a key clash the item metric wins. A null key
                                // or value is stored as an empty string.
                                if (tabZpmParams != null) {
                                    putAll(tabZpmParams)
                                }
                                goodVo?.metricMap?.forEach { entry ->
                                    put(entry.key ?: "", entry.value ?: "")
                                }
                            })
                    }
                    // The image, title and subtitle have their own listeners, so a tap on them
                    // goes to setJumpAction instead of the root listener.
                    goodImg.setOnClickListener {
                        setJumpAction(goodVo, usePageId, vo, index, tabZpmParams)
                    }
                    goodTitle.setOnClickListener {
                        setJumpAction(goodVo, usePageId, vo, index, tabZpmParams)
                    }
                    goodSubTitle.setOnClickListener {
                        setJumpAction(goodVo, usePageId, vo, index, tabZpmParams)
                    }
                }
                // For cached data the views are still bound but every exposure event is skipped.
                if (isCache) {
                    return
                }
                val sectionId =
                    "302-" + index.toString()
                // The area exposure carries only the tab parameters besides the ids.
                ZpmTracker.trackAreaExposure(
                    usePageId, "302", sectionId,
                    vo.title,
                    null,
                    mutableMapOf<String, String>().apply {
                        if (tabZpmParams != null) {
                            putAll(tabZpmParams)
                        }
                    })
                // columnType "1" reports a goods exposure for the single item at sort and index 0.
                // In the map, column metricMap entries are put after the base keys and tab
                // parameters last, so tab values override both on a clash.
                if (vo.columnType == "1") {
                    val infoId = vo.items?.getOrNull(0)?.infoId ?: ""
                    val metric = vo.items?.getOrNull(0)?.metric ?: ""
                    ZpmTracker.trackGoodsExposure(
                        usePageId, "302",
                        mutableMapOf<String, String>(
                            "subSectionId" to "302-" + index.toString(),
                            "subSectionName" to vo.title.orEmpty(),
                            "sortIdList" to "0",
                            "indexList" to "0",
                            "sortNameList" to "商品",
                            "goodsList" to infoId,
                            "metric" to metric,
                            "rstmark" to rstMark.orEmpty()
                        ).apply {
                            val map = vo.metricMap
                            map?.forEach { entry ->
                                put(entry.key ?: "", entry.value ?: "")
                            }
                            if (tabZpmParams != null) {
                                putAll(tabZpmParams)
                            }
                        }
                    )
                } else {
                    // Two maps are collected, the column metrics first and the item metrics
                    // second. This matches the "0&1" indexList.
                    val goodsMap = ArrayList<Map<String, String>>()
                    goodsMap.add(vo.metricMap ?: mapOf())
                    val goodVo = vo.items?.getOrNull(0)?.metricMap ?: mapOf()
                    goodsMap.add(goodVo)
                    ZpmReporter.reportExposure(
                        usePageId, "302",
                        mutableMapOf<String, String>(
                            "subSectionId" to "302-" + index.toString(),
                            "subSectionName" to vo.title.orEmpty(),
                            "indexList" to "0&1",
                            "nameList" to ((vo.title ?: "") + '&' + (vo.items?.getOrNull(0)?.title?.text
                                ?: "")),
                            "postidList" to ((vo.postId ?: "") + '&' + (vo.postId ?: "")),
                            "rankIdList" to ("&" + (vo.items?.getOrNull(0)?.rankId ?: "")),
                            "rstmark" to rstMark.orEmpty()
                        ).apply {
                            if (!tabZpmParams.isNullOrEmpty()) {
                                putAll(tabZpmParams)
                            }
                            if (goodsMap.isNotEmpty()) {
                                // The key names returned by mergeAndGetOverlapKeys, if any, are
                                // joined with '&' and sent as "overriddenKeys" in a separate
                                // report.
                                val duplicateLowerKeys =
                                    this.mergeAndGetOverlapKeys(goodsMap.mergeToListParams())
                                if (duplicateLowerKeys.isNotEmpty()) {
                                    val duplicateKeyString = duplicateLowerKeys.joinToString("&")
                                    ZpmReporter.reportParamsOverride(
                                        usePageId, "302",
                                        mutableMapOf(
                                            "overriddenKeys" to duplicateKeyString
                                        )
                                    )
                                }
                            }
                        })
                }
                // The return keeps a successful bind from reaching the hide below.
                return
            }
        }
        // Reached when vo is null, columnSize is not "1", or items is null or empty.
        viewBinding.root.visibility = View.GONE
    }

    /**
     * Handles taps on the item image and texts. It opens the item's own jumpUrl when present, then
     * tracks a click at position 1. The entity type is the fixed "商品" label for columnType "1" and
     * the column title otherwise.
     */
    private fun setJumpAction(
        goodVo: ItemVo?,
        pageId: String?, vo: ColumnItemVo,
        index: Int,
        tabZpmParams: Map<String, String>?
    ) {
        goodVo?.jumpUrl?.let {
            UrlOpener.openUrl(it)
        }
        val entityType = if (vo.columnType == "1") {
            "商品"
        } else {
            vo.title
        }
        // infoId and rankId are read again from the first item of vo, not from goodVo. Either may
        // be null in the event map.
        val infoId = vo.items?.getOrNull(0)?.infoId
        val rankId = vo.items?.getOrNull(0)?.rankId
        ZpmTracker.trackClick(
            pageId, "302",
            1,
            entityType,
            null,
            mutableMapOf(
                "subSectionId" to "302-" + index.toString(),
                "subSectionName" to vo.title.orEmpty(),
                "infoId" to infoId,
                "rankId" to rankId,
                "postid" to vo.postId,
            ).apply {
                // Same override order as the root click: tab parameters first, then item metrics,
                // which win on a clash.
                if (tabZpmParams != null) {
                    putAll(tabZpmParams)
                }
                goodVo?.metricMap?.forEach { entry ->
                    put(entry.key ?: "", entry.value ?: "")
                }
            })
    }
}

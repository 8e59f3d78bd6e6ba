/*
 * Binds one column of exactly two goods into a two-slot card and reports clicks and exposures for
 * it. setData is the only entry point. It hides the card unless columnSize is "2" and the column
 * has at least two items, then styles the left slot from item 0 and the right slot from item 1. It
 * then attaches click listeners to the root and to each good; each listener opens a jumpUrl and
 * reports a click under section "302" at position 0, 1 or 2. Unless the data is cached, it finally
 * reports an area exposure, followed by a goods or list exposure chosen by columnType.
 */
package com.ralsavex.home.noni.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.DraweeImageUtils
import app.resources.dimen.DimenUtil
import app.support.DraweeImageLoader
import app.support.ListExposureReporter
import app.support.mergeToListParams
import app.support.ZpmTracker as ZpmReporter
import app.support.UrlOpener
import app.tracking.zpm.ZpmTracker
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.RoundingParams
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.NoniColumnViewTwoItemBinding
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.home.noni.vo.ColumnItemVo
import com.ralsavex.home.noni.vo.ItemVo
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * The layout is inflated with this view as its parent, so the card's children live inside this
 * ConstraintLayout.
 */
@NBSInstrumented
class NoniColumnViewWithTwoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each read first asks PatchProxy with id 44948 and returns the proxy's binding when
     * isSupported is true. Otherwise it returns the lazy binding, so the layout is inflated on
     * first access and not in the constructor.
     */
    private val viewBinding: NoniColumnViewTwoItemBinding
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 44948, arrayOfNulls<Class<*>>(0), NoniColumnViewTwoItemBinding::class.java)
            if (result.isSupported) {
                return result.result as NoniColumnViewTwoItemBinding
            }
            return viewBindingLazy.value
        }

    /**
     * The default lazy is synchronized and runs this block at most once, so repeated setData calls
     * reuse the same inflated views.
     */
    private val viewBindingLazy = lazy<NoniColumnViewTwoItemBinding> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this@NoniColumnViewWithTwoItem, changeQuickRedirect, false, 44953, arrayOfNulls<Class<*>>(0), NoniColumnViewTwoItemBinding::class.java)
        if (result.isSupported) {
            return@lazy result.result as NoniColumnViewTwoItemBinding
        }
        return@lazy NoniColumnViewTwoItemBinding.inflate(LayoutInflater.from(context), this@NoniColumnViewWithTwoItem)
    }

    /**
     * index becomes the sub-section id "302-index", and rstMark is used only by exposure reports.
     * tabZpmParams is merged into every click and exposure map. isCache set to true skips exposure
     * reporting, and a null pageId falls back to "G1001".
     */
    fun setData(vo: ColumnItemVo?, index: Int, rstMark: String?, tabZpmParams: Map<String, String>?, isCache: Boolean, pageId: String?) {
        // The Boolean is passed to the proxy as byte 1 or 0. When the proxy reports isSupported,
        // none of the binding below runs.
        if (PatchProxy.proxy(arrayOf<Any?>(vo, index, rstMark, tabZpmParams, (if (isCache) 1 else 0).toByte(), pageId), this, changeQuickRedirect, false, 44949, arrayOf<Class<*>?>(ColumnItemVo::class.java, Int::class.javaPrimitiveType, String::class.java, Map::class.java, Boolean::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null items list counts as size 0. For example, columnSize "3", or a single item, hides
        // the card and returns before any listener is set.
        if (vo == null || vo.columnSize != "2" || (vo.items?.size ?: 0) < 2) {
            viewBinding.root.visibility = View.GONE
            return
        }
        val finalPageId = pageId ?: "G1001"
        val binding = viewBinding
        // Visibility is restored here because an earlier call with unusable data may have left the
        // root GONE.
        binding.root.visibility = View.VISIBLE
        binding.title.text = vo.title
        // Each label is shown only for a non-empty URL and hidden otherwise, so a rebound view
        // never keeps a stale label.
        if (vo.prefixLabelUrl.isNullOrEmpty()) {
            binding.prefixLabel.visibility = View.GONE
        } else {
            binding.prefixLabel.visibility = View.VISIBLE
            DraweeImageUtils.setImageTagged(binding.prefixLabel, vo.prefixLabelUrl, 0)
        }
        if (vo.tagUrl.isNullOrEmpty()) {
            binding.tag.visibility = View.GONE
        } else {
            binding.tag.visibility = View.VISIBLE
            DraweeImageUtils.setImageTagged(binding.tag, vo.tagUrl, 0)
        }
        // left
        val itemVo1: ItemVo? = vo.items?.getOrNull(0)
        // The guard above ensures at least two items, so getOrNull(0) yields the list's first
        // element here.
        DraweeImageLoader.setImageVisibleOnly(binding.goodImg, itemVo1?.imgUrl)
        val hierarchy: GenericDraweeHierarchy? = binding.goodImg.hierarchy
        if (hierarchy != null) {
            // A 4 dp corner radius is converted to pixels and applied on every bind. Bitmap
            // filtering smooths the scaled image drawn under the rounding.
            val roundingParams = RoundingParams.fromCornersRadius(DimenUtil.dpToPxFloat(4.0f))
            roundingParams.setPaintFilterBitmap(true)
            hierarchy.roundingParams = roundingParams
        }
        DraweeImageLoader.setImageVisibleOnly(binding.goodBg, itemVo1?.bgUrl, 180)
        // A null item, a null beltText or an empty beltText all count as no belt. The text and its
        // background are shown or hidden together.
        val hasBelt1 = itemVo1?.beltText?.isNotEmpty() == true
        if (hasBelt1) {
            binding.tvBelt.visibility = View.VISIBLE
            binding.bgBelt.visibility = View.VISIBLE
            binding.tvBelt.text = itemVo1?.beltText
        } else {
            binding.tvBelt.visibility = View.GONE
            binding.bgBelt.visibility = View.GONE
        }
        binding.goodTitle.text = itemVo1?.title?.text
        // A missing title colour is passed on as an empty string, with black as the default handed
        // to parseColor. The subtitle instead defaults to "#727272", with the gb colour resource
        // as its fallback.
        binding.goodTitle.setTextColor(UtilExport.PARSE.parseColor(itemVo1?.title?.fontColor ?: "", Color.BLACK))
        binding.goodSubTitle.text = itemVo1?.subTitle?.text
        binding.goodSubTitle.setTextColor(UtilExport.PARSE.parseColor(itemVo1?.subTitle?.fontColor ?: "#727272", DraweeImageUtils.getColorFromRes(R.color.gb)))
        val underLine1 = itemVo1?.subTitle?.underLine
        // Only the value "1" adds strike-through. Any other value clears just that bit and keeps
        // the other paint flags. For example, flags 17 (anti-alias 1 plus strike 16) become 1.
        if (underLine1 == "1") {
            binding.goodSubTitle.paintFlags = binding.goodSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.goodSubTitle.paintFlags = binding.goodSubTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        // Price titles are drawn at 12 instead of 11. The single-argument setTextSize reads the
        // value as sp.
        if (itemVo1?.title?.isPrice == "1") {
            binding.goodTitle.setTextSize(12.0f)
        } else {
            binding.goodTitle.setTextSize(11.0f)
        }
        if (itemVo1?.title?.bold == "1") {
            UtilExport.VIEW.setTextFontWeight(binding.goodTitle, 500)
        } else {
            UtilExport.VIEW.setTextFontWeight(binding.goodTitle, 400)
        }
        // The subtitle weights sit one step below the title's: 400 when bold and 300 otherwise.
        if (itemVo1?.subTitle?.bold == "1") {
            UtilExport.VIEW.setTextFontWeight(binding.goodSubTitle, 400)
        } else {
            UtilExport.VIEW.setTextFontWeight(binding.goodSubTitle, 300)
        }
        // right
        val itemVo2: ItemVo? = vo.items?.getOrNull(1)
        DraweeImageLoader.setImageVisibleOnly(binding.secGoodImg, itemVo2?.imgUrl)
        val hierarchy1: GenericDraweeHierarchy? = binding.secGoodImg.hierarchy
        if (hierarchy1 != null) {
            val roundingParams = RoundingParams.fromCornersRadius(DimenUtil.dpToPxFloat(4.0f))
            roundingParams.setPaintFilterBitmap(true)
            hierarchy1.roundingParams = roundingParams
        }
        DraweeImageLoader.setImageVisibleOnly(binding.secGoodBg, itemVo2?.bgUrl, 180)
        val hasBelt2 = itemVo2?.beltText?.isNotEmpty() == true
        if (hasBelt2) {
            binding.secTvBelt.visibility = View.VISIBLE
            binding.secBgBelt.visibility = View.VISIBLE
            binding.secTvBelt.text = itemVo2?.beltText
        } else {
            binding.secTvBelt.visibility = View.GONE
            binding.secBgBelt.visibility = View.GONE
        }
        binding.secGoodTitle.text = itemVo2?.title?.text
        binding.secGoodTitle.setTextColor(UtilExport.PARSE.parseColor(itemVo2?.title?.fontColor, Color.BLACK))
        binding.secGoodSubTitle.text = itemVo2?.subTitle?.text
        binding.secGoodSubTitle.setTextColor(UtilExport.PARSE.parseColor(itemVo2?.subTitle?.fontColor ?: "#727272", DraweeImageUtils.getColorFromRes(R.color.gb)))
        val underLine2 = itemVo2?.subTitle?.underLine
        if (underLine2 == "1") {
            binding.secGoodSubTitle.paintFlags = binding.secGoodSubTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.secGoodSubTitle.paintFlags = binding.secGoodSubTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        if (itemVo2?.title?.isPrice == "1") {
            binding.secGoodTitle.setTextSize(12.0f)
        } else {
            binding.secGoodTitle.setTextSize(11.0f)
        }
        if (itemVo2?.title?.bold == "1") {
            UtilExport.VIEW.setTextFontWeight(binding.secGoodTitle, 500)
        } else {
            UtilExport.VIEW.setTextFontWeight(binding.secGoodTitle, 400)
        }
        if (itemVo2?.subTitle?.bold == "1") {
            UtilExport.VIEW.setTextFontWeight(binding.secGoodSubTitle, 400)
        } else {
            UtilExport.VIEW.setTextFontWeight(binding.secGoodSubTitle, 300)
        }
        // Unlike setData, the listener lambdas call the proxy with a null receiver and the static
        // flag set to true. An early return there also skips the Enter/Exit instrumentation pair.
        binding.root.setOnClickListener { v ->
            if (PatchProxy.proxy(arrayOf<Any?>(vo, finalPageId, index, tabZpmParams, v), null, changeQuickRedirect, true, 44950, arrayOf<Class<*>?>(ColumnItemVo::class.java, String::class.java, Int::class.javaPrimitiveType, Map::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            val jumpUrl = vo.jumpUrl
            if (jumpUrl != null) {
                UrlOpener.openUrl(jumpUrl)
            }
            // Keys are merged in this order: base keys, then tabZpmParams, then the column's
            // metricMap. A later source overwrites the same key, so a metricMap entry "postid"
            // would replace vo.postId. Null keys and null values become "".
            val params = mutableMapOf<String, String?>(
                "subSectionId" to "302-$index",
                "subSectionName" to vo.title,
                "postid" to vo.postId
            )
            if (tabZpmParams != null) {
                params.putAll(tabZpmParams)
            }
            val metricMap = vo.metricMap
            if (metricMap != null) {
                for ((key, value) in metricMap) {
                    params[key ?: ""] = value ?: ""
                }
            }
            // A click on the whole card is reported at position 0 under the column title.
            ZpmTracker.trackClick(finalPageId, "302", 0, vo.title, null, params)
            NBSActionInstrumentation.onClickEventExit()
        }
        // The left good delegates to the companion's onFirstGoodClick, while the right good uses
        // the inline lambda below. The two differ only in item index and position.
        binding.firstGood.setOnClickListener { v -> onFirstGoodClick(itemVo1, finalPageId, vo, index, tabZpmParams, v) }
        binding.secondGood.setOnClickListener { v ->
            if (PatchProxy.proxy(arrayOf<Any?>(itemVo2, finalPageId, vo, index, tabZpmParams, v), null, changeQuickRedirect, true, 44952, arrayOf<Class<*>?>(ItemVo::class.java, String::class.java, ColumnItemVo::class.java, Int::class.javaPrimitiveType, Map::class.java, View::class.java), Void.TYPE).isSupported) {
                return@setOnClickListener
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (itemVo2 != null) {
                val jumpUrl = itemVo2.jumpUrl
                if (jumpUrl != null) {
                    UrlOpener.openUrl(jumpUrl)
                }
            }
            // When columnType is "1", the fixed escaped name replaces the column title as the
            // reported name.
            val columnName = if (vo.columnType == "1") "\u5546\u54c1" else vo.title
            // infoId and rankId are read through vo.items at index 1, which is the same element
            // captured as itemVo2.
            val params = mutableMapOf<String, String?>(
                "subSectionId" to "302-$index",
                "subSectionName" to vo.title,
                "infoId" to vo.items?.getOrNull(1)?.infoId,
                "rankId" to vo.items?.getOrNull(1)?.rankId,
                "postid" to vo.postId
            )
            if (tabZpmParams != null) {
                params.putAll(tabZpmParams)
            }
            // The item's metric map is applied after tabZpmParams, so its entries override tab
            // values with the same key.
            if (itemVo2 != null) {
                val metricMap = itemVo2.metricMap
                if (metricMap != null) {
                    for ((key, value) in metricMap) {
                        params[key ?: ""] = value ?: ""
                    }
                }
            }
            // The right good reports position 2, and the left good reports position 1.
            ZpmTracker.trackClick(finalPageId, "302", 2, columnName, null, params)
            NBSActionInstrumentation.onClickEventExit()
        }
        // Cached binds still get working click listeners but send no exposure, so a cached render
        // followed by a fresh one reports exposure only once.
        if (isCache) {
            return
        }
        // The area exposure carries only the tab parameters. LinkedHashMap keeps them in insertion
        // order.
        val sectionParams: MutableMap<String, String> = LinkedHashMap()
        if (tabZpmParams != null) {
            sectionParams.putAll(tabZpmParams)
        }
        ZpmTracker.trackAreaExposure(finalPageId, "302", "302-$index", vo.title, null, sectionParams)
        // Goods columns send two entries joined with '&'. For example, infoIds "a" and "b" give
        // goodsList "a&b", and a missing second id gives "a&".
        if (vo.columnType == "1") {
            val map = mutableMapOf<String, String?>(
                "subSectionId" to "302-$index",
                "subSectionName" to vo.title,
                "sortIdList" to "0&1",
                "indexList" to "0&1",
                "sortNameList" to "\u5546\u54c1&\u5546\u54c1",
                "goodsList" to StringBuilder().append(vo.items?.getOrNull(0)?.infoId ?: "").append('&').append(vo.items?.getOrNull(1)?.infoId ?: "").toString(),
                "metric" to StringBuilder().append(vo.items?.getOrNull(0)?.metric ?: "").append('&').append(vo.items?.getOrNull(1)?.metric ?: "").toString(),
                "rstmark" to rstMark
            )
            // Here tabZpmParams is applied after metricMap, so tab values win on key clashes,
            // which is the reverse of the click maps.
            val metricMap = vo.metricMap
            if (metricMap != null) {
                for ((key, value) in metricMap) {
                    map[key ?: ""] = value ?: ""
                }
            }
            if (tabZpmParams != null) {
                map.putAll(tabZpmParams)
            }
            // Null values such as a missing rstMark or title are turned into "" before reporting.
            ZpmReporter.reportExposure(finalPageId, "302", map.mapValues { it.value.orEmpty() })
        } else {
            // metric maps of the column and both items, in that order
            val eventIdList = ArrayList<Map<String, String>>()
            // A null metric map is replaced by an empty one, so column, item 0 and item 1 keep
            // positions 0, 1 and 2 when merged.
            eventIdList.add(vo.metricMap ?: emptyMap())
            eventIdList.add(vo.items?.getOrNull(0)?.metricMap ?: emptyMap())
            eventIdList.add(vo.items?.getOrNull(1)?.metricMap ?: emptyMap())
            // Each list has three '&'-separated slots in the order column, item 0, item 1. For
            // example, titles "T", "A" and "B" give nameList "T&A&B", and postidList repeats the
            // column's postId three times.
            val listParams = mutableMapOf<String, String?>(
                "subSectionId" to "302-$index",
                "subSectionName" to vo.title,
                "indexList" to "0&1&2",
                "nameList" to StringBuilder().append(vo.title ?: "").append('&').append(vo.items?.getOrNull(0)?.title?.text ?: "").append('&').append(vo.items?.getOrNull(1)?.title?.text ?: "").toString(),
                "postidList" to StringBuilder().append(vo.postId ?: "").append('&').append(vo.postId ?: "").append('&').append(vo.postId ?: "").toString(),
                // the first slot stays empty, the items fill the other two
                "rankIdList" to StringBuilder().append('&').append(vo.items?.getOrNull(0)?.rankId ?: "").append('&').append(vo.items?.getOrNull(1)?.rankId ?: "").toString(),
                "rstmark" to rstMark
            )
            if (tabZpmParams != null) {
                listParams.putAll(tabZpmParams)
            }
            if (!eventIdList.isEmpty()) {
                // The merged metric lists are written last, so their keys override both the base
                // entries and the tab parameters.
                listParams.putAll(eventIdList.mergeToListParams())
            }
            ListExposureReporter.report(finalPageId, "302", listParams)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmStatic
        fun onFirstGoodClick(itemVo1: ItemVo?, finalPageId: String?, vo: ColumnItemVo, index: Int, tabZpmParams: Map<String, String>?, v: View?) {
            if (PatchProxy.proxy(arrayOf<Any?>(itemVo1, finalPageId, vo, index, tabZpmParams, v), null, changeQuickRedirect, true, 44951, arrayOf<Class<*>?>(ItemVo::class.java, String::class.java, ColumnItemVo::class.java, Int::class.javaPrimitiveType, Map::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            NBSActionInstrumentation.onClickEventEnter(v)
            AutoTrackClick.autoTrackOnClick(v)
            if (itemVo1 != null) {
                val jumpUrl = itemVo1.jumpUrl
                if (jumpUrl != null) {
                    UrlOpener.openUrl(jumpUrl)
                }
            }
            val columnName = if (vo.columnType == "1") "\u5546\u54c1" else vo.title
            // The same merge order as the right good applies: base keys, then tabZpmParams, then
            // the item's metric map, each later source overwriting earlier keys.
            val params = mutableMapOf<String, String?>(
                "subSectionId" to "302-$index",
                "subSectionName" to vo.title,
                "infoId" to vo.items?.getOrNull(0)?.infoId,
                "rankId" to vo.items?.getOrNull(0)?.rankId,
                "postid" to vo.postId
            )
            if (tabZpmParams != null) {
                params.putAll(tabZpmParams)
            }
            if (itemVo1 != null) {
                val metricMap = itemVo1.metricMap
                if (metricMap != null) {
                    for ((key, value) in metricMap) {
                        params[key ?: ""] = value ?: ""
                    }
                }
            }
            ZpmTracker.trackClick(finalPageId, "302", 1, columnName, null, params)
            NBSActionInstrumentation.onClickEventExit()
        }
    }
}

/*
 * Renders one tab entry from a SearchResultModelInterpreatation: an image and two text views, with
 * the shown views picked by the entry's uiType. It also logs exposure and click events for that
 * entry. setData must run first, because it stores the entry and tab id that notifyViewVisible
 * reads later. setData also sets the click handler that navigates to jumpUrl and then logs the
 * click.
 */
package com.ralsavex.searchresult.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.search.SearchResultModelInterpreatation
import com.ralsavex.module.searchfilter.view.ISystemCateWallTabRightView
import app.search.filter.core.image.setTextOrHide
import lib.common.image.setImageHideIfEmptyDefaults
import app.router.RouteHelper
import app.track2.LegoTracker

/**
 * 类型为 searchResultModelInterpreatation 的卡片，埋点 sectionId 为 167
 */
class SearchResultModelInterpreatationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ISystemCateWallTabRightView {
    /**
     * Null until setData runs, and notifyViewVisible logs nothing while it is null.
     */
    private var mEntrance: SearchResultModelInterpreatation? = null

    private val tvTabRight1 by lazy { findViewById<TextView>(R.id.fj6) }

    private val sdvTabRight by lazy { findViewById<SimpleDraweeView>(R.id.dtr) }

    private val tvTabRight2 by lazy { findViewById<TextView>(R.id.fj7) }

    /**
     * tabId，用于埋点
     */
    private var mTabId: String? = ""

    init {
        // Wrap-content width and full parent height; a parent that adds this view with its own
        // params replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Attaches the layout directly to this view, so the lazy findViewById lookups above
        // resolve against it on first use.
        LayoutInflater.from(context).inflate(R.layout.b_l, this, true)
    }


    override fun notifyViewVisible(isVisible: Boolean) {
        if (isVisible) {
            // Returns silently when visibility is reported before any data is bound.
            val entrance = mEntrance ?: return
            // The linked map keeps insertion order, so sectionId is sent first; null values such
            // as a missing tabId stay in the map.
            val params = linkedMapOf<String, String?>(
                "sectionId" to "167"
            )
            params.putAll(
                mutableMapOf(
                    "tabId" to mTabId,
                    "parentCateId" to entrance.parentCateId,
                    "cateId" to entrance.cateId,
                    "childCateId" to entrance.childCateId,
                    "brandId" to entrance.brandId,
                    "fullPath" to entrance.fullPath,
                    "labelId" to entrance.labelId,
                    "sortId" to "0",
                    "sortName" to entrance.text,
                )
            )
            LegoTracker.log(
                "Areaexposure",
                "E1007",
                params
            )
        }
    }

    fun setData(entrance: SearchResultModelInterpreatation, tabId: String?) {
        // Both texts get the same entry.text. Views with empty values hide themselves here, and
        // the uiType branch below hides more on top of that.
        sdvTabRight.setImageHideIfEmptyDefaults(entrance.img, hideIfEmpty = true)
        tvTabRight1.setTextOrHide(entrance.text)
        tvTabRight2.setTextOrHide(entrance.text)
        mTabId = tabId
        mEntrance = entrance
        // Views left by this branch: "1" keeps only the image, "2" only the first text, "3" the
        // image and second text, and "4" or any other value the image and first text. Every branch
        // only hides views.
        when (entrance.uiType) {
            "1" -> {
                tvTabRight1.isVisible = false
                tvTabRight2.isVisible = false
            }
            "2" -> {
                sdvTabRight.isVisible = false
                tvTabRight2.isVisible = false
            }
            "3" -> {
                tvTabRight1.isVisible = false
            }
            "4" -> {
                tvTabRight2.isVisible = false
            }
            else -> {
                tvTabRight2.isVisible = false
            }
        }
        setOnClickListener {
            RouteHelper.parseRouteBusFromString(entrance.jumpUrl).navigate(context)
            val params = linkedMapOf<String, String?>(
                "sectionId" to "167",
                "sortId" to "0",
                "sortName" to entrance.text,
            )
            // Uses the tabId passed to this setData call rather than mTabId. The keys match the
            // exposure event, but sortId and sortName come before tabId here.
            params.putAll(
                mutableMapOf(
                    "tabId" to tabId,
                    "parentCateId" to entrance.parentCateId,
                    "cateId" to entrance.cateId,
                    "childCateId" to entrance.childCateId,
                    "brandId" to entrance.brandId,
                    "fullPath" to entrance.fullPath,
                    "labelId" to entrance.labelId,
                )
            )
            LegoTracker.log(
                "zpmclick",
                "E1007",
                params
            )
        }
    }

}

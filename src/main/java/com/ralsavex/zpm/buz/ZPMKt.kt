/*
 * View extensions that tag views with section ids and click params and report area exposure. Click
 * params are a ClickCommonParams resolved through ViewTagResolver. bindZPMParams and putZPMParams
 * edit them through updateZPMParams, which binds a new object instead of changing the bound one.
 * reportAreaExposure reads these tags back to build the event.
 */
@file:JvmName("ZPMKt")

package com.ralsavex.zpm.buz

import android.view.View

import app.track2.PageTrack
import app.track2.SortBox
import com.dortefen.ralsavex.R
import app.tracking.zpm.ViewTagResolver
import app.tracking.zpm.ZpmTracker

import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager

fun View.bindZPMId(key: String) {
    ZPMManager.bindSectionBox(this, key)
}

/**
 * Replaces the view's extras: if any are bound, it rebinds an empty map while keeping the other
 * fields, then merges params. Null params only clears. Example: extras {a=1} and params {b=2} give
 * {b=2}.
 */
fun View.bindZPMParams(params: Map<String, String>?) {
    // drop the extra params bound before, then add the new ones
    val clickCommonParams = ViewTagResolver.instance.getClickCommonParams(this)
    if (!clickCommonParams?.extraCustomParams.isNullOrEmpty()) {
        ZPMManager.bindClickCommonParams(
            this, ClickCommonParams(
                clickCommonParams?.sortName,
                clickCommonParams?.jumpUrl,
                clickCommonParams?.jumpPageQuery,
                clickCommonParams?.infoId,
                clickCommonParams?.postId,
                clickCommonParams?.firstTab,
                mapOf()
            )
        )
    }
    params?.let {
        updateZPMParams {
            it.forEach { item ->
                item.value?.let { value ->
                    put(item.key, value)
                }
            }
        }
    }
}

/**
 * Extras are added in the order sortId, sortName, postid, infoId, then the bound extras, so a
 * bound extra with the same key wins. For example, sortName X with extras {sortName=Y} sends Y.
 * Missing tags leave their keys out.
 */
fun View.reportAreaExposure() {
    val sectionBox = ViewTagResolver.instance.findSectionBox(this)
    val sectionId = sectionBox?.sectionId
    // A tag that is not a SortBox gives null here instead of throwing.
    val sortId = (getTag(R.id.view_sort_box) as? SortBox)?.sortId

    val clickCommonParams = ViewTagResolver.instance.getClickCommonParams(this)
    val annotatedHost = ViewTagResolver.instance.findAnnotatedHost(this)
    ZpmTracker.trackExposure(
        annotatedHost,
        AreaExposureCommonParams().setSectionId(sectionId)
            .setExtraCustomParams(mutableMapOf<String, String>().apply {
                sortId?.let {
                    put("sortId", sortId.toString())
                }

                clickCommonParams?.sortName?.let {
                    put("sortName", it)
                }
                clickCommonParams?.postId?.let {
                    put("postid", it)
                }
                clickCommonParams?.infoId?.let {
                    put("infoId", it)
                }
                clickCommonParams?.extraCustomParams?.let {
                    putAll(it)
                }
            })
    )
}

/**
 * Null when no annotated host is found or its class lacks PageTrack.
 */
fun View.getZPMAnnotationId(): String? {
    return ViewTagResolver.instance.findAnnotatedHost(this)?.javaClass?.getAnnotation(PageTrack::class.java)?.id
}

/**
 * Unlike bindZPMParams, this merges without clearing first, so only keys that are present in
 * params get overwritten.
 */
fun View.putZPMParams(params: Map<String, String>) {
    updateZPMParams {
        params.forEach { item ->
            item.value?.let { value ->
                put(item.key, value)
            }
        }
    }
}

/**
 * Works on a mutable copy of the bound extras, or on an empty map when nothing is bound. It then
 * binds a new ClickCommonParams that keeps the other fields, so the old object is never modified.
 */
fun View.updateZPMParams(function: MutableMap<String, String>.() -> Unit) {
    val clickCommonParams = ViewTagResolver.instance.getClickCommonParams(this) ?: ClickCommonParams()

    val extras = clickCommonParams.extraCustomParams?.toMutableMap() ?: mutableMapOf()
    function(extras)

    ZPMManager.bindClickCommonParams(
        this, ClickCommonParams(
            clickCommonParams.sortName,
            clickCommonParams.jumpUrl,
            clickCommonParams.jumpPageQuery,
            clickCommonParams.infoId,
            clickCommonParams.postId,
            clickCommonParams.firstTab,
            extras
        )
    )
}

fun View.resetZPMExposure() {
    ZPMManager.bindSectionBoxWithVisibility(this, "0", false)
}

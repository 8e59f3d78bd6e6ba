/*
 * Turns the repository's main-data flow into the publish screen's UI model, and starts a data
 * refresh when the ViewModel is created. `state` maps each emission into a header subtitle, the
 * sell-method intro, the publish buttons and the popular categories. The c2c button is split out
 * from the other buttons. The refresh is launched through `ShortVideoConfig.launch` in
 * `viewModelScope`, using the route's `from` value.
 */
package com.ralsavex.publish.mad.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.publish.mad.main.listener.FilterImgSupport
import app.publish.mad.main.listener.ImEventDispatcher
import app.publish.listener.PublishEntrance
import app.publish.mad.main.listener.PublishItemModel
import app.publish.listener.RouteBusParams
import app.publish.listener.SoldDesc
import app.publish.listener.UiMainPublishModel
import com.ralsavex.publish.mad.main.repository.MainPublishRepository
import com.ralsavex.video.init.ShortVideoConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MainPublishViewModel(
    private val params: RouteBusParams,
    private val repository: MainPublishRepository
) : ViewModel(){

    /**
     * Every emission rebuilds the whole model, and a null emission maps to null instead of being
     * dropped.
     */
    val state = repository.getMainData()
        .map { data ->
            if (data == null) return@map null
            val titleImg = data.topArea?.titleImg
            val subtitle = data.topArea?.subTitle?.let { subTitle ->
                val index = subTitle.indexOf("%s")
                var area = subTitle
                var tradeCount: String? = null
                var roundedCount: String? = null
                // Without a placeholder, the subtitle is kept unchanged, both counts stay null and
                // keyValueSpacingPos is -1.
                if (index != -1) {
                    val count = data.topArea?.tradeCount
                    // With a placeholder but a null or empty count, the placeholder is still
                    // removed and both counts stay null.
                    if (!count.isNullOrEmpty()) {
                        tradeCount = count
                        // rounds the count down to thousands, short counts show as "0"
                        roundedCount = if (count.length > 3) "${count.substring(0, count.length - 3)}000" else "0"
                    }
                    area = subTitle.replace("%s", "")
                }
                return@let SoldDesc(
                    subTitle = area,
                    firstTabKey = tradeCount,
                    firstTabValue = roundedCount,
                    keyValueSpacingPos = index
                )
            }
            // Missing intro texts become empty strings, so the object exists whenever the intro
            // itself is present.
            val channel = data.sellMethodIntroduced?.let { intro ->
                return@let FilterImgSupport(
                    tip = intro.title ?: "",
                    title = intro.moreText ?: "",
                    jumpUrl = intro.jumpUrl ?: ""
                )
            }
            // Drops c2c buttons and any button without a jumpUrl; the null check inside mapNotNull
            // repeats this so that jumpUrl is non-null.
            val imChannels = data.publishBtnList?.filterNotNull()
                ?.filter {
                    val jumpUrl = it.jumpUrl
                    return@filter "c2c_publish" != it.type && jumpUrl != null
                }?.mapNotNull { bean ->
                    val jumpUrl = bean.jumpUrl ?: return@mapNotNull null
                    val type = bean.type
                    val dataMap = mutableMapOf<String, String?>()
                    dataMap["sortName"] = type
                    // A null or unknown type gets "-1"; the c2c button gets "2" separately below.
                    val sortId = when (type) {
                        "c2b_publish" -> "0"
                        "cbc_publish" -> "1"
                        else -> "-1"
                    }
                    dataMap["sortId"] = sortId
                    return@mapNotNull ImEventDispatcher(
                        imgUrl = bean.icon ?: "",
                        title = bean.title ?: "",
                        titleTag = bean.titleIcon,
                        bottomTag = bean.subTitle,
                        jumpUrl = jumpUrl,
                        dataMap = dataMap
                    )
                }

            // Only the first c2c button with a jumpUrl is used; the result is null if there is
            // none.
            val c2c = data.publishBtnList?.filterNotNull()
                ?.firstOrNull { bean ->
                    return@firstOrNull "c2c_publish" == bean.type && bean.jumpUrl != null
                }?.let { bean ->
                    return@let ImEventDispatcher(
                        imgUrl = bean.icon ?: "",
                        title = bean.title ?: "",
                        titleTag = bean.titleIcon,
                        bottomTag = bean.subTitle,
                        jumpUrl = bean.jumpUrl,
                        dataMap = mapOf("sortName" to "c2c_publish", "sortId" to "2")
                    )
                }
            // The index counts positions in the non-null group list, so a dropped group still uses
            // up its index.
            val can = data.popularCatesGroup?.itemList?.filterNotNull()?.let { list ->
                return@let list.mapIndexedNotNull { index, bean ->
                    val cateBean = bean.cateList?.firstOrNull { bean ->
                        return@firstOrNull bean != null && bean.picUrl != null && bean.name != null && bean.jumpUrl != null
                    } ?: return@mapIndexedNotNull null
                    val cateId = cateBean.cateId
                    return@mapIndexedNotNull PublishItemModel(
                        img = cateBean.picUrl!!,
                        text = cateBean.name!!,
                        jumpUrl = cateBean.jumpUrl!!,
                        dataMap = mapOf(
                            "sortId" to if (cateId == null || cateId <= 0) "-1" else index.toString(),
                            "cateId" to cateId?.toString(),
                            "cateName" to cateBean.name,
                        )
                    )
                }
            }
            return@map UiMainPublishModel(
                sheadImg = titleImg,
                subTitle = subtitle,
                publishEntrance = PublishEntrance(channel, imChannels, c2c),
                popularCategories = can,
            )
        }

    init {
        // 数据源
        ShortVideoConfig.launch(viewModelScope) {
            val from = params.from
            // Runs once per ViewModel instance, and a null `from` is passed as an empty string.
            repository.refresh(from ?: "")
        }
    }

}

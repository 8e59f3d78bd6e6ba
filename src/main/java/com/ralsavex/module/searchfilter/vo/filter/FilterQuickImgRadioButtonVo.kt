/*
 * Extends the quick radio button with image fields (icon, active icon, UI type, sizes, animation
 * flag) read as nullable strings through JsonFieldParser. Its loadSelectedKeyValueCmd first
 * requires key, value and cmd to be non-null, and otherwise only logs a warning. Selected items
 * become add entries and unselected ones become delete entries. The animation flag reaches the
 * request only when selectedItemInCurrentClick was set for this click and the JSON flag is "1".
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet

import app.live.warning.WarningFactory
import app.search.filter.image.JsonFieldParser

@Keep
class FilterQuickImgRadioButtonVo(jsonObject: JsonObject) : FilterQuickRadioButtonVo(jsonObject) {

    /** icon 的链接地址 */
    val imgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")

    /** 选中状态下图片的 url */
    val activeImgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "activeImgUrl")

    /** 图文类型 1(文字) 2(图文) 3(仅图片) */
    val uiType: String? = JsonFieldParser.parseStringOrNull(jsonObject, "uiType")

    /** 图片宽度 */
    val imgWidth: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgWidth")

    /** 图片高度 */
    val imgHeight: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgHeight")

    /** 是否需要播放动画，"1"表示需要播放 */
    val triggerAnimation: String? = JsonFieldParser.parseStringOrNull(jsonObject, "triggerAnimation")

    /** 标记当前是否为用户本次点击选中的item（用于控制动画触发） */
    var selectedItemInCurrentClick: Boolean = false

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        // If any of the three is null, nothing is added to the set, and neither an add nor a
        // delete entry is produced.
        if (key == null || value == null || cmd == null) {
            WarningFactory.create().throwable(RuntimeException("key,value,cmd存在空")).log()
        } else {
            if (isSelected) {
                set.add(with(SearchFilterRequestItemVo.Builder(style, key, value, cmd, selectType, pt, stateChangeTimestamp)) {
                    type = this@FilterQuickImgRadioButtonVo.type
                    supplement = this@FilterQuickImgRadioButtonVo.supplement
                    // For example, selected in this click with triggerAnimation "1" sends "1". A
                    // "0", a null, or an item that was not just clicked sends null.
                    triggerAnimation = if (selectedItemInCurrentClick && this@FilterQuickImgRadioButtonVo.triggerAnimation == "1")
                        this@FilterQuickImgRadioButtonVo.triggerAnimation else null
                    build()
                })
            } else {
                // The delete entry never sets triggerAnimation, so unselecting never requests an
                // animation.
                set.addDelete(with(SearchFilterRequestItemVo.Builder(style, key, value, cmd, selectType, pt, stateChangeTimestamp)) {
                    type = this@FilterQuickImgRadioButtonVo.type
                    supplement = this@FilterQuickImgRadioButtonVo.supplement
                    build()
                })
            }
        }
    }

    /**
     * uiType is kept as a raw string, so comparisons against these constants are string equality.
     */
    companion object {
        /** 图文类型常量 */
        const val UI_TYPE_TEXT = "1"      // 仅文字
        const val UI_TYPE_IMG_TEXT = "2"  // 图文
        const val UI_TYPE_IMG = "3"       // 仅图片
    }
}

/*
 * Parses a tab group whose children are either buttons (styles "224" and "225") or inner groups
 * (style "217"), ignoring other styles. Children are first collected into two private lists, then
 * onJsonChildProcessed points the inherited child list at one of them. When both kinds appear,
 * buttons win and the inner groups are discarded. The selection checks read whichever kind is
 * active, delegating to each inner group when groups are used.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterAllTabGroupVo(jsonObject: JsonObject?) : FilterViewGroupVo<FilterViewVo>(jsonObject, false), FilterViewVo.SelectedKeyValueCmdProvider {
    /**
     * Flags recording which kinds of child appeared; once onJsonChildProcessed has run, at most
     * one of them is true.
     */
    var isGroupChild = false
    var isBtnChild = false

    val img: FilterImgVo? = JsonFieldParser.parseFilterImg(jsonObject, "img")
    val activeImg: FilterImgVo? = JsonFieldParser.parseFilterImg(jsonObject, "activeImg")

    private val _childInnerGroups: MutableList<FilterAllTabInnerGroupVo> = mutableListOf()
    private var _childBtnList: MutableList<FilterAllButtonVo> = mutableListOf()

    val childInnerGroups: MutableList<FilterAllTabInnerGroupVo>
        get() = _childInnerGroups

    val childBtnList: MutableList<FilterAllButtonVo>
        get() = _childBtnList

    /**
     * Runs after the property initializers above, so both private lists exist before
     * processChildJsonObject adds to them.
     */
    init {
        if (jsonObject != null) processJsonChild(jsonObject)
    }

    override fun onJsonChildProcessed() {
        // Example: children with styles "217" then "224" set both flags, so the group list is
        // cleared and child ends up holding only the one button.
        if ((isGroupChild && isBtnChild)) {
            isGroupChild = false
            _childInnerGroups.clear()
        }
        if (isBtnChild) {
            // child becomes the same list object rather than a copy, so later additions to the
            // private list also appear in child.
            child = _childBtnList as MutableList<FilterViewVo>
        } else if (isGroupChild) {
            child = _childInnerGroups as MutableList<FilterViewVo>
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            "224" -> {
                isBtnChild = true
                _childBtnList.add(FilterAllButtonVo(childJsonObject))
            }
            "225" -> {
                isBtnChild = true
                _childBtnList.add(FilterAllImgButtonVo(childJsonObject))
            }
            "217" -> {
                isGroupChild = true
                val vo = FilterAllTabInnerGroupVo(childJsonObject)
                _childInnerGroups.add(vo)
            }
        }
    }

    /**
     * True only if an active child both reports needRefresh and is selected; when neither flag is
     * set it returns false.
     */
    fun hasSelectedRefreshChild(): Boolean {
        when {
            isBtnChild -> {
                if (childBtnList.isEmpty()) return false
                for (vo in childBtnList) {
                    if (vo.needRefresh() && vo.isSelected) {
                        return true
                    }
                }
                return false
            }
            isGroupChild -> {
                if (childInnerGroups.isEmpty()) return false
                for (vo in childInnerGroups) {
                    if (vo.hasSelectedRefreshChild()) return true
                }
                return false
            }
        }
        return false
    }

    fun hasSelectedChild(): Boolean {
        when {
            isBtnChild -> {
                if (childBtnList.isEmpty()) return false
                for (vo in childBtnList) {
                    if (vo.isSelected) return true
                }
                return false
            }
            isGroupChild -> {
                if (childInnerGroups.isEmpty()) return false
                for (vo in childInnerGroups) {
                    if (vo.hasSelectedChild()) return true
                }
                return false
            }
        }
        return false
    }

    override fun getGroupName(): String {
        return text
    }
}

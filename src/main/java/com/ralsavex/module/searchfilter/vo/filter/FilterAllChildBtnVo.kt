/*
 * A child button that reuses FilterAllButtonVo's parsing and behaviour and also serves as
 * image-list child button data.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.view.ImgListButton

@Keep
class FilterAllChildBtnVo(jsonObject: JsonObject) : FilterAllButtonVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    ImgListButton.ImgListChildButtonDataProvider

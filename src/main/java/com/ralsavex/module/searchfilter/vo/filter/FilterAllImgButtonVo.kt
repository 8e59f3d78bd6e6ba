/*
 * Extends the button filter with three optional left-side image URLs, read from imgUrl,
 * activeImgUrl and disableImgUrl, and serves them to ImgButton through the data-provider getters.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.view.ImgButton
import app.search.filter.json.parser.parseStringOrNull

@Keep
open class FilterAllImgButtonVo(jsonObject: JsonObject) :
    FilterAllButtonVo(jsonObject),
    ImgButton.ImgButtonDataProvider {

    override fun getLeftImgNormalUrl(): String? {
        return leftImgNormalUrl
    }

    override fun getLeftImgSelectedUrl(): String? {
        return leftImgSelectedUrl
    }

    override fun getLeftImgDisabledUrl(): String? {
        return leftImgDisabledUrl
    }

    /**
     * Each of these is null when parseStringOrNull finds no usable value for its key.
     */
    internal val leftImgNormalUrl: String? = jsonObject.parseStringOrNull("imgUrl")
    internal val leftImgSelectedUrl: String? = jsonObject.parseStringOrNull("activeImgUrl")
    internal val leftImgDisabledUrl: String? = jsonObject.parseStringOrNull("disableImgUrl")
}

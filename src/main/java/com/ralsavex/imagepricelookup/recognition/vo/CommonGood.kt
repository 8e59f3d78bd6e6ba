/*
 * Holds one recognized goods entry with its category, brand, model and series ids; goodIsClicked
 * and tabId are mutable so display state can be set after parsing.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep
import com.ralsavex.module.meltevio.data.MelteVioVo

@Keep
class CommonGood(
    val infoId: String? = null,
    val uid: String? = null,
    val pgRootCateId: Int? = null,
    val pgCateId: Int? = null,
    val pgBrandId: Int? = null,
    val pgModelId: Int? = null,
    val pgSeriesId: String? = null,
    val metric:String? = null,
    // 是否已点击
    var goodIsClicked: Boolean = false,
    val liveShots: String? = null,
) : MelteVioVo() {

    // 当前item所在tabId
    var tabId: Int = -1

}

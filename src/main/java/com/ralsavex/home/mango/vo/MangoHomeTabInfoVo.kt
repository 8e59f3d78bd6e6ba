/*
 * Describes the home tab bar styling, an optional special tab and a tab list whose entries may be
 * null.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MangoHomeTabInfoVo : CacheVo() {
    var fadingEdgeImg: String? = null
        private set
    var fontSelectedColor: String? = null
        private set
    var fontUnSelectedColor: String? = null
        private set

    /**
     * Read from the JSON key specialTap; its setter is public.
     */
    @SerializedName("specialTap")
    var specialTab: SpecialTabVo? = null
    var tabList: List<MangoTabItemVo?>? = null
        private set
}

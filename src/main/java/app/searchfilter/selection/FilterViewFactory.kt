/*
 * Turns filter JSON into filter view objects by the element's "style" string. createFilterView
 * maps one object to a button or range item view. convertFromJsonArray walks an array into group
 * views. In the array conversion, bad input is logged through the warning factory and gives an
 * empty list or a skipped element instead of an exception. Styles outside the known set are
 * dropped in both.
 */
package app.searchfilter.selection

import app.live.warning.WarningFactory
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeInputVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

internal object FilterViewFactory {
    /**
     * Styles "201" and "224" both give a FilterAllButtonVo; any other unlisted style gives null.
     */
    fun createFilterView(jsonObject: JsonObject): FilterViewVo? {
        return when (jsonObject.get("style").asString) {
            "201", "224" -> FilterAllButtonVo(jsonObject)
            "204" -> FilterAllRangeButtonVo(jsonObject)
            "207" -> FilterAllRangeInputVo(jsonObject)
            else -> null
        }
    }

    /**
     * With a non-null style, only elements of exactly that style are kept. For example, "200"
     * returns at most the all-filter groups.
     */
    fun convertFromJsonArray(
        contents: JsonElement?,
        style: String? = null
    ): MutableList<FilterViewVo?> {
        val jsonArray: JsonArray = try {
            // A null element gives an empty list, and a non-array element throws inside the try,
            // so it is logged and also gives an empty list.
            contents?.asJsonArray ?: return ArrayList(0)
        } catch (e: Throwable) {
            WarningFactory.create()
                .throwable(e)
                .log()
            return ArrayList(0)
        }
        val viewVoList = ArrayList<FilterViewVo?>(3)
        for (content in jsonArray) {
            // JSON nulls inside the array are skipped silently, without a warning.
            if (content == null || content.isJsonNull) continue
            var styleName: String? = null
            try {
                val jsonObject = content.asJsonObject
                styleName = jsonObject.get("style").asString
                if (style != null && style != styleName) continue
                if (styleName == null) continue
                when (styleName) {
                    "100" -> viewVoList.add(FilterQuickGroupVo(jsonObject))
                    "200" -> viewVoList.add(FilterAllGroupVo(jsonObject))
                    "300" -> viewVoList.add(FilterCoreGroupVo(jsonObject))
                    "500" -> viewVoList.add(FilterSystemCateWallGroupVo(jsonObject))
                }
            } catch (e: Throwable) {
                // styleName is declared outside the try so the log can name the failing style; it
                // stays null when the element is not an object or has no readable style.
                WarningFactory.create()
                    .throwable(RuntimeException("convertFromJson error, style is $styleName", e))
                    .log()
            }
        }
        return viewVoList
    }
}

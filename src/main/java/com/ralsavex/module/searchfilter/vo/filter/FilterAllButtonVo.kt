/*
 * Parses a selectable filter button from JSON and joins it to the filter's reset, request-building
 * and two-line display contracts, passing those calls to the interface implementations through
 * qualified super calls. Extra fields add an enabled flag, a refresh flag, a wide-layout flag and
 * an address type. toJsonObject writes the button back to JSON together with its current selected
 * state.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
open class FilterAllButtonVo(jsonObject: JsonObject): FilterViewVo(jsonObject),
    FilterViewVo.SearchFilterDefaultable,
    FilterViewVo.SelectedKeyValueCmdProvider,
    TwoLineButton.TwoLineButtonDataProvider {

    internal val subText: String? = JsonFieldParser.parseStringOrNull(jsonObject, "subText")

    /**
     * A missing key gives "0", so a button counts as enabled unless the JSON holds exactly "1";
     * isEnabled also treats null and any other value as enabled.
     */
    private var disabled: String? = JsonFieldParser.parseStringOrDefault(jsonObject, "disabled", "0")

    private var refresh: String? = JsonFieldParser.parseStringOrNull(jsonObject, "refresh")

    private val width: String? = JsonFieldParser.parseStringOrNull(jsonObject, "width")

    val addressType: String? = JsonFieldParser.parseStringOrNull(jsonObject, "addressType")

    /**
     * Computed once from width at construction; only the exact string "wide" makes it true, so
     * "WIDE" or null give false.
     */
    private val isWide: Boolean = "wide" == width

    @CallSuper
    override fun doUnselected() {
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
    }

    override fun getSubText(): String? {
        return subText
    }

    override fun isEnabled(): Boolean {
        return disabled != "1"
    }

    fun isWide(): Boolean {
        return isWide
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(set)
    }

    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(groupName, set)
    }

    /**
     * 当前数据是否需要刷新
     */
    fun needRefresh(): Boolean{
        return "1" == refresh
    }

    fun needRequestLocationPermission(): Boolean{
        return addressType == ADDRESS_TYPE_REQUEST_LOCATION
    }

    override fun refreshSelectType(set: Set<String>) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(set)
    }

    override fun setToUnselected(set: Set<String>) {
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(set)
    }

    /**
     * text and state are always written, optional fields only when non-null, and state is "1" or
     * "0" from isSelected. For example, a selected button with key "k" and no other optional
     * fields gives text, key "k" and state "1".
     */
    fun toJsonObject(): JsonObject {
        val json = JsonObject()
        json.addProperty("text", text)
        key?.let {
            json.addProperty("key", it)
        }
        value?.let {
            json.addProperty("value", it)
        }
        cmd?.let {
            json.addProperty("cmd", it)
        }
        type?.let {
            json.addProperty("type", it)
        }
        pt?.let {
            json.addProperty("pt", it)
        }
        getSubText()?.let {
            json.addProperty("subText", it)
        }
        refresh?.let {
            json.addProperty("refresh", it)
        }
        width?.let {
            json.addProperty("width", it)
        }
        // disabled is written only when it is "1". On reparse the missing key falls back to "0"
        // again, so the enabled state survives the round trip.
        if (disabled == "1") {
            json.addProperty("disabled", disabled)
        }
        addressType?.let {
            json.addProperty("addressType", it)
        }
        json.addProperty("state", if (isSelected) "1" else "0")
        return json
    }

    companion object{
        // 额外操作类型，点击需要均需要以下特殊操作
        const val ADDRESS_TYPE_REQUEST_LOCATION = "1" // 地址条拉起定位权限
    }
}

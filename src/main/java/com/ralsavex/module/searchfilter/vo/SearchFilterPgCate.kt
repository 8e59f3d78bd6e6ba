/*
 * Holds a category selection across four levels (category, brand, series and model) as string ids,
 * where "0" means unset. It can be built from JSON, from defaults or from a Parcel, and it reduces
 * to a level code or a query key.
 */
package com.ralsavex.module.searchfilter.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
data class SearchFilterPgCate(
    val pgCateId: String,
    val pgBrandId: String,
    val pgSeriesId: String,
    val pgModelId: String
) : Parcelable {

    /**
     * Each id is read from the JSON field of the same name, with "0" as the fallback, so a missing
     * field counts as unset.
     */
    constructor(jsonObject: JsonObject) : this(
        JsonFieldParser.parseStringOrDefault(jsonObject, "pgCateId", "0"),
        JsonFieldParser.parseStringOrDefault(jsonObject, "pgBrandId", "0"),
        JsonFieldParser.parseStringOrDefault(jsonObject, "pgSeriesId", "0"),
        JsonFieldParser.parseStringOrDefault(jsonObject, "pgModelId", "0"))

    companion object {
        fun createDefault(): SearchFilterPgCate {
            // cate id, brand id, series id, model id
            return SearchFilterPgCate("0", "0", "0", "0")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterPgCate> = ParcelCreator()
    }

    /**
     * 获取层级
     * @return 型号 "3"，品牌 "2"，类目 "1"，其余 "-1"
     */
    fun getType(): String {
        // Returns the deepest set level, but never checks series: ("0","0","9","0") passes isAll
        // and falls through to "-1", while ("5","0","7","0") gives "1".
        return when {
            isAll() -> "-1"
            pgModelId != "0" -> "3"
            pgBrandId != "0" -> "2"
            pgCateId != "0" -> "1"
            else -> "-1"
        }
    }

    fun isAll(): Boolean {
        return "0" == pgCateId && "0" == pgBrandId && "0" == pgSeriesId && "0" == pgModelId
    }

    /**
     * The series id is left out: ("5","12","3","88") gives "5,12,88".
     */
    fun toQueryKey(): String {
        return "${pgCateId},${pgBrandId},${pgModelId}"
    }


    override fun describeContents(): Int = 0

    /**
     * Fields are read back by position, so this order must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pgCateId)
        dest.writeString(pgBrandId)
        dest.writeString(pgSeriesId)
        dest.writeString(pgModelId)
    }

    class ParcelCreator : Parcelable.Creator<SearchFilterPgCate> {
        /**
         * The non-null assertions throw if a slot holds null; writeToParcel writes only the
         * non-null properties.
         */
        override fun createFromParcel(source: Parcel): SearchFilterPgCate {
            return SearchFilterPgCate(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchFilterPgCate?> {
            return arrayOfNulls(size)
        }
    }
}

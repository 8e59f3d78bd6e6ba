/*
 * Parcelable record of one category-wall choice. It is built from a FilterCateWallCateItemVo, or
 * field by field when read back from a Parcel. getPgCate returns the brand/model info, parsing it
 * from cmd when none was given, and the two converters turn the record into request items.
 * Identity rests on order plus the seven descriptive strings; selectType, jumpTab, pt and pgCate
 * are not compared. pgCate is not written to the Parcel, so a restored copy must rebuild it from
 * cmd.
 */
package com.ralsavex.module.searchfilter.vo

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock

import androidx.annotation.Keep

import com.ralsavex.module.searchfilter.vo.filter.FilterCateWallCateItemVo

import java.util.Objects

@Keep
class SearchFilterCateWall : Parcelable {

    /**
     * 样式
     */
    val style: String?

    /**
     * key
     */
    val key: String?

    /**
     * value
     */
    val value: String?

    /**
     * cmd
     */
    val cmd: String?

    /**
     * type
     */
    val type: String?

    /**
     * text
     */
    val text: String?

    /**
     * tabName
     */
    val tabName: String?

    /**
     * 分类品牌型号信息
     */
    private var pgCate: SearchFilterPgCate? = null

    /**
     * This is the only mutable public field, and changing it does not affect equals or hashCode.
     */
    var selectType: String?

    // 跳转相关，来自于分类墙
    val jumpTab: String?
    val pt: String?

    val order: Long

    constructor(vo: FilterCateWallCateItemVo, selectType: String?) {
        style = vo.style
        key = vo.key
        value = vo.value
        cmd = vo.cmd
        type = vo.type
        text = vo.cateName
        tabName = vo.tabName
        this.selectType = selectType
        jumpTab = vo.jumpTab
        pt = vo.pt
        // Milliseconds since boot. Two records with the same strings are unequal unless they were
        // built in the same millisecond.
        order = SystemClock.elapsedRealtime()
        pgCate = vo.pgCate
    }

    constructor(
        style: String?,
        key: String?,
        value: String?,
        cmd: String?,
        type: String?,
        text: String?,
        tabName: String?,
        selectType: String?,
        jumpTab: String?,
        pt: String?,
        order: Long
    ) {
        this.style = style
        this.key = key
        this.value = value
        this.cmd = cmd
        this.type = type
        this.text = text
        this.tabName = tabName
        this.selectType = selectType
        this.jumpTab = jumpTab
        this.pt = pt
        this.order = order
    }

    /**
     * A successful parse is cached in pgCate. A null result is not cached and is recomputed on
     * every call.
     */
    fun getPgCate(): SearchFilterPgCate? {
        this.pgCate?.let { p ->
            return p
        }
        val c = cmd ?: return null
        if (c.startsWith("pg_cate_brand_model=").not()) {
            return null
        }

        // replace strips every occurrence of the prefix. "pg_cate_brand_model=a,b,c,d" gives [a,
        // b, c, d]. Trailing empty parts are dropped, so "pg_cate_brand_model=a,b,c," gives three
        // parts and returns null.
        val temp = c.replace("pg_cate_brand_model=", "").split(",").dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (temp.size != 4) {
            return null
        }

        pgCate = SearchFilterPgCate(temp[0], temp[1], temp[2], temp[3])

        return pgCate
    }

    /**
     * 是否分类
     */
    val isCate: Boolean
        get() = "sysCateWall" == type || "hotRankList" == type

    /**
     * 是否标准参数
     */
    val isStandardProperties: Boolean
        get() = "standardProperties" == type

    /**
     * The request item gets the current wall-clock time, not order, and type is set on the builder
     * after construction.
     */
    fun toSearchFilterRequestItemVo(): SearchFilterRequestItemVo {
        val builder = SearchFilterRequestItemVo.Builder(
            style,
            key,
            value,
            cmd,
            selectType,
            pt,
            System.currentTimeMillis()
        )
        builder.type = type
        return builder.build()
    }

    /**
     * This uses tabName and text in place of style, key and cmd.
     */
    fun toSearchFilterRequestTextItemVo(): SearchFilterRequestTextItemVo {
        val builder = SearchFilterRequestTextItemVo.Builder(
            tabName,
            text,
            value,
            selectType,
            System.currentTimeMillis()
        )
        builder.type = type
        return builder.build()
    }

    /**
     * Returns true for the same instance and false for null or any other class. Otherwise it
     * compares the fields.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null || SearchFilterCateWall::class.java != o.javaClass) {
            return false
        }
        val that =
            o as SearchFilterCateWall
        return order == that.order &&
                style == that.style &&
                key == that.key &&
                value == that.value &&
                cmd == that.cmd &&
                type == that.type &&
                text == that.text &&
                tabName == that.tabName
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            style,
            key,
            value,
            cmd,
            type,
            text,
            tabName,
            order
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order in which CREATOR reads the values back. pgCate is left
     * out.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(style)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeString(cmd)
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(tabName)
        parcel.writeString(selectType)
        parcel.writeString(jumpTab)
        parcel.writeString(pt)
        parcel.writeLong(order)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterCateWall> =
            object : Parcelable.Creator<SearchFilterCateWall> {
                override fun createFromParcel(parcel: Parcel): SearchFilterCateWall {
                    return SearchFilterCateWall(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<SearchFilterCateWall?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

/*
 * Holds one subscription record read by Gson, with each field bound to its JSON key and defaulting
 * to an empty string or an empty nested object. It can also turn itself into a
 * MainCategorySubscribeItemVo by writing itself out as JSON and reading that JSON back as the
 * other type.
 */
package app.subscription.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo

/**
 * 订阅数据结构
 */
data class Subscription(

    @SerializedName("dingyueid")
    val dingyueid: String = "",

    @SerializedName("image")
    val image: String = "",

    @SerializedName("priceMax")
    val priceMax: String = "",

    @SerializedName("brandSubscribe")
    val brandSubscribe: BrandSubscribe = BrandSubscribe(),

    @SerializedName("cityID")
    val cityID: String = "",

    @SerializedName("updateNum")
    val updateNum: String = "",

    @SerializedName("infoNum")
    val infoNum: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("pgCate")
    val pgCate: PgCate = PgCate(),

    @SerializedName("type")
    val type: String = "",

    @SerializedName("cateName")
    val cateName: String = "",

    @SerializedName("priceMin")
    val priceMin: String = "",

    @SerializedName("cityName")
    val cityName: String = "",

    @SerializedName("cateID")
    val cateID: String = "",

    @SerializedName("style")
    val style: String = "",

    @SerializedName("key")
    val key: String = "",

    @SerializedName("id")
    val id: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("relatedLink")
    val relatedLink: RelatedLink = RelatedLink()

) {
    fun isTypeTwo(): Boolean {
        // The literal comes first, so this is plain string equality; any other value, including
        // the empty default, gives false.
        return "2" == type
    }

    fun toCategoryItemVo(): MainCategorySubscribeItemVo? {
        val gson = Gson()
        // Fields carry over only where the JSON keys of both types match; keys the target type
        // does not declare are dropped.
        return gson.fromJson(gson.toJson(this), MainCategorySubscribeItemVo::class.java)
    }
}

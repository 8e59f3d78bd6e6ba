/*
 * Holds one favorites entry as Gson reads it, on top of MelteVioVo. @Keep retains the class so its
 * SerializedName bindings still work after shrinking.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.ralsavex.module.meltevio.data.MelteVioVo

@Keep
data class InfoListItem(

    @field:SerializedName("infoId")
    val infoId: String? = null,

    @field:SerializedName("hiddenBtnList")
    val hiddenBtnList: List<HiddenBtnListItem?>? = null,

    @field:SerializedName("uid")
    val uid: String? = null,

    @field:SerializedName("reducedPrice")
    val reducedPrice: ReducedPrice? = null,

    @field:SerializedName("metric")
    val metric: String? = null,

    @field:SerializedName("btnList")
    val btnList: List<BtnListItem?>? = null,

    @field:SerializedName("status")
    val status: String? = null
) : MelteVioVo() {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it. It
     * stays null until a caller sets it after parsing.
     */
    var index:Int? = null
    var selectedCateId:String? = null
}

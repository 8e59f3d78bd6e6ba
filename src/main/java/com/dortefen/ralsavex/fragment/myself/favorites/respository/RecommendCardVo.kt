/*
 * Maps the response's infos array to recommendList. Both the list and its entries may be null.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import com.google.gson.annotations.SerializedName

import app.profile.data.MelteVioItem

data class RecommendCardVo(
    @field:SerializedName("infos")
    val recommendList: List<MelteVioItem?>? = null
)

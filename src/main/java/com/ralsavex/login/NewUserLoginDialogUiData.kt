/*
 * Carries the nullable title, content block and button text for a new-user login dialog as parsed
 * by Gson; @SerializedName maps the JSON keys onto the differently named Kotlin properties.
 */
package com.ralsavex.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * UI data class for new user login dialog
 */
@Keep
data class NewUserLoginDialogUiData(
    val title: String?,
    val content: Content?,
    @SerializedName("buttonDesc")
    val loginButText: String?
) {

    @Keep
    data class Content(
        @SerializedName("number")
        val amount: String?,
        @SerializedName("subTitle")
        val desc: String?,
        @SerializedName("badge")
        val label: String?
    )
}

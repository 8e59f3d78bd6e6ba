/*
 * Gson-mapped icon entry made of nullable strings, including a jump target and post id. Every
 * parameter defaults to null, so Kotlin provides a no-arg constructor and absent JSON keys stay
 * null.
 */
package com.ralsavex.widget.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class IconListItem(
    @SerializedName("badge")
    val badge: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null,
    @SerializedName("postId")
    val postId: String? = null,
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

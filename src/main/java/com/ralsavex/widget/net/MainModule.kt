/*
 * Gson-mapped data class of nullable strings: an image URL, several text fields, a jump target and
 * a post id. Because every parameter defaults to null, Kotlin generates a no-arg constructor, and
 * keys missing from the JSON leave their fields null.
 */
package com.ralsavex.widget.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class MainModule(
    @SerializedName("picUrl")
    val picUrl: String? = null,
    @SerializedName("deleteLine")
    val deleteLine: String? = null,
    @SerializedName("subContent")
    val subContent: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null,
    @SerializedName("postId")
    val postId: String? = null,
) {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Holds six optional wait-state strings read from JSON by Gson, with a hand-written text form that
 * lists them in declaration order.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

data class WaitState(
    @SerializedName("waitUpperText")
    val waitUpperText: String? = null,
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("flashCardDes")
    val flashCardDes: String? = null,
    @SerializedName("waitBelowText")
    val waitBelowText: String? = null,
    @SerializedName("mobilePicUrl")
    val mobilePicUrl: String? = null
) {
    override fun toString(): String {
        return buildString {
            append("WaitState(waitUpperText=")
            append(waitUpperText)
            append(", identifier=")
            append(identifier)
            append(", mobile=")
            append(mobile)
            append(", flashCardDes=")
            append(flashCardDes)
            append(", waitBelowText=")
            append(waitBelowText)
            append(", mobilePicUrl=")
            append(mobilePicUrl)
            append(')')
        }
    }
}

/*
 * Holds the nested effective-state object of a card status, with seven nullable strings that Gson
 * fills from the JSON keys named in the annotations. Its equals and hashCode use all seven fields,
 * which lets CardStatus compare and hash two statuses by content.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

class EffectiveState {

  @SerializedName("curveDes") val curveDes: String? = null
  @SerializedName("identifier") val identifier: String? = null
  @SerializedName("curvePrice") val curvePrice: String? = null
  @SerializedName("mobile") val mobile: String? = null
  @SerializedName("effBelowText") val effBelowText: String? = null
  @SerializedName("effUpperText") val effUpperText: String? = null
  @SerializedName("mobilePicUrl") val mobilePicUrl: String? = null

  /**
   * Strings are compared by content, so two separately parsed objects with identical JSON values
   * are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EffectiveState) return false

    if (curveDes != other.curveDes) return false
    if (identifier != other.identifier) return false
    if (curvePrice != other.curvePrice) return false
    if (mobile != other.mobile) return false
    if (effBelowText != other.effBelowText) return false
    if (effUpperText != other.effUpperText) return false
    if (mobilePicUrl != other.mobilePicUrl) return false

    return true
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, with nulls counting 0. If only
   * curveDes is set and its hash is 2, the result is 2 * 31^6 = 1775007362.
   */
  override fun hashCode(): Int {
    var result = curveDes.hashCode()
    result = 31 * result + identifier.hashCode()
    result = 31 * result + curvePrice.hashCode()
    result = 31 * result + mobile.hashCode()
    result = 31 * result + effBelowText.hashCode()
    result = 31 * result + effUpperText.hashCode()
    result = 31 * result + mobilePicUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "EffectiveState(curveDes=$curveDes, identifier=$identifier, curvePrice=$curvePrice, mobile=$mobile, effBelowText=$effBelowText, effUpperText=$effUpperText, mobilePicUrl=$mobilePicUrl)"
  }

}

/*
 * Models a card's status object as read from JSON by Gson, with each field bound to the key named
 * in its SerializedName annotation and two fields holding nested WaitState and EffectiveState
 * objects. isActive reads the state string, and equals, hashCode and toString all work over the
 * same ten fields.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

class CardStatus {

  /**
   * Gson assigns these val fields by reflection after the no-argument constructor has set them to
   * null, so a key missing from the JSON stays null.
   */
  @SerializedName("buttonDes") val buttonDes: String? = null
  @SerializedName("identifier") val identifier: String? = null
  @SerializedName("jumpUrl") val jumpUrl: String? = null
  @SerializedName("waitState") val waitState: WaitState? = null
  @SerializedName("effectiveState") val effectiveState: EffectiveState? = null
  @SerializedName("subtitle") val subtitle: String? = null
  @SerializedName("state") val state: String? = null
  @SerializedName("time") val time: String? = null
  @SerializedName("title") val title: String? = null
  @SerializedName("buttonUrl") val buttonUrl: String? = null

  /**
   * state:1 = active
   */
  fun isActive(): Boolean = state == "1"

  /**
   * The nested waitState and effectiveState are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CardStatus) return false
    if (buttonDes != other.buttonDes) return false
    if (identifier != other.identifier) return false
    if (jumpUrl != other.jumpUrl) return false
    if (waitState != other.waitState) return false
    if (effectiveState != other.effectiveState) return false
    if (subtitle != other.subtitle) return false
    if (state != other.state) return false
    if (time != other.time) return false
    if (title != other.title) return false
    if (buttonUrl != other.buttonUrl) return false
    return true
  }

  /**
   * Null fields contribute 0, so a status with every field null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = buttonDes.hashCode()
    result = 31 * result + identifier.hashCode()
    result = 31 * result + jumpUrl.hashCode()
    result = 31 * result + waitState.hashCode()
    result = 31 * result + effectiveState.hashCode()
    result = 31 * result + subtitle.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + time.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + buttonUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "C2BModel10_20_0(buttonDes=$buttonDes, identifier=$identifier, jumpUrl=$jumpUrl, waitState=$waitState, effectiveState=$effectiveState, subtitle=$subtitle, state=$state, time=$time, title=$title, buttonUrl=$buttonUrl)"
  }

}

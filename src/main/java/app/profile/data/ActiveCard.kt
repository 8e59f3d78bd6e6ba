/*
 * Holds the display values of one card that carries an activity, all as nullable strings passed to
 * the constructor, and is one of the subtypes of the sealed BaseCard. Equality covers every one of
 * the twelve constructor fields, and hashCode is built from the same fields so that equal cards
 * hash alike.
 */
package app.profile.data

/**
 * 带活动的Card
 */
class ActiveCard(
        val title: String?,
        val expireTimeMillis: String?,
        val model: String?,
        val modelTag: String?,
        val modelImg: String?,
        val modelDesc1: String?,
        val modelDesc2: String?,
        val cardSaveNumber: String?,
        val cardDesc: String?,
        val buttonText: String?,

        val cardJumpUrl: String?,
        val buttonJumpUrl: String?
) : BaseCard() {

  /**
   * Two cards are equal only when they are the same instance or every field matches, and a null
   * field matches only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActiveCard) return false

    if (title != other.title) return false
    if (expireTimeMillis != other.expireTimeMillis) return false
    if (model != other.model) return false
    if (modelTag != other.modelTag) return false
    if (modelImg != other.modelImg) return false
    if (modelDesc1 != other.modelDesc1) return false
    if (modelDesc2 != other.modelDesc2) return false
    if (cardSaveNumber != other.cardSaveNumber) return false
    if (cardDesc != other.cardDesc) return false
    if (buttonText != other.buttonText) return false
    if (cardJumpUrl != other.cardJumpUrl) return false
    if (buttonJumpUrl != other.buttonJumpUrl) return false

    return true
  }

  /**
   * Kotlin's hashCode on a nullable value gives 0 for null, so an absent field adds 0. For
   * example, a title hash of 5 and an expireTimeMillis hash of 7 give 31*5+7 = 162 before the next
   * field, and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + expireTimeMillis.hashCode()
    result = 31 * result + model.hashCode()
    result = 31 * result + modelTag.hashCode()
    result = 31 * result + modelImg.hashCode()
    result = 31 * result + modelDesc1.hashCode()
    result = 31 * result + modelDesc2.hashCode()
    result = 31 * result + cardSaveNumber.hashCode()
    result = 31 * result + cardDesc.hashCode()
    result = 31 * result + buttonText.hashCode()
    result = 31 * result + cardJumpUrl.hashCode()
    result = 31 * result + buttonJumpUrl.hashCode()
    return result
  }


  override fun toString(): String {
    return "Active(title=$title, expireTimeMillis=$expireTimeMillis, model=$model, modelTag=$modelTag, modelImg=$modelImg, modelDesc1=$modelDesc1, modelDesc2=$modelDesc2, cardSaveNumber=$cardSaveNumber, cardDesc=$cardDesc, buttonText=$buttonText, cardJumpUrl=$cardJumpUrl, buttonJumpUrl=$buttonJumpUrl)"
  }
}

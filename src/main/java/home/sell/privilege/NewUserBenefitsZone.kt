/*
 * Holds the display data for a new-user benefits zone as an immutable value: a header with expiry,
 * a benefits text and claim button, jump targets, and two lists of cards. Equality, hashing and
 * string form are written out by hand over every constructor property, so two instances with the
 * same content compare equal even though neither class is a data class. The nested CardModel is
 * compared element by element through the two card lists.
 */
package home.sell.privilege

import app.adapter.state.IdentifiedModel

/**
 * All twelve properties are read-only vals, so the hash stays stable while an instance is a set
 * member or map key, as long as the card lists passed in are not mutated afterwards.
 */
class NewUserBenefitsZone(val active: Boolean, val title: String,
                          val expires: Long, val benefitsTextTemplate: String,
                          val benefitsNumber: String, val claimBtnText: String,
                          val leftCards: List<CardModel>, val rightCards: List<CardModel>,
                          val claimJumpUrl: String, val titleJumpUrl: String,
                          val channel: String, val trends: String): IdentifiedModel() {
    /**
     * Compares all twelve properties in declaration order and returns at the first mismatch;
     * because Kotlin classes are final by default, the is check admits only this exact class,
     * which keeps equality symmetric.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUserBenefitsZone) return false
        if (active != other.active) return false
        if (title != other.title) return false
        if (expires != other.expires) return false
        if (benefitsTextTemplate != other.benefitsTextTemplate) return false
        if (benefitsNumber != other.benefitsNumber) return false
        if (claimBtnText != other.claimBtnText) return false
        // List equality is order-sensitive and calls CardModel.equals per element, so the same
        // cards in a different order make two zones unequal.
        if (leftCards != other.leftCards) return false
        if (rightCards != other.rightCards) return false
        if (claimJumpUrl != other.claimJumpUrl) return false
        if (titleJumpUrl != other.titleJumpUrl) return false
        if (channel != other.channel) return false
        if (trends != other.trends) return false
        return true
    }

    /**
     * Seeds with 1 or 0 from active, then folds each property as result = 31 * result + hash in
     * the same order equals checks them; with active false and a title hashing to h, the value
     * after the title step is just h. Int overflow wraps silently, which does not matter for
     * hashing, but any property added to equals must be added here too.
     */
    override fun hashCode(): Int {
        var result = if (active) 1 else 0
        result = 31 * result + title.hashCode()
        // Long.hashCode mixes the high and low 32 bits, so expiry values that differ only in their
        // upper bits still change the hash.
        result = 31 * result + expires.hashCode()
        result = 31 * result + benefitsTextTemplate.hashCode()
        result = 31 * result + benefitsNumber.hashCode()
        result = 31 * result + claimBtnText.hashCode()
        result = 31 * result + leftCards.hashCode()
        result = 31 * result + rightCards.hashCode()
        result = 31 * result + claimJumpUrl.hashCode()
        result = 31 * result + titleJumpUrl.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + trends.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed prefix is NewUserBenefitsZoneModel rather than the class name, which matters
        // when searching logs for these strings.
        return "NewUserBenefitsZoneModel(active=$active, " +
                "title=$title, expires=$expires, " +
                "benefitsTextTemplate=$benefitsTextTemplate, " +
                "benefitsNumber=$benefitsNumber, " +
                "claimBtnText=$claimBtnText, " +
                "leftCards=$leftCards, rightCards=$rightCards, " +
                "claimJumpUrl=$claimJumpUrl, titleJumpUrl=$titleJumpUrl, " +
                "channel=$channel, trends=$trends)"
    }

    /**
     * Plain nested class with no IdentifiedModel base, so its identity rests only on its ten
     * string properties.
     */
    class CardModel(val title: String, val label: String,
                    val leftImg: String, val leftDesc: String, val leftDescIcon: String,
                    val rightImg: String, val rightDesc: String, val rightDescIcon: String,
                    val jumpUrl: String, val id: String) {
        /**
         * Checks all ten properties including id, so two cards with the same id but different text
         * compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CardModel) return false
            if (title != other.title) return false
            if (label != other.label) return false
            if (leftImg != other.leftImg) return false
            if (leftDesc != other.leftDesc) return false
            if (leftDescIcon != other.leftDescIcon) return false
            if (rightImg != other.rightImg) return false
            if (rightDesc != other.rightDesc) return false
            if (rightDescIcon != other.rightDescIcon) return false
            if (jumpUrl != other.jumpUrl) return false
            if (id != other.id) return false
            return true
        }

        /**
         * Starts from the title hash with no seed constant, then folds the other nine properties
         * with factor 31 in the order equals uses.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + label.hashCode()
            result = 31 * result + leftImg.hashCode()
            result = 31 * result + leftDesc.hashCode()
            result = 31 * result + leftDescIcon.hashCode()
            result = 31 * result + rightImg.hashCode()
            result = 31 * result + rightDesc.hashCode()
            result = 31 * result + rightDescIcon.hashCode()
            result = 31 * result + jumpUrl.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "CardModel(title=$title, label=$label, " +
                    "leftImg=$leftImg, leftDesc=$leftDesc, leftDescIcon=$leftDescIcon, " +
                    "rightImg=$rightImg, rightDesc=$rightDesc, rightDescIcon=$rightDescIcon, " +
                    "jumpUrl=$jumpUrl, " +
                    "id=$id)"
        }
    }
}

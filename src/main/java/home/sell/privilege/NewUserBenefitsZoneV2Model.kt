/*
 * Models a second form of the new-user benefits zone: a header with expiry and jump target, one
 * Pkg offer block, a card list wrapped in ModelState, and tracking parameter maps at zone, package
 * and card level. All three classes assign read-only fields in explicit constructors, then write
 * equals, hashCode and toString by hand over every field in one fixed order. Zone equality reaches
 * into Pkg and, through ModelState, into each Card, so a change at any level makes the whole zone
 * compare unequal.
 */
package home.sell.privilege

import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState

@Suppress("EqualsOrHashCode")
class NewUserBenefitsZoneV2Model : IdentifiedModel {
    val active: Boolean
    val title: String
    val expires: Long
    val jumpUrl: String
    val pkg: Pkg
    /**
     * The card list sits inside ModelState rather than as a bare list, so equality and hashing of
     * this field depend on ModelState's own equals and hashCode.
     */
    val cards: ModelState<List<Card>>
    /**
     * Map equality ignores insertion order, so two maps with the same key-value pairs compare
     * equal however they were built.
     */
    val zpmParams: Map<String, String>
    val trends: String

    /**
     * There is no explicit super call, so the no-argument IdentifiedModel constructor runs, unlike
     * Card below, which passes its image.
     */
    constructor(active: Boolean, title: String, expires: Long, jumpUrl: String,
                zpmParams: Map<String, String>,
                pkg: Pkg, cards: ModelState<List<Card>>,
                trends: String) {
        this.active = active
        this.title = title
        this.expires = expires
        this.jumpUrl = jumpUrl
        this.zpmParams = zpmParams
        this.pkg = pkg
        this.cards = cards
        this.trends = trends
    }

    /**
     * Checks eight fields; the pkg and cards comparisons recurse into Pkg.equals and ModelState's
     * equality, so a single differing card makes two zones unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUserBenefitsZoneV2Model) return false
        if (active != other.active) return false
        if (title != other.title) return false
        if (expires != other.expires) return false
        if (jumpUrl != other.jumpUrl) return false
        if (zpmParams != other.zpmParams) return false
        if (pkg != other.pkg) return false
        if (cards != other.cards) return false
        if (trends != other.trends) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold in equals order, seeded 1 when active and 0 otherwise; with
     * active true the value after the title step is 31 * 1 + the title hash.
     */
    override fun hashCode(): Int {
        var result = if (active) 1 else 0
        result = 31 * result + title.hashCode()
        result = 31 * result + expires.hashCode()
        result = 31 * result + jumpUrl.hashCode()
        result = 31 * result + zpmParams.hashCode()
        result = 31 * result + pkg.hashCode()
        result = 31 * result + cards.hashCode()
        result = 31 * result + trends.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewUserBenefitsZoneV2Model(active=$active, " +
                "title=$title, expires=$expires, jumpUrl=$jumpUrl, " +
                "zpmParams=$zpmParams, pkg=$pkg, " +
                "cards=$cards, trends=$trends)"
    }

    /**
     * An offer block with its own zpmParams, kept apart from the zone-level map; unlike Card it
     * does not extend IdentifiedModel.
     */
    class Pkg {
        val account: String
        val desc: String
        val btnText: String
        val jumpUrl: String
        val zpmParams: Map<String, String>

        constructor(account: String, desc: String, btnText: String, jumpUrl: String,
                    zpmParams: Map<String, String>) {
            this.account = account
            this.desc = desc
            this.btnText = btnText
            this.jumpUrl = jumpUrl
            this.zpmParams = zpmParams
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pkg) return false
            if (account != other.account) return false
            if (desc != other.desc) return false
            if (btnText != other.btnText) return false
            if (jumpUrl != other.jumpUrl) return false
            if (zpmParams != other.zpmParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = account.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + btnText.hashCode()
            result = 31 * result + jumpUrl.hashCode()
            result = 31 * result + zpmParams.hashCode()
            return result
        }

        override fun toString(): String {
            return "Pkg(account=$account, desc=$desc, btnText=$btnText, " +
                    "jumpUrl=$jumpUrl, zpmParams=$zpmParams)"
        }
    }

    /**
     * Passes img to the IdentifiedModel constructor, so two cards with the same image hand the
     * base class the same argument even when their other fields differ.
     */
    class Card : IdentifiedModel {
        val img: String
        val desc: String
        val jumpUrl: String
        val zpmParams: Map<String, String>
        val index: Int

        constructor(img: String, desc: String, jumpUrl: String,
                    zpmParams: Map<String, String>, index: Int): super(img) {
            this.img = img
            this.desc = desc
            this.jumpUrl = jumpUrl
            this.zpmParams = zpmParams
            this.index = index
        }

        /**
         * Index takes part in equality, so the same card content at another position compares
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false
            if (img != other.img) return false
            if (desc != other.desc) return false
            if (jumpUrl != other.jumpUrl) return false
            if (zpmParams != other.zpmParams) return false
            if (index != other.index) return false

            return true
        }

        /**
         * Index is added as a raw Int in the last step; for example, two cards identical except
         * for index 2 versus 3 differ in hash by exactly 1.
         */
        override fun hashCode(): Int {
            var result = img.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + jumpUrl.hashCode()
            result = 31 * result + zpmParams.hashCode()
            result = 31 * result + index
            return result
        }

        override fun toString(): String {
            return "Card(img=$img, desc=$desc, jumpUrl=$jumpUrl, " +
                    "zpmParams=$zpmParams, index=$index)"
        }
    }
}

/*
 * Carries six nullable strings for one benefit entry, with toString, equals and hashCode written
 * out over all six in declaration order. Two items are equal exactly when every field matches,
 * nulls included.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class BenefitItem(
    val iconUrl: String ?,
                         val title: String ?,
                         val tag: String ?,
                         val bgUrl: String ?,
                         val subtitle: String ?,
                         val jumpUrl: String ?
) {

    override fun toString(): String {
        return "BenefitItem(iconUrl=" + this.iconUrl + ", title=" + this.title + ", tag=" + this.tag + ", bgUrl=" + this.bgUrl + ", subtitle=" + this.subtitle + ", jumpUrl=" + this.jumpUrl + ')'
    }

    override fun hashCode(): Int {
        // Folds the six fields left to right as result * 31 plus the field's hash, with null
        // counted as 0. Int overflow wraps silently, so the result can be negative.
        var result: Int = if (this.iconUrl != null) this.iconUrl.hashCode() else 0
        result = result * 31 + if (this.title != null) this.title!!.hashCode() else 0
        result = result * 31 + if (this.tag != null) this.tag!!.hashCode() else 0
        result = result * 31 + if (this.bgUrl != null) this.bgUrl!!.hashCode() else 0
        result = result * 31 + if (this.subtitle != null) this.subtitle!!.hashCode() else 0
        result = result * 31 + if (this.jumpUrl != null) this.jumpUrl!!.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BenefitItem) return false
        // Kotlin == is null-safe, so two null fields count as equal; the first field that differs
        // ends the comparison with false.
        if (this.iconUrl != other.iconUrl) return false
        if (this.title != other.title) return false
        if (this.tag != other.tag) return false
        if (this.bgUrl != other.bgUrl) return false
        if (this.subtitle != other.subtitle) return false
        return if (this.jumpUrl != other.jumpUrl) {
            false
        } else {
            true
        }
    }

}

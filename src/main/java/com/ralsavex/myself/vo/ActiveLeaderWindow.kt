/*
 * Holds three nullable strings with hand-written toString, equals and hashCode that all use every
 * field in declaration order.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

@Keep
data class ActiveLeaderWindow(
    val bgUrl: String ?,
                         val meetGiftPoints: String ?,
                         val jumpUrl: String ?
) {

    override fun toString(): String {
        return "ActiveLeaderWindow(bgUrl=" + this.bgUrl + ", meetGiftPoints=" + this.meetGiftPoints + ", jumpUrl=" + this.jumpUrl + ')'
    }

    override fun hashCode(): Int {
        // Each null field adds 0 before the next multiply by 31. An all-null window therefore
        // hashes to 0, and one with only bgUrl set hashes to bgUrl.hashCode() * 961.
        var result: Int = if (this.bgUrl != null) this.bgUrl.hashCode() else 0
        result = result * 31 + if (this.meetGiftPoints != null) this.meetGiftPoints!!.hashCode() else 0
        result = result * 31 + if (this.jumpUrl != null) this.jumpUrl!!.hashCode() else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveLeaderWindow) return false
        if (this.bgUrl != other.bgUrl) return false
        if (this.meetGiftPoints != other.meetGiftPoints) return false
        return if (this.jumpUrl != other.jumpUrl) {
            false
        } else {
            true
        }
    }

}

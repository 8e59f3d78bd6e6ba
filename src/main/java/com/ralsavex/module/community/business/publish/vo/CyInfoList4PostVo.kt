/*
 * Holds a list of items for a post: an Int named hsaMore and an array of entries, each with
 * original and new price, title, ID and picture. Data classes compare array properties by
 * reference, so the outer class overrides equals, hashCode and toString to work on the array's
 * contents and keep the three consistent. The nested entry class writes out field-by-field
 * equality, hashing and printing over the same five properties.
 */
package com.ralsavex.module.community.business.publish.vo

data class CyInfoList4PostVo(
        val hsaMore: Int,
        val dataList: Array<InfoVo>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Comparing javaClass rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CyInfoList4PostVo

        if (hsaMore != other.hsaMore) return false
        // contentEquals compares entries pairwise with InfoVo.equals, so two arrays match only
        // with equal entries in the same order.
        if (!dataList.contentEquals(other.dataList)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hsaMore
        // contentHashCode hashes by elements, matching contentEquals, so equal objects always get
        // equal hashes.
        result = 31 * result + dataList.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints each entry instead of the array's identity.
        return "CyInfoList4PostVo(hsaMore=$hsaMore, dataList=${dataList.contentToString()})"
    }

    data class InfoVo(
            val infoOriPrice: String,
            val infoNewPrice: String,
            val infoTitle: String,
            val infoId: String,
            val infoPic: String,
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // The is-check also rejects null and smart-casts other for the comparisons below.
            if (other !is InfoVo) return false

            if (infoOriPrice != other.infoOriPrice) return false
            if (infoNewPrice != other.infoNewPrice) return false
            if (infoTitle != other.infoTitle) return false
            if (infoId != other.infoId) return false
            if (infoPic != other.infoPic) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the five field hashes as ((h1*31+h2)*31+h3)..., over the same fields equals
            // compares.
            var result = infoOriPrice.hashCode()
            result = 31 * result + infoNewPrice.hashCode()
            result = 31 * result + infoTitle.hashCode()
            result = 31 * result + infoId.hashCode()
            result = 31 * result + infoPic.hashCode()
            return result
        }

        override fun toString(): String {
            return "InfoVo(infoOriPrice=$infoOriPrice, infoNewPrice=$infoNewPrice, infoTitle=$infoTitle, infoId=$infoId, infoPic=$infoPic)"
        }
    }
}

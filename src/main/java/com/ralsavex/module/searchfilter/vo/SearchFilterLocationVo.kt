package com.ralsavex.module.searchfilter.vo

import androidx.annotation.Keep

/**
 * The user's position as the search filter keeps it (latitude and longitude in degrees). 0 and 0
 * stand for "no position", as in the app's LocationVo.
 */
@Keep
class SearchFilterLocationVo(
    val latitude: Double,
    val longitude: Double,
) {

    /**
     * A position counts once either coordinate is set; 0/0 means none was found.
     */
    fun valid(): Boolean {
        return latitude != 0.0 || longitude != 0.0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchFilterLocationVo) return false
        return latitude == other.latitude && longitude == other.longitude
    }

    override fun hashCode(): Int {
        return 31 * latitude.hashCode() + longitude.hashCode()
    }

    override fun toString(): String {
        return "SearchFilterLocationVo(latitude=$latitude, longitude=$longitude)"
    }
}

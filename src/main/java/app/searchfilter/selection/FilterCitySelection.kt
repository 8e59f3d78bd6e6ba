package app.searchfilter.selection

/**
 * The city the user picked for the filter's area: its code (the area id sent with requests) and
 * its display name. Both are null while no city is picked.
 */
class FilterCitySelection {
    var cityCode: String? = null
    var cityName: String? = null

    /** Drops the picked city. */
    fun clear() {
        cityCode = null
        cityName = null
    }
}

package app.track2

import app.news.url.ViewIds

/**
 * The view tag ids the tracking code sets and reads, as ViewIds holds them.
 */
object ExposureResourceIds {
    const val goods_exposure_data = ViewIds.goods_exposure_data
    const val view_last_visibility = ViewIds.view_last_visibility
    const val view_click_common_params = ViewIds.view_click_common_params
    const val view_section_box = ViewIds.view_section_box
    const val view_sort_box = ViewIds.view_sort_box
}

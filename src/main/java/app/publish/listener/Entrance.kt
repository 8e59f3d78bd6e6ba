/*
 * Describes one publish entrance: icon, title image, optional left icon and subtitle, a jump link
 * and string parameters, keyed by icon plus title image.
 */
package app.publish.listener

import app.adapter.state.IdentifiedModel

/**
 * Only icon and titleImg form the key, so entrances that differ just in subtitle or link share it.
 */
data class Entrance(
    //图标
    val icon: String,
    //文本图片
    val titleImg: String,
    val titleLeftIcon: String?,
    val subtitle: String?,
    val jumpUrl: String,
    val zpmParams: Map<String, String>
) : IdentifiedModel(icon + titleImg) {
        override fun toString(): String {
            return "Entrance(icon=${icon}, titleImg=${titleImg}, titleLeftIcon=${titleLeftIcon}, subtitle=${subtitle}, jumpUrl=${jumpUrl}, zpmParams=${zpmParams})"
        }
}

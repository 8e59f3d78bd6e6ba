package app.core.imagepreview.overlay

import org.json.JSONObject

/**
 * Helpers for the image preview overlay's tracking parameters.
 */
object ImagePreviewTracker {

    /** The route-param keys copied into every tracking event of the page. */
    val trackKeys: List<String> = listOf("infoId", "infoid", "firsttab", "firstTabName")

    /** Parses raw as a JSON object; null for a blank or malformed value. */
    fun parseJson(raw: String?): JSONObject? {
        if (raw.isNullOrBlank()) return null
        return runCatching { JSONObject(raw) }.getOrNull()
    }

    /** A fresh, writable copy of params, so each event adds its own keys without touching the page's map. */
    fun copyParams(params: Map<String, String>): MutableMap<String, String?> = LinkedHashMap<String, String?>(params)

    /** The picture name reported for an image: its tab's name, or empty when the tab has none. */
    fun pictureNameOf(tabName: String?): String = tabName.orEmpty()
}

package app.util

import org.json.JSONObject

/**
 * Writes a map of strings as one JSON object text, e.g. {"imei":"1","spn":"x"}.
 */
object MapStringifier {
    @JvmStatic
    fun stringify(map: Map<String, String>): String = JSONObject(map).toString()
}

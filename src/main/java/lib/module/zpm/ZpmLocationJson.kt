// Turns ZPM location entries into the JSON text of a feed request's extra field; used by KickFeedCommonFragment.
package lib.module.zpm

import com.google.gson.Gson

object ZpmLocationJson {
    private val gson = Gson()

    @JvmStatic
    fun toJson(locations: List<ZPMLogParams?>): String = gson.toJson(locations)
}

package lib.shared.module.searchfilter.json

import com.ralsavex.module.gsonutil.impl.UtilExport

/**
 * JSON text of the search filter's request parameters, through the app's shared Gson.
 */
object JsonHelper {
    @JvmStatic
    fun toJson(value: Any?): String {
        return UtilExport.GSON.toJson(value)
    }
}

package app.common.utils

import app.hotfix.util.JsonUtils2
import app.hotfix.util.ParameterizedTypeImpl
import com.ralsavex.lib.zzhotfix.common.NetworkResponse
import okhttp3.Response

/**
 * Turns the hotfix server's answers into NetworkResponse objects.
 */
object StringUtils2 {

    /**
     * Reads the body of an answer as JSON of NetworkResponse<T>, T being dataClass. Gives null for
     * an unsuccessful HTTP status, an empty body or JSON that does not parse. The response is
     * closed either way.
     */
    @JvmStatic
    fun <T> parseNetworkResponse(response: Response, dataClass: Class<T>): NetworkResponse<T>? {
        response.use {
            if (!it.isSuccessful) return null
            val body = it.body()?.string()
            if (body.isNullOrEmpty()) return null
            return JsonUtils2.fromJson<NetworkResponse<T>>(body, ParameterizedTypeImpl(dataClass))
        }
    }
}

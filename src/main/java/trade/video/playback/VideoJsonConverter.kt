/*
 * Serializes a video object into a JSON string with Gson. It returns an empty string when the
 * object is null or when its video URL, picture URL or either checksum is empty.
 */
package trade.video.playback

import android.text.TextUtils
import com.google.gson.JsonObject
import com.ralsavex.uilib.vo.VideoVo

object VideoJsonConverter {
    /**
     * Json代入
     *
     * @param[vo] [VideoVo]
     * @return [String]
     */
    fun toJson(vo: VideoVo?): String {
        if (null == vo || TextUtils.isEmpty(vo.videoUrl) || TextUtils.isEmpty(vo.picUrl) ||
            TextUtils.isEmpty(vo.videomd5) || TextUtils.isEmpty(vo.picmd5)
        ) {
            return ""
        }
        return JsonObject().run {
            addProperty("picmd5", vo.picmd5)
            addProperty("videoUrl", vo.videoUrl)
            addProperty("picUrl", vo.picUrl)
            addProperty("videomd5", vo.videomd5)
            addProperty("recordTime", vo.recordTime)
            addProperty("videoSize", vo.videoSize)
            addProperty("width", vo.width)
            addProperty("height", vo.height)
            addProperty("fromLocal", vo.fromLocal)
            addProperty("cusFpsTime", vo.cusFpsTime)
            // createTime is written only when it is non-empty, so the key can be absent from the
            // output.
            if (!TextUtils.isEmpty(vo.createTime)) {
                addProperty("createTime", vo.createTime)
            }
            var voiceContentLength = 0
            if (vo.voiceContent != null) {
                voiceContentLength = vo.voiceContent.length
            }
            // voiceContent is left out when it is null or empty, and it is cut to its first 300
            // characters when longer. For example, a 450-character text is stored as characters 0
            // to 299.
            if (voiceContentLength > 0) {
                addProperty("voiceContent", if (voiceContentLength > 300) vo.voiceContent.substring(0, 300) else vo.voiceContent)
            }
            // Inside run, this yields the JSON object's string form as the function's result.
            toString()
        }
    }
}

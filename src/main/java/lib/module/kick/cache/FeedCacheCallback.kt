package lib.module.kick.cache

import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.storagelibrary.file.ZZFileStorage
import com.ralsavex.util.interf.IResult
import java.io.File

/**
 * Parses a cached feed first page and hands it to [result]; empty content is not parsed and null
 * is delivered instead.
 */
class FeedCacheCallback(private val result: IResult<KickHomeFeedVo>) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val feedVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, KickHomeFeedVo::class.java)
        result.onComplete(feedVo)
    }
}

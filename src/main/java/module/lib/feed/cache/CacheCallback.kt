package module.lib.feed.cache

import com.ralsavex.lemonhome.vo.feed.LemonHomeFeedVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.storagelibrary.file.ZZFileStorage
import com.ralsavex.util.interf.IResult
import java.io.File

/**
 * Parses a cached feed first page and hands it to [result]; empty content is not parsed and null
 * is delivered instead.
 */
class CacheCallback(private val result: IResult<LemonHomeFeedVo>) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val feedVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, LemonHomeFeedVo::class.java)
        result.onComplete(feedVo)
    }
}

package common.base.home.data

import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.storagelibrary.file.ZZFileStorage
import java.io.File

/**
 * Parses the cached home page and hands it, marked as cache, to the callback (null when nothing
 * was cached).
 */
class HomeDataListener(private val callback: HomeDataCallback) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val indexVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, KickHomePageIndexVo::class.java)
        indexVo?.isCache = true
        callback.onResult(indexVo)
    }
}

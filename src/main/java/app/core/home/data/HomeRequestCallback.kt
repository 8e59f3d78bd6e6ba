package app.core.home.data

import com.ralsavex.storagelibrary.file.ZZFileStorage
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.module.coreutils.impl.UtilExport
import java.io.File

/**
 * Parses the cached home page and hands it, marked as cache, to the listener (null when nothing
 * was cached).
 */
class HomeRequestCallback(private val listener: HomeResultListener) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val indexVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, LemonHomePageIndexVo::class.java)
        indexVo?.isCache = true
        listener.onResult(indexVo)
    }
}

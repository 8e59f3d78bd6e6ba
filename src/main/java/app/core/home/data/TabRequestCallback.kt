package app.core.home.data

import com.ralsavex.storagelibrary.file.ZZFileStorage
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import java.io.File

/**
 * Parses the cached tabs and hands them, marked as cache, to the listener (null when nothing was
 * cached).
 */
class TabRequestCallback(private val listener: TabResultListener) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val tabVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, LemonBottomTabVo::class.java)
        tabVo?.cached = true
        listener.onResult(tabVo)
    }
}

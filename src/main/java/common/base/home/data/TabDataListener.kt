package common.base.home.data

import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.storagelibrary.file.ZZFileStorage
import java.io.File

/**
 * Parses the cached tabs and hands them, marked as cache, to the callback (null when nothing was
 * cached).
 */
class TabDataListener(private val callback: TabDataCallback) : ZZFileStorage.FileStorageReadCallback {

    override fun fileReadCompleted(content: String?, file: File?) {
        val tabVo = if (UtilExport.STRING.isNullOrEmpty(content, true)) null
        else com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(content, KickBottomTabVo::class.java)
        tabVo?.cached = true
        callback.onResult(tabVo)
    }
}

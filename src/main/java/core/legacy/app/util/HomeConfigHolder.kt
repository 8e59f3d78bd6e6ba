package core.legacy.app.util

import app.util.ConfigInfoCache
import com.dortefen.ralsavex.vo.ConfigInfoVo

/**
 * The app config the home page reads its login guide and tips from: the cached config, null while
 * none has been loaded or saved yet.
 */
object HomeConfigHolder {

    @JvmStatic
    val configInfoVo: ConfigInfoVo?
        get() = ConfigInfoCache.loadConfigInfo()
}

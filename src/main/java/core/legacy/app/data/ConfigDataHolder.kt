package core.legacy.app.data

import app.util.ConfigInfoCache
import com.dortefen.ralsavex.vo.ConfigInfoVo

/**
 * The cached app config; null means no config is cached yet, so the page has to request one.
 */
object ConfigDataHolder {

    @JvmStatic
    val configData: ConfigInfoVo?
        get() = ConfigInfoCache.loadConfigInfo()
}

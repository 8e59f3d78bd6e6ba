// App resources for the my page's sections (MyselfRecyclingFragment colours): the built UtilExport app util.
package core.base.util.common

import com.ralsavex.module.coreutils.impl.UtilExport

object DisplayUtils {
    fun resources() = UtilExport.APP
}

package app.common.home

import com.ralsavex.module.coreutils.impl.UtilExport

/** This many dp in pixels, on the current screen density (see UtilExport.MATH.dp2px). */
val Float.dp: Int
    get() = UtilExport.MATH.dp2px(this)

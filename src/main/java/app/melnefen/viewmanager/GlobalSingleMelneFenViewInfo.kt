package app.melnefen.viewmanager

import android.os.Bundle
import com.ralsavex.melnefen.entry.kitview.AbsMelneFenView
import com.ralsavex.melnefen.entry.viewmanager.MelneFenViewLaunchMode

/**
 * 全局单例ZZKitView的信息
 */
data class GlobalSingleMelneFenViewInfo(
        val absMelneFenViewClass: Class<out AbsMelneFenView>,
        val tag: String,
        val mode: MelneFenViewLaunchMode,
        val bundle: Bundle?
)

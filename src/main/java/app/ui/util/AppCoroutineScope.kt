/*
 * Process-wide coroutine scope. Dispatchers.Main.immediate is added last, so it replaces any
 * dispatcher that createContext supplies.
 */
package app.ui.util

import com.ralsavex.video.init.ShortVideoConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 应用级协程作用域
 * 用作全局协程单例
 */
object AppCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        ShortVideoConfig.createContext(null, 1) + Dispatchers.Main.immediate
}

/*
 * Provides one app-wide coroutine scope, built once from the job ShortVideoConfig.supervisorJob()
 * returns plus Dispatchers.Main, so launches run on the main thread.
 */
package app.support

import com.ralsavex.video.init.ShortVideoConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 应用级协程作用域，使用主线程调度器。
 */
object AppScope : CoroutineScope {
    private val context: CoroutineContext = ShortVideoConfig.supervisorJob() + Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = context
}

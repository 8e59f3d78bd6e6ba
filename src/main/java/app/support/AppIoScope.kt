package app.support

import com.ralsavex.video.init.ShortVideoConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 应用级协程作用域，使用主线程调度器的 immediate 形式。
 */
object AppIoScope : CoroutineScope {
    /**
     * Built once; differs from AppScope only by Dispatchers.Main.immediate in place of Dispatchers.Main.
     */
    private val context: CoroutineContext = ShortVideoConfig.supervisorJob() + Dispatchers.Main.immediate

    override val coroutineContext: CoroutineContext
        get() = context
}

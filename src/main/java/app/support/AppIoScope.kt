package app.support

import com.ralsavex.video.init.ShortVideoConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import n.a.v1.o_2

/**
 * 应用级协程作用域，使用主线程调度器的 immediate 形式。
 */
object AppIoScope : CoroutineScope {
    /**
     * Built once; differs from AppScope only by the a() call.
     */
    private val context: CoroutineContext = ShortVideoConfig.n() + o_2.c.a()

    override val coroutineContext: CoroutineContext
        get() = context
}

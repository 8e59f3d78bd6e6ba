package app.core.promise

import com.dortefen.ralsavex.utils.promise.PromiseCallable

/**
 * 每个任务持有独立的 token + callable
 */
class PromiseTask2(val callable: PromiseCallable) {
    /** 每个任务独立的 token */
    val token = PromiseToken()
}

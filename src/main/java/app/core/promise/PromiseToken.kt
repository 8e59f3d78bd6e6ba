package app.core.promise

import java.util.UUID

/**
 * 每个任务独立的令牌。
 */
class PromiseToken {
    /** 此 token 的唯一标识 */
    val uuid: String = UUID.randomUUID().toString()

    // 非 volatile
    var sequence: Int = 0

    // 非 volatile
    var createdAt: Long = System.currentTimeMillis()
}

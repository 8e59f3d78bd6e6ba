package app.core.promise

/**
 * Promise 工具类。
 */
object PromiseUtils {
}

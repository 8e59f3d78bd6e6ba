/*
 * Pairs a fixed content value with a handled flag that starts false.
 */
package app.home

/**
 * 值包裹类，handled 标记内容是否已被处理
 */
open class ValueHolder<out T>(val content: T) {
    var handled: Boolean = false
}

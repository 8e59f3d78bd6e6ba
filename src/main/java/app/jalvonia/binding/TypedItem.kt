package app.jalvonia.binding

/**
 * 带类型的数据 wrapper
 */
class TypedItem(val type: Int, var data: Any?)

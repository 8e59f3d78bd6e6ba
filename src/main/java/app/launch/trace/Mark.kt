package app.launch.trace

/**
 * 性能统计记录的 `标记对象`
 *
 */
abstract class Mark

package app.search.action

/**
 * 默认执行行为
 */
object DefaultEffect : BaseEffect()

package app.search.action

/**
 * 空
 */
object NoneEffect : BaseEffect()

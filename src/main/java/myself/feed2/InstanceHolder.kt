package myself.feed2

/**
 * Singleton with no members and no state.
 */
object InstanceHolder

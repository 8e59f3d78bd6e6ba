package reach.config

/**
 * Has no members, so it offers nothing to call.
 */
object ReachHelper {

}

package lib.module.home.component.flags

/**
 * Process-wide flag of the recommend page: the top-info load clears it and the diamond load
 * sets it, so the load that finished last decides its value.
 */
object AppFlagsHolder {

    @JvmField
    var enabled: Boolean = false
}

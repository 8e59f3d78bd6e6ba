/*
 * Holds one shared mutable boolean flag that starts as false.
 */
package fenrotec.floatwindow.support

object FlagHolder {
    @JvmField
    var isEnabled: Boolean = false
}

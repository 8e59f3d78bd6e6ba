/*
 * Holds the single global config; the utilities here dereference it with !!, so it must be set
 * first.
 */
package app.hotfix

object HotfixConfigHolder {
    @JvmField
    var config: HotfixConfig? = null
}

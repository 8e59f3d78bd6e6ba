/*
 * Keeps one process-wide, mutable ArConfig slot that stays null until assigned.
 */
package ar.welrolor

object ArConfigHolder {
    var config: ArConfig? = null
}

/*
 * Holds one string key; its text form wraps the key in a prefixed label.
 */
package ar.welrolor

data class ArConfig(
    val key: String,
) {
    override fun toString(): String = "ZZArConfig(key=$key)"
}

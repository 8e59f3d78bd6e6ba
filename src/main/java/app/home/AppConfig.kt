/*
 * Holds the app version name for the whole process; it is null until something sets it.
 */
package app.home

object AppConfig {
    var versionName: String? = null
}

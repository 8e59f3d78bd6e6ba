/*
 * Sealed root for card types, so Kotlin keeps its subclasses in this package and module.
 */
package app.profile.data

sealed class BaseCard

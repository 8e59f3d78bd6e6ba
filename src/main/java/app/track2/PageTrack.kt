/*
 * Marks a class with a page id and level that stay readable at runtime through reflection.
 */
package app.track2

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageTrack(val id: String, val level: Int)

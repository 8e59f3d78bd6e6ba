/*
 * Member-less marker annotation for fields, retained at runtime so reflection can see it.
 */
package app.webcontainer.dialog.api

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FieldMarker

/*
 * Runtime-retained field annotation carrying one Int, wantCode, which defaults to Int.MIN_VALUE.
 */
package app.webcontainer.dialog.api

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WantCodeField(
    val wantCode: Int = Int.MIN_VALUE
)

/*
 * Marks a class as a boot task for BootManager.init. The annotation is kept at runtime so init can
 * read its name, the class it overrides, its dependency classes, its dispatcher and its process.
 */
package app.boot.annotation

import com.ralsavex.module.core.boot.BootDispatcher
import com.ralsavex.module.core.boot.BootProcess
import com.ralsavex.module.core.boot.IBoot
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BootComponent(
    val name: String,
    val override: KClass<out IBoot> = IBoot::class,
    val dependencies: Array<KClass<out IBoot>> = [],
    val dispatcher: BootDispatcher = BootDispatcher.MAIN,
    val process: BootProcess = BootProcess.MAIN
)

/*
 * Runtime-retained class annotation naming an AbstractBridge subclass, AppJsBridge by default.
 */
package app.webcontainer.dialog.api

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BridgeAnnotation(
    val bridge: KClass<out AbstractBridge> = AppJsBridge::class
)

/*
 * Runtime-retained class annotation naming an AbsJsBridge subclass, KrakenJsBridge by default;
 * runtime retention lets reflection read it.
 */
package i.p0.m0.jsbridge

import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsBridge(val bridge: KClass<out AbsJsBridge> = KrakenJsBridge::class)

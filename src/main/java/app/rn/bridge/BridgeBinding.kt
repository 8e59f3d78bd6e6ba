package app.rn.bridge

import com.ralsavex.module.rn.bridge.FendeNex
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import kotlin.reflect.KClass

/**
 * 桥接实现绑定注解
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BridgeBinding(
    /**
     * 桥接类型
     */
    val bridge: KClass<out AbsJsBridge> = FendeNex::class
)

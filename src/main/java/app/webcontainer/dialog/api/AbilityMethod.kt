/*
 * Runtime-retained function annotation with the same two members as AbilityAction: a name, and an
 * InvokeParam subtype that defaults to InvokeParam.
 */
package app.webcontainer.dialog.api

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AbilityMethod(
    val name: String = "",
    /** 参数的类型 */
    val param: KClass<out InvokeParam> = InvokeParam::class,
)

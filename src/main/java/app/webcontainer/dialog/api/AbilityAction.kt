/*
 * Runtime-retained function annotation carrying an optional name and an InvokeParam subtype, which
 * defaults to InvokeParam itself.
 */
package app.webcontainer.dialog.api

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AbilityAction(
    val name: String = "",
    val param: KClass<out InvokeParam> = InvokeParam::class,
)

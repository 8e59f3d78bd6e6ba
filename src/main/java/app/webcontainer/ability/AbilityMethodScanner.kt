/*
 * Builds the name-to-method table that a JS container uses to route calls into ability objects.
 * createAbilities instantiates ability classes by reflection and skips failed ones outside debug.
 * buildAbilityMethodMap then attaches each ability to the container and scans its declared methods
 * with parseAbilityMethod. Each wrapper is keyed by its alias, or by the method name when the
 * alias is null or empty. In debug mode the assert helpers show a crash dialog for bad signatures
 * and duplicate names throw; outside debug these checks are skipped.
 */
package app.webcontainer.ability

import android.content.Context
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.AbilityMethodWrapper
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.TypedInvokeCommand
import app.webview.callbacks.CrashDialogHelper
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import java.lang.reflect.Method

/**
 * 负责创建ability实例，解析ability方法并生成方法映射表
 */
internal object AbilityMethodScanner {
    /**
     * 从带有注解的方法中解析出 ability
     */
    fun parseAbilityMethod(
        context: Context, ability: AbilityBase, method: Method
    ): AbilityMethodWrapper? {
        // AbilityAction is checked first, so a method carrying both annotations is wrapped as an
        // action and the AbilityMethod branch is never reached.
        val actionAnnotation = method.getAnnotation(AbilityAction::class.java)
        if (actionAnnotation != null) {
            assertAbilityAction(context, method, ability)
            return AbilityMethodWrapper(
                owner = ability,
                method = method,
                alias = actionAnnotation.name,
                param = actionAnnotation.param.java
            )
        }
        val methodAnnotation = method.getAnnotation(AbilityMethod::class.java)
        if (methodAnnotation != null) {
            assertAbilityMethod(context, ability, method)
            return AbilityMethodWrapper(
                owner = ability,
                method = method,
                alias = methodAnnotation.name,
                param = methodAnnotation.param.java
            )
        }
        // Methods with neither annotation yield null, which mapNotNull in buildAbilityMethodMap
        // drops.
        return null
    }

    /**
     * 创建 ability 实例，重复的实例只保留一个；debug 下创建失败直接抛出
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun createAbilities(paths: List<Class<out AbilityBase>>): List<AbilityBase> {
        // distinct keeps the first of instances that are equal by equals; whether two instances of
        // one class count as equal depends on AbilityBase's equality.
        return paths.mapNotNull {
            try {
                // newInstance needs an accessible no-argument constructor; anything it throws,
                // including errors, lands in the catch.
                it.newInstance()
            } catch (e: Throwable) {
                // In debug the failure propagates to the caller; otherwise it is reported and the
                // class contributes no instance.
                if (WebContainer.debug) {
                    throw e
                }
                WebContainer.webFactory.exceptionHandler.onException("create ability instance error", e)
                null
            }
        }.distinct()
    }

    /**
     * 遍历 ability 的所有带注解的方法，生成对应的touch方法映射表
     *
     * @param abilities ability 实例列表
     */
    fun buildAbilityMethodMap(
        abilities: List<AbilityBase>, container: IJsContainer
    ): Map<String, AbilityMethodWrapper> {
        val wrapperList = abilities.mapNotNull { ability ->
            kotlin.runCatching {
                // attach runs inside runCatching before scanning, so a failing attach also drops
                // every method of that ability.
                ability.attach(container)
                // declaredMethods covers only methods declared on the concrete class, so annotated
                // methods inherited from a superclass are not scanned.
                ability.javaClass.declaredMethods.mapNotNull { m ->
                    parseAbilityMethod(context = container.getContext(), ability = ability, method = m)
                }
            }.onFailure {
                // The failure is reported in every mode and rethrown only in debug; otherwise
                // getOrNull yields null and the ability adds nothing.
                WebContainer.webFactory.exceptionHandler.onException("create ability method error, in $ability", it)
                if (WebContainer.debug) {
                    throw it
                }
            }.getOrNull()
        }.flatten()

        // 转换数据格式
        val methodDataList = wrapperList.map { methodWrapper ->
            val methodName = methodWrapper.alias?.ifEmpty { methodWrapper.method.name }
                ?: methodWrapper.method.name
            // Example: alias "open" on method share gives key "open", while an empty alias gives
            // key "share".
            methodName to methodWrapper
        }

        // 确认没有重复方法
        assertNothingDuplicated(methodDataList)
        // toMap keeps the last pair for a repeated key, which decides the winner when the
        // duplicate check returned early outside debug.
        return methodDataList.toMap()
    }

    /**
     * 校验 AbilityMethod 注解的方法是否正确
     */
    private fun assertAbilityMethod(
        context: Context, ability: AbilityBase, method: Method
    ) {
        if (!WebContainer.debug) return
        val parent = ability.javaClass
        // Only direct subclasses pass; a class extending another subclass of AbilityBase also gets
        // the dialog.
        if (parent.superclass != AbilityBase::class.java) {
            showCrashDialog(context) {
                IllegalStateException(
                    "使用了AbilityMethodForJs注解的方法，它所在的类必须继承自AbilityForJs，错误类：${parent.name}"
                )
            }
        }
        if (method.parameterTypes.size != 1) {
            showCrashDialog(context) {
                IllegalStateException(
                    "AbilityMethodForJs注解的方法参数长度必须为1，错误类：${parent.name}，错误方法：${method.name}"
                )
            }
            // Returning here skips the type check, which would index a missing parameter when
            // there are none.
            return
        }
        if (method.parameterTypes[0] != JsInvokeResponder::class.java) {
            showCrashDialog(context) {
                IllegalStateException(
                    "AbilityMethodForJs注解的方法参数类型必须为JsReq，错误类：${parent.name}，错误方法：${method.name}"
                )
            }
        }
    }

    /**
     * 校验 AbilityAction 注解的方法是否正确
     */
    private fun assertAbilityAction(
        context: Context, method: Method, ability: AbilityBase
    ) {
        if (!WebContainer.debug) return
        if (method.parameterTypes.size != 1) {
            showCrashDialog(context) {
                IllegalStateException(
                    "AbilityMethodForWeb注解的方法参数长度必须为1，错误类：${ability.javaClass.name}，错误方法：${method.name}"
                )
            }
            return
        }
        val paramType = method.parameterTypes[0]
        // Either of the two request types is accepted as the single parameter.
        if (paramType != LegacyJsRequest::class.java && paramType != TypedInvokeCommand::class.java) {
            showCrashDialog(context) {
                IllegalStateException(
                    "AbilityMethodForWeb注解的方法参数类型必须为WebViewReq，错误类：${ability.javaClass.name}，错误方法：${method.name}"
                )
            }
        }
    }

    /**
     * 确认touch方法没有重复
     */
    private fun assertNothingDuplicated(methodDataList: List<Pair<String, AbilityMethodWrapper>>) {
        if (!WebContainer.debug) return
        val hashMap = hashMapOf<String, AbilityMethodWrapper>()
        methodDataList.forEach {
            // put returns the wrapper already stored under this name, so a non-null result means
            // two methods resolved to the same key.
            val old = hashMap.put(it.first, it.second)
            if (old != null) {
                throw IllegalStateException("ability method ${it.first} is duplicate, at ${old.owner} and ${it.second.owner}")
            }
        }
    }

    /**
     * Shows the debug crash dialog for the error the block builds (its message is the dialog text).
     */
    private fun showCrashDialog(context: Context, error: () -> Throwable) {
        // The block runs only when a check fails, and the built exception is shown in a dialog
        // rather than thrown, so scanning continues afterwards.
        val throwable = error()
        CrashDialogHelper.showCrashDialog(CrashDialogHelper, context, throwable.message ?: "", throwable)
    }
}

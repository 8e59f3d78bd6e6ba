/*
 * Carries calls from a web page to native handlers and sends their states back through the
 * container's JS callbacks. A call enters at onNativeMethodCall, waits for a whitelist refresh,
 * then runs on the main coroutine scope. There it checks the page URL against the whitelist and,
 * for prerender template hosts, may block a disabled API with a dialog. invokeNativeMethod then
 * parses the JSON into the handler's parameter class, checks the callback and the FieldMarker
 * fields, builds a responder through the subclass's generateJsReq and invokes the handler by
 * reflection. initBridge must run first, because every lateinit field it sets is read by later
 * calls, and onDestroy ends the scope.
 */
package com.ralsavex.module.webview.container.buz.bridge.protocol

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import app.live.warning.WarningFactory
import app.news.url.ViewIds as DialogIds
import app.res.strings.DialogLayoutIds
import app.res.strings.DialogStyleIds
import app.res.strings.DrawableResIds
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsBridgeSettings
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethodWrapper
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.ErrorCodes
import app.webcontainer.dialog.api.FieldMarker
import app.webview.callbacks.JsonUtils2
import app.webview.dialog.CopyTextClickListener
import app.webview.dialog.DialogDismissClickListener
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParamV2
import com.ralsavex.module.webview.container.buz.feconf.FeConfigManager
import com.ralsavex.module.webview.container.buz.feconf.TestingPrerenderTemplateDisabledApiContainerHost
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor.NativeLogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.reflect.Field
import java.util.regex.Pattern

/**
 * Delegating to MainScope() gives the bridge a SupervisorJob on Dispatchers.Main, so each launch
 * is posted to the main thread, and onDestroy's cancel() drops launches that have not run yet.
 */
abstract class AbsJsBridge : CoroutineScope by MainScope() {
    companion object {
        private const val TAG = "WV-AbsJsBridge"

        /** 按 ? 拆分 url，用于去掉 query 部分 */
        private val SPLIT_BY_Q: Pattern = Pattern.compile("\\?")
    }

    /**
     * Assigned only in initBridge; reading it before that throws
     * UninitializedPropertyAccessException, and the same holds for the three fields below.
     */
    lateinit var context: Context
        private set
    lateinit var jsContainer: IJsContainer
        private set
    /**
     * Only onDestroy walks these groups, calling detach on each.
     */
    internal lateinit var abilityGroupList: List<AbilityBase>
        private set
    /**
     * Keyed by the interface name that JS sends; each wrapper carries the owner object, the
     * reflected method and the parameter class used for JSON parsing. initBridge stores the
     * caller's map itself, not a copy.
     */
    internal lateinit var abilityMethodMap: MutableMap<String, AbilityMethodWrapper>
        private set


    /**
     * JS 接口名称
     */
    abstract val javascriptInterfaceName: String?
    abstract fun <T : InvokeParam> generateJsReq(
        protocolVersion: String,
        interfaceName: String,
        containerName: String?,
        jsContainer: IJsContainer?,
        param: T
    ): JsInvokeResponder<T>

    /**
     * 容器名称
     */
    abstract val containerName: String?

    fun containsAbilityMethod(abilityMethodName: String): Boolean {
        // Throws if initBridge has not run, because the map is lateinit.
        return abilityMethodMap.containsKey(abilityMethodName)
    }

    /**
     * Null lists or maps become empty ones, so lookups and the detach loop never need null checks.
     */
    internal open fun initBridge(
        context: Context,
        jsContainer: IJsContainer,
        abilityGroups: List<AbilityBase>?,
        abilityMethods: MutableMap<String, AbilityMethodWrapper>?
    ) {
        this.context = context
        this.jsContainer = jsContainer
        abilityGroupList = abilityGroups ?: ArrayList()
        abilityMethodMap = abilityMethods ?: HashMap()
    }

    /**
     * All four outcomes of the whitelist update go on to executeInvokeCommand, so a failed or
     * throttled refresh never stops a call; validation then uses whatever whitelist is current.
     */
    fun onNativeMethodCall(protocolVersion: String?, interfaceName: String?, interfaceParam: String?) {
        WebContainer.webFactory.logger.onLogDebug(
            TAG,
            "#onNativeMethodCall# interfaceName:$interfaceName interfaceParam:$interfaceParam"
        )

        // 更新白名单
        WhiteListManager.instance.updateWhiteList(object :
            WhiteListManager.UpdateCallback {
            
            override fun onFailed() {
                executeInvokeCommand(protocolVersion, interfaceName, interfaceParam)
            }

            
            override fun onSuccess() {
                executeInvokeCommand(protocolVersion, interfaceName, interfaceParam)
            }

            
            override fun onError() {
                executeInvokeCommand(protocolVersion, interfaceName, interfaceParam)
            }

            
            override fun onFrequently() {
                executeInvokeCommand(protocolVersion, interfaceName, interfaceParam)
            }
        })
    }

    /**
     * 执行 JSSDK 定义，且 Native 实现的指令
     */
    private fun executeInvokeCommand(protocolVersion: String?, interfaceName: String?, interfaceParam: String?) {
        // The body runs later on the main thread, so the page URL is read when the coroutine runs,
        // not when JS made the call.
        launch {
            val url = jsContainer.url
            // With no page URL the call is dropped: nothing is reported and JS gets no callback.
            if (url == null) {
                //当url为null，return
                return@launch
            }

            // 记录jsbridge调用操作
            WebContainer.webFactory.buryingPointReporter.onBuryingPoint(
                "ZHUANZHUANM", "nativeMethodCalled",
                mapOf(
                    "url" to url,
                    "method" to interfaceName
                )
            )

            val whiteListManager = WhiteListManager.instance
            // Decides whether this page may reach native code; the interface name plays no part in
            // this check.
            val result = whiteListManager.validateAccessApi(url)
            if (result.isValid()) {
                // 预渲染模版渲染过程中，不允许调用被禁用的 API
                if (WebContainer.enabled &&
                    interceptTestingPrerenderTemplateDisabledApi(jsContainer.jsContainerHost, url, interfaceName)
                ) {
                    // An intercepted call ends here, so the page's callback never receives any
                    // state.
                    return@launch
                }
                invokeNativeMethod(protocolVersion, interfaceName, interfaceParam, url)
            } else {
                // A page that fails the whitelist gets no callback at all; the failure is only
                // reported.
                try {
                    // 白名单校验失败时，上报埋点
                    WebContainer.webFactory.buryingPointReporter.onBuryingPoint(
                        "webWhiteAuth", "webUrlAuthFailedV2",
                        mapOf(
                            "url" to SPLIT_BY_Q.split(url)[0],
                            "method" to interfaceName
                        )
                    )
                } catch (t: Throwable) {
                    // A reporting failure is only logged, so it cannot escape the coroutine.
                    WebContainer.webFactory.logger.onLogWarn(TAG, "buryingPoint error", t)
                }
            }
        }
    }

    /**
     * 预渲染模版中调用了被禁用的 API 时弹窗提示，返回 true 表示已拦截
     */
    private fun interceptTestingPrerenderTemplateDisabledApi(
        jsContainerHost: JsContainerHost?,
        url: String,
        interfaceName: String?
    ): Boolean {
        // Only hosts of the testing prerender template type are checked; every other host passes
        // through.
        if (!WebContainer.enabled || jsContainerHost !is TestingPrerenderTemplateDisabledApiContainerHost) {
            return false
        }
        // A null or empty interface name, or a missing fe config, counts as not disabled.
        val disabled = if (!interfaceName.isNullOrEmpty()) {
            FeConfigManager.feConfig?.testingPrerenderTemplateDisabledApis?.contains(interfaceName) ?: false
        } else {
            false
        }
        if (!disabled) {
            return false
        }
        // Without a top activity the dialog cannot be shown, so the call is not intercepted and
        // goes on to invokeNativeMethod.
        val topActivity = UtilExport.APP.topActivity ?: return false
        val dialog = Dialog(topActivity, DialogStyleIds.webcontainer_base_dialog_theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps are both disabled, so only the dialog's own buttons can
        // close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOwnerActivity(topActivity)
        val content = "在预渲染模版渲染过程中，禁止调用 $interfaceName 接口，请联系 $url 业务方进行调整"
        // Order matters: createDialogView wires the first label to the dismiss listener and the
        // second to the copy listener.
        val buttons = listOf("知道了", "复制业务方链接")
        val dismissListener = DialogDismissClickListener(dialog)
        // The copy button receives the full page URL, query included.
        val copyListener = CopyTextClickListener(dialog, url, topActivity)
        val dialogView = createDialogView(
            topActivity,
            "预渲染模版 API 禁用提示",
            content,
            buttons,
            dismissListener,
            copyListener
        )
        dialog.setContentView(dialogView)
        dialog.show()
        // Returning true tells executeInvokeCommand that the call was consumed by the dialog.
        return true
    }

    /**
     * 创建通用提示弹窗的内容 View，按钮个数为 1 或 2
     */
    private fun createDialogView(
        context: Context,
        title: String,
        content: String,
        buttons: List<String>,
        operateOneListener: View.OnClickListener,
        operateTwoListener: View.OnClickListener
    ): View {
        // Inflated with a null root, so the view only gets layout params once setContentView
        // attaches it.
        val dialogView = LayoutInflater.from(context).inflate(DialogLayoutIds.webcontainer_dialog_common, null, false)
        dialogView.findViewById<TextView>(DialogIds.webcontainer_dialog_title_text).text = title
        dialogView.findViewById<TextView>(DialogIds.webcontainer_dialog_content_text).text = content
        // The close button is hidden because the buttons are the only intended way out.
        dialogView.findViewById<View>(DialogIds.webcontainer_dialog_close_btn).visibility = View.GONE
        val operateOneBtn = dialogView.findViewById<TextView>(DialogIds.webcontainer_dialog_operate_one_btn)
        val operateTwoBtn = dialogView.findViewById<TextView>(DialogIds.webcontainer_dialog_operate_two_btn)
        // One label hides the second button and the middle divider and gives the first button the
        // bottom background; two labels fill both buttons; any other count keeps the layout's own
        // texts.
        when (buttons.size) {
            1 -> {
                operateTwoBtn.visibility = View.GONE
                operateOneBtn.text = buttons[0]
                operateOneBtn.setBackgroundResource(DrawableResIds.webcontainer_dialog_bottom_button_background)
                dialogView.findViewById<View>(DialogIds.webcontainer_dialog_btn_middle_divider).visibility = View.GONE
            }
            2 -> {
                operateOneBtn.text = buttons[0]
                operateTwoBtn.text = buttons[1]
            }
        }
        // Both listeners are set even when the second button is hidden.
        operateOneBtn.setOnClickListener(operateOneListener)
        operateTwoBtn.setOnClickListener(operateTwoListener)
        return dialogView
    }

    private fun getApiNotFoundState(protocolVersion: String): InterfaceCallbackState {
        // Protocol V2 pages get API_NOT_FOUND, while any other version, including null, gets
        // NOT_FOUND.
        return if (JsBridgeSettings.ProtocolVersionChecker.isProtocolV2(protocolVersion)) InterfaceCallbackState.API_NOT_FOUND else InterfaceCallbackState.NOT_FOUND
    }

    /**
     * 调用一个疑似JS会监听调用的 Native 接口
     *
     * @param protocolVersion 接口协议版本号
     * @param interfaceName   接口名
     * @param interfaceParam  接口参数
     */
    fun invokeNativeMethod(
        protocolVersion: String?,
        interfaceName: String?,
        interfaceParam: String?,
        url: String?
    ) {
        // The log entry exists only when WebContainer.enabled; every later nativeLog?. write is a
        // no-op otherwise.
        var nativeLog: NativeLogEntry? = null
        if (WebContainer.enabled) {
            var interfaceParam = interfaceParam
            // This shadowing variable lives only inside the if block, so a parameter over 5000
            // characters is truncated for the log alone, while parsing below still uses the full
            // string.
            if (interfaceParam != null && interfaceParam.length > 5000) {
                interfaceParam = JSInvokeLogMonitor.truncateLog(interfaceParam)
            }
            nativeLog = NativeLogEntry(
                jsContainer.requestUniqueId(),
                interfaceName ?: "",
                protocolVersion ?: "",
                interfaceParam ?: ""
            )
            // Entries are grouped by the container's request id, and a listener change is
            // dispatched after each one is added.
            JSInvokeLogMonitor.containerNativeLogMap.getOrPut(jsContainer.requestUniqueId()) { ArrayList() }
                .add(nativeLog)
            JSInvokeLogMonitor.dispatchInvokeChange(jsContainer.requestUniqueId())
        }
        // Null protocol, name or parameter ends the call before parsing, so no callback can be
        // read and JS hears nothing back.
        if (protocolVersion == null) {
            WebContainer.webFactory.logger.onLogWarn(TAG, "#invokeNativeMethod# protocolVersion is null")
            nativeMethodBuryingPoint("nativeMethodProtocolVersionEmpty", url, interfaceName)
            nativeLog?.errorMessage = "未指定协议版本"
            return
        }
        // Unlike the other two null cases, a missing name sends no burying point.
        if (interfaceName == null) {
            WebContainer.webFactory.logger.onLogWarn(TAG, "#invokeNativeMethod# interfaceName is null")
            nativeLog?.errorMessage = "方法名为空"
            return
        }
        if (interfaceParam == null) {
            WebContainer.webFactory.logger.onLogWarn(TAG, "#invokeNativeMethod# interfaceParam is null")
            nativeMethodBuryingPoint("nativeMethodParamEmpty", url, interfaceName)
            nativeLog?.errorMessage = "参数为空"
            return
        }

        val ability = abilityMethodMap[interfaceName]
        WebContainer.webFactory.logger.onLogDebug(TAG, "#invokeNativeMethod# ability=$ability")

        // 参数解析
        var interfaceParamWrapper: InvokeParam? = null
        var jsonException: Throwable? = null
        try {
            // Unknown interfaces fall back to the base InvokeParam class, so the callback can
            // still be read and told the API is missing.
            interfaceParamWrapper =
                JsonUtils2.fromJsonStrict(interfaceParam, ability?.param ?: InvokeParam::class.java)
        } catch (t: Throwable) {
            // JSON解析异常
            jsonException = t
        }
        // The parsed callback is recorded as the log's webContainerId; it stays null when parsing
        // failed.
        nativeLog?.webContainerId = interfaceParamWrapper?.callback

        // 未找到目标接口，回调接口不存在的状态
        if (ability == null) {
            // If parsing also failed, no callback is known and JS gets no answer.
            if (interfaceParamWrapper != null) {
                jsContainer.invokeJs(
                    interfaceParamWrapper.callback,
                    getApiNotFoundState(protocolVersion),
                    null
                )
            }
            nativeMethodBuryingPoint("nativeMethodNotExist", url, interfaceName)
            nativeLog?.errorMessage = "接口不存在"
            return
        }

        // The owner's class name is logged as the result so the log shows which handler took the
        // call.
        nativeLog?.result = ability.owner.javaClass.canonicalName


        // 检查 json 参数
        if (interfaceParamWrapper == null) {
            // A known interface whose JSON failed to parse gets no JS callback; the failure is
            // only warned about and reported.
            nativeLog?.errorMessage = "json解析失败"
            // 打印 json 解析异常的警告日志
            WarningFactory.create().title("$interfaceName 方法入参JSON解析失败")
                .msg(jsonException.toString())
                .throwable(jsonException)
                .log()
            nativeMethodBuryingPoint(
                "nativeMethodParamJsonParseError",
                url,
                interfaceName,
                mutableMapOf("paramJson" to interfaceParam)
            )
            // The fallback exception covers a parse that returned null without throwing.
            WebContainer.webFactory.exceptionReporter.onException("invokeNativeMethod $interfaceName error", jsonException ?: IllegalArgumentException("invokeNativeMethod $interfaceName: no json"))
            return
        }

        // 新版协议下，先回调接口已找到的状态
        if (JsBridgeSettings.ProtocolVersionChecker.isProtocolV2(protocolVersion)) {
            // V2 pages hear API_FOUND before any validation, so a later failure sends a second
            // state to the same callback.
            jsContainer.invokeJs(interfaceParamWrapper.callback, InterfaceCallbackState.API_FOUND, null)
        }

        // callback 为空
        if (interfaceParamWrapper is EmptyInvokeParam) {
            // Only EmptyInvokeParam subclasses are checked here for an invalid callback.
            if ((interfaceParamWrapper as EmptyInvokeParam).isCallbackInvalid()) {
                nativeLog?.errorMessage = "callback为空"
                val nullCallbackEx = NullPointerException(
                    "callback is null or empty, interfaceName=$interfaceName, json=$interfaceParam"
                )
                // The warning appears only when enabled, but the burying point and the exception
                // report happen in every case.
                if (WebContainer.enabled) {
                    WarningFactory.create().title("$interfaceName 方法入参异常")
                        .msg("callback 参数需要有值，必传且非空串")
                        .throwable(nullCallbackEx)
                        .log()
                }
                nativeMethodBuryingPoint(
                    "nativeMethodCallbackEmpty",
                    url,
                    interfaceName,
                    mutableMapOf("paramJson" to interfaceParam)
                )
                WebContainer.webFactory.exceptionReporter.onException("invokeNativeMethod error, callback is null or empty", nullCallbackEx)
                return
            }
        }

        // 校验必须字段
        var reqParamClass: Class<*>? = interfaceParamWrapper.javaClass
        // Walks from the concrete class up to, but not including, InvokeParam; for ParamB
        // extending ParamA extending InvokeParam it checks ParamB's fields, then ParamA's, never
        // InvokeParam's own.
        while (reqParamClass != null && reqParamClass != InvokeParam::class.java) {
            val declaredFields = reqParamClass.declaredFields

            for (declaredField in declaredFields) {
                if (isRequiredFiled(declaredField)) {
                    // Needed so that private fields can be read by reflection.
                    declaredField.isAccessible = true
                    val value: Any? = declaredField.get(interfaceParamWrapper)
                    // Only null counts as missing, so an empty string passes; the first missing
                    // field found ends the call.
                    if (value == null) {
                        // 必要字段没值
                        nativeLog?.errorMessage = declaredField.name + "不能为空"
                        missingRequiredField(protocolVersion, interfaceParamWrapper, declaredField)
                        nativeMethodBuryingPoint(
                            "nativeMethodMissingRequiredField",
                            url,
                            interfaceName,
                            mutableMapOf("paramJson" to interfaceParam)
                        )
                        return
                    }
                }
            }
            reqParamClass = reqParamClass.superclass
        }
        try {
            // The subclass decides the responder type, and its startTimeNanos becomes the log's
            // reqId.
            val newParam: JsInvokeResponder<*> =
                generateJsReq(protocolVersion, interfaceName, this.containerName, jsContainer, interfaceParamWrapper)
            nativeLog?.reqId = newParam.startTimeNanos
            // An exception thrown inside the handler arrives in the catch wrapped in
            // InvocationTargetException, so e.message may not be the handler's own message.
            ability.method.invoke(ability.owner, newParam)
        } catch (e: Throwable) {
            nativeLog?.errorMessage = e.message
            WarningFactory.create().title("JSSDK内部执行异常")
                .msg(ability.method.name + "()方法异常")
                .throwable(e)

                .log()
            nativeMethodBuryingPoint(
                "nativeMethodInvokeError",
                url,
                interfaceName,
                mutableMapOf("paramJson" to interfaceParam)
            )
            // A handler failure sends NOT_FOUND under every protocol version, not an error result.
            jsContainer.invokeJs(interfaceParamWrapper.callback, InterfaceCallbackState.NOT_FOUND, null)
            WebContainer.webFactory.exceptionReporter.onException("invokeNativeMethod error, interfaceName=$interfaceName", e)
        }
    }

    private fun isRequiredFiled(field: Field): Boolean {
        // A field is required exactly when it carries the FieldMarker annotation.
        return field.getAnnotation(FieldMarker::class.java) != null
    }

    /**
     * 缺少了必传字段,针对ProtocolVersion差异性处理
     */
    private fun missingRequiredField(protocolVersion: String?, interfaceParamWrapper: InvokeParam, field: Field) {
        // For a missing field named uid, V2 pages get FINISHED with the default error code and
        // "缺少参数uid"; other versions get SUCCESS with code "-100" and the same message.
        if (JsBridgeSettings.ProtocolVersionChecker.isProtocolV2(protocolVersion)) {
            jsContainer.invokeJs(
                interfaceParamWrapper.callback, InterfaceCallbackState.FINISHED,
                JSMethodParamV2(
                    ErrorCodes.defaultError,
                    "缺少参数${field.name}"
                )
            )
        } else {
            jsContainer.invokeJs(
                interfaceParamWrapper.callback, InterfaceCallbackState.SUCCESS,
                JSMethodParam("-100", "缺少参数${field.name}")
            )
        }
    }

    fun onDestroy() {
        // Cancelling first stops queued calls from reaching ability groups after they have been
        // detached.
        cancel()
        for (groupHandler in abilityGroupList) {
            groupHandler.detach()
        }
    }

    /**
     * JS桥接Api调用记录
     *
     * @param interfaceName           执行的接口名
     * @param jsUrl                   页面 url
     */
    private fun nativeMethodBuryingPoint(
        actionType: String,
        jsUrl: String?,
        interfaceName: String?,
        map: MutableMap<String, String?> = LinkedHashMap()
    ) {
        // These three keys overwrite any same-named entries in the caller's map; the default map
        // is new on every call.
        map["url"] = jsUrl
        map["method"] = interfaceName
        map["container"] = this.containerName
        WebContainer.webFactory.buryingPointReporter.onBuryingPoint(
            "ZHUANZHUANM",
            actionType,
            map
        )
    }
}

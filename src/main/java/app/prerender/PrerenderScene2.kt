/*
 * Exposes a bridge action that registers temporary prerender templates for the host activity and
 * returns an outcome for each one. The command's param is read as PrerenderTasks, each template is
 * passed to WebPrerender.addTemporaryTemplate in list order, and all outcomes are sent back in one
 * completeWithParamMap call.
 */
package app.prerender

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.prerender.TemplateModel
import com.ralsavex.module.webview.prerender.WebPrerender
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.TypedInvokeCommand
import app.webcontainer.dialog.api.WebViewAbility

@BridgeAnnotation
class PrerenderScene2 : WebViewAbility() {
    @AbilityAction(param = PrerenderTasks::class)
    fun startPreRenderTasks(command: TypedInvokeCommand<PrerenderTasks>) {
        if (PatchProxy.proxy(arrayOf<Any?>(command), this, changeQuickRedirect, false, 76222, arrayOf<Class<*>?>(TypedInvokeCommand::class.java), Void.TYPE).isSupported) {
            return
        }
        val results = mutableListOf<Map<String, String>>()
        // invokeParam must be non-null here; a null tasks list still completes, with an empty
        // result list.
        val tasks = command.invokeParam!!.tasks
        if (tasks != null) {
            for (template in tasks) {
                val result = WebPrerender.addTemporaryTemplate(hostActivity, template)
                val resultMap: MutableMap<String, String> = LinkedHashMap()
                resultMap["url"] = template.templateOriginalUrl
                // The state is a string code, "0" for success and "1" for failure; a null message
                // is sent as an empty string.
                resultMap["state"] = if (result.success) "0" else "1"
                resultMap["message"] = result.message ?: ""
                results.add(resultMap)
            }
        }
        // Completion code 0 is sent even when templates fail, because per-template failure is
        // carried only in each entry's state.
        command.completeWithParamMap(0, null, mapOf("result" to results))
    }

    class PrerenderTasks constructor(val tasks: List<TemplateModel>? = null) : EmptyInvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

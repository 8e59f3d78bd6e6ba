/*
 * Lets JavaScript tag the current web container with a string mark and later close every container
 * carrying that mark. Marks live in a companion map shared by all bridge instances, each mark
 * mapping to weak references of container hosts, so tagging alone does not keep a host reachable.
 * A container must be tagged through addCloseMark or setCloseMark before closeByMark, called from
 * any container, can close it; the two tagging methods register the same way and differ only in
 * the error codes they report.
 */
package app.webview.bridge.invoke

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.JsContainerHost
import java.lang.ref.WeakReference

@BridgeAnnotation
@BridgeBinding
class JsContainerMarkBridge : AbilityBase(){

    companion object {
        /**
         * Keyed by mark; tagging the same host twice adds two entries, and cleared references stay
         * in the list until closeByMark drops the whole key.
         */
        private val markOfContainerHost = HashMap<String, MutableList<WeakReference<JsContainerHost>>>()
    }

    class MarkParam(
        @field:FieldMarker
        val mark: String,
    ) : InvokeParam()

    /**
     * 给某个容器打标
     * JS回调形式
     * 参数示例
     * {
     *     "mark":"mark规则"
     * }
     */
    @AbilityMethod(param = MarkParam::class)
    fun addCloseMark(req: JsInvokeResponder<MarkParam>) {
        val mark = req.invokeParam.mark
        if (mark.isEmpty()) {
            req.completeWithDebugMsg(-1001, "mark为空字符串")
            return
        }
        val jsHost = jsContainerHost
        if (jsHost == null) {
            req.completeWithDebugMsg(-1002, "JsContainerHost为空")
            return
        }
        /**
         * The list is created on the first use of a mark, so later tags with the same mark append
         * to it.
         */
        var refList = markOfContainerHost[mark]
        if (refList == null) {
            refList = ArrayList()
            markOfContainerHost[mark] = refList
        }
        refList.add(WeakReference(jsHost))
        jsContainer?.addMark(mark)
        req.complete2()
    }


    /**
     * 关闭所有携带特定Mark的容器
     * 参数示例
     * {
     * "mark": "mark规则"
     * }
     */
    @AbilityMethod(param = MarkParam::class)
    fun closeByMark(req: JsInvokeResponder<MarkParam>) {
        val mark = req.invokeParam.mark
        if (mark.isEmpty()) {
            req.completeWithStringCode("-1","参数错误",null)
            return
        }
        val list = markOfContainerHost[mark]
        if (list != null) {
            // The key is removed before closing, so one call consumes the mark and it must be set
            // again; hosts already collected are skipped.
            markOfContainerHost.remove(mark)
            for (host in list) {
                val webContainerHost = host.get()
                if (webContainerHost != null) {
                    webContainerHost.closeWebPage()
                }
            }
        }
        req.complete2()
    }


    /**
     * 给某个容器打标
     * JS回调形式
     * 参数示例
     * {
     * "mark": "mark规则"
     * }
     */
    @AbilityMethod(param = MarkParam::class)
    fun setCloseMark(req: JsInvokeResponder<MarkParam>) {
        val mark = req.invokeParam.mark
        if (mark.isEmpty()) {
            req.completeWithStringCode("-1","参数错误",null)
            return
        }
        val jsHost = jsContainerHost
        if (jsHost == null) {
            req.completeWithStringCode("-1","参数错误",null)
            return
        }
        var refList = markOfContainerHost[mark]
        if (refList == null) {
            refList = ArrayList()
            markOfContainerHost[mark] = refList
        }
        refList.add(WeakReference(jsHost))
        jsContainer?.addMark(mark)
        req.complete2()
    }
}

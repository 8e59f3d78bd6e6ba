/*
 * Lets pages group their web containers under a string mark and later close every container in
 * that group at once. setCloseMark appends the current host to a list in a companion-level map
 * shared by all instances, holding it through a WeakReference. closeByMark takes the list for a
 * mark and closes each host that is still alive.
 */
package com.ralsavex.module.webview.common.ability.app.callback

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.widget.WebContainerHost as ContainerHost
import java.lang.ref.WeakReference

@Ability
class CloseByMarkAbility : BridgeAbility() {

    companion object {
        /**
         * 标识和容器的映射
         */
        private val markOfContainerHost = HashMap<String, MutableList<WeakReference<ContainerHost>>>()
    }

    @AbilityMethod(param = CloseMarkParam::class)
    fun setCloseMark(req: BridgeRequest<CloseMarkParam>) {
        val mark = req.getParam().mark
        // An empty mark is rejected in both methods, so the map never holds an empty key.
        if (mark.isEmpty()) {
            req.invalidParam()
            return
        }
        // Calling again with an existing mark appends to its list rather than replacing it.
        markOfContainerHost.getOrPut(mark) { ArrayList<WeakReference<ContainerHost>>() }.apply {
            add(WeakReference(host))
        }
        req.complete()
    }

    @AbilityMethod(param = CloseMarkParam::class)
    fun closeByMark(req: BridgeRequest<CloseMarkParam>) {
        val mark = req.getParam().mark
        if (mark.isEmpty()) {
            req.invalidParam()
            return
        }
        markOfContainerHost[mark]?.run {

            // 移除
            markOfContainerHost.remove(mark)

            // A host that has already been collected yields null and is skipped.
            forEach { it.get()?.closeWebPage() }
        }
        req.complete()
    }

    class CloseMarkParam(@field:BridgeFieldAnnotation val mark: String) : InvokeParam()
}

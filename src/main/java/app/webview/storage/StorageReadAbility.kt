package app.webview.storage

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.web_local_storage.WebLocalStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads one value the web pages stored natively (WebLocalStorage). The answer carries the key and
 * the value, null when nothing is stored under the key or storage is not set up.
 */
@BridgeAnnotation
@BridgeBinding
class StorageReadAbility : AbilityBase() {

    @AbilityMethod(param = StorageKeyParam::class)
    fun getStorageItem(responder: JsInvokeResponder<StorageKeyParam>) {
        val key = responder.invokeParam.key
        if (key.isNullOrEmpty()) {
            responder.completeWithStringCode("-1", "key为空", null)
            return
        }
        launch {
            val value = withContext(Dispatchers.IO) {
                try {
                    WebLocalStorage.dao?.loadByKey(key)?.value
                } catch (e: Throwable) {
                    null
                }
            }
            responder.completeWithStringCode("0", "success", mapOf("key" to key, "value" to value))
        }
    }

    class StorageKeyParam(val key: String? = null) : InvokeParam()
}

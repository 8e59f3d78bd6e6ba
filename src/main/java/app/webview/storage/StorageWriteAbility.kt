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
 * Stores one value natively for the web pages (WebLocalStorage); a null value removes the key.
 */
@BridgeAnnotation
@BridgeBinding
class StorageWriteAbility : AbilityBase() {

    @AbilityMethod(param = StorageItemParam::class)
    fun setStorageItem(responder: JsInvokeResponder<StorageItemParam>) {
        val key = responder.invokeParam.key
        if (key.isNullOrEmpty()) {
            responder.completeWithStringCode("-1", "key为空", null)
            return
        }
        val value = responder.invokeParam.value
        launch {
            val saved = withContext(Dispatchers.IO) {
                if (value == null) WebLocalStorage.removeItem(key) else WebLocalStorage.setItem(key, value)
            }
            if (saved) {
                responder.complete2()
            } else {
                responder.completeWithStringCode("-1", "保存失败", null)
            }
        }
    }

    class StorageItemParam(val key: String? = null, val value: String? = null) : InvokeParam()
}

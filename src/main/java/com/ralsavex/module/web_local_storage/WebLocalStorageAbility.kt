/*
 * Exposes key-value storage to web pages as bridge methods that set, read and remove items. Each
 * method takes an Item from the JS call and runs the storage work in a coroutine on the IO
 * dispatcher. It then switches to the main dispatcher to answer the responder. Every method and
 * the coroutineContext getter first call PatchProxy.proxy; when that reports isSupported, its
 * result is used or the method returns without doing its own work. onDetach cancels the single
 * private scope, so calls still running then may never answer.
 */
package com.ralsavex.module.web_local_storage

import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.localstorage.WebLocalStorageItemEntity
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BridgeAnnotation
@BridgeBinding
class WebLocalStorageAbility : AbilityBase(), CoroutineScope {

    /**
     * CoroutineScope() adds a Job when the context has none, which is what lets cancel() in
     * onDetach stop every launched call.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * All launch calls below run in this context, so they run on IO unless the proxy supplies
     * another context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val redirect =
                PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73404, arrayOfNulls<Class<*>?>(0), CoroutineContext::class.java)
            return if (redirect.isSupported) redirect.result as CoroutineContext else scope.coroutineContext
        }

    /**
     * The same parameter type serves all three methods, so get and remove also carry a value field
     * they never read.
     */
    @Keep
    class Item(
        @field:FieldMarker
        val key: String,
        val value: String,
    ) : EmptyInvokeParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @AbilityMethod(param = Item::class)
    fun setNativeStorageItem(req: JsInvokeResponder<Item>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 73405, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // Runs the write off the caller's thread and answers only after WebLocalStorage.setItem
        // returns.
        launch {
            val success = WebLocalStorage.setItem(req.invokeParam.key, req.invokeParam.value)
            withContext(Dispatchers.Main) {
                // Code 0 means setItem reported success; -1 means it did not.
                req.completeWithCode(if (success) 0 else -1)
            }
        }
    }

    @AbilityMethod(param = Item::class)
    fun getNativeStorageItem(req: JsInvokeResponder<Item>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 73406, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        launch {
            val key = req.invokeParam.key
            // Reads the item here rather than through a WebLocalStorage method, checking the proxy
            // with WebLocalStorage's own redirect first.
            val itemRedirect = PatchProxy.proxy(
                arrayOf<Any>(key), WebLocalStorage, WebLocalStorage.changeQuickRedirect, false, 73379,
                arrayOf<Class<*>>(String::class.java), WebLocalStorageItemEntity::class.java
            )
            val item = if (itemRedirect.isSupported) {
                itemRedirect.result as WebLocalStorageItemEntity?
            } else {
                // A failed load makes the key count as missing; a null dao does the same.
                // A failed access-time rewrite after a successful load keeps the loaded item.
                try {
                    WebLocalStorage.dao?.loadByKey(key)?.also {
                        // store the loaded item again with the current time
                        try {
                            // Only the stored copy gets the new time; also returns the item as
                            // loaded, so the reply carries the old lastUseTime.
                            WebLocalStorage.dao?.insertOrReplace(it.withLastUseTime(System.currentTimeMillis()))
                        } catch (e: Throwable) {
                        }
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            // The map always holds the requested key; for a missing key, value is null.
            val result = mapOf(
                "key" to key,
                "value" to item?.value
            )
            withContext(Dispatchers.Main) {
                // A missing key answers -1 with an error message and still sends the map, for
                // example {key="a", value=null}.
                if (item == null) {
                    req.completeWithParamMap(-1, "key不存在", result)
                } else {
                    req.completeWithParamMap(0, null, result)
                }
            }
        }
    }

    @AbilityMethod(param = Item::class)
    fun removeNativeStorageItem(req: JsInvokeResponder<Item>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 73407, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        launch {
            val success = WebLocalStorage.removeItem(req.invokeParam.key)
            withContext(Dispatchers.Main) {
                // Reports 0 when removeItem succeeded and -1 otherwise.
                req.completeWithCode(if (success) 0 else -1)
            }
        }
    }

    override fun onDetach() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 73408, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDetach()
        // Cancels after the base detach has run; a coroutine cancelled before its
        // withContext(Main) step never completes its responder.
        cancel()
    }

    /**
     * This field is passed as the redirect to every PatchProxy.proxy call in this class and starts
     * as null.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

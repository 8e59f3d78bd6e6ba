/*
 * Completes a pending JS request with the full contact list: code "0", message "success", key
 * "contactList", and the Gson JSON of the list with every double quote backslash-escaped, so
 * [{"a":1}] is sent as [{\"a\":1}].
 */
package app.bridge.contact

import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.function.rent.contacts.ContactsHelper
import app.util.impl.UtilRegistry
import app.webcontainer.ability.JsInvokeResponder

class ContactListCallback(private val pendingRequest: JsInvokeResponder<*>):
    ContactsHelper.GetAllContactsCallback {
    override fun callBack(list: List<*>) {
        // Reads the redirect field of ContactPickerBridge.ContactPermissionCallback, not a field
        // of this class.
        if (PatchProxy.proxy(arrayOf<Any?>(pendingRequest, list), null, ContactPickerBridge.ContactPermissionCallback.changeQuickRedirect, true, 34714, arrayOf<Class<*>>(JsInvokeResponder::class.java, List::class.java), Void.TYPE).isSupported) {
            return
        }
        pendingRequest.completeWithStringVarargs(
            "0",
            "success",
            "contactList",
            UtilRegistry.getGsonUtil().toJson(list)?.replace("\"", "\\\"")
        )
    }
}

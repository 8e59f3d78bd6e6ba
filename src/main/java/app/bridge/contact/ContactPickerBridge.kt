/*
 * Exposes getAcontact to web pages and answers it in one of two ways. When the remote switch is on
 * and ContactPicker reports a restricted vendor, it launches the system contact picker, keeps the
 * request in contactPickPendingReq, and completes it later in onActivityResult with the picked
 * names and phones. Otherwise it works through the READ_CONTACTS permission: with isShowWindows
 * "1" it asks for the permission and ContactPermissionCallback reads all contacts; with any other
 * value it only checks the grant and reads contacts or fails with "-1". Every success reply
 * carries the contact list as Gson JSON with escaped double quotes, and onDetach drops a request
 * still waiting for the picker.
 */
package app.bridge.contact

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.function.rent.contacts.ContactsHelper
import com.ralsavex.module.picker.contacts.ContactPickType
import com.ralsavex.module.privacy.information.ContactsInfo
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.abtest2.RemoteConfig
import i.p0.m0.lego.client.PrimaryLegoReporter
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import app.picker.contacts.ContactInfo2
import app.picker.contacts.ContactPicker
import app.rn.bridge.BridgeBinding
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField

/**
 * 获取通讯录数据
 */
@BridgeAnnotation
@BridgeBinding
class ContactPickerBridge : AbilityBase(), IOnActivityResult {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Reads the remote boolean switch andrPickerContact; the picker path also needs
     * isRestrictedVendor to be true.
     */
    private fun useContactPicker(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 34706, arrayOfNulls<Class<*>>(0), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return RemoteConfig.getInstance().getBoolean("andrPickerContact", "1")
    }

    /**
     * 通讯录选择器代码
     */
    @WantCodeField
    private var requestCodeContactPicker = 2

    @AbilityMethod(param = ContactPickParam::class)
    fun getAcontact(pendingRequest: JsInvokeResponder<ContactPickParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(pendingRequest), this, changeQuickRedirect, false, 34704, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }

        // 使用系统选择器
        val jsInvokeContext = hostActivity ?: return
        val picker = ContactPicker(jsInvokeContext)
        if (useContactPicker() && picker.isRestrictedVendor()) {
            PrimaryLegoReporter.sendAction(
                "picker", "enable", mapOf("type" to "contact")
            )
            // Stored before the launch so onActivityResult can find it; a second call before the
            // result replaces the stored request, so only the latest one receives the picker
            // result.
            contactPickPendingReq = pendingRequest
            jsInvokeContext.startActivityForResult(
                picker.buildPickIntent(ContactPickType.PHONE, "1" == pendingRequest.invokeParam.allowMultiple),
                requestCodeContactPicker
            )
            return
        }

        PrimaryLegoReporter.sendAction(
            "picker", "disable", mapOf("type" to "contact")
        )

        // 通过自定义参数构建授权页面文言配置和场景ID
        var usageScene: UsageScene = UsageScene.UNKNOWN
        // A custom scene is used only when both authScene and authSceneName are non-null;
        // otherwise UNKNOWN is passed to both the permission request and the grant check.
        if (pendingRequest.invokeParam.authScene != null &&
            pendingRequest.invokeParam.authSceneName != null
        ) {
            usageScene = UsageScene(
                pendingRequest.invokeParam.authScene!!,
                pendingRequest.invokeParam.authSceneName!!
            )
        }

        // The permission explanation falls back to an empty string when authAlertContent is null.
        val content: String = pendingRequest.invokeParam.authAlertContent ?: ""

        // Only the exact value "1" shows the permission request; null, "0" or anything else only
        // checks the current grant.
        if ("1" == pendingRequest.invokeParam.isShowWindows) {
            SystemPermissionChecker.requestPermissions(
                hostActivity as FragmentActivity,
                RequestParams.obtain().setUsageScene(usageScene)
                    .addPermission(PermissionInfo2(
                        Manifest.permission.READ_CONTACTS,
                        content
                    )), ContactPermissionCallback(pendingRequest)
            )
        } else {
            val granted = SystemPermissionChecker.isPermissionGranted(
                hostActivity as FragmentActivity,
                usageScene.sceneId, Manifest.permission.READ_CONTACTS)
            if (granted) {
                // Does the same as ContactListCallback, completing with "0", "success" and the
                // escaped JSON of all contacts.
                ContactsHelper.getAllContacts { list ->
                    if (PatchProxy.proxy(arrayOf<Any?>(pendingRequest, list), null, changeQuickRedirect, true, 34707, arrayOf<Class<*>>(JsInvokeResponder::class.java, List::class.java), Void.TYPE).isSupported) return@getAllContacts
                    pendingRequest.completeWithStringVarargs("0", "success", "contactList",
                        UtilRegistry.getGsonUtil().toJson(list)?.replace("\"", "\\\""))
                }
            } else {
                // Without the grant the request fails at once with code "-1" and no data.
                pendingRequest.completeWithStringCode("-1", "无联系人权限", null)
            }
        }
    }

    /**
     * Receives the outcome of the permission request and either reads all contacts through
     * ContactListCallback or fails the request with "-1".
     */
    class ContactPermissionCallback(private val pendingRequest: JsInvokeResponder<ContactPickParam>) :
        OnPermissionResultCallback<Boolean> {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onResult(hasPermission: Boolean) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>((if (hasPermission) 1 else 0).toByte()), this, changeQuickRedirect, false, 34713, arrayOf<Class<*>>(
                        java.lang.Boolean.TYPE
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }

            if (hasPermission) {
                ContactsHelper.getAllContacts(ContactListCallback(pendingRequest))
            } else {
                pendingRequest.completeWithStringCode("-1", "无联系人权限", null)
            }
        }
    }

    /**
     * getAcontact 的请求，拉起通讯录选择器时保存
     */
    private var contactPickPendingReq: JsInvokeResponder<ContactPickParam>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (PatchProxy.proxy(
                arrayOf<Any?>(Integer.valueOf(requestCode), Integer.valueOf(resultCode), data),
                this, changeQuickRedirect, false, 34705, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, Intent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // 通讯录选择器的选择结果
        if (requestCode != requestCodeContactPicker) {
            return
        }

        // The field is cleared before the result is parsed, so the stored request is completed at
        // most once through this path.
        val req = contactPickPendingReq ?: return
        contactPickPendingReq = null

        // If the activity is gone, the request has already been cleared and is left without a
        // reply.
        val activity = hostActivity ?: return
        val picker = ContactPicker(activity)
        val contacts = picker.extractContacts(data, ContactPickType.PHONE)
        // An empty extraction, such as a cancelled pick or null data, fails the request with "-1".
        if (contacts.isEmpty()) {
            req.completeWithStringCode("-1", "取消", null)
            return
        }

        val contactInfos: MutableList<ContactsInfo> = ArrayList<ContactsInfo>()
        // Each picked entry maps displayName to name and value to phone, one ContactsInfo per
        // picked contact.
        for (i: ContactInfo2 in contacts) {
            val contactInfo: ContactsInfo = ContactsInfo()
            contactInfo.setName(i.displayName)
            contactInfo.setPhone(i.value)
            contactInfos.add(contactInfo)
        }

        // The extra pair "picker", "1" is sent only on this path, which lets the page tell picker
        // results from full contact lists.
        req.completeWithStringVarargs("0", "success", "contactList",
            UtilRegistry.getGsonUtil().toJson(contactInfos)?.replace("\"", "\\\""),"picker","1")
    }

    override fun onDetach() {
        // Drops a request still waiting for the picker, so a later result finds nothing and
        // returns early.
        contactPickPendingReq = null
    }

    // 参数
    data class ContactPickParam(

        // 是否直接显示授权弹窗 0 不显示 1 显示
        var isShowWindows: String?,

        // 场景ID
        var authScene: String? = "",

        var authSceneName: String?,

        // 弹框标题
        var authAlertTitle: String?,

        // 弹框内容
        var authAlertContent: String?,

        var allowMultiple: String?,

        ) : InvokeParam() {

        /**
         * Builds a text that starts with the label AcontactParam, lists the six fields in
         * declaration order, and closes with ')'.
         */
        override fun toString(): String {
            val result = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                34710,
                arrayOfNulls<Class<*>>(0),
                String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            }
            val append = StringUtils2.newBuilderWithString("AcontactParam(isShowWindows=")
                .append(this.isShowWindows)
                .append(", authScene=").append(this.authScene)
                .append(", authSceneName=").append(this.authSceneName)
                .append(", authAlertTitle=").append(this.authAlertTitle)
                .append(", authAlertContent=").append(this.authAlertContent)
                .append(", allowMultiple=")
                .append(this.allowMultiple)

            return StringUtils2.appendStringAndChar(append, "", ')')
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}

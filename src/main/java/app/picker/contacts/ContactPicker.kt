/*
 * Builds ACTION_PICK intents for phone numbers, email addresses or whole contacts, and turns the
 * returned Intent into ContactInfo2 entries. extractContacts collects URIs from ClipData or the
 * data URI, then queryContactInfo reads one row per URI through the context's ContentResolver.
 * isRestrictedVendor narrows the base brand check to devices that can also resolve a phone pick
 * intent. Each method first lets Robust's PatchProxy return a patched result.
 */
package app.picker.contacts

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import app.intent.resolver.ActivityResolver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.picker.contacts.ContactPickType

class ContactPicker(context: Context) : ActivityResolver(context) {
	@JvmField
	var request: ContactPickRequest? = null

	/**
	 * 设备属于受限厂商，且联系人选择 Intent 可被解析时返回 true。
	 */
    override fun isRestrictedVendor(): Boolean {
        // The && short-circuits, so the pick intent is only built and resolved on a restricted
        // brand. MATCH_DEFAULT_ONLY limits matches to activities that accept the default category.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 67449, arrayOf<Class<*>>(), Boolean::class.javaPrimitiveType!!)
        return if (result.isSupported) {
            result.result as Boolean
        } else super.isRestrictedVendor() && canResolve(buildPickIntent(ContactPickType.PHONE, false), PackageManager.MATCH_DEFAULT_ONLY)
    }

    //region Intent 构建
    fun buildPickIntent(
            pickType: ContactPickType,
            allowMultiple: Boolean
    ): Intent {
        // The boolean is passed to PatchProxy as a Byte, 1 for true and 0 for false.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(pickType, (if (allowMultiple) 1 else 0).toByte()), this,
                        changeQuickRedirect, false, 67450, arrayOf<Class<*>>(ContactPickType::class.java, Boolean::class.javaPrimitiveType!!), Intent::class.java)
        if (result.isSupported) {
            return result.result as Intent
        }
        val intent: Intent = Intent(Intent.ACTION_PICK)
        val mime: String
        // 按枚举序号选择 MIME 类型：0 电话、1 邮箱、2 联系人
        when (pickType.ordinal) {
            // Picking with a data-kind MIME type such as Phone.CONTENT_TYPE makes the returned URI
            // point at a single number or address row rather than a whole contact.
            0 -> mime = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            1 -> mime = ContactsContract.CommonDataKinds.Email.CONTENT_TYPE
            2 -> mime = ContactsContract.Contacts.CONTENT_TYPE
            else -> throw NoWhenBranchMatchedException()
        }
        intent.setType(mime)

        if (allowMultiple) {
            // The extra is set only when multiple selection is requested, and such results arrive
            // in ClipData, which extractContacts reads first.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        return intent
    }
    //endregion

    fun extractContacts(
            data: Intent?,
            pickType: ContactPickType
    ): List<ContactInfo2> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(data, pickType), this,
                        changeQuickRedirect, false, 67452, arrayOf<Class<*>>(Intent::class.java, ContactPickType::class.java), MutableList::class.java)
        if (result.isSupported) {
            @Suppress("UNCHECKED_CAST")
            return result.result as List<ContactInfo2>
        }
        // A null result Intent, as from a cancelled pick, yields an empty list.
        if (data == null) return emptyList()
        val uris = mutableListOf<Uri>()

        // 多选数据在 ClipData 中
        val clip = data.getClipData()
        // ClipData takes priority whenever it holds items, and data.data is then ignored. Items
        // without a URI are skipped.
        if (clip != null && clip.itemCount > 0) {
            for (i in 0 until clip.itemCount) {
                clip.getItemAt(i).uri?.let { uris.add(it) }
            }
        } else {
            data.data?.let { uris.add(it) }
        }
        // URIs whose query finds no row are dropped by mapNotNull, so the list can be shorter than
        // the number of picks, or empty.
        return uris.mapNotNull { uri -> queryContactInfo(uri, pickType) }
    }

    private fun queryContactInfo(contactUri: Uri, pickType: ContactPickType): ContactInfo2? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(contactUri, pickType), this,
                        changeQuickRedirect, false, 67453, arrayOf<Class<*>>(Uri::class.java, ContactPickType::class.java), ContactInfo2::class.java)
        if (result.isSupported) {
            return result.result as ContactInfo2?
        }
        // A null projection returns every column, so the lookups below find columns by name.
        val cursor: Cursor? = getContentResolver().query(contactUri, null, null, null, null)

        try {
            // A null cursor or one with no rows gives null, and the finally block still runs.
            if (cursor == null || !cursor.moveToFirst()) return null

            val columnIndex: Int
            val name: String
            when (pickType.ordinal) {
                0, 1, 2 -> {
                    columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    // A missing column (index -1) and a null cell both give an empty name.
                    name = if (columnIndex >= 0) cursor.getString(columnIndex) ?: "" else ""
                }
                else -> throw NoWhenBranchMatchedException()
            }

            val value: String?
            when (pickType.ordinal) {
                0, 1 -> {
                    // For phone and email rows, Contactables.DATA holds the number or address, and
                    // a missing column gives a null value.
                    val dataColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA)
                    value = if (dataColumnIndex >= 0) cursor.getString(dataColumnIndex) else null
                }
                // Whole-contact picks carry no single value, so value stays null.
                2 -> value = null
                else -> throw NoWhenBranchMatchedException()
            }
            return ContactInfo2(name, value, pickType)
        } finally {
            // Closing in finally releases the cursor on every exit, including the early null
            // return and exceptions.
            cursor?.close()
        }
    }

    private fun getContentResolver(): ContentResolver {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this,
                        changeQuickRedirect, false, 67448, arrayOf<Class<*>>(), ContentResolver::class.java)
        if (result.isSupported) {
            return result.result as ContentResolver
        } else {
            // The unpatched path requires a non-null context.
            return context!!.getContentResolver()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Describes one permission for display and for passing between Android components: a display name,
 * the permission and description handed to PermissionInfo2, a settings text and an optional group.
 * The name is also exposed as the title and label fields, and the description, with null turned
 * into "", as permissionDesc. Parceling writes five strings in a fixed order, and the Parcel
 * constructor reads them back in that same order. Every overridden method except describeContents
 * first asks PatchProxy and returns its result when the proxy reports support.
 */
package com.ralsavex.module.privacy.permission

import android.os.Parcel
import android.os.Parcelable
import app.permission.PermissionInfo2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class PermissionDetail(
    val name: String,
    permission: String,
    val settingDesc: String,
    description: String?,
    @JvmField val group: String?
) : PermissionInfo2(permission, description ?: ""), Parcelable {

    /** The display name ([name]) under the names text builders read it by. */
    @JvmField
    val title: String = name

    /**
     * Another copy of name, so name, title and label always hold the same string.
     */
    @JvmField
    val label: String = name

    /** The usage description, "" when none was given. */
    @JvmField
    val permissionDesc: String = description ?: ""

    /**
     * Reads the fields in the order writeToParcel writes them. A null among the first four becomes
     * "", while group keeps null, so a round trip turns a null description into an empty one but
     * keeps a missing group.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString()
    )

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            67700,
            arrayOfNulls(0),
            java.lang.String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "name='$name' permission='$permission' settingDesc='$settingDesc'" +
        " description='$description\'"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                (arrayOf<Any?>(dest, flags)),
                this,
                changeQuickRedirect,
                false,
                67699,
                (arrayOf<Class<*>?>(
                    android.os.Parcel::class.java,
                    Int::class.javaPrimitiveType
                )),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This order must match the Parcel constructor: name, permission, settingDesc,
        // description, group.
        dest.writeString(name)
        dest.writeString(permission)
        dest.writeString(settingDesc)
        dest.writeString(description)
        dest.writeString(group)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Shared by all instances and read by every proxy call in this class. It starts null, and
         * the creator below has its own separate field.
         */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionDetail> = PermissionDetailCreator()
    }

    class PermissionDetailCreator : Parcelable.Creator<PermissionDetail> {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Two proxy checks run in turn, the first declared to return Object and the second
         * PermissionDetail. The Parcel constructor runs only when neither reports support.
         */
        override fun createFromParcel(source: Parcel): PermissionDetail {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                (arrayOf<Any?>(source)),
                this,
                changeQuickRedirect,
                false,
                67702,
                (arrayOf<Class<*>?>(android.os.Parcel::class.java)),
                java.lang.Object::class.java
            )
            if (proxy.isSupported) {
                return (proxy.result as PermissionDetail)
            }
            val proxy2: PatchProxyResult = PatchProxy.proxy(
                (arrayOf<Any?>(source)),
                this,
                changeQuickRedirect,
                false,
                67701,
                (arrayOf<Class<*>?>(android.os.Parcel::class.java)),
                PermissionDetail::class.java
            )
            return if (proxy2.isSupported) {
                proxy2.result as PermissionDetail
            } else PermissionDetail(source)
        }

        /**
         * Returns an array of size nulls for the caller to fill, unless the proxy supplies one.
         */
        override fun newArray(size: Int): Array<PermissionDetail?> {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>((size)),
                this,
                changeQuickRedirect,
                false,
                67703,
                (arrayOf<Class<*>?>(Int::class.javaPrimitiveType)),
                Array<Any?>::class.java
            )
            return if (proxy.isSupported) {
                proxy.result as Array<PermissionDetail?>
            } else arrayOfNulls(size)
        }
    }

}

/*
 * Identifies the scene a permission is used in by an id and a display name, and can be passed
 * between Android components as a Parcelable. The id is written first, then the name. UNKNOWN is
 * the default scene. equals is not overridden, so scenes compare by identity, and an UNKNOWN read
 * back from a parcel is a different object. Every overridden method except describeContents first
 * asks PatchProxy and returns its answer when the proxy reports support.
 */
package com.ralsavex.module.privacy.permission

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 权限使用场景实体结构
 *
 */
class UsageScene(@JvmField val sceneId: String, @JvmField val sceneName: String) : Parcelable {

    /**
     * Reads sceneId then sceneName, matching writeToParcel; each null becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            67714,
            arrayOfNulls(0),
            java.lang.String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "id=$sceneId name='$sceneName'"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            (arrayOf<Any?>(dest, flags)),
            this,
            changeQuickRedirect,
            false,
            67713,
            (arrayOf<Class<*>?>(
                android.os.Parcel::class.java,
                Int::class.javaPrimitiveType
            )),
            Void.TYPE
        )
        if (proxy.isSupported) {
            return
        }
        // Keep this order in step with the Parcel constructor, or id and name would be swapped on
        // the receiving side.
        dest.writeString(sceneId)
        dest.writeString(sceneName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Read by the proxy calls in toString and writeToParcel. The CREATOR object declares its
         * own field of the same name, which shadows this one inside it.
         */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * 未知使用场景
         *
         */
        @JvmField
        val UNKNOWN: UsageScene = UsageScene("unknown", "未知场景")

        @JvmField
        val CREATOR: Parcelable.Creator<UsageScene> = object : Parcelable.Creator<UsageScene> {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // The Parcel constructor runs only after two proxy checks, declared to return Object
            // and then UsageScene, both report no support.
            override fun createFromParcel(source: Parcel): UsageScene {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    (arrayOf<Any?>(source)),
                    this,
                    changeQuickRedirect,
                    false,
                    67716,
                    (arrayOf<Class<*>?>(android.os.Parcel::class.java)),
                    java.lang.Object::class.java
                )
                if (proxy.isSupported) {
                    return (proxy.result as UsageScene)
                }
                val proxy2: PatchProxyResult = PatchProxy.proxy(
                    (arrayOf<Any?>(source)),
                    this,
                    changeQuickRedirect,
                    false,
                    67715,
                    (arrayOf<Class<*>?>(android.os.Parcel::class.java)),
                    UsageScene::class.java
                )
                return if (proxy2.isSupported) {
                    proxy2.result as UsageScene
                } else UsageScene(source)
            }

            // Returns an array of size nulls unless the proxy returns one.
            override fun newArray(size: Int): Array<UsageScene?> {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any?>((size)),
                    this,
                    changeQuickRedirect,
                    false,
                    67717,
                    (arrayOf<Class<*>?>(Int::class.javaPrimitiveType)),
                    Array<Any?>::class.java
                )
                return if (proxy.isSupported) {
                    proxy.result as Array<UsageScene?>
                } else arrayOfNulls(size)
            }

        }
    }

}

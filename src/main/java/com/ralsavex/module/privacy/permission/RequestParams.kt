/*
 * Collects what a permission request needs: a usage scene, which starts as UsageScene.UNKNOWN, and
 * a list of permissions. obtain creates an instance, and the setters return the same object so
 * calls can be chained. The list is built lazily on first access through getPermissions, and every
 * other use of the list goes through that method.
 */
package com.ralsavex.module.privacy.permission

import app.permission.PermissionInfo2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * 动态权限请求所需的参数对象
 *
 */
class RequestParams {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Without proxy support, each call builds a new, empty instance.
         */
        @JvmStatic
        fun obtain(): RequestParams {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls(0), this, changeQuickRedirect, false, 67710, arrayOfNulls(0),
                RequestParams::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as RequestParams
            }
            return RequestParams()
        }
    }

    /**
     * 使用场景
     *
     */
    private var usageScene: UsageScene = UsageScene.UNKNOWN

    /**
     * 界面请求的权限集合
     *
     */
    private val permissions: Lazy<MutableList<PermissionInfo2>> = lazy { ArrayList<PermissionInfo2>() }

    fun addPermission(permissionInfo: PermissionInfo2): RequestParams {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            (arrayOf<Any?>(permissionInfo)),
            this, changeQuickRedirect, false,
            67707,
            (arrayOf<Class<*>?>(PermissionInfo2::class.java)),
            RequestParams::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as RequestParams
        }
        // Appends without checking for duplicates, so a permission added twice appears twice and
        // insertion order is kept.
        getPermissions().add(permissionInfo)
        return this
    }

    fun getPermissions(): MutableList<PermissionInfo2> {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0), this, changeQuickRedirect, false, 67705, arrayOfNulls(0),
            List::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as MutableList<PermissionInfo2>
        }
        // Returns the live list, not a copy, so changes the caller makes show up in this object.
        return this.permissions.value
    }

    fun setUsageScene(usageScenes: UsageScene): RequestParams {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(usageScenes),
            this,
            changeQuickRedirect,
            false,
            67706,
            arrayOf<Class<*>?>(com.ralsavex.module.privacy.permission.UsageScene::class.java),
            RequestParams::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as RequestParams
        }
        this.usageScene = usageScenes
        return this
    }

    /**
     * Unlike the other accessors, this one has no proxy check.
     */
    fun getUsageScene(): UsageScene {
        return usageScene
    }

    override fun toString(): String {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            67708,
            arrayOfNulls(0),
            java.lang.String::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as String
        }
        // Going through getPermissions here creates the empty list if nothing was added yet.
        return "usageScene=$usageScene permissions=${getPermissions()}"
    }

}

/*
 * Decides whether the Noni home page is shown, from the remote config string "CBCHomePageAbTest".
 * The string is read lazily on the first access of abValue, which also sets abValueLoaded. The
 * enabled flag is then derived lazily from that string and cached. loadedAbValue lets callers peek
 * at the value without triggering a load. Every accessor first offers the call to PatchProxy and
 * returns the patched result when it is supported.
 */
package com.ralsavex.home.noni

import app.abtest2.RemoteConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @description NoniHomeABTest：首页 AB 实验，取值大于 2 时启用 Noni 首页
 */
object NoniHomeABTest {
    /**
     * The first access runs loadAbValue, and the result is kept for all later reads. Kotlin's
     * default lazy is synchronized, so concurrent first reads load only once.
     */
    private val abValueLazy = lazy {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43671, arrayOf(), Any::class.java).let {
            if (it.isSupported) it.result as String else loadAbValue()
        }
    }

    val abValue: String
        get() {
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43665, arrayOf(), String::class.java).let {
                if (it.isSupported) {
                    return it.result as String
                }
            }
            return abValueLazy.value
        }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val loadedAbValue: String?
        get() {
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43668, arrayOf(), String::class.java).let {
                if (it.isSupported) {
                    return it.result as String?
                }
            }
            // Returns null before the first load instead of forcing the remote config read.
            return if (abValueLoaded) {
                abValue
            } else {
                null
            }
        }

    // Set once the AB value has been read from the remote config
    @JvmField
    var abValueLoaded = false

    private val noniHomeEnabledLazy = lazy {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43673, arrayOf(), Any::class.java).let {
            if (it.isSupported) it.result as Boolean else loadNoniHomeEnabled()
        }
    }

    private val noniHomeEnabled: Boolean
        get() {
            PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43666, arrayOf(), Boolean::class.javaPrimitiveType).let {
                if (it.isSupported) {
                    return it.result as Boolean
                }
            }
            return noniHomeEnabledLazy.value
        }

    private fun loadAbValue(): String {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43670, arrayOf(), String::class.java).let {
            if (it.isSupported) {
                return it.result as String
            }
        }
        // A missing key falls back to "1", which later maps to disabled.
        val abValue = RemoteConfig.getInstance().getString("CBCHomePageAbTest") ?: "1"
        abValueLoaded = true
        return abValue
    }

    private fun loadNoniHomeEnabled(): Boolean {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43672, arrayOf(), Boolean::class.javaObjectType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        val abValue = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 43669, arrayOf(NoniHomeABTest::class.java), String::class.java).let {
            if (it.isSupported) it.result as String else this.abValue
        }
        // A non-numeric string also counts as 1.
        val abValueInt = abValue.toIntOrNull() ?: 1

        // For example, "3" enables the Noni home, while "2", "1" or "abc" do not.
        return abValueInt > 2
    }

    fun isNoniHomeEnabled(): Boolean {
        PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43667, arrayOf(), Boolean::class.javaPrimitiveType).let {
            if (it.isSupported) {
                return it.result as Boolean
            }
        }
        return noniHomeEnabled
    }
}

/*
 * A base activity that applies an overridable screenOrientation during onCreate, portrait by
 * default. A subclass can return NONE to leave the orientation untouched. setRequestedOrientation
 * is wrapped so any Throwable from the platform call is traced through ZLog and swallowed instead
 * of propagating.
 */
package com.dortefen.ralsavex.activity

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle

import androidx.annotation.CallSuper

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.framework.view.TempBaseActivity

import app.log.ZLog

open class BaseTarget28ScreenOrientationActivity : TempBaseActivity() {
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 312, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate, and only when a subclass has not returned NONE (-1000).
        if (screenOrientation != NONE) {
            requestedOrientation = screenOrientation
        }
    }

    open val screenOrientation: Int
        get() {
            return SCREEN_ORIENTATION_PORTRAIT
        }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (PatchProxy.proxy(arrayOf(requestedOrientation), this, changeQuickRedirect, false, 313, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        try {
            // Every caller goes through this wrapper, including onCreate above.
            super.setRequestedOrientation(requestedOrientation)
        } catch (throwable: Throwable) {
            ZLog.traceMessage("setRequestedOrientation throwable:$throwable")
        }
    }

    companion object {
        /**
         * Static field, via JvmField, that each PatchProxy guard in this class passes in to look
         * up a patch.
         */
        @kotlin.jvm.JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 表示非指定屏幕方向
         */
        const val NONE = -1000
    }
}

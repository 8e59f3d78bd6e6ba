/*
 * Builds the one-key login view and a fallback dialog launcher, each wired to caller-supplied
 * other and close click actions.
 */
package com.ralsavex.login.dialog

import android.view.View
import app.dialog.builder.DialogLauncher
import app.login.dialog.OneKeyLoginBtnInfo

interface UiBuilder {
    fun oneKeyLoginBtnInfo(): OneKeyLoginBtnInfo
    fun buildOneKeyLogin(otherClick: () -> Unit, closeClick: () -> Unit): View?
    fun buildFallback(otherClick: () -> Unit, closeClick: () -> Unit): DialogLauncher
}

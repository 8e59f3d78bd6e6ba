/*
 * When invoked with a button's info, opens its jump URL using the given view's context; a button
 * without a jump URL does nothing.
 */
package com.ralsavex.home.mango.recommend.component

import android.view.View

import app.support.UrlOpener
import com.ralsavex.home.newuserdialog.NewUserWelcomePackage

class NewUserWelcomeJumpAction(val view: View) : Function1<NewUserWelcomePackage.BtnInfo, Unit> {
    override fun invoke(info: NewUserWelcomePackage.BtnInfo) {
        info.jumpUrl?.let { jumpUrl ->
            UrlOpener.openUrl(jumpUrl, view.context)
        }
    }
}

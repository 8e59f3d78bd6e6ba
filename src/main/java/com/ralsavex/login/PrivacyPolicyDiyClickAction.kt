package com.ralsavex.login

import android.content.Context
import app.router.RouteHelper
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt

/**
 * Click action of the app's own privacy policy link in the login agreement text: opens the policy
 * page in the in-app web page.
 */
class PrivacyPolicyDiyClickAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump")
            .putString("url", ZZPrivacyPolicyExt.privacyUrl).jump3(context)
    }
}

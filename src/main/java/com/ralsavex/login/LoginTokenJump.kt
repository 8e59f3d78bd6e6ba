/*
 * Opens the core login jump page through the router, passing the token and login source as extras,
 * with the given context.
 */
package com.ralsavex.login

import android.content.Context
import app.router.RouteHelper

internal class LoginTokenJump(
    private val token: String,
    private val loginSource: Int,
    private val context: Context
) {

    operator fun invoke() {
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("login")
            .setAction("jump")
            .putString("LOGIN_TOKEN",token)
            .putInt("LOGIN_SOURCE",loginSource)
            .open(context)
    }

}

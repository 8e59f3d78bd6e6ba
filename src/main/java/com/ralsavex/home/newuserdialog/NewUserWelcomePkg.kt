/*
 * Claims the new-user welcome package and then shows its item list in a dialog. claimPackage
 * starts a coroutine on the activity's lifecycle scope. That coroutine first makes sure the user
 * is logged in, opening the login page if needed, and then posts the claim for the channel. Only
 * after a successful claim does it fetch the item list and show it with a ClaimCallback wired to
 * the caller's callbacks. If login or the claim fails, claimFail is called and the flow stops. A
 * null item list ends with a success toast instead of the dialog.
 */
package com.ralsavex.home.newuserdialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ralsavex.extensions.await
import com.ralsavex.extensions.awaitResult
import com.ralsavex.login.LoginHelper
import com.ralsavex.login.page.LoginActivity
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogLauncher
import network.callback.NetworkHolder
import app.support.ImageLoadStarter
import app.toast.ToastStyle
import java.util.concurrent.CancellationException

object NewUserWelcomePkg {

    /**
     * True at once for a logged-in user. Otherwise opens the login page (action 6, as the home
     * login guide does) with [loginSource] and suspends until the next login result on
     * LoginHelper.loginEvents: true when the user logged in, false when the page closed without.
     */
    private suspend fun login(activity: FragmentActivity, loginSource: Int): Boolean {
        if (LoginHelper.isLoggedIn()) {
            return true
        }
        // The replayed last event is an earlier result, so it is skipped.
        val earlier = LoginHelper.loginEvents.replayCache.size
        // The replay size is read before the page opens, so the result this login produces always
        // lands past the skipped count.
        LoginActivity.JumpToLoginActivity(activity, 6, loginSource)
        return LoginHelper.loginEvents.drop(earlier).first().isLoginSuccess
    }

    /**
     * JvmOverloads gives Java callers overloads for the trailing default parameters. By default
     * the dialog is shown without a mask, and data is forwarded to ClaimCallback for its extra
     * tracking.
     */
    @JvmOverloads
    fun claimPackage(
        activity: FragmentActivity,
        channel: String,
        loginSource: Int,
        dialogWindowStyle: DialogConfig? = DialogConfig().apply { showMask = false },
        data: WelcomePkgData? = null,
        buttonClick: (NewUserWelcomePackage.BtnInfo) -> Unit,
        claimFail: ((String) -> Unit)? = null,
        claimSuccess: (() -> Unit)? = null
    ) {
        // The coroutine is bound to the activity's lifecycle, so it is cancelled, and the flow
        // abandoned, when the activity is destroyed.
        activity.lifecycleScope.launch {
            if (!login(activity, loginSource)) {
                claimFail?.invoke("未登录")
                return@launch
            }
            val api =
                NetworkHolder.client.createService(NewUserWelcomePkgApi::class.java)
            // A failed claim, or a successful one with a null body, ends the coroutine here. Only
            // the failure path calls claimFail.
            val claimWelcomePkg = api
                .claimPackage(channel)
                .awaitResult()
                .onFailure {
                    // A cancellation gets no toast but still reports the claim failure. Any other
                    // error with a message is toasted through ImageLoadStarter.startLoad.
                    if(it !is CancellationException){
                        it.message?.let { ImageLoadStarter.startLoad(it, ToastStyle.DEFAULT) }
                    }
                    claimFail?.invoke("领取失败")
                }
                .getOrNull() ?: return@launch
            val welcomePackage = api.welcomePackageItemList().await()
            if (welcomePackage != null) {
                val launcher = DialogLauncher.create()
                launcher.token = "welcomePkgItemList"
                launcher.config = dialogWindowStyle
                launcher.params = ArgsBuilder<NewUserWelcomePackage>().let {
                    it.data = welcomePackage
                    // A fresh timestamp gives every launch a different action value.
                    it.action = System.currentTimeMillis().toString()
                    it
                }
                // The same package object is both the dialog's data and the list that
                // ClaimCallback searches for button positions.
                launcher.callback = ClaimCallback(
                    activity,
                    buttonClick,
                    channel,
                    data,
                    welcomePackage
                )
                launcher.show(activity.supportFragmentManager)
                // Called right after the show is requested, without waiting for any button click.
                claimSuccess?.invoke()
            } else {
                ImageLoadStarter.startLoad("领取成功", ToastStyle.SUCCESS)
            }
        }
    }
}

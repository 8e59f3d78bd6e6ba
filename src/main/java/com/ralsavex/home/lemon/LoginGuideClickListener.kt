/*
 * Handles a click on the home page login prompt. It flags the fragment, opens a login page chosen
 * by the welcome info's pt user type, then records two tracking events. Ordinary users go to
 * LoginActivity, while types "1" and "21" get a routed login dialog. The postId, extraValue and
 * jumpUrl given at construction feed only the tracking calls.
 */
package com.ralsavex.home.lemon

import android.view.View
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.vo.ConfigInfoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport

import app.router.RouteHelper
import app.track2.LegoTracker
import app.util.LegoUtils2
import app.util.text.StringUtils2

@NBSInstrumented
class LoginGuideClickListener(
    private val fragment: LemonHomeFragment,
    private val vo: ConfigInfoVo,
    private val postId: String?,
    private val extraValue: String?,
    private val jumpUrl: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 40598,
                arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // The flag is set on every click, before either login route starts.
        fragment.isJumpLoginFromLoginGuide = true
        val welcomeInfo = vo.getWelcomeInfo()
        // A null welcome info or user type compares unequal to both codes, so it takes the
        // LoginActivity branch.
        val isNormalOrNewPt = welcomeInfo?.getPtUserType() != "1" &&
            vo.getWelcomeInfo()?.getPtUserType() != "21"

        if (isNormalOrNewPt) {
            LoginActivity.JumpToLoginActivity(fragment.activity, 6, 11)
        } else {
            // Opens the routed login dialog. LOGIN_TOKEN is built from this listener's toString()
            // plus "m_login". The success and fail keys get the same button text and empty image
            // URLs.
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("loginDialog")
                .setAction("jump")
                .putInt("TARGET", 4)
                .putInt("OPERATE_TYPE", 0)
                .putString("LOGIN_TOKEN", "$this" + "m_login")
                .putString("LoginDialogImgUrlOauthSuccess", "")
                .putString("LoginDialogBtnTextOauthSuccess", "一键登录领取新人大额礼包")
                .putString("LoginDialogImgUrlOauthFail", "")
                .putString("LoginDialogBtnTextOauthFail", "一键登录领取新人大额礼包")
                .putString("LoginDialogUiType", "2")
                .putInt("LOGIN_SOURCE", 11).navigate(fragment.getActivity())
        }

        // The type is "1" when UtilExport reports extraValue as empty, and "2" otherwise.
        val loginType = if (UtilExport.STRING.isEmpty(extraValue)) "1" else "2"
        LegoUtils2.trace(
            "homePageLoginTip", "loginTipClick",
            "postid", postId, "type", loginType
        )

        val map = LinkedHashMap<String, String>()
        // The clicked view must be a TextView, because its current text becomes sortName. A null
        // postId or jumpUrl becomes an empty string.
        map["sortName"] = (v as TextView).text.toString()
        map["postid"] = postId.orEmpty()
        map["jumpUrl"] = jumpUrl.orEmpty()
        val sortMap = LinkedHashMap<String, String>()
        // sortMap holds only sectionId until putIntAndMergeMap is called with 0, "sortId" and map.
        // The result is then logged as a zpmclick event.
        sortMap["sectionId"] = "113"
        StringUtils2.putIntAndMergeMap(0, sortMap, "sortId", map)
        LegoTracker.log("zpmclick", "G1001", sortMap)
        NBSActionInstrumentation.onClickEventExit()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

/*
 * Shows, refreshes and hides a login prompt bar on the home screen for users who have not logged
 * in. View-model streams and the owner's ON_RESUME event drive it, mostly through
 * loginStateChange, which hides the bar when the user is logged in or the config turns the guide
 * off, and otherwise offers a popup request to PopupWindowManager at position 12. When the queue
 * runs that request's callback, the bar's ViewStub is inflated once, its binding is kept in
 * guideBarBinding, and updateLoginGuideView fills it from the welcome config. A stored preference
 * under CLOSE_LOGIN_GUIDE stops further requests once the user closes the bar.
 */
package com.ralsavex.home.noni

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.databinding.FragmentNoniHomeLayoutBinding
import com.dortefen.ralsavex.databinding.HomeLoginGuideBarBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.home.bean.HomeBottomWelcomeVo
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.manager.PopupWindowManager
import app.util.LegoUtils2
import app.util.ConfigInfoCache
import app.abtest.PopupWindowConfigLoader
import app.home.DraweeImageUtils
import app.home.util.GrayLayerUtil
import app.track2.LegoTracker
import app.router.RouteHelper
import app.util.text.StringUtils2
import java.lang.ref.WeakReference

/**
 * The binding and view model may be null; safe calls then skip the matching observers and view
 * work. The controller registers itself on the owner's lifecycle during init.
 */
class NoniLoginGuideBarController(
    val activity: Activity,
    val binding: FragmentNoniHomeLayoutBinding?,
    val viewModel: NoniHomeViewModel?,
    val lifecycleOwner: LifecycleOwner
) : LifecycleEventObserver {

    /**
     * Stays null until the stub is inflated inside showLoginGuideBar's popup callback, so every
     * view update before that does nothing.
     */
    private var guideBarBinding: HomeLoginGuideBarBinding? = null

    init {
        // Welcome info and login state changes both re-run the full decision. Observing with
        // lifecycleOwner means these callbacks arrive only while the owner is active.
        viewModel?.welcomeInfoData?.observe(lifecycleOwner) {
            loginStateChange()
        }

        viewModel?.loginState?.observe(lifecycleOwner) {
            loginStateChange()
        }

        // A false value does not show the bar directly; it re-runs loginStateChange, so the login,
        // config and closed checks still apply.
        viewModel?.loginHide?.observe(lifecycleOwner) {
            if (it) hideLoginGuide() else loginStateChange()
        }

        viewModel?.changeLoginGuideBar?.observe(lifecycleOwner) {
            changeLoginGuideBarVisible(it)
        }

        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Showing only refreshes a bar that already exists and is GONE, for a logged-out user whose
     * config allows the guide and who has not closed it. It never inflates the stub, so a true
     * value before the first popup callback does nothing.
     */
    private fun changeLoginGuideBarVisible(visible: Boolean) {
        if (visible) {
            if (guideBarBinding?.root?.visibility == View.GONE
                && guideBarBinding != null
                && !LoginInfo.getInstance().haveLogged()
                && ConfigInfoCache.overrideConfig?.showLoginGuide() == true
                && !UtilExport.SHARE_PREFERENCE.getBoolean(CLOSE_LOGIN_GUIDE, false)
            ) {
                updateLoginGuideView()
            }
        } else {
            hideLoginGuide()
        }
    }

    /**
     * Acts only while the bar is VISIBLE, so repeated calls don't repeat the side effects. It
     * moves the red package back and polls position 12, the same position used when offering the
     * prompt.
     */
    private fun hideLoginGuide() {
        if (guideBarBinding?.root?.visibility == View.VISIBLE && guideBarBinding != null) {
            guideBarBinding?.root?.visibility = View.GONE
            (activity as? MainActivity)?.mainTabFragment?.changeRedPackagePlace(false)
            PopupWindowManager.getQueue().pollMessage(12)
        }
    }

    private fun loginStateChange() {
        val configInfoVo = ConfigInfoCache.overrideConfig
        // Logged-in users, a missing config or a config that disables the guide all end here.
        if (LoginInfo.getInstance().haveLogged() || configInfoVo == null || !configInfoVo.showLoginGuide()) {
            hideLoginGuide()
            return
        }
        // Before inflation the bar is shown through showLoginGuideBar after a 500 ms delay; after
        // inflation a new popup request just refreshes the existing bar.
        val isShownBar = binding?.vsLoginGuideBar?.isInflated == true
        if (!isShownBar && !UtilExport.SHARE_PREFERENCE.getBoolean(CLOSE_LOGIN_GUIDE, false)) {
            // The delayed block uses the config captured above and shows nothing if it has no
            // welcome info.
            binding?.root?.postDelayed({
                configInfoVo.getWelcomeInfo()?.let { showLoginGuideBar(it) }
            }, 500)
        } else {
            // This branch is also reached when the stub is not inflated but the user has closed
            // the bar; then nothing is queued.
            if (!UtilExport.SHARE_PREFERENCE.getBoolean(CLOSE_LOGIN_GUIDE, false)) {
                PopupWindowManager.getQueue().offerMessage(
                    PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt").apply {
                        // The activity is held weakly so the queued request does not keep it
                        // alive.
                        parent = WeakReference(activity)
                        position = 12
                    }.setCallback {
                        updateLoginGuideView()
                    }
                )
            }
        }
    }

    private fun showLoginGuideBar(welcomeVo: HomeBottomWelcomeVo) {
        PopupWindowManager.getQueue().offerMessage(
            PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt").apply {
                parent = WeakReference<Activity>(activity)
                position = 12
            }.setCallback {
                    // An earlier callback may already have inflated the stub, and a ViewStub can
                    // be inflated only once, so the callback stops here.
                    if (binding?.vsLoginGuideBar?.isInflated == true) return@setCallback
                    // The listener must be set before inflate() so guideBarBinding is assigned in
                    // time for the click listener and updateLoginGuideView below.
                    binding?.vsLoginGuideBar?.setOnInflateListener { stub, inflated ->
                        guideBarBinding = DataBindingUtil.bind(inflated)
                    }
                    binding?.vsLoginGuideBar?.viewStub?.inflate()
                    guideBarBinding?.tvLoginBtn?.setOnClickListener {
                        // Any other user type opens the full login page after marking in the view
                        // model that login started from the guide.
                        if (welcomeVo.ptUserType != "1"
                            && welcomeVo.ptUserType != "21") {
                            viewModel?.setLoginFromLoginGuide(true)
                            LoginActivity.JumpToLoginActivity(activity, 6, 11)
                        } else {
                            // These user types get the one-tap login dialog instead of the login page
                            RouteHelper.createRoute().setTradeLine("core").setPageType("loginDialog").setAction("jump")
                                .putInt("TARGET", 4)
                                .putInt("OPERATE_TYPE", 0)
                                .putString("LOGIN_TOKEN", "${this@NoniLoginGuideBarController}m_login")
                                .putString("LoginDialogImgUrlOauthSuccess", "")
                                .putString("LoginDialogBtnTextOauthSuccess",
                                    "\u4e00\u952e\u767b\u5f55\u9886\u53d6\u65b0\u4eba\u5927\u989d\u793c\u5305")
                                .putString("LoginDialogImgUrlOauthFail", "")
                                .putString("LoginDialogBtnTextOauthFail",
                                    "\u4e00\u952e\u767b\u5f55\u9886\u53d6\u65b0\u4eba\u5927\u989d\u793c\u5305")
                                .putString("LoginDialogUiType", "2")
                                .putInt("LOGIN_SOURCE", 11)
                                .navigate(activity)
                        }
                        // Type is "1" when the welcome info has no picture URL and "2" when it has
                        // one; the show trace below uses the same rule.
                        LegoUtils2.sendTraceWith2Params("homePageLoginTip",
                            "loginTipClick", "postid", welcomeVo.postId,
                            "type", if (UtilExport.STRING.isEmpty(welcomeVo.picUrl)) "1" else "2")
                        val params1 = HashMap<String, String>()
                        // The cast holds because this listener is attached to tvLoginBtn, so the
                        // button's current text is logged.
                        params1.put("sortName", (it as TextView).text.toString())
                        params1.put("postid", welcomeVo.postId.orEmpty())
                        params1.put("jumpUrl", welcomeVo.jumpUrl.orEmpty())
                        val configParams = LinkedHashMap<String, String>()
                        configParams.put("sectionId", "113")
                        StringUtils2.putIntMapAll(0, configParams, "sortId", params1)
                        LegoTracker.log("zpmclick", "G1001", configParams)
                    }
                    // Shows and fills the bar right after inflation, then logs the show trace and
                    // an exposure event.
                    updateLoginGuideView()
                    LegoUtils2.sendTraceWith2Params("homePageLoginTip",
                        "loginTipShow", "postid", welcomeVo.postId,
                        "type", if (UtilExport.STRING.isEmpty(welcomeVo.picUrl)) "1" else "2")
                    val params1 = StringUtils2.newLinkedMapOne("sectionId", "113")
                    LegoTracker.log("Areaexposure", "G1001", params1)
                })
    }

    private fun updateLoginGuideView() {
        guideBarBinding?.also {
            // The bar is visible only on the "tuijian" first tab; elsewhere it is hidden through
            // hideLoginGuide. Content and gray layer are still applied when it stays GONE.
            if (viewModel?.selectFirstTabId == "tuijian") {
                it.root.visibility = View.VISIBLE
                (activity as? MainActivity)?.mainTabFragment?.changeRedPackagePlace(true)
            } else hideLoginGuide()
            GrayLayerUtil.applyGrayLayer(it.root, 1)
            var layoutParams: LinearLayout.LayoutParams?
            val welcomeInfo = ConfigInfoCache.overrideConfig.welcomeInfo
            welcomeInfo?.also { welcomeInfo ->
                if (!TextUtils.isEmpty(welcomeInfo.content)) {
                    it.tvLoginDesc.text = welcomeInfo.content
                }
                if (!TextUtils.isEmpty(welcomeInfo.btnDesc)) {
                    it.tvLoginBtn.text = welcomeInfo.btnDesc
                }
                // With a picture, the image replaces the close button and the button's start
                // margin uses a2b; without one, the close button shows and the margin uses la. The
                // margin is changed on the existing layout params object.
                if (!UtilExport.STRING.isEmpty(welcomeInfo.picUrl)) {
                    it.sdvLoginImage.visibility = View.VISIBLE
                    DraweeImageUtils.setImageWithType(it.sdvLoginImage, welcomeInfo.picUrl)
                    it.ivClose.visibility = View.GONE
                    layoutParams = it.tvLoginBtn.layoutParams as? LinearLayout.LayoutParams
                    layoutParams?.marginStart = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
                } else {
                    it.ivClose.visibility = View.VISIBLE
                    layoutParams = it.tvLoginBtn.layoutParams as? LinearLayout.LayoutParams
                    layoutParams?.marginStart = DraweeImageUtils.getDimenPixel(R.dimen.la)
                }
                // Closing the bar is remembered so it is not shown again
                it.ivClose.setOnClickListener {
                    // Both loginStateChange and changeLoginGuideBarVisible check this flag, so
                    // from now on no request is queued and the bar is not shown again.
                    UtilExport.SHARE_PREFERENCE.putBoolean(CLOSE_LOGIN_GUIDE, true)
                    hideLoginGuide()
                }
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each resume re-runs the decision, so a user who logged in elsewhere finds the bar hidden
        // on return.
        if (event == Lifecycle.Event.ON_RESUME) {
            loginStateChange()
        }
    }

    companion object {
        /**
         * Preference key for the user's close choice; this class only ever writes true to it.
         */
        const val CLOSE_LOGIN_GUIDE = "close_login_guide"
    }
}

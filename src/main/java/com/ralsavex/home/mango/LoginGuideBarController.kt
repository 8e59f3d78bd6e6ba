/*
 * Shows or hides a login prompt bar on the home screen, based on view-model LiveData and on each
 * resume of the lifecycle owner. Every trigger ends up in loginStateChange. It hides the bar when
 * the user is logged in or the config disables the guide. Otherwise it queues a request with
 * PopupWindowManager. The first accepted request inflates the bar from a ViewStub, and later ones
 * only refresh its content. A saved close flag stops all further requests, and hiding polls the
 * manager at the same position used when offering.
 */
package com.ralsavex.home.mango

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
import com.dortefen.ralsavex.databinding.FragmentMangoHomeLayoutBinding
import com.dortefen.ralsavex.databinding.HomeLoginGuideBarBinding
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.home.bean.HomeBottomWelcomeVo
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.manager.PopupWindowManager
import app.main.core.util.LegoUtils
import app.util.ConfigInfoCache
import app.abtest.PopupWindowConfigLoader
import app.home.DraweeImageUtils
import app.home.util.GrayLayerUtil
import app.track2.LegoTracker
import app.router.RouteHelper
import app.shared.ext.map.MapHelper
import java.lang.ref.WeakReference

class LoginGuideBarController(val activity: Activity,
                              val binding: FragmentMangoHomeLayoutBinding, val viewModel: MangoHomeViewModel?,
                              val lifecycleOwner: LifecycleOwner) : LifecycleEventObserver {
    /**
     * Stays null until the stub is inflated. Until then updateLoginGuideView returns at once, and
     * hideLoginGuide's visibility check fails, so it does nothing.
     */
    private var guideBarBinding: HomeLoginGuideBarBinding? = null

    companion object {
        /**
         * Shared-preference key set to true by the close button. Once it is set, loginStateChange
         * no longer offers the prompt.
         */
        const val CLOSE_LOGIN_GUIDE = "close_login_guide"
    }

    /**
     * Each of the three LiveData sources re-runs the show/hide decision. Registering with the
     * lifecycle also makes every ON_RESUME re-run it.
     */
    init {
        viewModel?.welcomeInfoData?.observe(lifecycleOwner) {
            loginStateChange()
        }
        viewModel?.loginState?.observe(lifecycleOwner) {
            loginStateChange()
        }
        viewModel?.loginHide?.observe(lifecycleOwner) {
            // true forces a hide. false re-evaluates, so the bar can come back.
            if (it) {
                hideLoginGuide()
            } else {
                loginStateChange()
            }
        }

        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun hideLoginGuide() {
        // Only a visible bar is hidden, so pollMessage and the red-package move happen once per
        // display. Repeated hides do nothing.
        if (guideBarBinding?.root?.visibility == View.VISIBLE) {
            guideBarBinding?.root?.visibility = View.GONE
            (activity as? MainActivity)?.mainTabFragment?.changeRedPackagePlace(false)
            PopupWindowManager.getInstance().pollMessage(12)
        }
    }

    private fun loginStateChange() {
        val configVo = ConfigInfoCache.loadConfigInfo()
        // A null config counts as the guide being disabled.
        if (LoginInfo.getInstance().haveLogged() || configVo == null || !configVo.showLoginGuide()) {
            hideLoginGuide()
            return
        }
        // There are three outcomes. If the close flag is set, nothing happens. If the stub is
        // already inflated, a request is offered whose callback only refreshes the view. Otherwise
        // the first show is scheduled.
        if (binding.vsLoginGuideBar.isInflated || UtilExport.SHARE_PREFERENCE.getBoolean(CLOSE_LOGIN_GUIDE, false)) {
            if (UtilExport.SHARE_PREFERENCE.getBoolean(CLOSE_LOGIN_GUIDE, false).not()) {
                val manager = PopupWindowManager.getInstance()
                val popupInfo = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt")
                popupInfo.parent = WeakReference(activity)
                popupInfo.position = 12
                manager.offerMessage(popupInfo.setCallback {
                    updateLoginGuideView()
                })
            }
        } else {
            // After 500 ms, welcomeInfo is read from the cached config, not from the view model.
            // If welcomeInfo is null, nothing is offered.
            binding.root.postDelayed({
                configVo.welcomeInfo?.let { showLoginGuideBar(it) }
            }, 500)
        }
    }


    private fun showLoginGuideBar(welcomeVo: HomeBottomWelcomeVo) {
        val manager = PopupWindowManager.getInstance()
        val popupInfo = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt")
        popupInfo.parent = WeakReference(activity)
        popupInfo.position = 12
        manager.offerMessage(popupInfo.setCallback {
            // Several triggers can offer requests before the first callback runs. This return
            // keeps the stub from being inflated more than once.
            if (binding.vsLoginGuideBar.isInflated) {
                return@setCallback
            }
            // inflate() runs this listener synchronously, so guideBarBinding is set before the
            // click listener below is attached to it.
            binding.vsLoginGuideBar.setOnInflateListener { _, inflated ->
                guideBarBinding = DataBindingUtil.bind(inflated)
            }
            binding.vsLoginGuideBar.viewStub?.inflate()

            guideBarBinding?.tvLoginBtn?.setOnClickListener {
                // A ptUserType of "1" or "21" opens the login dialog route. Any other value,
                // including null, marks the view model and opens LoginActivity.
                if (welcomeVo.ptUserType == "1" || welcomeVo.ptUserType == "21") {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("loginDialog").setAction("jump")
                            .putInt("TARGET", 4)
                            .putInt("OPERATE_TYPE", 0)
                            .putString("LOGIN_TOKEN", toString() + "m_login")
                            .putString("LoginDialogImgUrlOauthSuccess", "")
                            .putString("LoginDialogBtnTextOauthSuccess", "一键登录领取新人大额礼包")
                            .putString("LoginDialogImgUrlOauthFail", "")
                            .putString("LoginDialogBtnTextOauthFail", "一键登录领取新人大额礼包")
                            .putString("LoginDialogUiType", "2")
                            .putInt("LOGIN_SOURCE", 11)
                            .navigate(activity)
                } else {
                    (viewModel)?.loginFromLoginGuide = true
                    LoginActivity.JumpToLoginActivity(activity, 6, 11)
                }

                // The type is "1" without a picUrl and "2" with one, matching the image branch in
                // updateLoginGuideView.
                LegoUtils.sendTraceWith2Params("homePageLoginTip", "loginTipClick",
                        "postid", welcomeVo.postId,
                        "type", if (UtilExport.STRING.isEmpty(welcomeVo.picUrl)) "1" else "2")
                val clickParams = HashMap<String, String?>()
                // The cast holds because this listener is attached only to tvLoginBtn.
                clickParams["sortName"] = (it as TextView).text.toString()
                clickParams["postid"] = welcomeVo.postId
                clickParams["jumpUrl"] = welcomeVo.jumpUrl
                val sectionParams = LinkedHashMap<String, String>()
                sectionParams["sectionId"] = "113"
                MapHelper.putIndexWithParams(0, sectionParams, "sortId", clickParams)
                LegoTracker.log("zpmclick", "G1001", sectionParams)
            }
            updateLoginGuideView()
            LegoUtils.sendTraceWith2Params("homePageLoginTip", "loginTipShow",
                    "postid", welcomeVo.postId,
                    "type", if (UtilExport.STRING.isEmpty(welcomeVo.picUrl)) "1" else "2")
            LegoTracker.log("Areaexposure", "G1001", MapHelper.newLinkedMap("sectionId", "113"))
        })
    }

    private fun updateLoginGuideView() {
        // If the bar was never inflated, the popup callback offered from loginStateChange does
        // nothing here.
        val barBinding = guideBarBinding ?: return
        barBinding.root.visibility = View.VISIBLE
        GrayLayerUtil.applyGrayLayer(barBinding.root, 1)
        (activity as? MainActivity)?.mainTabFragment?.changeRedPackagePlace(true)
        ConfigInfoCache.loadConfigInfo().welcomeInfo?.let {
            // Empty content or btnDesc leaves the text that is already shown.
            if (TextUtils.isEmpty(it.content).not()) {
                barBinding.tvLoginDesc.text = it.content
            }
            if (TextUtils.isEmpty(it.btnDesc).not()) {
                barBinding.tvLoginBtn.text = it.btnDesc
            }
            // With an image, the close button is hidden and the button uses the a2b margin.
            // Without one, the close button shows and la is used. So the user can dismiss the bar
            // only when there is no image.
            if (UtilExport.STRING.isEmpty(it.picUrl).not()) {
                barBinding.sdvLoginImage.visibility = View.VISIBLE
                DraweeImageUtils.setImageWithType(barBinding.sdvLoginImage, it.picUrl)
                barBinding.ivClose.visibility = View.GONE
                (barBinding.tvLoginBtn.layoutParams as? LinearLayout.LayoutParams?)
                        ?.marginStart = DraweeImageUtils.getDimenPixel(R.dimen.a2b)
            } else {
                barBinding.ivClose.visibility = View.VISIBLE
                (barBinding.tvLoginBtn.layoutParams as? LinearLayout.LayoutParams?)
                        ?.marginStart = DraweeImageUtils.getDimenPixel(R.dimen.la)
            }
            barBinding.ivClose.setOnClickListener {
                // The flag is saved before hiding so that any later trigger already sees it and
                // stops offering.
                UtilExport.SHARE_PREFERENCE.putBoolean(CLOSE_LOGIN_GUIDE, true)
                hideLoginGuide()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME re-evaluates, so each return to this screen can show or hide the bar
        // again.
        if (event == Lifecycle.Event.ON_RESUME) {
            loginStateChange()
        }
    }

}

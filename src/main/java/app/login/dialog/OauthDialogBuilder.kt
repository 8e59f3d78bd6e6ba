/*
 * Supplies the views for a one-key login flow as a UiBuilder: a full-screen container with close
 * and other-number buttons, the one-key button text with a value of 64, and a fallback dialog
 * shown when one-key login fails. The fallback is a LoginCredential-backed dialog with the token
 * "loginDialogWithImg", filled with the failure image URL and button text. Its result codes are
 * routed back to the supplied success and failure lambdas.
 */
package app.login.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.login.dialog.UiBuilder
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.login.R
import app.login.model.LoginCredential
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.event.DialogResult

class OauthDialogBuilder(
        private val context: Context,
        private val bgImgUrl: String?,
        private val btnTextOauthSuccess: String?,
        private val imgUrlOauthFail: String?,
        private val btnTextOauthFail: String?
    ) : UiBuilder {

    companion object {
        /** Patch hook that the click listeners of the views built here consult. */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 一键登陆
    override fun buildOneKeyLogin(otherClick: () -> Unit, closeClick: () -> Unit): View {
        val root = RelativeLayout(context)
        root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        // The RelativeLayout is passed only so the inflater can generate layout params; the view
        // is not attached to it, and the container itself is returned, not root.
        val viewContainer = LayoutInflater.from(context).inflate(
                R.layout.layout_oauth_dialog,
                root,
                false
        ) as FrameLayout

        val closeView = viewContainer.findViewById<View>(R.id.zz_oauth_navi_return)
        closeView.setOnClickListener ( FunctionClickListener(closeClick) )

        val dialogContent = viewContainer.findViewById<ConstraintLayout>(R.id.cl_dialog)
        val imageBgView = viewContainer.findViewById<ZZSimpleDraweeView>(R.id.sdv_login_dialog_bg)
        // With no background URL the image uses ratio 375:390 and the content is 356/375 of
        // display width (750 px gives 712 px); with one it uses 375:480 and 446/375 (892 px).
        if (UtilExport.STRING.isEmpty(bgImgUrl)) {
            val layoutParams = imageBgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "h,375:390"
            dialogContent.layoutParams.height = (UtilExport.DEVICE.displayWidth * 356 / 375f).toInt()
        } else {
            val layoutParams = imageBgView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = "h,375:480"
            dialogContent.layoutParams.height = (UtilExport.DEVICE.displayWidth * 446 / 375f).toInt()
        }
        UIImageUtils.loadImageNoAutoPlay(imageBgView, UIImageUtils.getImageUrl(bgImgUrl, 0))
        // 使用其他手机号登陆
        val otherLoginButton = viewContainer.findViewById<View>(R.id.zz_oauth_other_mobile)
        otherLoginButton.setOnClickListener ( FunctionClickListener2(otherClick))
        return viewContainer
    }

    override fun oneKeyLoginBtnInfo(): OneKeyLoginBtnInfo {
        // A missing success text becomes an empty string, so the info object always holds a
        // non-null label.
        return OneKeyLoginBtnInfo(btnTextOauthSuccess.orEmpty(), 64)
    }

    // 一键登陆失败
    override fun buildFallback(
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ): DialogLauncher {
        return DialogLauncher.create().apply {
            token = "loginDialogWithImg"
            params = ArgsBuilder<LoginCredential>().apply {
                data = LoginCredential(imgUrlOauthFail, btnTextOauthFail)
            }
            // The fallback uses type 1, ignores touches outside, and shows no mask behind it.
            config = DialogConfig().apply {
                type = 1
                canceledOnTouch = false
                showMask = false
            }
            callback = OauthDialogCallback(onSuccess, onFail)
        }
    }

    /**
     * Translates the fallback's result code: 1004 calls onSuccess, 1000 calls onFail, and any
     * other code calls neither. The result must be non-null because of the assertion.
     */
    class OauthDialogCallback(
        private val onSuccess: () -> Unit,
        private val onFail: () -> Unit
    ) : DialogCallback<LoginCredential>() {
        override fun callback(result: DialogResult?) {
            super.callback(result)
            when (result!!.code) {
                1004 -> onSuccess.invoke()
                1000 -> onFail.invoke()
            }
        }

    }
}

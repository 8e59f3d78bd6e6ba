/*
 * Dialog showing a background image and a login button, filled from a LoginCredential whose
 * account field carries the image URL and whose password field carries the button text. initData
 * uses the views bound in initView, so it must run after it. Either button reports a result code
 * through callBack and then closes the dialog.
 */
package app.login.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.util.UIImageUtils
import app.login.R
import app.login.model.LoginCredential
import app.dialog.builder.BaseDialog

class LoginWithImgView : BaseDialog<LoginCredential>(), View.OnClickListener {
    private var bgImage: ZZSimpleDraweeView? = null
    private var loginButton: AppCompatButton? = null
    private var closeView: View? = null


    override fun initData() {
        getParams()?.let {
            val loginInfo = it.data
            // Without an image URL the image uses ratio 375:265 and the root is 231/375 of display
            // width (750 px gives 462 px); with one it uses 375:340 and 306/375 (612 px).
            if (loginInfo.account.isNullOrEmpty()) {
                val layoutParams = bgImage?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "h,375:265"
                rootView.layoutParams.height = (UtilExport.DEVICE.displayWidth * 231 * 1.0f / 375f).toInt()
            } else {
                val layoutParams = bgImage?.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = "h,375:340"
                rootView.layoutParams.height = (UtilExport.DEVICE.displayWidth * 306 * 1.0f / 375f).toInt()

            }
            UIImageUtils.loadImageNoAutoPlay(bgImage, UIImageUtils.getImageUrl(loginInfo.account, 0))
            // When no button text is supplied, the fixed login label is used.
            loginButton?.text = loginInfo.password ?: "立即登录"


        }


    }

    override fun initView(
        dialog: BaseDialog<LoginCredential>,
        view: View
    ) {
        bgImage = view.findViewById(R.id.sdv_img_bg)
        loginButton = view.findViewById(R.id.btn_login)
        closeView = view.findViewById(R.id.view_close)
        closeView?.setOnClickListener(this)
        loginButton?.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_with_img
    }

    override fun onClick(v: View?) {
        AutoTrackClick.autoTrackOnClick(v)
        // Login reports 1004 and close reports 1000, each passing the view's tag; after either,
        // the dialog closes.
        if (v!!.id == R.id.btn_login) {
            callBack(1004, v.tag)
        }
        if (v.id == R.id.view_close) {
            callBack(1000, v.tag)
        }
        closeDialog()
    }
}

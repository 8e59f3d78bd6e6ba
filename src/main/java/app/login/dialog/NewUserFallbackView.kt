/*
 * Dialog that renders NewUserLoginDialogUiData through view binding: a title, a formatted amount,
 * an optional label, a description, a close control and a login button. All filling happens in
 * initView, which returns early and leaves the layout as inflated when no params data is present.
 * initData does nothing.
 */
package app.login.dialog

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.login.NewUserLoginDialogUiData
import com.ralsavex.login.databinding.LayoutOauthDialogNewUserFallbackBinding
import app.login.R
import app.login.jump.PriceFormatter
import app.dialog.builder.BaseDialog

class NewUserFallbackView : BaseDialog<NewUserLoginDialogUiData>(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_oauth_dialog_new_user_fallback
    }

    override fun initView(
        dialog: BaseDialog<NewUserLoginDialogUiData>,
        view: View
    ) {
        val loginData = getParams()?.data ?: return
        val binding = LayoutOauthDialogNewUserFallbackBinding.bind(view)

        with(binding.dialogView) {
            title.text = loginData.title
            // A missing content or amount yields null and clears the text; otherwise
            // PriceFormatter styles it with a bold prefix and the given offset and decimal size.
            amount.text = loginData.content?.amount?.let {
                PriceFormatter.formatPrice(
                    price = it,
                    prefixBold = true,
                    prefixPostOffset = 4f,
                    decimalSize = 25f
                )
            }
            // An empty or missing label hides its view; otherwise only its text is set, and its
            // visibility is left unchanged.
            if (loginData.content?.label.isNullOrEmpty()) {
                label.visibility = View.GONE
            } else {
                label.text = loginData.content?.label
            }
            desc.text = loginData.content?.desc
            // Close and login use shared listener classes that wrap this dialog, so their close
            // and confirm handling lives outside this class.
            close.setOnClickListener(DialogCloseClickListener(this@NewUserFallbackView))
        }
        with(binding.login) {
            text = loginData.loginButText
            setOnClickListener(
                DialogConfirmClickListener(this@NewUserFallbackView)
            )
        }


    }

    override fun initData() {

    }
}

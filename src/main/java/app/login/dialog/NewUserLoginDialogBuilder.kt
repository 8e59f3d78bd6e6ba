/*
 * Supplies the new-user login dialog pieces from one NewUserLoginDialogUiData: a DialogLauncher
 * for the fallback dialog, an inflated one-key login view, and the login button text with a bottom
 * offset. Each method reads uiData only, and click and result handling are passed back to the
 * lambdas the caller supplies.
 */
package app.login.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.login.jump.PriceFormatter
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.login.NewUserLoginDialogUiData
import com.ralsavex.login.databinding.LayoutOauthDialogNewUserOneKeyLoginBinding
import com.ralsavex.login.dialog.UiBuilder

@NBSInstrumented
class NewUserLoginDialogBuilder(
  private val context: Context,
  private val uiData: NewUserLoginDialogUiData
) : UiBuilder {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  override fun buildFallback(firstAction: () -> Unit, secondAction: () -> Unit): DialogLauncher {
    val dialog = DialogLauncher.create().apply {
      token = "loginDialogWithImgNewUserStyle"
      // The whole uiData object is handed to the launched dialog as its argument data.
      params = ArgsBuilder<NewUserLoginDialogUiData>().apply { data = uiData }
      config = DialogConfig().apply {
        type = 1
        canceledOnTouch = false
        showMask = false
      }
      callback = object : DialogCallback<NewUserLoginDialogUiData>() {
        override fun callback(result: DialogResult) {
          // The base callback runs before dispatch; code 1004 triggers firstAction, 1000 triggers
          // secondAction, and any other code is ignored.
          super.callback(result)
          when(result.code) {
            1004 ->
              firstAction.invoke()
            1000 ->
              secondAction.invoke()
          }
        }
      }
    }

    return dialog
  }

  override fun buildOneKeyLogin(otherClick: () -> Unit, closeClick: () -> Unit): View {
    // Inflated with no parent, so the root has no layout params until they are set below to fill
    // both directions.
    val binding = LayoutOauthDialogNewUserOneKeyLoginBinding.inflate(LayoutInflater.from(context), null, false)
    binding.dialogView.run {
      title.text = uiData.title
      // Null content or amount leaves the text null; otherwise the cent string gets a bold prefix,
      // a 4 dp gap after it and a 25 dp prefix size.
      amount.text = uiData.content?.amount?.let {
        PriceFormatter.formatPrice(it, prefixBold = true, prefixPostOffset = 4f, decimalSize = 25f)
      }
      // The label view is hidden when the label is null or empty, and otherwise shows the label
      // text.
      if(uiData.content?.label.isNullOrEmpty()) {
        label.visibility = View.GONE
      } else {
        label.text = uiData.content?.label
      }
      desc.text = uiData.content?.desc
      close.setOnClickListener { closeClick.invoke() }
    }
    binding.other.setOnClickListener { otherClick.invoke() }
    val root = binding.root
    root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    return root
  }

  override fun oneKeyLoginBtnInfo(): OneKeyLoginBtnInfo {
    // A missing button text becomes an empty string.
    return OneKeyLoginBtnInfo(uiData.loginButText ?: "", offsetBottom = 98)
  }
}

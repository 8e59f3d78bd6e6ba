/*
 * When clicked, shows a single-button explanation dialog built from the member dialog's
 * pointInfo.explainAlert. It sets the title, the content as numbered lines and the button text,
 * then shows it on the fragment's parent fragment manager.
 */
package order.confirm.dialog

import android.view.View
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.dialog.ConfirmOrderMemberDialog

/**
 * 会员说明弹窗点击事件
 */
class MemberDialogClickListener(private val dialog: ConfirmOrderMemberDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(dialog, v),
                null,
                ConfirmOrderMemberDialog.changeQuickRedirect,
                true,
                78681,
                arrayOf(ConfirmOrderMemberDialog::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // Unlike the toast in the service dialog, this one shows a mask and closes when touched
        // outside.
        val launcher = DialogLauncher.create()
        launcher.token = "titleContentHightLightSingleBtnType"
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.showMask = true
        launcher.config = config
        val args = ArgsBuilder<Any>()
        args.title = dialog.pointInfo?.explainAlert?.title
        val content = dialog.pointInfo?.explainAlert?.content
        // A second guard lets a redirected implementation supply the formatted message. Its result
        // is used only when isSupported is true.
        val contentResult = PatchProxy.proxy(
            arrayOf(content),
            dialog,
            ConfirmOrderMemberDialog.changeQuickRedirect,
            false,
            78677,
            arrayOf(List::class.java),
            String::class.java
        )
        // 说明内容按行编号拼接
        args.message = if (contentResult.isSupported) {
            contentResult.result as String
        } else {
            // For example, ["a", "b"] becomes "1、a\n2、b\n", keeping the trailing newline. Null
            // content gives an empty message.
            content?.mapIndexed { index, item -> "${index + 1}、$item\n" }?.joinToString("") ?: ""
        }
        // The single button's label comes from explainAlert and is null when pointInfo or
        // explainAlert is missing.
        args.items = arrayOf(dialog.pointInfo?.explainAlert?.buttonText)
        launcher.params = args
        launcher.callback = ConfirmOrderMemberDialog.EmptyCallback()
        launcher.show(dialog.fragment.parentFragmentManager)
        NBSActionInstrumentation.onClickEventExit()
    }

}

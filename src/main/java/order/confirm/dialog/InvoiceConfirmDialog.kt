/*
 * Shows an invoice alert popup from an Alert payload. initView binds the layout, wires the close
 * and confirm buttons, and closes the dialog when there is no payload. initData fills the title,
 * content, image and confirm label, then records a popup-show tracking event; it writes through
 * viewBinding, so initView must run first.
 */
package order.confirm.dialog

import android.view.View
import app.dialog.builder.BaseDialog
import app.support.DraweeImageLoader
import app.tracking.zpm.ZpmTracker
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogConfirmOrderInvoiceBinding
import com.dortefen.ralsavex.vo.order.confirm.Alert

@NBSInstrumented
class InvoiceConfirmDialog: BaseDialog<Alert>() {
    private lateinit var viewBinding: DialogConfirmOrderInvoiceBinding;

    private var alert: Alert? = null
    override fun getLayoutId(): Int {
        return R.layout.su
    }

    override fun initView(dialog: BaseDialog<Alert>, view: View) {
        viewBinding = DialogConfirmOrderInvoiceBinding.bind(view)
        viewBinding.commonDialogCloseBtn.setOnClickListener(CloseListener(this))
        viewBinding.commonDialogOperateTwoBtn.setOnClickListener(ConfirmListener(this))
        // Closes at once when there is no alert payload, since initData reads params.data.
        if (params == null || params.data == null) {
            closeDialog()
            return
        }
    }

    override fun initData() {
        alert = params.data
        // A missing title or content shows as empty text rather than null.
        viewBinding.commonDialogTitleText.text = alert?.title ?: ""
        viewBinding.commonDialogContentText.text = alert?.content ?: ""
        DraweeImageLoader.setImageDefaults(viewBinding.commonDialogImage, alert?.contentImgUrl)
        val button = alert?.buttonList
        // Only the first entry of buttonList labels the confirm button. A null or empty list, or a
        // null name, falls back to the fixed default label.
        viewBinding.commonDialogOperateTwoBtn.text = button?.getOrNull(0)?.name ?: "我知道了"
        ZpmTracker.trackPopupShowDirect("J2275", "发票弹窗", "5")
    }
}

/*
 * Shows a finance-bundle popup from a FinanceBean4OrderVo payload. initView binds the layout,
 * wires the close and confirm buttons, and closes the dialog when there is no payload. initData
 * then copies the payload's titles, amounts and details into the bound views, formats the saving
 * amount and records a popup-show tracking event. initView must run before initData because
 * viewBinding is a lateinit set only there.
 */
package order.confirm.dialog

import android.view.View
import app.dialog.builder.BaseDialog
import app.tracking.zpm.ZpmTracker
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.databinding.DialogFinanceBundleBinding
import com.dortefen.ralsavex.vo.order.confirm.ConfirmBundleInfoVo
import com.ralsavex.module.zzutils.impl.UtilExport

@NBSInstrumented
class FinanceBundleDialog: BaseDialog<ConfirmBundleInfoVo.FinanceBean4OrderVo>(){
    private lateinit var viewBinding: DialogFinanceBundleBinding
    /**
     * Holds the payload once initData reads it. It is nullable, so each read below uses safe calls
     * and a missing field passes null to the view's text.
     */
    private var financeBean: ConfirmBundleInfoVo.FinanceBean4OrderVo? = null
    override fun getLayoutId(): Int {
        return R.layout.te
    }

    override fun initView(dialog: BaseDialog<ConfirmBundleInfoVo.FinanceBean4OrderVo>, view: View) {
        viewBinding = DialogFinanceBundleBinding.bind(view)
        viewBinding.close.setOnClickListener(CloseSaleDialogListener(this))
        viewBinding.btnConfirm.setOnClickListener(DismissClickListener(this))
        // Without a payload there is nothing to show, so the dialog closes here; initData reads
        // params.data assuming this guard held.
        if (params == null || params.data == null) {
            closeDialog()
            return
        }
    }

    override fun initData() {
        financeBean = params.data
        viewBinding.commonDialogTitle.text =   financeBean?.toastTitle
        viewBinding.titleA.text = financeBean?.titleA
        viewBinding.titleB.text = financeBean?.titleB
        viewBinding.amountA.text = financeBean?.amountA
        viewBinding.amountB.text = financeBean?.amountB
        viewBinding.detailsA.text = financeBean?.detailsA
        viewBinding.detailsB.text = financeBean?.detailsB
        // The saving line is a fixed prefix followed by saveAmt as formatted by
        // getPriceByFenWithDotIgnoreZero with the fixed arguments shown; saveAmt may be null here.
        viewBinding.saveAmt.text = StringUtils2.newBuilderWithString("可省")
            .append(UtilExport.PRICE.getPriceByFenWithDotIgnoreZero(financeBean?.saveAmt, 9, 9, true))
            .toString()
        // The tracking map carries the main info id, the bundle info id and the activity id from
        // the payload, and any of them may be null.
        ZpmTracker.trackPopupShowDirect("J2275", "金融权益半层", "3",
            mutableMapOf(
                "infoId" to financeBean?.mainInfoId,
                "bundle_infoid" to financeBean?.infoId,
                "bundle_sale_activity_id" to financeBean?.activityId
            ),
            "114"
        )
    }

    /**
     * After the base handling, the callback always receives 0, whatever closeType was.
     */
    override fun end(closeType: Int) {
        super.end(closeType)
        callBack(0)
    }

}

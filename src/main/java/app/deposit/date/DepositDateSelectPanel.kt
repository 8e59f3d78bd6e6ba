/*
 * Dialog that shows a date picker for a deposit flow, configured from the DepositDateSelectVo
 * carried in the dialog params. initView looks up the title, confirm and picker views and stores
 * them in lateinit fields. initData then reads those fields, so initView has to run first or the
 * accessors throw UninitializedPropertyAccessException. initData bounds the picker by the max and
 * min dates, preselects the current date, applies the show strategy, sets an optional title and
 * attaches the confirm listener.
 */
package app.deposit.date

import android.text.TextUtils
import android.view.View
import app.dialog.builder.BaseDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.view.DateSelectViewV2
import com.ralsavex.depositmoney.vo.DepositDateSelectVo
import com.ralsavex.uilib.common.ZZTextView

@NBSInstrumented
class DepositDateSelectPanel : BaseDialog<DepositDateSelectVo>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * These three view fields are assigned only in initView; each assignment passes through its
     * own patch guard, so a patch can intercept it.
     */
    lateinit var sureView: ZZTextView
    lateinit var titleView: ZZTextView
    lateinit var newActDatePicker: DateSelectViewV2

    public override fun getLayoutId(): Int {
        return R.layout.t_
    }

    public override fun initView(dialog: BaseDialog<DepositDateSelectVo>?, view: View) {
        // When a patch handles initView, none of the view fields are set here.
        if (PatchProxy.proxy(arrayOf(dialog, view), this, changeQuickRedirect, false, 39630, arrayOf(BaseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // view is the inflated layout; the title, confirm and picker views are looked up in it by
        // id.
        val titleView: ZZTextView = view!!.findViewById<ZZTextView>(R.id.egz)
        if (!PatchProxy.proxy(arrayOf(titleView), this, changeQuickRedirect, false, 39625, arrayOf(ZZTextView::class.java), Void.TYPE).isSupported) {
            this.titleView = titleView
        }
        val sureView: ZZTextView = view!!.findViewById<ZZTextView>(R.id.e_8)
        if (!PatchProxy.proxy(arrayOf(sureView), this, changeQuickRedirect, false, 39627, arrayOf(ZZTextView::class.java), Void.TYPE).isSupported) {
            this.sureView = sureView
        }
        val datePicker: DateSelectViewV2 = view!!.findViewById<DateSelectViewV2>(R.id.cmn)
        if (!PatchProxy.proxy(arrayOf(datePicker), this, changeQuickRedirect, false, 39629, arrayOf(DateSelectViewV2::class.java), Void.TYPE).isSupported) {
            this.newActDatePicker = datePicker
        }
    }

    public override fun initData() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 39631, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Without params or data nothing is configured, and no click listener is attached to the
        // confirm button.
        if (getParams() != null && getParams().data != null) {
            val vo: DepositDateSelectVo = getParams().data as DepositDateSelectVo
            // Arguments are passed in the order max date, min date, then current date.
            getDatePicker().init(vo.maxDate, vo.minDate, vo.currentDate)
            getDatePicker().setShowStrategy(vo.showStrategy)
            // A null or empty title leaves the layout's own title text unchanged.
            if (!TextUtils.isEmpty(vo.title)) {
                val titleTv: ZZTextView
                // A patch can supply the title view here; otherwise the field is used after
                // checking that initView has set it.
                val titleResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 39624, arrayOf<Class<*>>(), ZZTextView::class.java)
                if (titleResult.isSupported) {
                    titleTv = titleResult.result as ZZTextView
                } else {
                    if (!::titleView.isInitialized) {
                        throw UninitializedPropertyAccessException("lateinit property titleTv has not been initialized")
                    }
                    titleTv = titleView
                }
                titleTv.setText(vo.title)
            }
            val sureBtn: ZZTextView
            // The confirm view is resolved the same way as the title: a patch result first, then
            // the initialised field.
            val sureResult: PatchProxyResult = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 39626, arrayOf<Class<*>>(), ZZTextView::class.java)
            if (sureResult.isSupported) {
                sureBtn = sureResult.result as ZZTextView
            } else {
                if (!::sureView.isInitialized) {
                    throw UninitializedPropertyAccessException("lateinit property sureBtn has not been initialized")
                }
                sureBtn = sureView
            }
            // The listener is attached only after the picker has been initialised from the vo.
            sureBtn.setOnClickListener(ConfirmClickListener(this))
        }
    }

    /**
     * Returns the picker view, or one supplied by a patch; it throws
     * UninitializedPropertyAccessException if called before initView has stored the picker.
     */
    fun getDatePicker(): DateSelectViewV2 {
        val result: PatchProxyResult = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            39628,
            arrayOf<Class<*>>(),
            DateSelectViewV2::class.java
        )
        if (result.isSupported) {
            return result.result as DateSelectViewV2
        }
        if (!::newActDatePicker.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property newActDatePicker has not been initialized")
        }
        return newActDatePicker
    }
}

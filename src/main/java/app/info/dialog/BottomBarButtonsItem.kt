/*
 * A dialog that turns the buttons in BottomBarParams into a stack of text rows with thin
 * separators between them. initView finds the row container and attaches a
 * CloseDialogClickListener to the footer text. initData then adds one 48dp-high row per button,
 * each with a BottomButtonClickListener bound to that button. It places a 0.5dp separator after
 * every row except the last.
 */
package app.info.dialog

import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import app.dialog.builder.BaseDialog
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.ZZLinearLayout
import com.ralsavex.uilib.common.ZZTextView
import app.resources.dimen.DimenUtil

@NBSInstrumented
class BottomBarButtonsItem :
    BaseDialog<BottomBarParams>() {

    private var buttonContainer: ZZLinearLayout? = null
    private var footerText: ZZTextView? = null

    override fun getLayoutId(): Int = R.layout.tb

    override fun initView(dialog: BaseDialog<BottomBarParams>, view: View) {
        buttonContainer = view.findViewById(R.id.tf)
        footerText = view.findViewById<ZZTextView?>(R.id.uh)?.apply {
            setOnClickListener(CloseDialogClickListener(this@BottomBarButtonsItem))
        }
    }

    override fun initData() {
        // Nothing is added when the data or its button list is null, and an empty list adds
        // nothing either.
        val params = params.data ?: return
        params.buttons ?: return

        // Both sizes are converted to pixels once and reused for every row and separator.
        val buttonHeight = UtilExport.MATH.dp2px(48f)
        val divideHeight = UtilExport.MATH.dp2px(0.5f)
        // The count is needed only to tell which index is last, so no separator trails the final
        // row.
        val buttonCount = UtilExport.ARRAY.getSize(params.buttons)

        params.buttons?.forEachIndexed { index, button ->
            val buttonText = ZZTextView(context).apply {
                text = button.text
                gravity = Gravity.CENTER
                setTextColor(UtilExport.APP.getColorById(R.color.f9))
                setTextSize(COMPLEX_UNIT_PX, DimenUtil.dpToPxFloat(16f))

                setOnClickListener(BottomButtonClickListener(this@BottomBarButtonsItem, button))
            }
            buttonContainer?.addView(buttonText, LinearLayout.LayoutParams(MATCH_PARENT, buttonHeight))

            // For example, 3 buttons give indices 0 to 2. Separators follow rows 0 and 1, giving
            // row, line, row, line, row.
            if (index < buttonCount - 1) {
                val separator = View(context).apply {
                    setBackgroundColor(UtilExport.APP.getColorById(R.color.fq))
                }
                buttonContainer?.addView(separator, LinearLayout.LayoutParams(MATCH_PARENT, divideHeight))
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

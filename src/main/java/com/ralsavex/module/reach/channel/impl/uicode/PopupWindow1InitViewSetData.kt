/*
 * When invoked with a ReachDialogActivity, this builds the content of the first popup layout
 * inside it. It inflates the layout and fills the title and content text, hiding each view whose
 * text is missing. It then adds one TextView per non-null button to the button row. Each button
 * gets a ButtonClickListener holding the show page, the dialog and the state listener. It ends by
 * passing the root view and the listener to setViewData, so all views are set up before that call.
 */
package com.ralsavex.module.reach.channel.impl.uicode

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.reach.ViewIds
import app.reach.ReachLayoutIds
import app.reach.task.view.ButtonClickListener
import app.reach.task.view.ReachPatchHolder
import app.ui.widget.DimensionUtils
import app.ui.widget.ViewVisibilityUtils
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.reach.show.ChannelStateListener
import com.ralsavex.module.reach.vo.RenderVo

internal class PopupWindow1InitViewSetData(
    private val holder: ReachPatchHolder,
    private val renderVo: RenderVo,
    private val showPageActivity: Activity,
    private val channelStateListener: ChannelStateListener
) : Function1<ReachDialogActivity, Unit> {

    override fun invoke(dialogActivity: ReachDialogActivity) {
        val rootView =
            dialogActivity.inflateContentView(ReachLayoutIds.reach_popupwindow_1)
        val tvTitle = rootView.findViewById<TextView>(ViewIds.tv_title)
        val tvContent =
            rootView.findViewById<TextView>(ViewIds.tv_content)
        val llBtn =
            rootView.findViewById<LinearLayout>(ViewIds.ll_btn)

        ViewVisibilityUtils.bindTextOrHide(tvTitle, renderVo.title)
        ViewVisibilityUtils.bindTextOrHide(tvContent, renderVo.content?.text)

        // A title shown without content gets a 32dp top margin and up to two lines. If the layout
        // params are not margin params, the margin is left unchanged.
        val shouldAdjustTitleTopMargin = tvTitle.visibility == View.VISIBLE && tvContent.visibility != View.VISIBLE

        if (shouldAdjustTitleTopMargin) {
            val lp = tvTitle.layoutParams
            (lp as? ViewGroup.MarginLayoutParams)?.also {
                it.topMargin = DimensionUtils.dpToPxInt(32, rootView.resources)
                tvTitle.layoutParams = it
            }
            tvTitle.maxLines = 2
        }

        // Orientation is set before the loop because each button's layout params are chosen from
        // it.
        llBtn.orientation = if (renderVo.buttonDisplayVertical()) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        val buttonList = renderVo.button
        if (!buttonList.isNullOrEmpty()) {
            for (button in buttonList) {
                // A null entry adds no view and does not stop the remaining buttons.
                if (button == null) {
                    continue
                }
                val tv = TextView(rootView.context)
                tv.gravity = Gravity.CENTER
                tv.text = button.buttonText
                tv.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimensionUtils.dpToPx(16.0f, rootView.resources)
                )
                tv.maxLines = 1
                tv.ellipsize = TextUtils.TruncateAt.END

                // 0xFF666666 is passed to the parser as the default colour for this button.
                tv.setTextColor(UtilExport.PARSE.parseColor(button.btnTextColor, 0xFF666666.toInt()))

                tv.setOnClickListener(
                    ButtonClickListener(
                        button,
                        showPageActivity,
                        dialogActivity,
                        channelStateListener
                    )
                )
                // In a horizontal row, width 0 with weight 1 shares the width equally, so three
                // buttons each take a third. In a vertical row, each 44dp button stretches to full
                // width.
                val lp: LinearLayout.LayoutParams =
                    if (llBtn.orientation == LinearLayout.HORIZONTAL) {
                        LinearLayout.LayoutParams(
                            0,
                            DimensionUtils.dpToPxInt(44, rootView.resources)
                        ).apply {
                            weight = 1.0f
                        }
                    } else {
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            DimensionUtils.dpToPxInt(44, rootView.resources)
                        )
                    }
                tv.layoutParams = lp
                llBtn.addView(tv)
            }
        }
        dialogActivity.setViewData(rootView, channelStateListener)
    }
}

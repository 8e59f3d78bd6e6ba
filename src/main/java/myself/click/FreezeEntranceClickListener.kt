/*
 * Shows a freeze-notice dialog and records the tap when the header's freeze entrance image is
 * clicked. The popup config comes from the header's member-center data. When that config is
 * present, the listener inflates a custom layout and fills the title, description and explanation,
 * sets up to two buttons, then sizes the window and shows the dialog. After that, and whether or
 * not a dialog appeared, it reports a VIP dialog click through the view model and sends a P1006
 * trace. The listener reads myMienVo, viewModel and parentFragment from the holder only at click
 * time.
 */
package myself.click

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import app.util.text.StringUtils2
import app.track2.LegoTracker
import com.dortefen.ralsavex.utils.DimenUtils
import app.membership.popup.listener.ButtonCloseClickListener
import app.membership.popup.listener.ButtonJumpClickListener
import app.membership.popup.listener.ButtonLinkClickListener

/**
 * 解冻入口点击监听器。
 *
 * 注册自 [MyMienHeaderHolder.freezeEntrancePic]。
 *
 * 行为：
 *   1. 有 freezePopwindow 时弹出冻结说明 Dialog
 *   2. 上报 VIP 弹窗点击并打点 P1006，`memberLevelId` 取自 newMemberCenter
 */
class FreezeEntranceClickListener(
        private val header: MyMienHeaderHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        // This opens a bracket that onClickEventExit closes as the last statement, and no early
        // return exits between them.
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)

        // 1) 弹 Dialog 展示冻结文案
        val activity = header.parentFragment.requireActivity()
        // A null anywhere in this chain skips the whole dialog, but the reporting below still
        // runs.
        val freezePopwindow = header.myMienVo?.newMemberCenter?.freezePopwindow
        if (freezePopwindow != null) {
            val dialog = Dialog(activity, R.style.ve)
            // The layout is inflated without a parent because the dialog takes the view through
            // setContentView further down.
            val contentView = LayoutInflater.from(activity).inflate(R.layout.az0, null)
            val titleText: TextView = contentView.findViewById<AppCompatTextView>(R.id.exy)
            val descText: TextView = contentView.findViewById<AppCompatTextView>(R.id.exw)
            val descExplainText: TextView = contentView.findViewById<AppCompatTextView>(R.id.exx)
            val closeIcon: ImageView = contentView.findViewById<AppCompatImageView>(R.id.bmr)
            val firstButton: AppCompatTextView = contentView.findViewById(R.id.qy)
            val secondButton: AppCompatTextView = contentView.findViewById(R.id.q_)
            // The close icon and both buttons are all handed this same dialog instance, so each of
            // them acts on this popup.
            closeIcon.setOnClickListener(ButtonCloseClickListener(dialog))
            // Each text is replaced only when its config value is non-null; a null keeps the text
            // from the layout.
            freezePopwindow.title?.let { titleText.text = it }
            freezePopwindow.desc?.let { descText.text = it }
            freezePopwindow.descExplain?.let { descExplainText.text = it }
            // A null list hides both buttons. A one-element list hides the second button. A null
            // element leaves that button as the layout defines it.
            freezePopwindow.buttonList?.let { buttonList ->
                if (buttonList.isNotEmpty()) {
                    // A missing buttonText falls back to a fixed label. A null or empty jumpUrl
                    // picks the u5 background with the f9 color, and any other jumpUrl picks ph
                    // with text color -1.
                    buttonList[0]?.let { item ->
                        firstButton.text = item.buttonText ?: "我知道了"
                        firstButton.visibility = View.VISIBLE
                        // 无跳转链接时使用次要按钮样式
                        if (item.jumpUrl.isNullOrEmpty()) {
                            firstButton.setBackgroundResource(R.drawable.u5)
                            firstButton.setTextColor(ContextCompat.getColor(activity, R.color.f9))
                        } else {
                            firstButton.setBackgroundResource(R.drawable.ph)
                            firstButton.setTextColor(-1)
                        }
                        // The first button gets the jump listener, while the second button below
                        // gets the link listener.
                        firstButton.setOnClickListener(ButtonJumpClickListener(item, dialog, activity))
                    }
                    if (buttonList.size >= 2) {
                        buttonList[1]?.let { item ->
                            secondButton.text = item.buttonText ?: "联系客服"
                            secondButton.visibility = View.VISIBLE
                            if (item.jumpUrl.isNullOrEmpty()) {
                                secondButton.setBackgroundResource(R.drawable.u5)
                                secondButton.setTextColor(ContextCompat.getColor(activity, R.color.f9))
                            } else {
                                secondButton.setBackgroundResource(R.drawable.ph)
                                secondButton.setTextColor(-1)
                            }
                            secondButton.setOnClickListener(ButtonLinkClickListener(item, dialog, activity))
                        }
                    } else {
                        secondButton.visibility = View.GONE
                    }
                }
            } ?: run {
                firstButton.visibility = View.GONE
                secondButton.visibility = View.GONE
            }
            // Taps outside the dialog do not dismiss it; only its own controls or the default
            // back-key cancel close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(contentView)
            val window = dialog.window
            // If the window is null, the dialog shows with its style defaults and no custom size.
            if (window != null) {
                window.setWindowAnimations(R.style.za)
                val attributes = window.attributes
                attributes.gravity = Gravity.CENTER
                // The width is the screen width minus 40dp on each side. If dp2px(40f) returns 120
                // on a 1080px-wide screen, the width is 1080 - 240 = 840px.
                attributes.width = activity.resources.displayMetrics.widthPixels - DimenUtils.dp2px(40f) * 2
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                StringUtils2.applyWindowParams(window, attributes, 0)
            }
            dialog.show()
        }
        // 2) 上报弹窗点击与埋点 P1006
        header.viewModel?.let {
            // This report fires on every tap, even when no popup was shown, and is skipped only
            // when the view model is null.
            it.reportVipUgDialog("5")
        }
        // memberLevelId can be null, so the map's value type allows null.
        val param = mutableMapOf<String, String?>("memberLevelId" to header.myMienVo?.newMemberCenter?.memberLevelId)
        val zpmParams = LinkedHashMap<String, String?>(StringUtils2.newLinkedMapOne("sectionId", "118"))
        StringUtils2.putIntAndString(0, zpmParams, "sortId", "sortName", "点击冻结提示条")
        // The tracking map is a LinkedHashMap, so entries keep insertion order. memberLevelId is
        // merged last, so a same-named key in param overwrites the earlier entry.
        param?.let { zpmParams.putAll(it) }
        LegoTracker.instance.trace("zpmclick", "P1006", zpmParams)
        NBSActionInstrumentation.onClickEventExit()
    }
}

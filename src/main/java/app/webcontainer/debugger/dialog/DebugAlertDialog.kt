/*
 * Exposes a JS-callable action that shows a blocking alert only while WebContainer.enabled is on.
 * debugAlert validates the request, picks an Activity to host the dialog and builds a
 * non-cancelable Dialog whose content comes from createContentView. It completes the request with
 * result "0" or "1" depending on the button tapped. Each early exit also completes the request, so
 * a rejected call still gets an answer.
 */
package app.webcontainer.debugger.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility
import app.webcontainer.res.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.debugger.IxviDor

@BridgeAnnotation
@NBSInstrumented
class DebugAlertDialog : WebViewAbility() {
    /**
     * Debug环境弹窗
     *
     * @param request 请求
     */
    @AbilityAction(param = AlertParam::class)
    fun debugAlert(request: LegacyJsRequest<AlertParam>) {
        //非Debug环境不处理
        if (!WebContainer.enabled) {
            // When debugging is off, the request is completed with no data, so the call is
            // answered but no dialog appears.
            request.complete()
            return
        }

        //按钮文案为空校验
        if (request.invokeParam.buttons.isEmpty()) {
            // Code -1 with a debug message tells the caller that no dialog was shown.
            request.completeWithDebugMsg(-1, "按钮文案为空")
            return
        }

        //获取到Activity
        val activity = IxviDor.activityRef?.get() ?: (webContainer.context as? Activity)
        // The resumed Activity tracked by DebuggerLifecycleCallbacks is preferred. The container's
        // context is used only when that reference is unset or collected and the context is an
        // Activity.
        if (activity == null) {
            request.completeWithDebugMsg(-1, "栈顶Activity为空")
            return
        }

        //构建目标弹框
        val dialogAlert = Dialog(activity, R.style.webcontainer_base_dialog_theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back presses and outside taps cannot close the dialog, so the user closes it only
            // through a button listener, which also completes the request.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOwnerActivity(activity)
            setContentView(
                createContentView(activity, request, { v ->
                    request.completeWithVarargs(
                        0,
                        "左边按钮",
                        "result",
                        "0"
                    )
                    // The request is completed before dismiss. The left button answers "0" and the
                    // right button answers "1".
                    dismiss()
                }, { v ->
                    request.completeWithVarargs(
                        0,
                        "右边按钮",
                        "result",
                        "1"
                    )
                    dismiss()
                })
            )
        }

        //展示
        dialogAlert.show()
    }

    /**
     * 根据数据新建内容View
     *
     * @param context                  Context
     * @param request                  请求处理
     * @param onLeftButtonClickListener 左边按钮点击事件
     * @param onRightButtonClickListener 右边按钮点击事件
     * @return 内容View
     */
    @SuppressLint("InflateParams")
    private fun createContentView(
        context: Context,
        request: LegacyJsRequest<AlertParam>,
        onLeftButtonClickListener: View.OnClickListener?,
        onRightButtonClickListener: View.OnClickListener?
    ): View {
        val param = request.invokeParam
        //加载出View
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.webcontainer_dialog_common, null, false)

        //填充数据
        contentView.findViewById<TextView>(R.id.webcontainer_dialog_title_text).text = param.title

        contentView.findViewById<TextView>(R.id.webcontainer_dialog_content_text).text =
            param.content

        //禁用Close按钮
        val closeButton: View = contentView.findViewById(R.id.webcontainer_dialog_close_btn)
        // The close button is hidden so the user must pick one of the bottom buttons.
        closeButton.visibility = View.GONE

        //底部按钮
        val bottomLeftButton: TextView =
            contentView.findViewById(R.id.webcontainer_dialog_operate_one_btn)
        val bottomRightButton: TextView =
            contentView.findViewById(R.id.webcontainer_dialog_operate_two_btn)

        when {
            // Example: buttons ["OK"] hides the right button and the divider and gives the left
            // button its own background so it spans the bottom alone. A tap on it answers "0".
            param.buttons.size == 1 -> {
                //右边隐藏
                bottomRightButton.visibility = View.GONE
                //左侧作为单独按钮
                bottomLeftButton.text = param.buttons[0]
                bottomLeftButton.setBackgroundResource(R.drawable.webcontainer_dialog_bottom_button_background)
                //中间分割线
                val buttonMiddleDivider: View =
                    contentView.findViewById(R.id.webcontainer_dialog_btn_middle_divider)
                buttonMiddleDivider.visibility = View.GONE
            }
            // Example: ["Cancel", "Confirm"] puts the first text on the left (result "0") and the
            // second on the right (result "1").
            param.buttons.size == 2 -> {
                //左侧按钮文案
                bottomLeftButton.text = param.buttons[0]
                //右侧按钮文案
                bottomRightButton.text = param.buttons[1]
            }
            else -> {
                //Nothing
            }
        }

        //按钮事件
        bottomLeftButton.setOnClickListener(onLeftButtonClickListener)
        // The listener is attached even when the right button is GONE. A GONE view receives no
        // taps.
        bottomRightButton.setOnClickListener(onRightButtonClickListener)
        return contentView
    }

    /**
     * 弹窗参数
     */
    data class AlertParam(
        @field:FieldMarker val title: String,
        @field:FieldMarker val content: String,
        @field:FieldMarker val buttons: List<String>
    ) : InvokeParam()
}

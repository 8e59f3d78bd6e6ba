/*
 * Handles a bridge call that resizes and recolours the dialog hosting the calling web container.
 * It validates the width and height fractions and a colour string, preferring the wv-prefixed
 * fields over their older names, and fails with -1 on the first bad value. Only after every check
 * passes does it replace the layout's style, so a rejected call changes nothing.
 */
package app.webview.dialog.style

import android.graphics.Color
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.label.style.LabelStyle as DialogStyle
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.TypedInvokeCommand
import app.webcontainer.dialog.api.WebViewAbility
import app.webview.dialog.loading.DialogStyleLayoutFinder

@BridgeAnnotation
class HalfWebViewStyleHandler : WebViewAbility() {
    @AbilityAction(param = WebStyleParam::class)
    fun updateHalfWebView(
        invoke: TypedInvokeCommand<WebStyleParam>
    ) {
        var layout: DialogStyleLayout? = DialogStyleLayoutFinder.findDialogStyleLayout(
            invoke.webContainer
        )
        // Without a DialogStyleLayout the call fails at once; no compat delegate is consulted
        // here, unlike the outside-touch handler.
        if (layout == null) {
            invoke.completeWithDebugMsg(
                -1,
                "当前环境不是弹窗，本方法不支持"
            )
            return
        }
        // Each run block is inline, so a return inside it exits updateHalfWebView itself, and the
        // later checks and the style update never run.
        run {
            // wvWidthRate wins when both are given, and a null result leaves the width as it is.
            // The accepted range is (0, 1]: 0.5 and 1 pass, while 0 and 1.2 fail.
            val widthRate: Float? = invoke.invokeParam.wvWidthRate ?: invoke.invokeParam.widthRate;
            if (widthRate != null && (widthRate <= 0 || widthRate > 1)) {
                invoke.completeWithDebugMsg(
                    -1,
                    "widthRate必须大于0，小于等于1"
                )
                return
            }
            run {
                val heightRate: Float? =
            invoke.invokeParam.wvHeightRate ?: invoke.invokeParam.heightRate;
                // Same preference and (0, 1] range as the width; for example 0.6 passes and -0.1
                // fails.
                if (heightRate != null && (heightRate <= 0 || heightRate > 1)) {
                    invoke.completeWithDebugMsg(
                        -1,
                        "heightRate必须大于0，小于等于1"
                    )
                    return
                }
                run {
                    var backgroundColor: String? =
                invoke.invokeParam.wvBgColor ?: invoke.invokeParam.backgroundColor;
                    var bgColor: Int? = null
                    // An absent colour keeps the current one, but a given colour that cannot be
                    // parsed fails the call rather than being ignored.
                    if (backgroundColor != null) {
                        bgColor = parseColor(backgroundColor)
                        if (bgColor == null) {
                            invoke.completeWithDebugMsg(
                                -1,
                                "backgroundColor格式不正确"
                            )
                            return
                        }
                    }
                    // Rebuilds the style from the current one and replaces only the supplied
                    // fields. Height, padding, rounding, edge alignment, maxLines and margins are
                    // always kept.
                    val style = layout.dialogStyle
                    layout.dialogStyle = DialogStyle(
                        horizontalPadding = style.horizontalPadding,
                        height = style.height,
                        backgroundColor = bgColor ?: style.backgroundColor,
                        rounded = style.rounded,
                        alignEdge = style.alignEdge,
                        maxLines = style.maxLines,
                        // DialogStyleLayout reads shadowAlpha as the width fraction and
                        // cornerScale as the height fraction.
                        shadowAlpha = widthRate ?: style.shadowAlpha,
                        cornerScale = heightRate ?: style.cornerScale,
                        marginStart = style.marginStart,
                        marginEnd = style.marginEnd,
                    )
                    // Success is reported only after the new style has been assigned.
                    invoke.complete2()
                }
            }
        }
    }

    /**
     * Adds a leading # when missing, so "FF0000" and "#FF0000" both parse; a colour name such as
     * red becomes "#red", and that or any other exception from Color.parseColor yields null for
     * the caller to report.
     */
    private fun parseColor(color: String): Int? {
        var bgColor: Int? = null
        try {
            bgColor =
                if (color.startsWith("#")) Color.parseColor(color) else Color.parseColor("#$color");
        } catch (ignored: Exception) {
        }
        return bgColor
    }

    /**
     * [widthRate]、[wvWidthRate]都提供时，[wvWidthRate]的优先级高
     *
     * [heightRate]、[wvHeightRate]都提供时，[wvHeightRate]的优先级高
     *
     * [backgroundColor]、[wvBgColor]都提供时，[wvBgColor]的优先级高
     */
    class WebStyleParam(
        /**
         * @Deprecated 废弃，使用[wvWidthRate]
         */
        @Deprecated("废弃，使用wvWidthRate")
        val widthRate: Float?,
        val wvWidthRate: Float?,
        /**
         * @Deprecated 废弃，使用[wvHeightRate]
         */
        @Deprecated("废弃，使用wvHeightRate")
        val heightRate: Float?,
        val wvHeightRate: Float?,
        /**
         * @Deprecated 废弃，使用[wvBgColor]
         */
        @Deprecated("废弃，使用wvBgColor")
        val backgroundColor: String?,
        val wvBgColor: String?
    ) : InvokeParam()
}

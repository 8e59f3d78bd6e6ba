package app.webview.bridge

import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 蒙层参数
 */
class NativeCoverParam(
    @field:FieldMarker val visible: Int,
    val coverARGB: String?,
    val duration: Long
) : InvokeParam()

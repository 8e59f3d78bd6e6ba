/*
 * Keeps all of NormalDialog's binding and click handling and swaps in another layout, which must
 * contain every view id NormalDialog looks up.
 */
package app.webview.dialog.loading

import com.meituan.robust.ChangeQuickRedirect
import app.resources.WebContainerSettings

class NormalCenterVerticalDialog : NormalDialog() {
    override fun getLayoutId(): Int {
        return WebContainerSettings.webmodule_dialog_normal_center_v
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}

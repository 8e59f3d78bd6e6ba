// Opens a registered dialog by its type through the app's DialogLauncher; KickHomeViewPagerFragment opens the tab-edit dialog with it.
package shared.lib.uilib.dialog.builder

import androidx.fragment.app.FragmentManager
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import shared.lib.uilib.dialog.params.DialogConfig
import shared.lib.uilib.dialog.params.DialogParam

class DialogBuilder private constructor() {
    var dialogType: String? = null
    var dialogParam: DialogParam<*>? = null
    var dialogConfig: DialogConfig? = null
    var callback: DialogCallback<*>? = null

    fun show(manager: FragmentManager) {
        val launcher = DialogLauncher.create()
        launcher.token = dialogType
        launcher.params = ArgsBuilder<Any?>().apply { data = dialogParam?.data }
        val config = dialogConfig
        if (config != null) {
            launcher.config = app.dialog.config.DialogConfig().apply {
                enterAnimRes = config.enterAnim
                exitAnimRes = config.exitAnim
                type = config.showType
            }
        }
        launcher.callback = callback
        launcher.show(manager)
    }

    companion object {
        @JvmStatic
        fun create(): DialogBuilder = DialogBuilder()
    }
}

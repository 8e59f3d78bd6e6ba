/*
 * Registers a bridge ability whose only behavior is handing argument binding to AbilityBase
 * unchanged, so it binds arguments exactly like the base class.
 */
package app.bridge.args

import android.net.Uri
import android.os.Bundle
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.dialog.api.BridgeAnnotation

@BridgeAnnotation
@BridgeBinding
class BindArgsBridge : AbilityBase() {
    private var statusBarSupportTransparent = false

    /**
     * Delegates straight to the base class, so any Uri or Bundle handling depends entirely on
     * AbilityBase.
     */
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        super.onBindArguments(uri, arguments)
    }
}

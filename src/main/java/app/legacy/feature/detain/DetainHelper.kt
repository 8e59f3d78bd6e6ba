package app.legacy.feature.detain

import address.suggest.PopupUnpaidRequest
import app.net.callback2.RequestNode

/**
 * Detain popups: shown when the user leaves a page the server wants to keep them on, such as the
 * new-user feed tab.
 */
object DetainHelper {

    /**
     * Asks the server for the detain popup named [from] (for example "newUserDetain"). When [host]
     * is a request node, the request is cancelled together with it.
     */
    @JvmStatic
    fun show(host: Any?, from: String) {
        PopupUnpaidRequest.loadPopup(host as? RequestNode, from)
    }
}

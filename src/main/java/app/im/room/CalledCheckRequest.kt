/*
 * Names the request endpoint by returning the fixed calledCheck URL from url().
 */
package app.im.room

import app.net.callback2.RequestDefiner

class CalledCheckRequest : RequestDefiner() {
    override fun url(): String {
        return "https://app.market.example/open/im_logic/calledCheck";
    }
}

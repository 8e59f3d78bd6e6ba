/*
 * Names the request endpoint by returning the fixed generateRoomId URL from url().
 */
package app.im.room

import app.net.callback2.RequestDefiner

class GenerateRoomIdRequest : RequestDefiner() {
    override fun url(): String {
        return "https://app.market.example/open/im_logic/generateRoomId";
    }
}

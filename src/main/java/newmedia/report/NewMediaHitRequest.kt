/*
 * Defines the endpoint of a hit-data request by joining a base path and a logic path.
 */
package newmedia.report

import app.net.callback2.RequestDefiner
import app.util.text.StringUtils2

class NewMediaHitRequest: RequestDefiner(){

    override fun url(): String {
        return StringUtils2.appendTwoStringsBuild(StringBuilder(), "https://app.shop.example/api/v2/", "logic/hitnewmediadata");
    }

}

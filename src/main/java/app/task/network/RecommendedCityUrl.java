/*
 * Supplies the recommended-city endpoint, joining a base path and a route each time url() is
 * called.
 */
package app.task.network;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

public class RecommendedCityUrl extends RequestDefiner {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.example/zz/v2/" ,"zzlogic/getrecommendedcity");
    }
}

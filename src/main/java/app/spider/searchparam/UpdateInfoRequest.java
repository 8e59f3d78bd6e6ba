/*
 * Points the shared goods parameter request at the info server's "updateInfo" endpoint.
 */
package app.spider.searchparam;

import app.config.ServerConfig;
import app.util.text.StringUtils2;

public class UpdateInfoRequest extends GoodsInfoBaseRequest {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerConfig.infoServerUrl, "updateInfo");
    }
}

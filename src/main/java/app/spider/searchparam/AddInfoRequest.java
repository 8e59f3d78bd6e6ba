/*
 * Points the shared goods parameter request at the info server's "addInfo" endpoint, built from
 * the configured base address.
 */
package app.spider.searchparam;

import app.config.ServerConfig;
import app.util.text.StringUtils2;

public class AddInfoRequest extends GoodsInfoBaseRequest {
    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ServerConfig.infoServerUrl, "addInfo");
    }
}

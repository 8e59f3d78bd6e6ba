package lib.module.publish.common.request;

import app.config.ServerUrls;
import app.net.callback2.RequestDefiner;
import app.util.text.StringBuilderHelper;

/**
 * Asks the server, from the category, brand, series and model ids and the pg flags, for the C2B
 * service that fits the goods (answered as a C2BService: banner image, door-to-door flag and
 * service id). The caller adds the params on entity.
 */
public class PgParamRequest extends RequestDefiner {

    @Override
    public String url() {
        // The path is not named anywhere in the code; this one follows the "get..." paths beside
        // it under urlPrefixF.
        return StringBuilderHelper.concat(new StringBuilder(), ServerUrls.urlPrefixF, "getpgparamc2bservice");
    }
}

package shared.app.core.request;

import com.dortefen.ralsavex.Config;

import app.net.callback2.RequestDefiner;

/**
 * Asks for the head bar configuration of an eagle goods detail page (its search default words,
 * answered as a SearchDefaultWordVo). Each setter adds one request parameter and returns this
 * request.
 */
public class DetailConfigRequest extends RequestDefiner {

    @Override
    public String url() {
        return Config.SERVER_URL + "getsearchconfigdata";
    }

    public DetailConfigRequest type(String type) {
        return add("type", type);
    }

    public DetailConfigRequest infoId(String infoId) {
        return add("infoId", infoId);
    }

    public DetailConfigRequest extra(String extra) {
        return add("extra", extra);
    }

    public DetailConfigRequest from(String from) {
        return add("from", from);
    }

    private DetailConfigRequest add(String key, String value) {
        if (entity != null && value != null) {
            entity.addParam(key, value);
        }
        return this;
    }
}

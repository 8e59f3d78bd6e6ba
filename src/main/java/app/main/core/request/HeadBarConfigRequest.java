package app.main.core.request;

import com.dortefen.ralsavex.Config;

import app.net.callback2.RequestDefiner;

/**
 * Asks for the head bar configuration of a goods detail page (its search default words, answered
 * as a SearchDefaultWordVo). Each setter adds one request parameter and returns this request.
 */
public class HeadBarConfigRequest extends RequestDefiner {

    @Override
    public String url() {
        return Config.SERVER_URL + "getsearchconfigdata";
    }

    public HeadBarConfigRequest setType(String type) {
        return add("type", type);
    }

    public HeadBarConfigRequest setInfoId(String infoId) {
        return add("infoId", infoId);
    }

    public HeadBarConfigRequest setSceneParam(String sceneParam) {
        return add("sceneParam", sceneParam);
    }

    public HeadBarConfigRequest setSource(String source) {
        return add("source", source);
    }

    private HeadBarConfigRequest add(String key, String value) {
        if (entity != null && value != null) {
            entity.addParam(key, value);
        }
        return this;
    }
}

package app.main.client.request;

import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * Asks for the recommended (hot) cities shown at the top of the city chooser. Takes no
 * parameters; the reply is read by the caller as RecommendCityVo.
 * The endpoint name is not named anywhere in the tree: it was chosen here after the other
 * transfer-service city calls (getCityInfo, getCityDispLocal).
 */
public class ApplicantsContinuation extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getRecommendCity");
    }
}

package app.modules.search.request;

import app.net.callback2.RequestDefiner;

/**
 * Asks the server for the "you may want to search" words for a keyword (the search entry page's
 * guess section and the guess block of its suggestion list); the response is a SearchGuessWordVo.
 * The keyword is added to the entity as "keyword".
 */
public class GuessWordRequest extends RequestDefiner {

    @Override
    public String url() {
        return "https://api.shop.example/zz/v2/zzlogic/getguesswords";
    }
}

package app.search.subscribe;

import app.util.StatusBitmask;

/**
 * The flags a search result list keeps about its goods: whether it holds search goods and whether
 * it holds recommended goods.
 */
public class GoodsFlagKeys extends StatusBitmask {

    public GoodsFlagKeys() {
        super("HAS_SEARCH_GOODS", "HAS_RECOMMEND_GOODS");
    }
}

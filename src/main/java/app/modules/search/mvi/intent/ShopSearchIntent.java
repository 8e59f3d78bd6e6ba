package app.modules.search.mvi.intent;

import lib.app.search.model.usecase.SearchEvent;

/**
 * Asks the current type's use case to run the shop-type search for the view model's query.
 */
public final class ShopSearchIntent implements SearchEvent {

    public static final ShopSearchIntent INSTANCE = new ShopSearchIntent();

    private ShopSearchIntent() {
    }
}

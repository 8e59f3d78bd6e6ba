package app.dealer;

/**
 * The app-wide ApiRouter target registered once at start, beside the login, AB test, order button
 * and publish dealers. One instance serves the whole process; it holds no state.
 */
public final class ApiDealer {

    private static final ApiDealer INSTANCE = new ApiDealer();

    private ApiDealer() {
    }

    public static ApiDealer getInstance() {
        return INSTANCE;
    }
}

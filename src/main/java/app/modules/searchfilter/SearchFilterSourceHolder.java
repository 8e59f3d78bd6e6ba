package app.modules.searchfilter;

/** Where the latest filter submit came from ("2": the drawer's confirm button). */
public class SearchFilterSourceHolder {

    private static final SearchFilterSourceHolder INSTANCE = new SearchFilterSourceHolder();

    public String source;

    public static SearchFilterSourceHolder getInstance() {
        return INSTANCE;
    }
}

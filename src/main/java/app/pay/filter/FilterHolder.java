/*
 * Holds one search-suggest repository, created together with the holder and never reassigned.
 */
package app.pay.filter;

import com.meituan.robust.ChangeQuickRedirect;

import app.search.suggest.SearchSuggestRepository;

public class FilterHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchSuggestRepository filter = new SearchSuggestRepository();
}

/*
 * Declares only the patch-redirect field that SearchSuggestCall passes to PatchProxy.
 */
package app.search.suggest;

import com.meituan.robust.ChangeQuickRedirect;

public class SearchSuggestRepository {
    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Paged event with a String payload, a keyword and a type that starts at 2.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event.message.PagedResult;

public class KeywordSearch extends PagedResult<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int type = 2;
    public String keyword;
}

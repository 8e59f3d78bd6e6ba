/*
 * Paged event whose data is a single Boolean result.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event.message.PagedResult;

public class BooleanPage extends PagedResult<Boolean> {
    public static ChangeQuickRedirect changeQuickRedirect;
}

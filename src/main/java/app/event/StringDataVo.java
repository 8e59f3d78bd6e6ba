/*
 * Paged result typed to String items, adding only the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;

public class StringDataVo extends PagedResult<String> {
    public static ChangeQuickRedirect changeQuickRedirect;
}

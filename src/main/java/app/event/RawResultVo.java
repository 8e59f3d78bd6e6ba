/*
 * Untyped PagedResult subclass whose only addition is the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;

public class RawResultVo extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
}

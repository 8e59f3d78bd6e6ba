/*
 * Raw, untyped PagedResult subclass adding only the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event.message.PagedResult;
import com.meituan.robust.ChangeQuickRedirect;

public class ListResultVo extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
}

/*
 * Raw-typed paged result that adds only a string title.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.message.PagedResult;

public class TitleVo extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String title;
}

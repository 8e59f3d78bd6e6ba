/*
 * Subclass of the raw, untyped paged result that adds no data members.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.message.PagedResult;

public class ItemListModel extends PagedResult {
    public static ChangeQuickRedirect changeQuickRedirect;
}

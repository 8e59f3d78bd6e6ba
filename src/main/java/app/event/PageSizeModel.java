/*
 * Paged contact-list result with its own page-size field, which the setter keeps at one or more.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.event.message.PagedResult;
import i.n0.d.a2.e0.contact.ContactList;

public class PageSizeModel extends PagedResult<ContactList> {
	public static ChangeQuickRedirect changeQuickRedirect;

	public int pageSize2;

	public void setPageSize(int pageSize) {
		if (PatchProxy.proxy(new Object[]{new Integer(pageSize)}, this, changeQuickRedirect, false, 12176, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Clamps the value to at least 1: both 0 and -5 become 1, while 20 stays 20.
		this.pageSize2 = Math.max(1, pageSize);
	}
}

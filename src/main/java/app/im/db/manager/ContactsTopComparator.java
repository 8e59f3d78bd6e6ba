package app.im.db.manager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.ContactsVo;

import im.support.NumberUtils;

import java.util.Comparator;

/**
 * This is a raw Comparator, so every element must be a ContactsVo or the cast throws.
 */
public class ContactsTopComparator implements Comparator {
	public static ChangeQuickRedirect changeQuickRedirect;

	public ContactsTopComparator(ContactsCache manager) {
	}

	@Override
	public int compare(Object o1, Object o2) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{o1, o2}, this, changeQuickRedirect, false, 48846, new Class[]{Object.class, Object.class}, Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		ContactsVo first = (ContactsVo) o1;
		ContactsVo second = (ContactsVo) o2;
		PatchProxyResult contactsResult = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 48845, new Class[]{ContactsVo.class, ContactsVo.class}, Integer.TYPE);
		if (contactsResult.isSupported) {
			return (Integer) contactsResult.result;
		}
		// Nulls sort last. Each key is max(time, stickyTopOperationTime). For example, first (100,
		// 300) gives 300 and second (500, 0) gives 500; comparing 500 with 300 returns 1, so second
		// sorts ahead. Equal keys return 0.
		if (first == null) {
			return second == null ? 0 : 1;
		}
		if (second == null) {
			return -1;
		}

		// newest first, by the later of message time and sticky-top time
		return Long.compare(Math.max(NumberUtils.toLong(second.getTime()), NumberUtils.toLong(second.getStickyTopOperationTime())),
				Math.max(NumberUtils.toLong(first.getTime()), NumberUtils.toLong(first.getStickyTopOperationTime())));
	}
}

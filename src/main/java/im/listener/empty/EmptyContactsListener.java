/*
 * Implements the contacts listener with every callback empty, so new, updated and deleted contact
 * events handed to it are discarded.
 */
package im.listener.empty;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;

/**
 * 空联系人监听器
 *
 */
public class EmptyContactsListener implements IImContactsListener {

	/**
	 * Holds the patch redirect slot; every callback is a no-op.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onNew(ContactsVo contactsVo) {
    }

    @Override
    public void onUpdate(ContactsVo contactsVo) {
    }

    @Override
    public void onDelete(ContactsVo contactsVo) {
    }
}

package im.listener.empty;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.notify.listener.IImContactsListener;

/**
 * 空联系人监听器
 *
 */
public class EmptyContactsListener implements IImContactsListener {

	/**
	 * Only holds the patch redirect slot; this class adds no behaviour of its own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
}

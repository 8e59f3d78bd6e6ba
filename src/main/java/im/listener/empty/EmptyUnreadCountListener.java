/*
 * Implements the unread count listener with an empty onChanged, so unread count changes are
 * ignored.
 */
package im.listener.empty;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.im.sdk.core.notify.listener.IImUnreadCountListener;

/**
 * 空未读数目监听器
 *
 */
public class EmptyUnreadCountListener implements IImUnreadCountListener {
	/**
	 * Only the patch redirect slot.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onChanged() {
    }
}

/*
 * Handles a notification dispatched under the "latestLeftMsgChanged" key by asking the contacts
 * manager to resync with the server. The payload's fields are never read, so only whether the
 * payload is non-null matters.
 */
package im.chat.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.candy.manager.CandyHttpContactsManager;
import com.ralsavex.module.im.vo.notify.LeftMsgChangedVo;

import im.callback.ResultCallback;

@Deprecated
public class LeftMsgChangedHandler extends ResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public void onResult(String key, Object o) {
        // A patch in changeQuickRedirect can take over either signature, and the sync is skipped
        // when it does.
        if (PatchProxy.proxy(new Object[]{key, o}, this, changeQuickRedirect, false, 60202, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        LeftMsgChangedVo vo = (LeftMsgChangedVo) o;
        if (PatchProxy.proxy(new Object[]{key, vo}, this, changeQuickRedirect, false, 60201, new Class[]{String.class, LeftMsgChangedVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo == null) {
            return;
        }
        // The sync is started directly on the calling thread, with "LEFT_MSG_NOTIFY" passed as its
        // source tag.
        CandyHttpContactsManager.Companion.getInstance().syncWithRemote("LEFT_MSG_NOTIFY");
    }

    @Override
    public String getKey() {
        return "latestLeftMsgChanged";
    }
}

package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rx.functions.Action1;

/**
 * Error handler for the send stream. The error is not logged or rethrown, so a failed send leaves
 * no trace here.
 */
public class SendMsgErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SendMsgErrorAction(ChatSmPresenter presenter) {
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58784, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onCall((Throwable) o);
    }

    private void onCall(Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 58783, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The error is not handled further here.
    }
}

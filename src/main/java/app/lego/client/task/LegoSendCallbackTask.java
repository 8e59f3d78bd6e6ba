package app.lego.client.task;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.lego.logic.core.LegoClient;
import com.ralsavex.module.lego.logic.core.LegoSender;
import com.ralsavex.module.lego.logic.interfaces.ILegoSendCallback;

/**
 * Flushes both senders. Only the marking sender reports back to the given callback.
 */
public final class LegoSendCallbackTask implements Runnable {
    public final LegoClient client;
    public final ILegoSendCallback callback;

    /**
     * Public constructor
     *
     * @param client   the LegoClient instance
     * @param callback the ILegoSendCallback instance to send
     */
    public LegoSendCallbackTask(LegoClient client, ILegoSendCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ChangeQuickRedirect changeQuickRedirect = LegoClient.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{client, callback}, null, changeQuickRedirect, true, 63414,
                new Class[]{LegoClient.class, ILegoSendCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The open-client sender may be null, and then it is skipped. markingSender has no null
        // check and must be set.
        LegoSender sender = client.getOpenClientSender();
        ChangeQuickRedirect changeQuickRedirect2 = LegoSender.changeQuickRedirect;
        if (sender != null && !PatchProxy.proxy(new Object[]{sender, null, new Integer(1), null}, null,
                changeQuickRedirect2, true, 63459, new Class[]{LegoSender.class, ILegoSendCallback.class,
                Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            // This send carries no callback, so its outcome never reaches the caller.
            sender.sendLegoLog(null);
        }
        // Runs after the open-client flush, so the callback hears only about the marking sender.
        client.getMarkingSender().sendLegoLog(callback);
    }
}

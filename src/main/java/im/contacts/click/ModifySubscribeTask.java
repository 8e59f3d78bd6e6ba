/*
 * A Runnable that sends one message subscription change through the shared network client, with
 * the fixed first argument "1" and the stored value, by calling execute on the request.
 */
package im.contacts.click;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.module.im.common.request.MessageCenter;

import network.callback.NetworkHolder;

import java.io.IOException;

public final class ModifySubscribeTask implements Runnable {
    public final String subscribeValue;

    public ModifySubscribeTask(String subscribeValue) {
        this.subscribeValue = subscribeValue;
    }

    @Override
    public final void run() {
        String subscribeValue = this.subscribeValue;
        // The patch check uses the message center fragment's redirect table, so an installed patch
        // there skips the request.
        if (!PatchProxy.proxy(new Object[]{subscribeValue}, null, MessageCenterFragmentCandy.changeQuickRedirect, true, 59017, new Class[]{String.class}, Void.TYPE).isSupported) {
            try {
                NetworkHolder.client.createService(MessageCenter.class).modifyMsgSubscribe("1", subscribeValue).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

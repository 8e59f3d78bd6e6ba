/*
 * Receives the result of a UIImageUtils proxy request and forwards it to
 * ChatAdapter.accessJumpToPublish. On success it passes the returned String path and the stored
 * imageKey; on failure it passes two nulls. The adapter is reached through a weak reference, so
 * nothing is forwarded once it has been collected.
 */
package chat.listeners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import java.lang.ref.WeakReference;

public class ChatImageProxyListener implements UIImageUtils.IProxyListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final WeakReference<ChatAdapter> adapterRef;
    public final String imageKey;

    /**
     * The adapter argument is not stored; only adapterRef is kept, so this listener does not keep
     * the adapter alive.
     */
    public ChatImageProxyListener(ChatAdapter adapter, WeakReference<ChatAdapter> adapterRef, String imageKey) {
        this.adapterRef = adapterRef;
        this.imageKey = imageKey;
    }

    @Override
    public void onRespSuccess(Object biz) {
        if (PatchProxy.proxy(new Object[]{biz}, this, changeQuickRedirect, false, 57020, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes a String payload, and any other type throws ClassCastException here.
        onProxyResponse((String) biz);
    }

    public void onProxyResponse(String imagePath) {
        if (PatchProxy.proxy(new Object[]{imagePath}, this, changeQuickRedirect, false, 57018, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.adapterRef.get() != null) {
            ChatAdapter.accessJumpToPublish(this.adapterRef.get(), imagePath, this.imageKey);
        }
    }

    @Override
    public void onRespFailed(Exception error) {
        // The failure path calls the adapter directly rather than through onProxyResponse, so a
        // patch on onProxyResponse does not affect failures.
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 57019, new Class[]{Exception.class}, Void.TYPE).isSupported || this.adapterRef.get() == null) {
            return;
        }
        ChatAdapter.accessJumpToPublish(this.adapterRef.get(), null, null);
    }
}

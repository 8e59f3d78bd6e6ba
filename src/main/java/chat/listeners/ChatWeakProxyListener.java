/*
 * Forwards a UIImageUtils proxy result to ChatAdapter.accessScanQrCode through a weak adapter
 * reference. A success passes the returned String path and a failure passes null, and neither does
 * anything once the adapter has been collected.
 */
package chat.listeners;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.chat.ChatAdapter;
import com.ralsavex.uilib.util.UIImageUtils;

import java.lang.ref.WeakReference;

public class ChatWeakProxyListener implements UIImageUtils.IProxyListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final WeakReference<ChatAdapter> adapterRef;

    /**
     * Only adapterRef is kept. The adapter parameter is ignored, so this listener never holds the
     * adapter strongly.
     */
    public ChatWeakProxyListener(ChatAdapter adapter, WeakReference<ChatAdapter> adapterRef) {
        this.adapterRef = adapterRef;
    }

    @Override
    public void onRespSuccess(Object biz) {
        if (PatchProxy.proxy(new Object[]{biz}, this, changeQuickRedirect, false, 57023, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the success payload is a String, and any other type throws
        // ClassCastException here.
        onProxyResponse((String) biz);
    }

    public void onProxyResponse(String imagePath) {
        if (PatchProxy.proxy(new Object[]{imagePath}, this, changeQuickRedirect, false, 57021, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.adapterRef.get() != null) {
            ChatAdapter.accessScanQrCode(this.adapterRef.get(), imagePath);
        }
    }

    @Override
    public void onRespFailed(Exception error) {
        // Failures call the adapter directly rather than through onProxyResponse, so a patch on
        // onProxyResponse changes only the success path.
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 57022, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.adapterRef.get() != null) {
            ChatAdapter.accessScanQrCode(this.adapterRef.get(), null);
        }
    }
}

/*
 * Holds the shared registry of IImVoiceListener instances, created lazily and only once by
 * getInstance using double-checked locking on a volatile field. Tasks such as RoomOfflineTask read
 * its listener list to deliver voice events.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;

public class VoiceListenerDispatcher extends ListenerRegistry<IImVoiceListener> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static volatile VoiceListenerDispatcher instance;

    public static VoiceListenerDispatcher getInstance() {
        // A Robust patch that reports support supplies the instance itself, bypassing the lazy
        // creation below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48271, new Class[0], VoiceListenerDispatcher.class);
        if (result.isSupported) {
            return (VoiceListenerDispatcher) result.result;
        }
        if (instance == null) {
            synchronized (VoiceListenerDispatcher.class) {
                if (instance == null) {
                    instance = new VoiceListenerDispatcher();
                }
            }
        }
        return instance;
    }
}

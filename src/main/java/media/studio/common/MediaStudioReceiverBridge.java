/*
 * Casts a java.util.Observable to MediaStudioVo and passes it to the receiver, so another
 * Observable type throws ClassCastException and a null receiver throws NullPointerException.
 */
package media.studio.common;

import com.dortefen.ralsavex.media.studiov2.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;

import java.util.Observable;

/**
 * 将 Observable 转为 MediaStudioVo 后交给接收者
 */
public final class MediaStudioReceiverBridge {
    public static void forwardToReceiver(MediaStudioReceiver receiver, Observable o) {
        receiver.receive((MediaStudioVo)o);
    }
}

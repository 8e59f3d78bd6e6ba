/*
 * Static helper that passes a java.util.Observable to a receiver after casting it to the studio
 * value object; any other Observable subclass fails with a ClassCastException.
 */
package i.n0.d.m1.common;

import com.dortefen.ralsavex.media.studiov3.XxMediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;

import java.util.Observable;

public final class MediaStudioReceiverBridge {

    public static void dispatch(XxMediaStudioReceiver receiver, Observable incomingObservable) {
        receiver.receive((XxMediaStudioVo) incomingObservable);
    }
}

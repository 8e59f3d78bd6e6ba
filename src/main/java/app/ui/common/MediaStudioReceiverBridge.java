/*
 * Hands an Observable notification to a MediaStudioReceiver as a MediaStudioVo; any other
 * Observable subclass throws ClassCastException.
 */
package app.ui.common;

import com.dortefen.ralsavex.media.studio.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;

import java.util.Observable;

public final class MediaStudioReceiverBridge {
    public static void dispatchReceive(final MediaStudioReceiver target, final Observable observable) {
        target.receive((MediaStudioVo) observable);
    }
}

/*
 * Sends the barrage text when the soft keyboard's send action fires, unless a Robust patch
 * supplies the result instead.
 */
package app.live.barrage.send;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final BarrageSendView sendView;

    public EditorDoneListener(BarrageSendView view) {
        this.sendView = view;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sendView, v, new Integer(actionId), event}, null,
                BarrageSendView.changeQuickRedirect, true, 65214,
                new Class[]{BarrageSendView.class, TextView.class, int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            // The patch's Object result is unboxed to serve as the handled flag.
            handled = (Boolean) result.result;
        } else if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendView.send();
            handled = true;
        }
        return handled;
    }
}

/*
 * Closes the barrage send dialog when a press lands above its bottom panel, unless a Robust patch
 * decides the result.
 */
package app.live.barrage.send;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

import app.ui.ids.ViewIds;

public final class OutsideTouchDismissListener implements View.OnTouchListener {
    public final BarrageSendView sendView;

    public OutsideTouchDismissListener(BarrageSendView view) {
        this.sendView = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sendView, v, event}, null,
                BarrageSendView.changeQuickRedirect, true, 65217,
                new Class[]{BarrageSendView.class, View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            handled = (Boolean) result.result;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch above the bottom panel closes the dialog
            View bottomView = sendView.findViewById(ViewIds.ll_bottom);
            // The press y is compared with the panel's top; e.g. with the top at 1500, a press at
            // y 900 dismisses, while a press at 1600 returns false and takes the normal touch
            // path.
            if (event.getY() < bottomView.getTop()) {
                sendView.dismiss();
                // Returning true consumes the press, so the view's own touch handling does not run
                // for it.
                handled = true;
            }
        }
        return handled;
    }
}

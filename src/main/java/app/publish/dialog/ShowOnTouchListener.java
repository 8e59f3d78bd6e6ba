/*
 * Touch handler for a FreightPanel that makes the panel's keyboard layout visible on a press, if
 * that layout exists. It never consumes the event: unless PatchProxy supplies a result, it returns
 * false, so the touched view still runs its own handling.
 */
package app.publish.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ShowOnTouchListener implements View.OnTouchListener {
    public final FreightPanel owner;

    public ShowOnTouchListener(FreightPanel freightPanel) {
        this.owner = freightPanel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FreightPanel owner = this.owner;
        boolean handled = false;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{owner, view, motionEvent}, null, FreightPanel.changeQuickRedirect, true, 79778, new Class[]{FreightPanel.class, View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            handled = ((Boolean) proxy.result).booleanValue();
        } else if (motionEvent.getAction() == 0) {
            LinearLayout addressLayout = owner.getKeyboardLayout();
            if (addressLayout != null) {
                // Visibility 0 is View.VISIBLE.
                addressLayout.setVisibility(0);
            }
        }
        return handled;
    }
}

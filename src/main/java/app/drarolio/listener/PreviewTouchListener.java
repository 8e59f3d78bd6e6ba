/*
 * Touch listener that hands every event of the captured preview view to its gestureDetector, so
 * the gesture recognition decides what a touch does.
 */
package app.drarolio.listener;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.PreviewView;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final PreviewView f$0;

    public PreviewTouchListener(PreviewView previewView) {
        this.f$0 = previewView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PreviewView previewView = this.f$0;
        ChangeQuickRedirect changeQuickRedirect = PreviewView.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{previewView, v, event}, null, PreviewView.changeQuickRedirect, true, 49808, new Class[]{PreviewView.class, View.class, MotionEvent.class}, Boolean.TYPE);
        // The detector's return value becomes the consumed flag. A false on the down event stops
        // later events of that gesture from reaching this listener.
        return result.isSupported ? ((Boolean) result.result).booleanValue() : previewView.gestureDetector.onTouchEvent(event);
    }
}

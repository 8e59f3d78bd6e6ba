/*
 * A single shared touch listener that always returns false, so touches are never consumed and the
 * view's own onTouchEvent handling still runs.
 */
package app.zpm.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.zpm.zpmheat.ZPMHeatManager;

public final class EmptyTouchListener implements View.OnTouchListener {

    public final static EmptyTouchListener INSTANCE = new EmptyTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ChangeQuickRedirect changeQuickRedirect = ZPMHeatManager.changeQuickRedirect;
        return false;
    }
}

/*
 * A GridView that, while its toTop flag is set, jumps back to the first item on every layout pass.
 * setToTop turns the behaviour on, and a drag gesture reported to onTouchEvent turns it off, so
 * the user's own scrolling is not undone by the next layout.
 */
package com.dortefen.ralsavex.components.pictureselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SelectPictureGridView extends GridView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * While true, each layout pass resets the selection to the first item; it stays set until a
     * qualifying move event or setToTop(false).
     */
    public boolean toTop = false;

    public SelectPictureGridView(Context context) {
        super(context);
    }

    public SelectPictureGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectPictureGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 4576, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (toTop) {
            // setSelection(0) runs before super.onLayout, so the layout being computed already
            // starts from the first item.
            setSelection(0);
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 4577, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        switch (ev.getAction()) {
            // Action 0 is ACTION_DOWN; the x value read there is not kept.
            case 0:
                ev.getX();
                break;
            // Action 2 is ACTION_MOVE; any move whose x coordinate is more than 10 px from the
            // left edge clears toTop, and the event still goes to the normal GridView handling.
            case 2:
                if (Math.abs(((int) ev.getX()) - 0) > 10) {
                    toTop = false;
                    break;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setToTop(boolean toTop) {
        this.toTop = toTop;
    }
}

/*
 * PopupWindow subclass that adds touch-mode and animation presets and a showAsDropDown that waits
 * for its anchor to be attached. If the anchor has no window token yet, a one-shot attach listener
 * shows the popup later through the static helper, which calls PopupWindow's own implementation
 * directly. A null anchor is logged rather than thrown, so that call does nothing.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import app.log.ZLog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DropDownPopup extends PopupWindow {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Key naming this popup (which prompt it shows), compared by callers before dismissing. */
    public String text;

    public DropDownPopup(Context contentView) {
        super(contentView);
    }

    public DropDownPopup(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void setTouchMode(int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 90500, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any value other than 1, 0 included, makes the popup focusable, outside-touchable and
        // gives it a transparent ColorDrawable(0) background. Mode 1 leaves any earlier background
        // in place.
        if (type != 1) {
            setOutsideTouchable(true);
            setFocusable(true);
            setTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0));
        } else {
            setOutsideTouchable(false);
            setFocusable(false);
            setTouchable(true);
        }
    }

    /**
     * Mode 1 shows and hides the popup with the platform's dialog animation; any other mode shows it
     * without animation.
     */
    public void setAnimationMode(int mode) {
        setAnimationStyle(mode == 1 ? android.R.style.Animation_Dialog : 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (PatchProxy.proxy(new Object[]{anchor, new Integer(xoff), new Integer(yoff)}, this, changeQuickRedirect, false, 90501, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (anchor == null) {
            ZLog.infoError("Throw Exception", new NullPointerException("ZZPopupWindow.showAsDropDown anchor is NULL"));
            return;
        }
        // A window token means the anchor is attached, so the popup can be shown right away.
        if (anchor.getWindowToken() != null) {
            super.showAsDropDown(anchor, xoff, yoff);
            return;
        }
        anchor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onViewAttachedToWindow(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 90504, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Removing itself first makes the listener fire once. If the token is still null
                // at that point, the popup is never shown and no listener remains.
                view.removeOnAttachStateChangeListener(this);
                if (view.getWindowToken() != null) {
                    showAsDropDownFromListener(DropDownPopup.this, view, xoff, yoff);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public static void showAsDropDownFromListener(DropDownPopup popup, View anchor, int xoff, int yoff) {
        if (PatchProxy.proxy(new Object[]{popup, anchor, new Integer(xoff), new Integer(yoff)}, null, changeQuickRedirect, true, 90503, new Class[]{DropDownPopup.class, View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Static entry point used by the anonymous listener with the captured popup, so a patch
        // can intercept the deferred show.
        popup.superShowAsDropDown(anchor, xoff, yoff);
    }

    // Goes straight to PopupWindow's implementation, skipping the window-token check above
    private void superShowAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }
}

/*
 * Popup that fills its parent window, holds an empty placeholder View as content and takes focus
 * and outside touches. showWithDismissListener shows it at the top-left of resParentView's window
 * and dismisses it whenever a second popup is dismissed, running the caller's listener first.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FullScreenPopup extends PopupWindow {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses PopupWindow's no-argument constructor; the Context only serves to create the
     * placeholder content view.
     */
    public FullScreenPopup(Context context) {
        View tmpView = new View(context);
        setContentView(tmpView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchable(true);
    }

    public void setBackgroundColor(int resColor) {
        if (PatchProxy.proxy(new Object[]{resColor}, this, changeQuickRedirect, false, 90507, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The int goes straight into ColorDrawable as a colour value and is not looked up as a
        // resource.
        setBackgroundDrawable(new ColorDrawable(resColor));
    }

    public void showWithDismissListener(View resParentView, PopupWindow resPopupWindow, OnDismissListener dismissListener) {
        if (PatchProxy.proxy(new Object[]{resParentView, resPopupWindow, dismissListener}, this, changeQuickRedirect, false, 90509, new Class[]{View.class, PopupWindow.class, OnDismissListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (resPopupWindow != null) {
            // Replaces any dismiss listener already on resPopupWindow, since a PopupWindow keeps
            // only one.
            resPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onDismiss() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 90510, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    dismiss();
                }
            });
        }
        // With a null parent nothing is shown, but the dismiss hook installed above on
        // resPopupWindow stays in place.
        if (resParentView != null) {
            showAtLocation(resParentView, Gravity.LEFT | Gravity.TOP, 0, 0);
        }
    }
}

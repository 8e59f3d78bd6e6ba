/*
 * Shows a short white text hint in a PopupWindow placed directly above an anchor view, keeping at
 * most one popup at a time. Opening a new hint dismisses the previous one. Each popup closes
 * itself when its anchor leaves the window. On dismiss, a popup removes that detach listener and
 * clears shownPopUp only if it is still the current one.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;


public class CustomPopupWindow
{
    private PopupWindow shownPopUp;
    public void showPopUp(Context context, View parent, String text)
    {
        if (WormholeHelper.isEnabled(1658334522)) {
            WormholeHelper.trace("d5898fa62e5a1ba96c763b485ea6fa31");
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.p1));
        final TextView hintTextView = new TextView(context);
        hintTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        hintTextView.setText(text);
        hintTextView.setTextSize(12);
        hintTextView.setTextColor(Color.WHITE);
        linearLayout.addView(hintTextView);
        // The popup fills the width and is 54 pixels tall; getHeight returns this 54 when the
        // popup is positioned below.
        final PopupWindow popUp = new PopupWindow(linearLayout,LayoutParams.FILL_PARENT,54);
        popUp.setBackgroundDrawable(new BitmapDrawable());
        // The old popup's dismiss runs while shownPopUp still points to it, so its listener clears
        // the field before the new popup is stored.
        if (shownPopUp != null) {
            shownPopUp.dismiss();
        }
        shownPopUp = popUp;
        final View anchor = parent;
        final View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                popUp.dismiss();
            }
        };
        // Dismissing when the anchor detaches keeps the popup from outliving the view it is
        // attached to.
        anchor.addOnAttachStateChangeListener(detachListener);
        popUp.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                anchor.removeOnAttachStateChangeListener(detachListener);
                // The identity check stops a late dismiss of an older popup from clearing the
                // reference to a newer one.
                if (shownPopUp == popUp) {
                    shownPopUp = null;
                }
            }
        });
        int[] positioning = new int[2];    //相对于屏幕的坐标

        parent.getLocationOnScreen(positioning);
        // The y value is the anchor's top on screen minus 54, so the popup's bottom edge meets the
        // anchor's top; an anchor at y = 300 puts the popup at y = 246.
        popUp.showAtLocation(parent,Gravity.NO_GRAVITY,positioning[0],positioning[1]-popUp.getHeight());
    }
}

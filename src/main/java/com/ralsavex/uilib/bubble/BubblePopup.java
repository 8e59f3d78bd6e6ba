package com.ralsavex.uilib.bubble;

import android.content.Context;
import android.view.View;

import ui.bubble.content.BubbleContentProvider;

/**
 * The UI library's tip bubble popup under the names the publish pages call: the popup of
 * ui.bubble.BubblePopup, given its body with setBubbleContent/setContent and shown with
 * show/showAtAnchor (arrow orientation, BubbleContent.BubbleFlags flags and x/y offsets).
 */
public class BubblePopup extends ui.bubble.BubblePopup {

    public BubblePopup(Context context) {
        super(context);
    }

    public void setBubbleContent(BubbleContentProvider provider) {
        setContentProvider(provider);
    }

    public void setContent(BubbleContentProvider provider) {
        setContentProvider(provider);
    }

    /**
     * Type 1: a tip that does not take focus and lets touches outside pass through; any other type
     * takes focus and closes on an outside touch (DropDownPopup.setTouchMode).
     */
    public void setShowType(int type) {
        setTouchMode(type);
    }

    public void show(View anchor, BubbleContent.BubbleArrowOrientation orientation, int flags, int xoff, int yoff) {
        showArrowAt(anchor, orientation, flags, xoff, yoff);
    }

    public void showAtAnchor(View anchor, BubbleContent.BubbleArrowOrientation orientation, int flags, int xoff, int yoff) {
        showArrowAt(anchor, orientation, flags, xoff, yoff);
    }
}

/*
 * Shows a list of action items as a bubble-shaped popup menu that opens below its anchor view, or
 * above it when the screen lacks space below. The constructor builds the rows and estimates the
 * content height; showAsDropDown then uses hasRoomBelow to pick the arrow direction and the
 * vertical offset.
 */
package com.dortefen.ralsavex.fragment.trade.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.baselib.order.action.ActionItem;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;

public class BubblePopupWindow extends PopupWindow {

    private Context context;
    private BubbleContent bubbleContent;
    private ViewGroup root;

    /**
     * 气泡相关字段
     */
    private int contentHeight;

    private ArrayList<ActionItem> popWindowItems;

    private int[] anchorLocation;


    public BubblePopupWindow(Context context, ArrayList<ActionItem> popWindowItems) {
        super(context);
        this.context = context;
        this.popWindowItems = popWindowItems;
        // With a null or empty list the constructor stops early and leaves bubbleContent null, so
        // showAsDropDown later shows nothing.
        if (popWindowItems == null || popWindowItems.size()==0) {
            return;
        }

        bubbleContent = new BubbleContent(context);
        root = (ViewGroup) View.inflate(context, R.layout.ac4, null);
        bubbleContent.setRootViewManual(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(bubbleContent);

        for (int i = 0; i < popWindowItems.size(); i++) {
            ActionItem item = popWindowItems.get(i);
            if (item == null) continue;
            View v = LayoutInflater.from(context).inflate(R.layout.agg, root, false);
            v.setTag(item);
            // Each item serves as its row's tag and its click listener.
            v.setOnClickListener(item);
            ((ZZTextView) v.findViewById(R.id.d4h)).setText(item.getBtnText());
            root.addView(v);
            // A half-dip divider goes after every row except the one at the last index.
            if (i < popWindowItems.size() - 1) {
                View divide = LayoutInflater.from(context).inflate(R.layout.ac5, root, false);
                root.addView(divide);
                divide.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                divide.getLayoutParams().height = DisplayUtils.dip2px(0.5f);
            }
        }
        // The height is estimated at 36dp per list entry rather than measured; for example, 3
        // items give 108dp converted to pixels.
        contentHeight = ServiceRegistry.getMathUtils().dp2px(36.0f) * popWindowItems.size();
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        if (Wormhole.check(553834425)) {
            Wormhole.hook("2f52b09cf89fcccc0d8cebedb9d0274b", anchor, xOffset, yOffset);
        }
        if (bubbleContent == null) {
            return;
        }
        boolean hasRoomBelow = hasRoomBelow(anchor);
        // The arrow points up toward the anchor when the popup opens below it, and down when it
        // opens above.
        bubbleContent.setArrow(hasRoomBelow ? BubbleContent.BubbleArrowOrientation.TOP : BubbleContent.BubbleArrowOrientation.BOTTOM, BubbleContent.BubbleFlags.packFlags(true, true, ServiceRegistry.getMathUtils().dp2px(12.0f)));
        // Without room below, the y offset lifts the popup by the anchor height plus the content
        // height plus 13dp; for example, 100 + 216 + 26 px gives -342.
        super.showAsDropDown(anchor, xOffset, (hasRoomBelow ? 0 : -(anchor.getMeasuredHeight() + contentHeight + ServiceRegistry.getMathUtils().dp2px(13.0f))));
    }

    private boolean hasRoomBelow(View anchor) {
        if (Wormhole.check(-15740142)) {
            Wormhole.hook("a0aa0a84407cc7a8e40dbcdae1c8a2a1", anchor);
        }
        anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        Point size = new Point();
        // The context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getSize(size);
        // hh is the anchor's bottom edge on screen; for example, a 1920 px screen with hh of 1800
        // leaves 120 px, which is not above 216, so the popup opens above.
        int hh = anchorLocation[1] + anchor.getMeasuredHeight();
        return size.y - hh > contentHeight;
    }


}

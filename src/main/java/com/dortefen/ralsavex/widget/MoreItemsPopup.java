/*
 * Builds a dropdown popup that lists the titles of a list of PopWindowItemVo entries inside a
 * bubble with a top arrow. The constructor inflates one row for each non-null item, stores the
 * item in the row's tag and makes the popup the row's click handler. onClick reads the item back
 * from the tag, passes it through executeMoreItem to the listener given to setItemClickListener,
 * then dismisses the popup. Each public method first passes its arguments to Wormhole.hook when
 * Wormhole.check returns true, then carries on as usual.
 */
package com.dortefen.ralsavex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemVo;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;

public class MoreItemsPopup extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(PopWindowItemVo item);
    }

    private ArrayList<PopWindowItemVo> items;

    public MoreItemsPopup(Context context, ArrayList<PopWindowItemVo> items) {
        super(context);

        this.items = items;
        // With a null or empty list the constructor stops right after super, so no content view,
        // size, background or focus settings are applied.
        if (this.items == null || this.items.size() == 0)
            return;

        ViewGroup rootView = (ViewGroup) View.inflate(context, R.layout.ac4, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < this.items.size(); i++) {
            PopWindowItemVo item = this.items.get(i);
            if (item == null)
                continue;

            // Inflating against rootView without attaching gives the row layout params of
            // rootView's type, and the row is added explicitly below.
            View view = LayoutInflater.from(context).inflate(R.layout.ac6, rootView, false);
            // onClick relies on this tag to know which item a tapped row stands for.
            view.setTag(item);
            view.setOnClickListener(this);
            ZZTextView txtName = (ZZTextView) view.findViewById(R.id.d4h);
            txtName.setText(item.getTitle());
            ZZTextView unRead = (ZZTextView) view.findViewById(R.id.cy_);
            unRead.setVisibility(View.GONE);
            rootView.addView(view);
            // Dividers go only between rows: with three items, indices 0 and 1 get one and index 2
            // does not.
            if (i < this.items.size() - 1) {
                View line = LayoutInflater.from(context).inflate(R.layout.ac5, rootView, false);
                rootView.addView(line);
                // These edit the same params object the divider was just added with, making it
                // full width and half a dip tall in pixels.
                line.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                line.getLayoutParams().height = DisplayUtils.dip2px(0.5f);
            }
        }

        BubbleContent bubbleContent = new BubbleContent(context);
        bubbleContent.setRootViewManual(rootView);
        bubbleContent.setArrow(BubbleContent.BubbleArrowOrientation.TOP, BubbleContent.BubbleFlags.packFlags(false, false, 5));
        setContentView(bubbleContent);
        setWidth(DisplayUtils.dip2px(108));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent drawable still gives the window a background while letting the
        // bubble's own shape show.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Wormhole.check(1085307451)) {
            Wormhole.hook("ec3d979486b5a52f8f159378230365f0",anchor,xoff,yoff);
        }

        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(1199547041)) {
            Wormhole.hook("0cbd80ca172239238eea85591f7a2d7e",view);
        }

        // Only rows built in the constructor have this popup as their click listener, so the tag
        // is their item.
        PopWindowItemVo item = (PopWindowItemVo) view.getTag();
        executeMoreItem(item);
        // Dismissal comes after forwarding, so the listener runs while the popup is still showing.
        dismiss();
    }

    public void executeMoreItem(PopWindowItemVo item) {
        if (Wormhole.check(-2119043764)) {
            Wormhole.hook("e062465f711850aa11faa298dd62fec3",item);
        }

        // A null item or an unset listener means the click is silently dropped.
        if (item == null || itemClickListener == null)
            return;
        itemClickListener.onItemClick(item);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        if (Wormhole.check(890985166)) {
            Wormhole.hook("98dcfd5a1a6d5db6dde58602c57395e0",itemClickListener);
        }

        this.itemClickListener = itemClickListener;
    }
}

/*
 * Builds a focusable popup menu drawn as a bubble with a top arrow, holding one 36dp row per
 * non-null PopWindowItemVo with an optional icon, a title, a message-count badge and a divider.
 * Each row carries its item as its tag and sends clicks to this window's onClick. onClick clears
 * that item's count, redraws its badge through updateItemView, notifies the OnItemClickListener
 * and dismisses the popup. The rows live in itemContainer, which the click path reads later.
 */
package com.ralsavex.shortvideo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.PopWindowItemVo;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;

/**
 * 更多popwindow
 */
@NBSInstrumented
public class MorePopWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Redirect handle passed to every PatchProxy.proxy guard in this class; each guard returns
     * early only when the proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the inflated rows; stays null when the constructor gets a null or empty list.
     */
    public ViewGroup itemContainer;
    /**
     * Optional callback; when it is null, a click still resets the count and dismisses the popup.
     */
    public OnItemClickListener itemClickListener;

    public MorePopWindow(Context context, ArrayList<PopWindowItemVo> itemVos) {
        super(context);
        // Returning here leaves the window with no content view and itemContainer null, which is
        // why updateItemView checks for that null.
        if (itemVos == null || itemVos.size() == 0) {
            return;
        }
        BubbleContent bubbleContent = new BubbleContent(context);
        itemContainer = (ViewGroup) View.inflate(context, LayoutIds.layout_sv_more_pop_window, null);
        itemContainer.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The inflated container becomes the bubble's root, so the bubble draws its frame and
        // arrow around the rows.
        bubbleContent.setRootViewManual(itemContainer);
        BubbleContent.BubbleArrowOrientation arrowOrientation = BubbleContent.BubbleArrowOrientation.TOP;
        int bubbleFlags = BubbleContent.BubbleFlags.packFlags(false, false, 5);
        bubbleContent.arrowOrientation = arrowOrientation;
        bubbleContent.arrowFlags = bubbleFlags;

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background leaves only the bubble visible; with focusable and
        // outside-touchable set, a touch outside the window dismisses it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(bubbleContent);

        // The loop indexes the full list, null entries included, and the divider rule below
        // compares against that full size.
        for (int i = 0; i < itemVos.size(); i++) {
            PopWindowItemVo itemVo = itemVos.get(i);
            // Null entries get no row, so the row count can be smaller than the list size.
            if (null == itemVo) {
                continue;
            }
            // Inflated with the container as parent but not attached, then given explicit params:
            // full width and a 36dp height converted to pixels.
            View item = LayoutInflater.from(context).inflate(LayoutIds.layout_sv_more_pop_window_item, itemContainer, false);
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UtilRegistry.getMathUtil().dp2px(36.0F)));
            itemContainer.addView(item);
            // The tag is how onClick and updateItemView find the item behind a row.
            item.setTag(itemVo);
            item.setOnClickListener(this);


            ZZSimpleDraweeView iconView = item.findViewById(ResourceIds.iv_msg_icon);
            // An empty or null icon URL hides the icon view instead of loading an image.
            if (TextUtils.isEmpty(itemVo.getIconUrl())) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageURI(itemVo.getIconUrl());
            }
            ZZTextView titleView = item.findViewById(ResourceIds.tv_msg_title);
            titleView.setText(itemVo.getTitle());

            ZZTextView messgeCountView = item.findViewById(ResourceIds.tv_message_count);
            updateMessageCount(messgeCountView, itemVo.getMsgCount());

            // Hides the divider only for the last list index; if trailing entries are null, the
            // last row added still shows one, which the step after the loop handles.
            item.findViewById(ResourceIds.divider).setVisibility(i < itemVos.size() - 1 ? View.VISIBLE : View.GONE);
        }
        // Example: for items [A, B, null], A and B keep visible dividers because indexes 0 and 1
        // are below 2; this step then hides B's divider, since B is the last row actually added.
        if (itemContainer.getChildCount() > 0) {
            itemContainer.getChildAt(itemContainer.getChildCount() - 1).findViewById(ResourceIds.divider).setVisibility(View.GONE);
        }
    }

    /**
     * Badge text for count: 7 shows 7, 150 shows 99+, and zero or a negative count hides the
     * badge; updateItemView reuses this after a click resets the count.
     */
    public final void updateMessageCount(TextView messgeCountView, int count) {
        if (PatchProxy.proxy(new Object[]{messgeCountView, new Integer(count)},
                this, changeQuickRedirect, false, 89342,
                new Class[]{TextView.class, int.class}, void.class).isSupported) {
            return;
        }
        // A row whose layout has no badge view is skipped instead of failing.
        if (messgeCountView == null) {
            return;
        }
        if (count > 0) {
            String text;
            if (count > 99) {
                text = "99+";
            } else {
                text = String.valueOf(count);
            }
            messgeCountView.setText(text);
            messgeCountView.setVisibility(View.VISIBLE);
        } else {
            messgeCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 89344, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit tracking calls bracket the whole handling, dismiss included.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        PopWindowItemVo itemVo = (PopWindowItemVo) v.getTag();
        // Runs before dismiss, so the badge refresh and the listener call both happen while the
        // popup is still showing.
        onClickEvent(itemVo);
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * 同时更新消息条数显示
     * 刷新视图
     */
    private void onClickEvent(PopWindowItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 89345, new Class[]{PopWindowItemVo.class}, void.class).isSupported) {
            return;
        }
        // Items without an operateId are ignored entirely, with no count reset and no callback,
        // though onClick still dismisses the popup.
        if (itemVo == null || TextUtils.isEmpty(itemVo.getOperateId())) {
            return;
        }
        // The count is cleared on the item object before the row is redrawn, so updateItemView
        // reads zero and hides the badge.
        itemVo.setMsgCount(0);
        updateItemView(itemVo.getOperateId());
        if (itemClickListener != null) {
            itemClickListener.onItemClick(itemVo);
        }
    }

    /**
     * Finds the row whose tagged item has this operateId and refreshes its badge from that item's
     * current count.
     */
    private void updateItemView(String operateId) {
        if (PatchProxy.proxy(new Object[]{operateId}, this, changeQuickRedirect, false, 89346, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        if (itemContainer == null || TextUtils.isEmpty(operateId)) {
            return;
        }
        // Scans from the first row and stops at the first match, or at the first null or untagged
        // child, leaving later rows unchecked; if two items share an operateId, only the first row
        // is refreshed.
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            View child = itemContainer.getChildAt(i);
            if (child != null) {
                if (child.getTag() instanceof PopWindowItemVo) {
                    PopWindowItemVo itemVo = (PopWindowItemVo) child.getTag();
                    if (operateId.equals(itemVo.getOperateId())) {
                        TextView messgeCountView = child.findViewById(ResourceIds.tv_message_count);
                        updateMessageCount(messgeCountView, itemVo.getMsgCount());
                        break;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (PatchProxy.proxy(new Object[]{anchor, new Integer(xoff), new Integer(yoff)}, this, changeQuickRedirect, false, 89343, new Class[]{View.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The override adds only the patch guard before the standard PopupWindow display.
        super.showAsDropDown(anchor, xoff, yoff);

    }


    /**
     * Receives the clicked item after its count has been cleared and before the popup is
     * dismissed.
     */
    public interface OnItemClickListener {
        /**
         * 单个 item 点击回调
         */
        void onItemClick(PopWindowItemVo itemVo);

    }
}

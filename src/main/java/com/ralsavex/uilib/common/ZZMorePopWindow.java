/*
 * A popup menu shown as a bubble with an arrow on top, holding one fixed-size row per item,
 * dividers between rows and an optional count badge or red dot. The constructor builds everything:
 * it wraps an inflated container in a BubbleContent, makes the window focusable and dismissible by
 * an outside touch, then inflates and adds the rows. Each row carries its item as its view tag.
 * onClick reads that tag to call itemClickListener, then dismisses the window. Callers assign the
 * listener directly through the public field.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.vo.MorePopWindowItemVo;

import app.init.plugins.LayoutResourceIds;
import app.init.plugins.ResId;
import app.core.util.common.CoreUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ZZMorePopWindow extends PopupWindow implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * BubbleContent 的 rootView
     */
    public ViewGroup itemContainer;
    /**
     * item 的宽高
     */
    public int itemWidth = CoreUtils.math().dp2px(108.0F);
    /**
     * Each row is 108 dp wide and 36 dp high, and the window width is set to the same row width.
     */
    public int itemHeight = CoreUtils.math().dp2px(36.0F);
    /**
     * 实现 popupWindow 的内容
     */
    public BubbleContent bubbleContent;
    public List<MorePopWindowItemVo> items;
    /**
     * 点击回调
     */
    public OnItemClickListener itemClickListener;
    /**
     * The title views in row order, filled by the constructor. The list stays null when the item
     * list was null or empty.
     */
    public List<ZZTextView> titleViews;

    public ZZMorePopWindow(Context context, List<MorePopWindowItemVo> items, int width) {
        super(context);
        this.items = items;
        // With no items, the window gets no content view, and the bubble, the container and the
        // title list all stay null.
        if (items == null || items.size() == 0) {
            return;
        }
        bubbleContent = new BubbleContent(context);
        itemContainer = (ViewGroup) View.inflate(context, LayoutResourceIds.uilib_more_pop_window, null);
        bubbleContent.setRootViewManual(itemContainer);
        int arrowLocation = BubbleContent.BubbleFlags.packFlags(false, false, 5);
        bubbleContent.arrowOrientation = BubbleContent.BubbleArrowOrientation.TOP;
        bubbleContent.arrowFlags = arrowLocation;
        titleViews = new ArrayList<>();
        setWidth(itemWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(bubbleContent);
        // 添加 item，并给需要 diver
        for (int i = 0; i < this.items.size(); i++) {
            MorePopWindowItemVo itemVo = this.items.get(i);
            // A null item ends construction, so neither it nor any later item gets a row.
            if (itemVo == null) {
                return;
            }
            View itemView = LayoutInflater.from(context).inflate(LayoutResourceIds.uilib_more_pop_window_item, itemContainer, false);
            itemView.setTag(this.items.get(i));
            itemView.setOnClickListener(this);
            ZZTextView tvTitle = itemView.findViewById(ResId.tv_title);
            tvTitle.setText(this.items.get(i).getTitle());
            titleViews.add(tvTitle);
            ZZTextView tvNum = itemView.findViewById(ResId.tv_message_count);
            String title = itemVo.getCount();
            // 设置 未读消息提醒
            boolean isHasRedPoint = itemVo.isHasRedPoint();
            boolean hasViewType = false;
            // The badge setup below runs unless the ChangeQuickRedirect hook handles it;
            // hasViewType is always false here.
            if (!PatchProxy.proxy(new Object[]{tvNum, hasViewType ? (byte) 1 : 0, title, isHasRedPoint ? (byte) 1 : 0}, this, changeQuickRedirect, false, 90495, new Class[]{TextView.class, Boolean.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                // A count that does not parse as an integer counts as 0. A positive count shows a
                // 15 dp badge capped at 99+, so 7 shows 7 and 120 shows 99+. Otherwise a red point
                // shows as an empty 8 dp dot, and with neither the badge is hidden.
                int messageCount = CoreUtils.parse().parseInt(title, 0);
                final ViewGroup.LayoutParams layoutParams = tvNum.getLayoutParams();
                if (messageCount > 0) {
                    layoutParams.width = CoreUtils.math().dp2px(15.0F);
                    layoutParams.height = CoreUtils.math().dp2px(15.0F);
                    tvNum.setLayoutParams(layoutParams);
                    tvNum.setText(messageCount > 99 ? "99+" : String.valueOf(messageCount));
                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    if (isHasRedPoint) {
                        layoutParams.width = CoreUtils.math().dp2px(8.0F);
                        layoutParams.height = CoreUtils.math().dp2px(8.0F);
                        tvNum.setLayoutParams(layoutParams);
                        tvNum.setText("");
                        tvNum.setVisibility(View.VISIBLE);
                    } else {
                        tvNum.setVisibility(View.GONE);
                    }
                }
            }
            // Every row gets the fixed row size and is centred horizontally in the container.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            itemContainer.addView(itemView, layoutParams);

            // A divider follows every row but the last, so three items give two dividers. Each
            // matches the container's width and is 0.5 dp high.
            if (i < this.items.size() - 1) {
                View lineView = LayoutInflater.from(context).inflate(LayoutResourceIds.uilib_more_pop_window_divider
                        , itemContainer, false);
                itemContainer.addView(lineView);
                lineView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                lineView.getLayoutParams().height = CoreUtils.math().dp2px(0.5f);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 90497, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The NBS enter and exit calls bracket the click handling, including the dismiss.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        MorePopWindowItemVo vo = (MorePopWindowItemVo) v.getTag();
        // 点击回调
        if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 90498, new Class[]{MorePopWindowItemVo.class}, Void.TYPE).isSupported
                && vo != null && !TextUtils.isEmpty(vo.getOperateId()) && itemClickListener != null) {
            itemClickListener.onItemClick(vo);
        }
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Delegates to PopupWindow unless the hook handles the call.
        if (PatchProxy.proxy(new Object[]{anchor, xoff, yoff}, this, changeQuickRedirect, false, 90496, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public interface OnItemClickListener {
        void onItemClick(MorePopWindowItemVo vo);
    }
}

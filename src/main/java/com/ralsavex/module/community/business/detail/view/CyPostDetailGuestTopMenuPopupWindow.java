/*
 * Drop-down bubble menu with a report item and a message item. The constructor inflates the menu
 * layout and sends clicks on both items to this popup's onClick. It puts the layout inside a
 * BubbleContent with its arrow on the top edge, then sizes the window to wrap the bubble and lets
 * an outside touch dismiss it. onClick passes the tapped view to itemClickListener, which the
 * caller sets after construction, and then closes the popup. Callers tell the two items apart by
 * the view's id.
 */
package com.ralsavex.module.community.business.detail.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZLinearLayout;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import ui.popup.DropDownPopup;

@NBSInstrumented
public class CyPostDetailGuestTopMenuPopupWindow extends DropDownPopup implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BubbleContent bubbleContent;
    public ViewGroup menuView;
    public ZZLinearLayout reportItem;
    public ZZLinearLayout msgItem;
    /**
     * Optional; when it is null, a tap only dismisses the popup.
     */
    public ChatMoreItemClick itemClickListener;

    public CyPostDetailGuestTopMenuPopupWindow(Context context) {
        super(context);
        // The bubble and items are built only when no patch replaces this block and context is
        // non-null; otherwise these fields stay null.
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 52859, new Class[]{Context.class}, Void.TYPE).isSupported
                && context != null) {
            bubbleContent = new BubbleContent(context);
            menuView = (ViewGroup) View.inflate(context, PublishLayouts.cy_layout_post_detail_top_menu_pop_guest, null);
            // A root inflated without a parent gets no layout params, so WRAP_CONTENT is set here
            // explicitly.
            menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            reportItem = (ZZLinearLayout) menuView.findViewById(ViewIds.ll_report);
            msgItem = (ZZLinearLayout) menuView.findViewById(ViewIds.ll_msg);

            reportItem.setOnClickListener(this);
            msgItem.setOnClickListener(this);

            // The inflated menu becomes the bubble's content, and the bubble in turn becomes the
            // window content below.
            bubbleContent.setRootViewManual(menuView);
            BubbleContent.BubbleArrowOrientation orientation = BubbleContent.BubbleArrowOrientation.TOP;
            int arrowFlags = BubbleContent.BubbleFlags.packFlags(false, false, 5);
            bubbleContent.arrowOrientation = orientation;
            bubbleContent.arrowFlags = arrowFlags;
        }
        // A second patch point with its own index guards the window setup separately from the
        // content building above.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52858, new Class[0], Void.TYPE).isSupported) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent, non-null background, together with the focusable and
            // outside-touchable flags, lets a tap outside the bubble close the popup while only
            // the bubble's own shape shows.
            setBackgroundDrawable(new ColorDrawable(0));
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(bubbleContent);
        }
    }

    public interface ChatMoreItemClick {
        /**
         * Receives the tapped item view, so the handler can branch on its id.
         */
        void itemclick(View v);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52862, new Class[]{View.class}, Void.TYPE).isSupported) {
            // Returning here also skips onClickEventEnter, so the instrumentation enter and exit
            // calls stay paired.
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemClickListener != null) {
            itemClickListener.itemclick(v);
        }
        // Dismissing after the callback means the listener runs while the popup is still showing.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}

/*
 * Shows a drop-down bubble menu for a chat with four rows: sticky top, shield, report and help.
 * The constructor inflates the rows and wraps them in a BubbleContent with a top arrow. It then
 * sets up the popup window itself. bindContact and setShielded set the row labels and remember the
 * current state, and both return this for chaining. When a row is clicked, onClick puts that state
 * into the view's tag for the shield and sticky-top rows, passes the view to itemClickListener and
 * dismisses the popup. With a null context no views are created, so both bind methods need a
 * non-null context.
 */
package com.ralsavex.module.im.business.chat.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import ui.popup.DropDownPopup;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;

@NBSInstrumented
public class ChatMoreHintPopupWindow extends DropDownPopup implements View.OnClickListener {


    public static ChangeQuickRedirect changeQuickRedirect;

    public BubbleContent bubbleContent;
    public ViewGroup rootView;
    public ZZLinearLayout topChatLayout, shieldLayout, reportLayout, helpLayout;

    public ZZTextView setTopText, shieldText;
    public View dividerLine;
    /**
     * These hold the state before any click; onClick copies them into the tag so the listener
     * knows which way to toggle.
     */
    public boolean stickyTop = false;
    public boolean shielded = false;

    public ChatMoreHintPopupWindow(Context context) {
        super(context);

        // The two patch checks are separate: the first guards view building and the second guards
        // window setup.
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 58280, new Class[]{Context.class}, Void.TYPE).isSupported) {
            if (context != null) {
                bubbleContent = new BubbleContent(context);
                rootView = (ViewGroup) View.inflate(context, LayoutRes2.layout_chat_more_pop_window, null);
                rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                topChatLayout = (ZZLinearLayout) rootView.findViewById(ViewIds.ll_top_chat);
                shieldLayout = (ZZLinearLayout) rootView.findViewById(ViewIds.ll_shield);
                reportLayout = (ZZLinearLayout) rootView.findViewById(ViewIds.ll_report);
                helpLayout = (ZZLinearLayout) rootView.findViewById(ViewIds.ll_help);
                topChatLayout.setOnClickListener(this);
                shieldLayout.setOnClickListener(this);
                reportLayout.setOnClickListener(this);
                helpLayout.setOnClickListener(this);

                dividerLine = rootView.findViewById(ViewIds.v_line);
                setTopText = (ZZTextView) rootView.findViewById(ViewIds.tv_settop);
                shieldText = (ZZTextView) rootView.findViewById(ViewIds.tv_shield);
                bubbleContent.setRootViewManual(rootView);
                BubbleContent.BubbleArrowOrientation orientation = BubbleContent.BubbleArrowOrientation.TOP;
                int arrowFlags = BubbleContent.BubbleFlags.packFlags(false, false, 5);
                bubbleContent.arrowOrientation = orientation;
                bubbleContent.arrowFlags = arrowFlags;
            }
        }

        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58279, new Class[0], Void.TYPE).isSupported) {

            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fully transparent drawable, so only the bubble content is visible.
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setFocusable(true);
            setOutsideTouchable(true);
            // The popup shows the bubble, which holds rootView through setRootViewManual.
            setContentView(bubbleContent);
        }
    }

    public ChatMoreHintPopupWindow bindContact(ContactsVo contactsVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contactsVo}, this, changeQuickRedirect, false, 58283, new Class[]{ContactsVo.class}, ChatMoreHintPopupWindow.class);
        if (result.isSupported) {
            return (ChatMoreHintPopupWindow) result.result;
        }

        // With no contact the sticky-top row and its divider are hidden, and stickyTop keeps
        // whatever value it had before.
        if (contactsVo == null) {
            topChatLayout.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        } else {
            topChatLayout.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            // Only the exact string "1" counts as sticky. The label offers the opposite action, so
            // a sticky chat shows the un-sticky text.
            stickyTop = "1".equals(contactsVo.getStickyTopMark());
            setTopText.setText(stickyTop ? StringRes2.msg_center_un_sticky_top : StringRes2.msg_center_sticky_top);
        }
        return this;
    }

    public ChatMoreHintPopupWindow setShielded(boolean shielded) {
        // The boolean is boxed as a Byte, 1 or 0, to pass it in the patch argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(shielded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 58285, new Class[]{boolean.class}, ChatMoreHintPopupWindow.class);
        if (result.isSupported) {
            return (ChatMoreHintPopupWindow) result.result;
        }

        this.shielded = shielded;
        // As with sticky top, the label names the action to take: unshield when already shielded.
        shieldText.setText(shielded ? StringRes2.go_to_unshield : StringRes2.go_to_shield);
        return this;
    }

    /**
     * Public and set by the caller; while it is null, a click only dismisses the popup.
     */
    public ChatMoreItemClick itemClickListener;

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58286, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);

        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (itemClickListener != null) {
            // The tag is a Boolean of the state before the click; the report and help rows keep
            // whatever tag they have.
            if (v.getId() == ViewIds.ll_shield) {
                v.setTag(shielded);
            } else if (v.getId() == ViewIds.ll_top_chat) {
                v.setTag(stickyTop);
            }
            itemClickListener.itemclick(v);
        }
        // Dismissal happens whether or not a listener is set.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface ChatMoreItemClick {
        void itemclick(View view);
    }

}

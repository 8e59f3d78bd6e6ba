/*
 * Opens the chat's "more" popup menu when the right button of the navigation bar is tapped. It
 * closes the first-chat contact card and logs the click. It builds the ChatMoreHintPopupWindow on
 * first use, binds the chat contact, applies the blocked state and shows the window under the
 * button. A cached contact is bound at once. Otherwise the lookup runs asynchronously, so the
 * window can appear before its contact is bound.
 */
package chat.goodsinfo.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.im.business.chat.view.ChatMoreHintPopupWindow;

import app.activity.tracker.NetworkLogUtil;
import im.sdk.facade.ImFacade;
import app.util.impl.UtilRegistry;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

@NBSInstrumented
public class MoreHintClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatNavigationRight controller;

    public MoreHintClickListener(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58222, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // dismiss the popup shown on the first chat before opening the menu
        final ChatNavigationRight chatNavigationRight = this.controller;
        // The controller's static and instance entry points are both checked, so a patch on either
        // one replaces the dismissal.
        if (!PatchProxy.proxy(new Object[]{chatNavigationRight, "shown_first_chat_popup_3.6"}, null, ChatNavigationRight.changeQuickRedirect, true, 58218, new Class[]{ChatNavigationRight.class, String.class}, void.class).isSupported) {
            if (!PatchProxy.proxy(new Object[]{"shown_first_chat_popup_3.6"}, chatNavigationRight, ChatNavigationRight.changeQuickRedirect, false, 58204, new Class[]{String.class}, void.class).isSupported) {
                // The card is closed only when its text matches this key, so any other popup held
                // in contactCard stays open. Clearing the field afterwards makes the next check
                // find no card.
                if (chatNavigationRight.contactCard != null && chatNavigationRight.contactCard.isShowing() && UtilRegistry.string().isEqual(chatNavigationRight.contactCard.text, "shown_first_chat_popup_3.6")) {
                    chatNavigationRight.contactCard.dismiss();
                    chatNavigationRight.contactCard = null;
                }
            }
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightButtonClick");
        final ChatNavigationRight chatNavigationRight2 = this.controller;
        // The window is built once per controller and reused on later taps, with the controller
        // receiving its item clicks.
        if (chatNavigationRight2.moreWindow == null) {
            final ChatMoreHintPopupWindow moreWindow = new ChatMoreHintPopupWindow(this.controller.panelView.getContext());
            moreWindow.itemClickListener = this.controller;
            chatNavigationRight2.moreWindow = moreWindow;
        }
        final ChatNavigationRight chatNavigationRight3 = this.controller;
        // A null contact means none has been cached yet, so each tap repeats the lookup until a
        // non-null contact is stored. The uid is emitted as a single item.
        if (chatNavigationRight3.contact == null) {
            // load the contact off the main thread, then bind it to the menu on the main thread
            ScalarSynchronousObservable.create(chatNavigationRight3.targetUid).observeOn(rx.schedulers.Schedulers.io()).map(new Func1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object call(Object o) {
                    // The untyped Rx entry casts the item to Long and delegates to the typed
                    // overload.
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58226, new Class[]{Object.class}, Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ContactsVo contact = call((Long) o);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return contact;
                }

                public ContactsVo call(final Long uid) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 58225, new Class[]{Long.class}, ContactsVo.class);
                    if (result.isSupported) {
                        return (ContactsVo) result.result;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ContactsVo contact = ImFacade.getCoreManager().findContact(uid);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return contact;
                }
            }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void call(Object o) {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58224, new Class[]{Object.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    call((ContactsVo) o);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }

                public void call(final ContactsVo contact) {
                    if (PatchProxy.proxy(new Object[]{contact}, this, changeQuickRedirect, false, 58223, new Class[]{ContactsVo.class}, void.class).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    // Caching the contact here lets later taps bind it directly without a new
                    // lookup.
                    final ChatNavigationRight chatNavigationRight = MoreHintClickListener.this.controller;
                    chatNavigationRight.contact = contact;
                    chatNavigationRight.moreWindow.bindContact(contact);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            chatNavigationRight3.moreWindow.bindContact(chatNavigationRight3.contact);
        }
        final ChatNavigationRight chatNavigationRight4 = this.controller;
        // The blocked flag, which BlockUserCaller toggles, sets the window's shielded state each
        // time the window opens.
        chatNavigationRight4.moreWindow.setShielded(chatNavigationRight4.blocked).setTouchMode(2);
        final int[] array = new int[2];
        // Example: a button whose top is at y 200 with a measured height of 40 gives an offset of
        // 30. The window's top then sits at y 230, inset 8 dp from the right edge.
        v.getLocationInWindow(array);
        final int marginRight = UtilExport.MATH.dp2px(8.0f);
        final int y = array[1];
        final int n = v.getMeasuredHeight() * 3 / 4;
        final ChatNavigationRight chatNavigationRight5 = this.controller;
        // Gravity 53 is TOP | RIGHT (48 + 5), so x is measured from the right edge of the window
        // and y from its top.
        chatNavigationRight5.moreWindow.showAtLocation(chatNavigationRight5.moreView, 53, marginRight, y + n);
        // The window is tagged after it is shown. This is the same text field that the
        // contact-card check at the top compares.
        this.controller.moreWindow.text = "key_chat_more_hint_popup";
        NBSActionInstrumentation.onClickEventExit();
    }
}

/*
 * Opens the chat's more-options popup anchored to the controller's icon view. A click first closes
 * the first-chat tip if that is the popup currently held, then creates the ChatMoreHintPopupWindow
 * once and keeps it on the controller for reuse. The contact shown in the menu comes from the
 * controller's cache or, when the cache is empty, from an Rx chain that looks it up on the io
 * scheduler and binds it on the main thread. The popup is then given the shield state and shown
 * below the clicked view.
 */
package chat.ui.listener;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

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
import app.util.impl.UtilRegistry;
import im.sdk.facade.ImFacade;

import rx.android.schedulers.AndroidSchedulers;
import r.f.a.x;
import rx.schedulers.Schedulers;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * @Description : 打开更多菜单PopupMenu
 */
@NBSInstrumented
public class MoreHintClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;


    public final ChatMoreMenu controller;

    public MoreHintClickListener(ChatMoreMenu controller) {
        this.controller = controller;
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 58940, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // 关闭首次聊天提示弹窗
        if (!PatchProxy.proxy(new Object[]{controller, "shown_first_chat_popup_3.6"}, null, ChatMoreMenu.changeQuickRedirect, true, 58936, new Class[]{ChatMoreMenu.class, String.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{"shown_first_chat_popup_3.6"}, controller, ChatMoreMenu.changeQuickRedirect, false, 58921, new Class[]{String.class}, Void.TYPE).isSupported) {
                PopupWindow chatInfoHolder = controller.chatInfoHolder;
                // The tip is closed only while showing and tagged with the same key string, so any
                // other popup kept in chatInfoHolder is left alone; clearing the field afterwards
                // lets DismissPopupListener skip it.
                if (chatInfoHolder != null && chatInfoHolder.isShowing()
                        && UtilRegistry.stringUtil().isEqual(controller.chatInfoHolder.text, "shown_first_chat_popup_3.6")) {
                    controller.chatInfoHolder.dismiss();
                    controller.chatInfoHolder = null;
                }
            }
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "chatNavigationRightButtonClick");
        // Created lazily on the first click and kept on the controller; ChatMoreMenu itself
        // receives the item clicks.
        if (controller.moreHintPopup == null) {
            ChatMoreHintPopupWindow mMoreHintPopup
                    = new ChatMoreHintPopupWindow(controller.iconView.getContext());
            mMoreHintPopup.itemClickListener = controller;
            controller.moreHintPopup = mMoreHintPopup;
        }
        // With no cached contact the popup is shown right away and bound later, once the lookup
        // delivers on the main thread; each click before that starts another lookup.
        if (controller.contact == null) {
            ScalarSynchronousObservable.create(controller.beReportedUid)
                    .observeOn(Schedulers.io())
                    .lift(new x<>(new Func1() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public Object call(Object o) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58944, new Class[]{Object.class}, Object.class);
                            if (proxyResult.isSupported) {
                                return proxyResult.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The emitted value is beReportedUid cast to Long; the lookup runs on
                            // the io scheduler because of the observeOn above.
                            ContactsVo contact = loadContact((Long) o);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return contact;
                        }

                        private ContactsVo loadContact(Long uid) {
                            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{uid}, this, changeQuickRedirect, false, 58943, new Class[]{Long.class}, ContactsVo.class);
                            if (proxyResult.isSupported) {
                                return (ContactsVo) proxyResult.result;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            ContactsVo contact = ImFacade.getCoreManager().findContact(uid);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                            return contact;
                        }
                    }))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void call(Object o) {
                            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 58942, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            onContactLoaded((ContactsVo) o);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }

                        private void onContactLoaded(ContactsVo contactsVo) {
                            if (PatchProxy.proxy(new Object[]{contactsVo}, this, changeQuickRedirect, false, 58941, new Class[]{ContactsVo.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // Caching the result lets later clicks skip the lookup and bind
                            // directly in the else branch; a null result leaves the cache empty.
                            controller.contact = contactsVo;
                            controller.moreHintPopup.bindContact(contactsVo);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
        } else {
            controller.moreHintPopup.bindContact(controller.contact);
        }
        // isTop is the flag the block and unblock callers toggle, so the menu reflects the latest
        // shield result.
        controller.moreHintPopup.setShielded(controller.isTop)
                .setTouchMode(2);
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int xOffset = UtilExport.MATH.dp2px(8f);
        // Example: a view whose top is at y=200 px in its window with measured height 90 gives 200
        // + 270/4 = 200 + 67 = 267, three quarters of the way down the view; integer division
        // drops the remainder.
        int yOffset = location[1] + (v.getMeasuredHeight() * 3 / 4);
        // With RIGHT|TOP gravity the 8 dp x offset is measured in from the right edge of the
        // window.
        controller.moreHintPopup.showAtLocation(controller.iconView, Gravity.RIGHT | Gravity.TOP, xOffset, yOffset);
        // Tags the popup with a key string, the same way the tip check above identifies
        // chatInfoHolder by its text.
        controller.moreHintPopup.text = "key_chat_more_hint_popup";
        NBSActionInstrumentation.onClickEventExit();
    }

}

/*
 * Fetches a seller's phone number for a chat screen and offers to dial it. requestSellerPhone
 * marks the fragment busy and dispatches a QueryPhoneEvent with this presenter as its callback. On
 * the main-thread reply, the busy flag is cleared and, when the state is 1, the dial menu is
 * shown. Tapping dial runs DialMenuCallback2, which calls back into reportDialEvent. The fragment
 * is held weakly, and every step stops quietly once it has been collected.
 */
package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.event.query.QueryPhoneEvent;
import com.dortefen.ralsavex.event.query.QueryTextEvent;
import com.dortefen.ralsavex.fragment.ChatFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

import java.lang.ref.WeakReference;

public class PhoneDialPresenter implements EventCallback {
    private final String tag = getClass().getSimpleName();
    WeakReference<ChatFragment> fragmentRef;
    MenuModuleCallBack callback;

    public PhoneDialPresenter(ChatFragment fragment){
        fragmentRef = new WeakReference<ChatFragment>(fragment);
    }

    public void requestSellerPhone(String phone) {
        if (fragmentRef.get() == null) return;
        fetchSellerPhone(phone);
    }


    /**
     * 显示拨号菜单
     * @param receiver
     * @param sellerPhone
     */
    private void showDialMenu(String receiver, GetSellerPhoneNumberVo sellerPhone) {
        if (fragmentRef.get() == null || sellerPhone == null) return;
        if (callback == null) {
            // The phone passed in by the reply becomes the tag that reportDialEvent later sends as
            // the event text.
            callback = new DialMenuCallback2(this, sellerPhone, receiver);
        }
        MenuFactory.showDialSellerMenu(fragmentRef.get().getFragmentManager(),
                new String[]{sellerPhone.getNotice(), sellerPhone.getPhoneNumber()},
                callback);
    }

    /**
     * 请求服务端获取回调
     */
    private void fetchSellerPhone(String phone) {
        if (fragmentRef.get() == null) return;
        fragmentRef.get().setOnBusy(true);
        QueryPhoneEvent event = new QueryPhoneEvent();
        event.setPhone(phone);
        event.setRequestQueue(fragmentRef.get().getRequestQueue());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
    }

    /**
     * 将拨打电话的事件发送给服务端，记录
     */
    final void reportDialEvent(String infoId) {
        if (fragmentRef.get() != null) {
            QueryTextEvent event = new QueryTextEvent();
            event.setText(infoId);
            event.setRequestQueue(fragmentRef.get().getRequestQueue());
            EventManager.dispatchEvent(event);
            Logger.log(tag, "sendDialSellerEventToServer " + infoId);
        }
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        if (fragmentRef.get() == null) return;
        if (event instanceof QueryPhoneEvent) {
            // The busy flag is cleared for every reply state, but the menu is shown only for state
            // 1.
            fragmentRef.get().setOnBusy(false);
            QueryPhoneEvent pe = (QueryPhoneEvent) event;
            switch (pe.getState()) {
                case 1:
                    showDialMenu(pe.getPhone(), pe.getResult());
                    break;
            }
        }
    }
}

/*
 * Fetches a seller's phone number for an order and offers it in a dial menu. The public
 * showActionSheet(orderId) starts the flow: it posts a GetSellerPhoneNumberEvent with this object
 * as callback and switches loading on. The reply arrives in eventCallBackMainThread, which
 * switches loading off and, on result code 1, shows the menu. Picking the menu entry opens the
 * system dialer with the number and then posts a DialSellerPhoneNumberEvent so the server learns
 * of the dial. Each step is skipped when getPresenter() returns null.
 */
package com.dortefen.ralsavex.im.chat.model;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.event.message.DialSellerPhoneNumberEvent;
import com.dortefen.ralsavex.event.message.GetSellerPhoneNumberEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.im.chat.ChatPresenter;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

public class ChatDialPromptModel extends ChatBaseModel implements IEventCallBack {

    /**
     * getClass() makes the tag the runtime class name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Replaced each time a menu is shown; only the callback of the latest menu is kept.
     */
    private MenuModuleCallBack actionSheetCallback;

    public ChatDialPromptModel(ChatPresenter presenter) {
        super(presenter);
    }

    /**
     * Loading stays on until the reply reaches eventCallBackMainThread, whatever its result code.
     */
    private void getSellerPhoneNumber(String orderId) {
        if (Wormhole.check(951197950)) {
            Wormhole.hook("6338c32bcc665da2acf08d10fe18eb35");
        }
        if (getPresenter() != null) {
            getPresenter().showLoading(true);
            GetSellerPhoneNumberEvent event = new GetSellerPhoneNumberEvent();
            event.setOrderId(orderId);
            event.setRequestQueue(getPresenter().getRequestQueue());
            // Routes the reply back to this object's eventCallBack methods.
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * No callback is set on this event, so any server reply to it is not handled here.
     */
    private void sendDialSellerEventToServer(String orderId) {
        if (Wormhole.check(2083906336)) {
            Wormhole.hook("6425b88ffd94a2d48d7c7c3026b9629b");
        }
        if (getPresenter() != null) {
            DialSellerPhoneNumberEvent event = new DialSellerPhoneNumberEvent();
            event.setOrderId(orderId);
            event.setRequestQueue(getPresenter().getRequestQueue());
            EventProxy.postEventToModule(event);
            Logger.d(TAG, "sendDialSellerEventToServer " + orderId);
        }
    }

    private void showActionSheet(final String orderId, final GetSellerPhoneNumberVo phoneInfo) {
        if (Wormhole.check(-1674176022)) {
            Wormhole.hook("607ccae2b1f0f7c2f7ce1028d6b8c1b4");
        }
        // A null phoneInfo, such as a success reply with no result, shows no menu.
        if (getPresenter() != null && phoneInfo != null) {
            // A new callback each time, so it dials the number of this call.
            actionSheetCallback = new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity entity) {
                    if (Wormhole.check(1973763138)) {
                        Wormhole.hook("dfd92324b24e928b1f88285dfa541f7b");
                    }
                    // A failure to start the dialer, for example when no app handles DIAL, is only
                    // printed, and the server is still told of the dial below.
                    try {
                        // DIAL only pre-fills the dialer, and the user still places the call, so
                        // no call permission is needed.
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phoneInfo.getPhoneNumber()));
                        getPresenter().getActivity().startActivity(phoneIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendDialSellerEventToServer(orderId);
                }

                @Override
                public void callback(MenuCallbackEntity entity, int i) {
                    if (Wormhole.check(85227487)) {
                        Wormhole.hook("b24eb71e9312c81439c28aa87a1e7ebc");
                    }

                }
            };
            // The cast throws unless the presenter's activity is a FragmentActivity; the menu gets
            // the notice text first and the number second.
            MenuFactory.showDialSellerMenu(((FragmentActivity) getPresenter().getActivity()).getSupportFragmentManager(),
                    new String[]{phoneInfo.getNotice(), phoneInfo.getPhoneNumber()}, actionSheetCallback);
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-1220313094)) {
            Wormhole.hook("e027b20cc23d616d987c869f1e7c93c1");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1592969098)) {
            Wormhole.hook("e43257a40a9384a359bde4c928cf9135");
        }
        if (getPresenter() != null && event instanceof GetSellerPhoneNumberEvent) {
            getPresenter().showLoading(false);
            GetSellerPhoneNumberEvent sellerEvent = (GetSellerPhoneNumberEvent) event;
            // Only result code 1 opens the menu; every other code just ends the loading state.
            switch (sellerEvent.getResultCode()) {
                case 1:
                    showActionSheet(sellerEvent.getOrderId(), sellerEvent.getResult());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Despite the name, this only requests the number; the menu appears later, when the reply
     * arrives.
     */
    public void showActionSheet(String orderId) {
        if (Wormhole.check(1495954723)) {
            Wormhole.hook("335a1ee246348ac5551acefdc9b06615");
        }
        getSellerPhoneNumber(orderId);
    }
}

package com.dortefen.ralsavex.utils.chat;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.event.message.DialSellerPhoneNumberEvent;
import com.dortefen.ralsavex.event.message.GetSellerPhoneNumberEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

/**
 * The "call the seller" sheet of a chat page. showActionSheet asks the server for the seller's
 * phone number of the order (the page shows busy meanwhile); on result code 1 a bottom sheet shows
 * the notice and the number. Tapping the number opens the dialer with it filled in (no call is
 * placed) and reports the dial to the server.
 */
public class ChatDialPromptUtils implements IEventCallBack {

    private static final String TAG = "ChatDialPromptUtils";

    private final BaseFragment mFragment;

    public ChatDialPromptUtils(BaseFragment fragment) {
        mFragment = fragment;
    }

    public void showActionSheet(String orderId) {
        if (mFragment == null || mFragment.hasCancelCallback()) {
            return;
        }
        mFragment.setOnBusy(true);
        GetSellerPhoneNumberEvent event = new GetSellerPhoneNumberEvent();
        event.setOrderId(orderId);
        event.setRequestQueue(mFragment.getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    private void showActionSheet(final String orderId, final GetSellerPhoneNumberVo phoneInfo) {
        final FragmentActivity activity = mFragment.getActivity();
        if (activity == null || phoneInfo == null) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(activity.getSupportFragmentManager(),
                new String[]{phoneInfo.getNotice(), phoneInfo.getPhoneNumber()}, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        // Index 0 is the notice; only the number (index 1) dials.
                        if (entity == null || entity.position != 1) {
                            return;
                        }
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneInfo.getPhoneNumber())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sendDialSellerEventToServer(orderId);
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity, int position) {
                    }
                }, 0);
    }

    /** Reports the dial to the server; its answer is not handled. */
    private void sendDialSellerEventToServer(String orderId) {
        DialSellerPhoneNumberEvent event = new DialSellerPhoneNumberEvent();
        event.setOrderId(orderId);
        event.setRequestQueue(mFragment.getRequestQueue());
        EventProxy.postEventToModule(event);
        Logger.d(TAG, "sendDialSellerEventToServer " + orderId);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (event instanceof GetSellerPhoneNumberEvent) {
            mFragment.setOnBusy(false);
            GetSellerPhoneNumberEvent sellerEvent = (GetSellerPhoneNumberEvent) event;
            if (sellerEvent.getResultCode() == 1) {
                showActionSheet(sellerEvent.getOrderId(), sellerEvent.getResult());
            }
        }
    }
}

/*
 * Handles taps on the dial menu. Choosing to dial opens the system dialer with the seller's number
 * filled in; the two-argument callback does nothing. Either way after a tap, the stored request
 * tag is sent to the owner's reportDialEvent.
 */
package com.dortefen.ralsavex.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;

class DialMenuCallback2 implements MenuModuleCallBack {
    final PhoneDialPresenter owner;
    final GetSellerPhoneNumberVo phoneVo;
    final String requestTag;

    DialMenuCallback2(PhoneDialPresenter owner, GetSellerPhoneNumberVo pvo, String tag){
        this.owner=owner;
        phoneVo=pvo;
        requestTag=tag;
    }
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int resultCode) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // 点击拨打之后走系统拨号界面
        try {
            // ACTION_DIAL only opens the dialer with the number entered; the user still has to
            // place the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneVo.getPhoneNumber()));
            owner.fragmentRef.get().startActivity(callIntent);
        } catch (ActivityNotFoundException e) {
            // Without a dialer app the error is only printed, and the dial event below is still
            // reported.
            e.printStackTrace();
        }
        // 点击拨打之后走系统拨号界面end

        owner.reportDialEvent(requestTag);
    }
}

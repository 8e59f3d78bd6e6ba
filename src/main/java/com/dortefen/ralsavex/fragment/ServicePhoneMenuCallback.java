/*
 * Receives the choice from the dial confirmation menu built in
 * OrderDetailFragment2.callGoodPhoneService and places the call through that fragment.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.net.Uri;

import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class ServicePhoneMenuCallback implements MenuModuleCallBack {
    final OrderDetailFragment2 fragment;
    final String servicePhone;

    ServicePhoneMenuCallback(OrderDetailFragment2 fragment, String phone) {
        this.fragment = fragment;
        this.servicePhone = phone;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int type) {

    }

    /**
     * Only position 2 acts. It starts ACTION_CALL with a "tel:" URI built from the stored number,
     * which places the call directly instead of opening the dialer, and then records a tracking
     * event. Any other position does nothing.
     */
    @Override
    public void callback(MenuCallbackEntity entity) {
       switch(entity.getPosition()){
           case 2:
               Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+servicePhone));
               fragment.startActivity(intent);
               LegoUtils.trackEvent("PAGEMYSELF","DIALSERVICENUMBERBUTTONCLICKPV");
               break;
       }
    }


}

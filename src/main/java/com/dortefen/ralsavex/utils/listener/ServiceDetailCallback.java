/*
 * Event-bus callback that handles a service-info request result on the main thread. A
 * ServiceInfoEvent carrying data opens the service detail dialog through the held FragmentManager;
 * one without data shows a failure Crouton with the event's error message, or a string resource
 * when that message is empty. Other event types are ignored, and the background-thread callback
 * does nothing.
 */
package com.dortefen.ralsavex.utils.listener;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.goodsdetail.ServiceInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

final class ServiceDetailCallback implements EventCallback{

    final FragmentManager fragmentManager;
    final Context context;

    ServiceDetailCallback(FragmentManager fragmentManager,Context context){
        this.fragmentManager = fragmentManager;
        this.context = context;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Opening a dialog and showing a Crouton are UI work, done here in the main-thread
        // callback.
        if (event instanceof ServiceInfoEvent){
            ServiceInfoVo serviceInfoVo = ((ServiceInfoEvent) event).getServiceInfo();
            if (serviceInfoVo != null){
                MenuFactory.showServiceDetailDialog(fragmentManager, serviceInfoVo);
            }else{
                // TextUtils.isEmpty treats null and "" alike, so either falls back to the resource
                // string.
                Crouton.makeText(context, TextUtils.isEmpty(event.getErrMsg()) ? context.getString(R.string.kh) : event.getErrMsg(), Style.FAIL).show();
            }
        }
    }
}

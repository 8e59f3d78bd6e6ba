/*
 * Menu callback for an order captcha prompt, tied to an OrderActionHelper and the request event
 * that raised the prompt. Only a selection at position 2 acts: it clears any stored captcha timer
 * for the event's remark and the helper's current order, then hands the event to
 * performToCheckPassword. The two-argument callback does nothing.
 */
package com.dortefen.ralsavex.utils.order;

import com.dortefen.ralsavex.event.order.ListQueryEvent;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;

class OrderCaptchaMenuCallback implements MenuModuleCallBack{

    final OrderActionHelper owner;
    final RequestEvent event;

    OrderCaptchaMenuCallback(OrderActionHelper owner,RequestEvent event){
        this.owner = owner;
        this.event = event;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        int position = menuCallbackEntity.getPosition();
        if (position == 2){
            // The event is cast to ListQueryEvent, so it must be one. The timer is removed only
            // when the remark is non-empty and an order detail is loaded, but the password check
            // runs either way.
            if (!StringUtils.isEmpty(((ListQueryEvent)event).getRemark()) && owner.orderDetail != null){
                OrderCaptchaTimer.removeTime(((ListQueryEvent)event).getRemark(),owner.orderDetail.getOrderId());
            }
            owner.performToCheckPassword(event);
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}

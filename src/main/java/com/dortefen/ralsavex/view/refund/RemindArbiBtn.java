/*
 * Posts an ag request for the current order when clicked, with this as callback. The main-thread
 * reply shows either a single-button dialog with the reply text (or a default) or a failure
 * message with the error text.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.g.ag;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

public class RemindArbiBtn extends IRefundButtonController implements LegacyEventCallBack {
    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.vx);
    }

    @Override
    protected void dealClickEvent() {
        // Without refund info no request is posted and nothing is shown.
        if (mRefundInfoVo != null) {
            ag event = new ag();
            event.a(mRefundInfoVo.getOrderNumber());
            event.setRequestQueue(mRequestQueue);
            // Routes the reply to eventCallBackMainThread; eventCallBack ignores it.
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        if (event instanceof ag) {
            // Non-empty b() text, or the default text when there is no error text, is shown in a
            // single-button dialog. Otherwise the error text is shown.
            if (!StringUtil.isNullOrEmpty(((ag) event).b()) || StringUtil.isNullOrEmpty(event.getErrMsg())) {
                // With a null fragment nothing is shown, even on success. Example: an empty b()
                // and an empty error text pass the check, and the dialog shows the vv text.
                if (mFragment != null) {
                    MenuFactory.showMiddleSingleSelectMenu(mFragment.getFragmentManager(), StringUtil.isNullOrEmpty(((ag) event).b()) ? AppUtils.getContext().getString(R.string.vv) : ((ag) event).b(),AppUtils.getContext().getString(R.string.ka), null);
                }
            } else {
                Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
            }
        }
    }
}

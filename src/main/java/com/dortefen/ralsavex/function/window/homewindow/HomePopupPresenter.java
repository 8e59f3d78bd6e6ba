/*
 * Requests home-page popup data and acts on the reply. requestPopup posts a MagicEvent tagged with
 * magicFrom, using the activity's request queue and this presenter as callback. The reply is
 * handled in eventCallBackMainThread. A success reply carrying a PopupVo either runs the popup's
 * jump at once, when skipPopup is "1", or republishes the PopupVo as an InfoDataEvent on
 * EventBus2. Codes 2 and 3 show the event's error message as an alert toast.
 */
package com.dortefen.ralsavex.function.window.homewindow;

import com.dortefen.ralsavex.event.home.MagicEvent;
import com.dortefen.ralsavex.event.order.InfoDataEvent;
import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.core.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import dialog.jump.DialogJumpFactory;
import app.route.jump.JumpHandler;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.jump.PopupVo;
import com.ralsavex.uilib.crouton.Style;
import com.ralsavex.uilib.toast.ToastHelper;
import com.ralsavex.wormhole.Wormhole;

public class HomePopupPresenter implements EventCallback{
    private TempBaseActivity mActivity;

    public HomePopupPresenter(TempBaseActivity activity) {
        mActivity = activity;
    }

    public void requestPopup(String magicFrom) {
        if (Wormhole.check(644957246)) {
            Wormhole.log("3f2808b3e256749c7161787d22a45886", magicFrom);
        }

        MagicEvent mEvent = new MagicEvent();
        mEvent.magicFrom = magicFrom;
        mEvent.setCallBack(this);
        mEvent.setRequestQueue(mActivity.getRequestQueue());
        EventBus2.postRequest(mEvent);
    }

    /**
     * Releases nothing; only the logging check runs.
     */
    public void onDestroy() {
        if (Wormhole.check(-445238213)) {
            Wormhole.log("a0b04c38e85e693be2de40ab39dcf81d");
        }
    }


    /**
     * Replies are handled only in the main-thread callback; this one just runs the logging check.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-2090885147)) {
            Wormhole.log("2a26e4726064ec99332e69ce185da8f3", event);
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(870748729)) {
            Wormhole.log("c5831359aa9e1215b411e23be497e46a", event);
        }

        if (event instanceof MagicEvent) {
            PopupVo popupVo;
            // getCount() picks the branch: 1 carries a PopupVo in getData, 2 and 3 carry only an
            // error message, and other values are ignored.
            switch (((MagicEvent) event).getCount()) {
                case 1:
                    popupVo = ((PopupVo) event.getData());
                    // A success reply without data does nothing.
                    if (popupVo != null) {
                        // The value is compared as a string, so only exactly "1" skips the popup;
                        // null or any other value falls through to posting an InfoDataEvent.
                        if ("1".equals(popupVo.getSkipPopup())) {
                            // If the button yields no action, the skip branch does nothing at all.
                            JumpHandler popupAction = DialogJumpFactory.createAction(mActivity, popupVo.getButton());
                            if (popupAction != null) {
                                popupAction.execute();
                            }
                        } else {
                            InfoDataEvent infoEvent = new InfoDataEvent();
                            infoEvent.setData(popupVo);
                            EventBus2.post(infoEvent);
                        }
                    }
                    break;
                case 2:
                    // A null or empty message produces no toast, so the failure shows nothing to
                    // the user.
                    if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
                        ToastHelper.show(event.getErrMsg(), Style.ALERT);
                    }
                    break;
                case 3:
                    if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
                        ToastHelper.show(event.getErrMsg(), Style.ALERT);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

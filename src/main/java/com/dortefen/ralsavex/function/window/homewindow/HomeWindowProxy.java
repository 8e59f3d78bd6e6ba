/*
 * Requests home page popup information and reacts to the reply on the main thread.
 * showHomeDialogWindow posts a GetPopUpInfoEvent to the module layer, with this object as the
 * callback and the activity's request queue attached, so mActivity must be non-null before that
 * call. When the reply has request type 1 and non-null data, the HomeWindowVo is wrapped in a
 * DispatchShowHomeWindowEvent and posted for display, while types 2 and 3 show the error message
 * as a failure crouton.
 */
package com.dortefen.ralsavex.function.window.homewindow;

import android.support.v4.app.FragmentManager;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.dispatch.DispatchShowHomeWindowEvent;
import com.dortefen.ralsavex.event.home.GetPopUpInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

/**
 * 负责请求首页弹窗信息，并分发展示首页弹窗的事件
 */
public class HomeWindowProxy implements IEventCallBack {

    private FragmentManager mFragmentManager;
    private BaseActivity mActivity;

    public HomeWindowProxy(FragmentManager fm, BaseActivity activity) {
        mFragmentManager = fm;
        mActivity = activity;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-2090885147)) {
            Wormhole.hook("2a26e4726064ec99332e69ce185da8f3");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(870748729)) {
            Wormhole.hook("c5831359aa9e1215b411e23be497e46a");
        }
        if (event instanceof GetPopUpInfoEvent) {
            // The request type selects the outcome: 1 leads to display, 2 and 3 lead to an error
            // message, and any other value is ignored.
            switch (((GetPopUpInfoEvent) event).getmRequestType()) {
                case 1:
                    // The cast assumes that type 1 data is a HomeWindowVo, and a null vo means
                    // nothing is posted.
                    HomeWindowVo vo = (HomeWindowVo) event.getData();
                    if (vo != null) {
                        DispatchShowHomeWindowEvent uiLifecycleEvent = new DispatchShowHomeWindowEvent();
                        uiLifecycleEvent.setHomeWindowVo(vo);
                        EventProxy.post(uiLifecycleEvent);
                    }
                    break;
                case 2:
                    // A null or empty error message shows nothing.
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.FAIL);
                    }
                    break;
                case 3:
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.FAIL);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void onDestroy() {
        if (Wormhole.check(-445238213)) {
            Wormhole.hook("a0b04c38e85e693be2de40ab39dcf81d");
        }
    }

    /**
     * 请求首页弹窗信息
     */
    public void showHomeDialogWindow() {
        if (Wormhole.check(-1186858326)) {
            Wormhole.hook("d5f0d7f9d188cfab064726c510bd240f");
        }
        GetPopUpInfoEvent event = new GetPopUpInfoEvent();
        // Setting this proxy as the callback is what routes the reply back to this object's
        // callback methods.
        event.setCallBack(this);
        event.setRequestQueue(mActivity.getRequestQueue());
        EventProxy.postEventToModule(event);
    }
}

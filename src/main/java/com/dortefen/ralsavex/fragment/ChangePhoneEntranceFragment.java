/*
 * Decides which phone-change page to open and then closes its own host activity. When its view is
 * created it posts an SmsEvent through EventProxy, naming itself as the callback, and shows a busy
 * state. When the event comes back on the main thread, it opens CommonActivity hosting one of two
 * fragments and finishes its host activity. The route parameter mStrategy is passed on to
 * whichever page opens. Every method except the empty eventCallBack first asks PatchProxy and
 * returns early when that call is supported.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.model.event.SmsEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;

/**
 * 更换手机号入口Fragment
 * 先检测待成交订单，再进入对应的更换手机号页面
 */
@NBSInstrumented
public class ChangePhoneEntranceFragment extends BaseFragment implements IEventCallBack, IRouteJumper {
    /**
     * Passed to every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //更换手机号成功后的策略
    @RouteParam(name = "change_phone_success_strategy")
    private int mStrategy = 1;

    private void loadUncompleteOrder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12710, new Class[0], void.class).isSupported) {
            return;
        }
        SmsEvent smsEvent = new SmsEvent();
        // Registering this fragment as the callback is what routes the result into
        // eventCallBackMainThread.
        smsEvent.setCallBack(this);
        smsEvent.setRequestQueue(getRequestQueue());
        EventProxy.postModuleEvent(smsEvent);
        // The busy state stays on until the SmsEvent comes back.
        setOnBusy(true);
    }

    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    private void modifyMobile(boolean showDialog) {
        if (PatchProxy.proxy(new Object[]{new Byte(showDialog ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12711,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // CommonActivity picks the fragment from the canonical class name in fragment_class_name;
        // true opens ModifyMobileFragment, false opens ChangeMobilePhoneFragment.
        if(showDialog) {
            Intent intent = new Intent(getActivity(), CommonActivity.class);
            intent.putExtra("fragment_class_name", ModifyMobileFragment.class.getCanonicalName());
            intent.putExtra("change_phone_success_strategy", mStrategy);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), CommonActivity.class);
            intent.putExtra("fragment_class_name", ChangeMobilePhoneFragment.class.getCanonicalName());
            intent.putExtra("change_phone_success_strategy", mStrategy);
            startActivity(intent);
        }
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12712, new Class[]{CallbackEvent.class},
                void.class).isSupported) {
            return;
        }
        if (event instanceof SmsEvent) {
            setOnBusy(false);
            // Example: a token of "0" gives false and opens ChangeMobilePhoneFragment; any other
            // token, including null, gives true and opens ModifyMobileFragment.
            modifyMobile(!"0".equals(((SmsEvent) event).token));
            // The activity can be null once the fragment is detached; finishing with a 0,0
            // transition closes this entrance without an animation, leaving only the new page.
            if (getActivity() != null) {
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 12709, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The request is posted on each view creation, so a recreated view posts it again.
        loadUncompleteOrder();
        setOnBusy(true);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public Intent jump(Context context, RouteBus action) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, action}, this, changeQuickRedirect, false, 12713,
                new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The router's extras are copied into the builder's intent, and the builder starts the
        // activity itself.
        JumpingEntrancePublicActivity.Builder builder = new JumpingEntrancePublicActivity.Builder().create(context, getClass());
        builder.intent.putExtras(action.extras);
        builder.withTitleRes(R.string.pd).start();
        // The returned Intent is empty because the activity has already been started above.
        return new Intent();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12708, new Class[0], void.class).isSupported) {
            return;
        }
        // The session begin and end calls wrap super.onResume so that only the base lifecycle work
        // falls between them.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12707, new Class[0], void.class).isSupported) {
            return;
        }
        // The same wrapping applies to super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

}

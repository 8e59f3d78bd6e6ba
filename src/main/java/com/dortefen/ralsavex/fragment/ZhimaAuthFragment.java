/*
 * Shows the user's authorization state and lets the user turn it off with a switch. onCreateView
 * first renders the cached UserManager state, then dispatches a HomePageEvent whose result
 * re-renders the view. Unchecking the switch dispatches a HomeCloseEvent through
 * ZhimaSwitchListener, guarded by cancelPending. Results arrive in eventCallBackMainThread;
 * onEventMainThread re-renders from the cached user on a HomeActionEvent, which depends on the
 * register2 and unregister2 calls in onCreate and onDestroy.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingIntentBuilder;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.event.user.HomePageEvent;
import com.dortefen.ralsavex.event.home2.HomeActionEvent;
import com.dortefen.ralsavex.event.home2.HomeCloseEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.SwitchView;

/**
 * 功能描述： 芝麻页面
 */
public class ZhimaAuthFragment extends BaseFragment implements EventCallback {

    private ZZButton submitButton;
    private ZZTextView tipText;
    private ZZLinearLayout infoLayout;
    SwitchView zhimaSwitch;
    private ZZView unauthView;
    /**
     * Set while a close request is outstanding; eventCallBackMainThread clears it on success and
     * ShowErrorRunnable on failure.
     */
    boolean cancelPending = false;

    public ZhimaAuthFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register2(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister2(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gb, container, false);
        submitButton = (ZZButton) view.findViewById(R.id.md);
        submitButton.setOnClickListener(new PageSetUpClickListener(this));
        tipText = (ZZTextView) view.findViewById(R.id.a79);
        infoLayout = (ZZLinearLayout) view.findViewById(R.id.a77);
        zhimaSwitch = (SwitchView) view.findViewById(R.id.a78);
        unauthView = (ZZView) view.findViewById(R.id.a7_);
        zhimaSwitch.setOnCheckedChangeListener(new ZhimaSwitchListener(this));
        // Renders the cached state before the network result arrives.
        updateAuthState(UserManager.getInstance().getUser().isZhimaAuth());
        requestAuthState();
        return view;
    }

    private void requestAuthState() {
        HomePageEvent event = new HomePageEvent();
        event.setTimestamp(0L);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventManager.dispatchEvent(event);
        setOnBusy(true, true);
    }

    //可同时更改可用状态及switch状态
    private void updateAuthState(boolean isZhimaAuth) {
        applyAuthState(isZhimaAuth, false);
    }

    /**
     * The null check skips every update until onCreateView has bound the views, for example if
     * onEventMainThread runs first. When authorized, submit is disabled with text io and tip, info
     * and unauthView are shown; otherwise the reverse.
     */
    private void applyAuthState(boolean isZhimaAuth, boolean skipSwitch) {
        if (submitButton != null) {
            submitButton.setEnabled(!isZhimaAuth);
            submitButton.setText(isZhimaAuth ? R.string.io : R.string.by);
            tipText.setVisibility(!isZhimaAuth ? View.GONE : View.VISIBLE);
            infoLayout.setVisibility(!isZhimaAuth ? View.GONE : View.VISIBLE);
            unauthView.setVisibility(isZhimaAuth ? View.VISIBLE : View.GONE);
            // The switch is only ever turned on here, never off, so a false state leaves it as it
            // is.
            if (!skipSwitch && isZhimaAuth) {
                zhimaSwitch.setChecked(isZhimaAuth);
            }
        }
    }


    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {

        if (event instanceof HomePageEvent) {
            HomePageEvent resultEvent = (HomePageEvent) event;
            switch (resultEvent.getState()) {
                // Only state 1 applies the fetched flag; any other state keeps the current
                // display, and busy is cleared in both cases.
                case 1:
                    updateAuthState(resultEvent.getResult().isZhimaAuth());
                    break;
                default:
                    break;
            }
            setOnBusy(false, true);
        } else if (event instanceof HomeCloseEvent) {
            String errMsg = event.getErrMsg();
            if (errMsg != null) {
                // A failed close is reported after one second by ShowErrorRunnable, which also
                // rechecks the switch; cancelPending and busy stay set until then.
                zhimaSwitch.postDelayed(new ShowErrorRunnable(this, errMsg), 1000L);
            } else {
                cancelPending = false;
                setOnBusy(false);
            }
        }

    }

    public void onEventMainThread(HomeActionEvent event) {
        // Skipped while hasCancelCallback() returns true.
        if (!hasCancelCallback()) {
            updateAuthState(UserManager.getInstance().getUser().isZhimaAuth());
        }
    }

    public static void launch(Context context) {
        // Ignores null or non-Activity contexts; otherwise opens this fragment through
        // JumpingIntentBuilder with label a0n.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        JumpingIntentBuilder builder = new JumpingIntentBuilder();
        builder.from(context, ZhimaAuthFragment.class)
                .withLabel(R.string.a0n)
                .start();
    }
}

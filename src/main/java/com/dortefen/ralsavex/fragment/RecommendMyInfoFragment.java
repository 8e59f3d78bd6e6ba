/*
 * Shows one switch that controls whether the user's information is recommended to friends, and
 * keeps it in step with the server. onCreateView attaches RecommendSwitchListener and asks for the
 * current setting with a MyFriendSettingEvent. Switch changes go through updateRecommend as a
 * FlagEvent. eventCallBackMainThread handles both replies. recommendEnabled holds the last value
 * the server confirmed, and the switch is reset to it when an update fails. Each request sets the
 * busy state, and each reply clears it.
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
import com.dortefen.ralsavex.event.user.FlagEvent;
import com.dortefen.ralsavex.event.user.MyFriendSettingEvent;
import com.dortefen.ralsavex.framework.base.BaseFragment;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.SwitchView;

public class RecommendMyInfoFragment extends BaseFragment implements EventCallback {
    /**
     * The last setting known from the server. A failed update puts the switch back to this value.
     */
    private boolean recommendEnabled;
    private SwitchView switchView;

    public RecommendMyInfoFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootLayout = inflater.inflate(R.layout.eg, container, false);
        // The switch must exist before any reply arrives, because both reply branches call
        // setChecked on it.
        switchView = (SwitchView) rootLayout.findViewById(R.id.a0a);
        switchView.setOnCheckedChangeListener(new RecommendSwitchListener(this));
        requestSettings();
        return rootLayout;
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        setOnBusy(false);
        if (event instanceof MyFriendSettingEvent) {
            MyFriendSettingEvent myFriendSettingEvent = (MyFriendSettingEvent) event;
            switch (myFriendSettingEvent.getResultCode()) {
                case 0:
                    // Code 0 leaves the switch on, as it does not carry a stored value.
                    recommendEnabled = true;
                    switchView.setChecked(recommendEnabled);
                    break;
                case 1:
                    recommendEnabled = myFriendSettingEvent.getResult().getRecommendMyInfosToFriends();
                    switchView.setChecked(recommendEnabled);
                    break;
                default:
                    break;
            }
        } else if (event instanceof FlagEvent) {
            FlagEvent flagEvent = (FlagEvent) event;
            switch (flagEvent.getResultCode()) {
                // Codes -1 and -2 mean the update failed. The switch goes back to the last
                // confirmed value, and recommendEnabled stays unchanged.
                case -2:
                case -1:
                    switchView.setChecked(recommendEnabled);
                    break;
                case 0:
                case 1:
                    // On codes 0 and 1 the requested value is kept as the new confirmed setting.
                    // The switch already shows it.
                    recommendEnabled = flagEvent.isEnabled();
                    break;
                default:
                    break;
            }
        }
    }

    private void requestSettings() {
        MyFriendSettingEvent event = new MyFriendSettingEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventManager.dispatchEvent(event);
        setOnBusy(true);
    }

    /**
     * update whether or not your information will be recommended
     */
    void updateRecommend(boolean flag) {
        FlagEvent flagEvent = new FlagEvent();
        flagEvent.setRequestQueue(getRequestQueue());
        flagEvent.setCallBack(this);
        flagEvent.setEnabled(flag);
        EventManager.dispatchEvent(flagEvent);
        setOnBusy(true);
    }

    public static void show(final Context context) {
        // Opens the page only from an Activity context. Any other context does nothing.
        if (context instanceof Activity) {
            new JumpingIntentBuilder().from(context, RecommendMyInfoFragment.class).withLabel(R.string.mn).withHeadBar(true).start();
        }
    }

}

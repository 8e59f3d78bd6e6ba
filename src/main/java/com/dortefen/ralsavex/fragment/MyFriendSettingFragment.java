/*
 * Shows a single switch for whether this user's profile may be recommended to others as a friend,
 * and keeps it in step with the server. onCreateView wires the switch and sends a query right
 * away, and each toggle sends an update. Both requests mark the fragment busy and report back
 * through eventCallBackMainThread. That method clears the busy state and then either adopts the
 * server's value or rolls the switch back to recommendEnabled.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.myself.UpdateMyFriendSettingEvent;
import com.dortefen.ralsavex.event.myself.GetMyFriendSettingEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.ralsavex.wormhole.Wormhole;
import com.dortefen.ralsavex.view.SwitchView;

/**
 * "设置"
 */
public class MyFriendSettingFragment extends BaseFragment implements EventCallback {

    private SwitchView switchView;
    /**
     * 是否允许其他用户推荐好友标识
     */
    private boolean recommendEnabled;

    /**
     * 查询当前好友设置
     */
    private void requestFriendSetting() {
        if (Wormhole.isEnabled(-688197793)) {
            Wormhole.record("ff84bdd9309753e1f7a1281f8e541b5c");
        }
        // This fragment is set as the callback, so the result arrives in eventCallBackMainThread,
        // and the busy state stays on until then.
        GetMyFriendSettingEvent getFriendSettingEvent = new GetMyFriendSettingEvent();
        getFriendSettingEvent.setRequestQueue(getRequestQueue());
        getFriendSettingEvent.setCallBack(this);
        EventDispatcher.dispatch(getFriendSettingEvent);
        setOnBusy(true);
    }


    /**
     * 修改好友推荐设置
     */
    private void updateFriendSetting(boolean isNewRecommendEnabled){
        if (Wormhole.isEnabled(-1739677171)) {
            Wormhole.record("15cd61cf9e1ab736aea1eb9493238d69");
        }
        UpdateMyFriendSettingEvent event = new UpdateMyFriendSettingEvent();
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        // recommendEnabled is not touched here. It is only committed when the update reports
        // success, so a failed request can still roll back to it.
        event.setRecommendMyInfosToFriends(isNewRecommendEnabled);
        EventDispatcher.dispatch(event);
        setOnBusy(true);
    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (Wormhole.isEnabled(-1230160427)) {
            Wormhole.record("7112ae4a23ab0d85f88ef976098fd321");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (Wormhole.isEnabled(2113478432)) {
            Wormhole.record("890d286a10add1f04355ac98fc670e7e");
        }
        // Busy is cleared for every returned event, whatever its type or result code.
        setOnBusy(false);
        if(baseEvent instanceof GetMyFriendSettingEvent){
            GetMyFriendSettingEvent getFriendSettingEvent = (GetMyFriendSettingEvent) baseEvent;
            switch (getFriendSettingEvent.getResultCode()){
                // Code 0 is taken as no stored setting, so the switch shows enabled. Code 1
                // carries the stored value in the result. Any other code leaves both the switch
                // and recommendEnabled as they are.
                case 0:
                    //默认允许推荐我为好友
                    recommendEnabled = true;
                    switchView.setChecked(recommendEnabled);
                    break;

                case 1:
                    recommendEnabled = getFriendSettingEvent.getResult().getRecommendMyInfosToFriends();
                    switchView.setChecked(recommendEnabled);
                    break;
            }
        }else if(baseEvent instanceof UpdateMyFriendSettingEvent){
            UpdateMyFriendSettingEvent setRecommendFriendEvent = (UpdateMyFriendSettingEvent) baseEvent;
            switch (setRecommendFriendEvent.getResultCode()){
                // For -1 or -2 the switch still shows the user's new choice, so it is set back to
                // the last confirmed value.
                case -1:
                case -2:
                    //回滚状态
                    switchView.setChecked(recommendEnabled);
                    break;

                // For 0 or 1 the value the update was sent with becomes the confirmed one; the
                // switch already shows it.
                case 0:
                case 1:
                    recommendEnabled = setRecommendFriendEvent.isRecommendMyInfosToFriends();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.isEnabled(-1911681434)) {
            Wormhole.record("9d4ed8aa4fc463ec47ac41c97191e586");
        }
        View view = inflater.inflate(R.layout.oa, container, false);

        switchView = (SwitchView) view.findViewById(R.id.b3y);

        // Every state change the switch reports sends the new value straight to the server.
        switchView.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onSwitchStateChange(boolean isChecked) {
                if (Wormhole.isEnabled(2020668405)) {
                    Wormhole.record("834d08e1d697e902a918e509ef2f8d90");
                }
                updateFriendSetting(isChecked);
            }

            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                if (Wormhole.isEnabled(294260431)) {
                    Wormhole.record("b3e91977f46e40689c9c7239ac6635e3");
                }
                return false;
            }
        });

        //查询设置状态
        requestFriendSetting();

        return view;
    }

}

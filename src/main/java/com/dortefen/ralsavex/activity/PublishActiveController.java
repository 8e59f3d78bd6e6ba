/*
 * Drives the entry into publishing a post, first making sure the user is logged in and allowed to
 * post. start records the activity, callback and source, marks the activity busy, and either
 * launches login or sends a WebviewFromEvent whose result comes back to eventCallBackMainThread. A
 * login result re-enters start through the LoginCallbackEvent handler. A finished baby-edit screen
 * arrives as an ActivityResultEvent with request code 100. The constructor registers with
 * EventBus2 and onDestroy must be called to unregister and drop the activity. Each method first
 * asks Wormhole whether it is patched, forwards its arguments if so, and then still runs its own
 * body.
 */
package com.dortefen.ralsavex.activity;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ActivityResultEvent;
import com.dortefen.ralsavex.fragment.PublishActiveFragment;
import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.framework.core.EventBus2;
import com.dortefen.ralsavex.framework.core.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.LaunchLoginHelper;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.AuthResult;
import com.dortefen.ralsavex.webview.LoginCallbackEvent;
import com.dortefen.ralsavex.webview.WebviewFromEvent;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.wormhole.Wormhole;
import com.ralsavex.zzrouter.core.RouterBuilder;

public class PublishActiveController implements EventCallback {

    /**
     * Set by start and cleared by onDestroy, so every later handler must tolerate null here.
     */
    private FragmentActivity mActivity;
    private String mCallback;
    private String mFrom = "";
    /**
     * Only startWithTopic changes this, so a plain start reuses whatever topic an earlier call
     * left.
     */
    private String mTopicId = "";

    /**
     * Derived from the source in start. It stays 0, or keeps its previous value, for sources other
     * than "3", "4" or "5".
     */
    private int mPublishType;

    /**
     * Registration here must be matched by onDestroy, or the bus keeps delivering events to this
     * controller.
     */
    public PublishActiveController() {
        EventBus2.register(this);
    }

    public String getFrom() {
        if (Wormhole.isPatched(1813370525)) {
            Wormhole.invoke("730c9ba10d2e995fdaabefe2e830fc26");
        }
        return mFrom;
    }

    public void setFrom(String from) {
        if (Wormhole.isPatched(519551269)) {
            Wormhole.invoke("1afd7ce89e0b6441329341866fe8714b", from);
        }
        mFrom = from;
    }

    public void onDestroy() {
        if (Wormhole.isPatched(1176214915)) {
            Wormhole.invoke("07e3800a201694587b353f7fbe6874d7");
        }
        mActivity = null;
        EventBus2.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // The result of requestPublish is handled only in the main-thread callback below.
        if (Wormhole.isPatched(233327990)) {
            Wormhole.invoke("804c5d1ee9c8918801ed37e6319a23d3", event);
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.isPatched(494930094)) {
            Wormhole.invoke("1dc4b74c4a3cf75a9390e34a898192e2", event);
        }
        // Only the reply to requestPublish is handled here. The busy state set in start is cleared
        // before any branch, including result codes that match no case.
        if (event instanceof WebviewFromEvent) {
            if (mActivity instanceof TempBaseActivity) {
                ((TempBaseActivity) mActivity).setOnBusy(false);
            }
            switch (((WebviewFromEvent) event).getResultCode()) {
                case 1:
                    AuthResult authResult = (AuthResult) event.getData();
                    // A null result or null code shows nothing, leaving the user with no feedback.
                    if (authResult != null && authResult.getCode() != null) {
                        if (authResult.isAuth()) {
                            PublishActiveFragment.jumpToThis(mActivity, mPublishType, mTopicId);
                        } else if (authResult.isLockBaby()) {
                            if (mActivity != null) {
                                RouterBuilder.obtain().setTradeLine("baby").setPageType("babyEdit").setAction("jump")
                                        .withInt("babyTitleAndDescriptionType", 2)
                                        .withString("babySource", mFrom)
                                        .withInt("babyRequestCode", 100)
                                        .navigate(mActivity);
                            }
                        } else if (authResult.isBannedTemp()) {
                            // A temporary ban shows the dialog only when there is a message to put
                            // in its title.
                            if (mActivity != null && !StringUtil.isNullOrEmpty(authResult.getMsg())) {
                                DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                                        .setParams(new DialogParams().setTitle(authResult.getMsg()).setBtnText(new String[]{AppInfoUtils.getString(R.string.aw8)}))
                                        .setOptions(new DialogLayoutParams().setPosition(0))
                                        .show(mActivity.getSupportFragmentManager());
                            }
                        } else if (authResult.isBannedForever()) {
                            // Unlike the temporary ban, this dialog is shown even when the message
                            // is empty.
                            if (mActivity != null) {
                                DialogBuilder.create().setDialogType("titleContentLeftAndRightTwoBtnType")
                                        .setParams(new DialogParams().setTitle(authResult.getMsg()).setBtnText(new String[]{AppInfoUtils.getString(R.string.aw8)}))
                                        .setOptions(new DialogLayoutParams().setPosition(0))
                                        .show(mActivity.getSupportFragmentManager());
                            }
                        }
                    }
                    break;
                case -1:
                    // The error toast appears only when the event carries a non-empty message.
                    if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
                        ZZToast.make(event.getErrMsg(), ToastStyle.ALERT).show();
                    }
                    break;

            }
        }
    }

    public void onEventMainThread(LoginCallbackEvent event) {
        if (Wormhole.isPatched(1370164429)) {
            Wormhole.invoke("671f5785833722606cb8295039e0ad17", event);
        }
        // Re-enters start with the stored activity and source, so the source-to-type mapping runs
        // again and, once logged in, requestPublish follows.
        start(mActivity, event.getCallback(), mFrom);
    }


    public void onEventMainThread(ActivityResultEvent event) {
        if (Wormhole.isPatched(-1595626461)) {
            Wormhole.invoke("908ce55d1d9902e2ad858f3c3f0e94ba", event);
        }
        // Both checks are needed: request code 100 ties the result to the baby-edit launch in the
        // lock branch, and cancellation must not open the publish page.
        if (event.getRequestCode() == 100 && event.getResultCode() == Activity.RESULT_OK) {
            PublishActiveFragment.jumpToThis(mActivity, mPublishType, mTopicId);
        }
    }

    public void startWithTopic(FragmentActivity activity, String callback, String from, String topicId) {
        if (Wormhole.isPatched(-9736021)) {
            Wormhole.invoke("5337384dab5b1ac85a480c46d554577a", activity, callback, from, topicId);
        }
        // Set before start so the publish page receives this topic whichever path start takes.
        mTopicId = topicId;
        start(activity, callback, from);
    }

    public void start(FragmentActivity activity, String callback, String from) {
        if (Wormhole.isPatched(-1966551560)) {
            Wormhole.invoke("47342617fa97ca11aaf9e56a8562f0bd", activity, callback, from);
        }
        mActivity = activity;
        mCallback = callback;
        mFrom = from;
        // Busy is cleared when the WebviewFromEvent reply arrives in eventCallBackMainThread.
        if (activity instanceof TempBaseActivity) {
            ((TempBaseActivity) activity).setOnBusy(true);
        }
        // For example, from "5" gives publish type 1 and from "4" gives 3.
        if ("3".equals(from)) {
            mPublishType = 2;
        } else if ("5".equals(from)) {
            mPublishType = 1;
        } else if ("4".equals(from)) {
            mPublishType = 3;
        }
        //未登录转去登录
        if (!LoginManager.getInstance().haveLogged()) {
            // The pending login event holds the callback string and is stored statically in
            // LaunchLoginHelper, so only the most recent start survives until login returns.
            LaunchLoginHelper.lastEvent = new LoginCallbackEvent();
            ((LoginCallbackEvent)LaunchLoginHelper.lastEvent).setCallback(mCallback);
            LoginActivity.JumpToLoginActivity(activity, 4);
        } else {
            requestPublish();
        }
    }

    private void requestPublish() {
        if (Wormhole.isPatched(-1409877315)) {
            Wormhole.invoke("a452fd6782851990fd3932906d314d79");
        }
        WebviewFromEvent event = new WebviewFromEvent();
        // The event carries this controller as its callback, so the reply can be delivered to
        // eventCallBackMainThread.
        event.setCallBack(this);
        EventBus2.send(event);
    }

    public String getCallback() {
        if (Wormhole.isPatched(818191016)) {
            Wormhole.invoke("2f6ea4db470782db12e4ad83f552fc61");
        }
        return mCallback;
    }

    public void setCallback(String callback) {
        if (Wormhole.isPatched(-200531082)) {
            Wormhole.invoke("84465960a6e19c56d032489623a2413f", callback);
        }
        mCallback = callback;
    }
}

/*
 * Runs the checks that come before the moment-publishing page and opens that page, or shows why
 * the user may not publish. startPublishMoment stores the activity, callback and source and marks
 * the activity busy. It then either parks a WebviewPublisMomentEvent in LoginUtil.baseCallBack and
 * opens login, or posts a CheckPublishMomentEvent with this proxy as its callback. The result
 * comes back through eventCallBackMainThread, which clears the busy flag and picks an outcome from
 * the returned limit data. The constructor registers with EventProxy, so the owner must call
 * onDestroy to unregister and release the activity.
 */
package com.dortefen.ralsavex.activity;

import androidx.fragment.app.FragmentActivity;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.fragment.PublishActiveFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.LoginUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.MuyingPubMomentLimitVo;
import com.dortefen.ralsavex.webview.CheckPublishMomentEvent;
import com.dortefen.ralsavex.webview.WebviewPublisMomentEvent;

public class PublishMomentHubProxy implements IEventCallBack {

    /**
     * Source type passed to PublishActiveFragment and set from mFrom in startPublishMoment. It
     * keeps its last value when mFrom matches none of the mapped codes, and is 0 on a fresh proxy.
     */
    private int mJumpPublishSource;

    private FragmentActivity mActivity;

    /**
     * Entry-source code as given by the caller; it is also forwarded to the baby-info edit sheet.
     */
    private String mFrom = "";

    /**
     * Stored by startPublishMoment, copied into the WebviewPublisMomentEvent on the login path and
     * exposed through getmCallBack.
     */
    private String mCallBack;

    /**
     * Topic to open the publish page with. Only the four-argument startPublishMoment sets it, so
     * the three-argument form reuses whatever was set before, which is empty by default.
     */
    private String mTopicId = "";

    /**
     * Event delivery starts as soon as the proxy exists and lasts until onDestroy unregisters it.
     */
    public PublishMomentHubProxy() {
        EventProxy.register(this);
    }

    private void sendCheckCodeEvent() {
        if (Wormhole.check(-1409877315)) {
            Wormhole.hook("a452fd6782851990fd3932906d314d79");
        }
        // The event carries this proxy as its callback so that the check result is routed back to
        // eventCallBackMainThread.
        CheckPublishMomentEvent checkPublishMomentEvent = new CheckPublishMomentEvent();
        checkPublishMomentEvent.setCallBack(this);
        EventProxy.postEventToModule(checkPublishMomentEvent);
    }

    /**
     * Background-thread delivery is ignored; all handling happens in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(233327990)) {
            Wormhole.hook("804c5d1ee9c8918801ed37e6319a23d3");
        }

    }

    /**
     * Acts only on CheckPublishMomentEvent; any other event passes through untouched.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(494930094)) {
            Wormhole.hook("1dc4b74c4a3cf75a9390e34a898192e2");
        }
        if (event instanceof CheckPublishMomentEvent) {
            // Clears the busy state set by startPublishMoment before any page or dialog opens,
            // whatever the result code is.
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).setOnBusy(false);
            }
            // Code 1 carries limit data, and code -1 carries an error message; any other code does
            // nothing.
            switch (((CheckPublishMomentEvent) event).getResultCode()) {
                case 1:
                    MuyingPubMomentLimitVo vo = (MuyingPubMomentLimitVo) event.getData();
                    // A null vo or a null code leaves the user with no page and no message. The
                    // limit checks below are tried in order, so only the first matching outcome is
                    // shown.
                    if (vo != null && vo.getCode() != null) {
                        if (vo.canPublishMoment()) {
                            PublishActiveFragment.jumpToThis(mActivity, mJumpPublishSource, mTopicId);
                        } else {
                            // When baby info is missing, the bottom edit sheet opens with the
                            // caller's source, and publishing continues only from its callback.
                            if (vo.lackBabyInfo()) {
                                // --> strategy 1
                                if (mActivity != null) {
                                    MenuFactory.showBottomBabyEditDialog(mActivity.getSupportFragmentManager(), 2, null, new MenuModuleCallBack() {
                                        // The two-argument callback ignores the choice; only the
                                        // one-argument form below can continue to publish.
                                        @Override
                                        public void callback(MenuCallbackEntity menuCallbackEntity, int position) {
                                            if (Wormhole.check(1877819669)) {
                                                Wormhole.hook("84c07dbfa0263be8ec17c0ea507ec1bd");
                                            }

                                        }

                                        @Override
                                        public void callback(MenuCallbackEntity menuCallbackEntity) {
                                            if (Wormhole.check(-1550338118)) {
                                                Wormhole.hook("05bdc1e72711a7232c45b72c77e0bf4d");
                                            }
                                            // Position 1 is the only choice that goes on to the
                                            // publish page; a null entity or any other position
                                            // closes without opening it.
                                            if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1) {
                                                PublishActiveFragment.jumpToThis(mActivity, mJumpPublishSource, mTopicId);
                                            }
                                        }
                                    }, mFrom);
                                }
                            } else if (vo.tempBanned()) {
                                // --> strategy 2
                                if (mActivity != null && !StringUtils.isNullOrEmpty(vo.getMsg())) {
                                    // A temporary ban shows its message as the title of a
                                    // one-button confirm dialog, and only when the message is
                                    // non-empty.
                                    DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                                            .setParam(new DialogParam<>().setTitle(vo.getMsg()).setBtnText(new String[]{AppUtils.getString(R.string.sure)}))
                                            .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                                            .show(mActivity.getSupportFragmentManager());
                                }
                            } else if (vo.foreverBanned()) {
                                // --> strategy 3
                                if (mActivity != null) {
                                    // A permanent ban shows the same one-button dialog whenever
                                    // the activity is still held, with vo's message as its title.
                                    DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                                            .setParam(new DialogParam<>().setTitle(vo.getMsg()).setBtnText(new String[]{AppUtils.getString(R.string.sure)}))
                                            .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                                            .show(mActivity.getSupportFragmentManager());
                                }
                            }
                        }
                    }
                    break;
                case -1:
                    // A failed check shows the error text as a failure Crouton, or shows nothing
                    // if the text is empty.
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public String getmCallBack() {
        if (Wormhole.check(818191016)) {
            Wormhole.hook("2f6ea4db470782db12e4ad83f552fc61");
        }
        return mCallBack;
    }

    public String getmFrom() {
        if (Wormhole.check(1813370525)) {
            Wormhole.hook("730c9ba10d2e995fdaabefe2e830fc26");
        }
        return mFrom;
    }

    /**
     * Drops the activity reference so it is not held after its screen ends, and stops event
     * delivery to this proxy.
     */
    public void onDestroy() {
        if (Wormhole.check(1176214915)) {
            Wormhole.hook("07e3800a201694587b353f7fbe6874d7");
        }
        mActivity = null;
        EventProxy.unregister(this);
    }

    /**
     * Restarts the flow with the callback carried by the event, reusing the stored activity and
     * source. This is the event type that startPublishMoment leaves in LoginUtil.baseCallBack
     * before opening login.
     */
    public void onEventMainThread(WebviewPublisMomentEvent event) {
        if (Wormhole.check(1370164429)) {
            Wormhole.hook("671f5785833722606cb8295039e0ad17");
        }
        this.startPublishMoment(mActivity, event.getCallback(), this.mFrom);
    }

    public void setmCallBack(String mCallBack) {
        if (Wormhole.check(-200531082)) {
            Wormhole.hook("84465960a6e19c56d032489623a2413f");
        }
        this.mCallBack = mCallBack;
    }

    public void setmFrom(String mFrom) {
        if (Wormhole.check(519551269)) {
            Wormhole.hook("1afd7ce89e0b6441329341866fe8714b");
        }
        this.mFrom = mFrom;
    }

    /**
     * Stores the arguments for when the check result arrives, then either sends a user who is not
     * logged in to login or asks for the publish check.
     */
    public void startPublishMoment(FragmentActivity activity, String callback, String from) {
        if (Wormhole.check(-1966551560)) {
            Wormhole.hook("47342617fa97ca11aaf9e56a8562f0bd");
        }
        mActivity = activity;
        mCallBack = callback;
        mFrom = from;

        // The busy state stays on until eventCallBackMainThread handles the check result.
        if (null != activity && activity instanceof BaseActivity) {
            ((BaseActivity) activity).setOnBusy(true);
        }

        // Map the entry source to the publish page's source type
        if ("3".equals(mFrom)) {
            // For example, from "3" gives source 2, "5" gives 1 and "4" gives 3. Each comparison
            // is called on the literal, so a null from matches none of them.
            mJumpPublishSource = 2;
        } else if ("5".equals(mFrom)) {
            mJumpPublishSource = 1;
        } else if ("4".equals(mFrom)) {
            mJumpPublishSource = 3;
        }

        // Without login, no check is sent. The callback is saved in LoginUtil.baseCallBack so that
        // the flow can be resumed later.
        if (!LoginInfo.getInstance().haveLogged()) {
            WebviewPublisMomentEvent webviewPublisMomentEvent = new WebviewPublisMomentEvent();
            webviewPublisMomentEvent.setCallback(mCallBack);
            LoginUtil.baseCallBack = webviewPublisMomentEvent;
            LoginActivity.JumpToLoginActivity(activity, 4);
        } else {
            sendCheckCodeEvent();
        }
    }

    /**
     * The topic is set before delegating because mTopicId is only read later, when the publish
     * page opens.
     */
    public void startPublishMoment(FragmentActivity activity, String callback, String from, String topicId) {
        if (Wormhole.check(-9736021)) {
            Wormhole.hook("5337384dab5b1ac85a480c46d554577a");
        }
        mTopicId = topicId;
        startPublishMoment(activity, callback, from);
    }
}

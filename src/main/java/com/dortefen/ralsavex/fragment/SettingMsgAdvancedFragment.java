/*
 * Shows three message switches (sound, do-not-disturb and direct do-not-disturb) and saves each
 * change the user makes by touch. For a logged-in user, the switches start from the cached user
 * record in UserUtil; if that record is not loaded yet, the page requests it, shows a busy state
 * and fills the switches in onEventMainThread. For a logged-out user, the switches start from a
 * query request and each change is sent as an update request, which rolls the switch back on error
 * or failure. Logged-in changes go out as a FeedbackFlagState event, and its result returns
 * through eventCallBackMainThread, which either rolls back the sent switches or stores the new
 * values in the cached user record.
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
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.setting.PushUnLoginQueryVo;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.message.EmptyRecordData;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import address.suggest.QuerySwitchUnLoginRequest;
import address.suggest.UpdateSwitchUnLoginRequest;
import app.main.core.util.LegoUtils;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.feedback.model.FeedbackFlagState;

/**
 * The router maps action "jump" with pageType "messageAdvancedSetting" to this class through its
 * IRouteJumper implementation, so the page is opened through jump() below.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "messageAdvancedSetting", tradeLine = "core")
public class SettingMsgAdvancedFragment extends BaseFragment implements IEventCallBack, UserUtil.IUserInfoChanged, IRouteJumper {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; when a patch reports
     * isSupported for a call, the method returns at once (with the patch's result where there is
     * one) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * button声音
     */
    public ZZSwitchView mSvSound;

    /**
     * button免打扰
     */
    public ZZSwitchView mSvNotify;
    /**
     * 直接免打扰
     */
    public ZZSwitchView mSvDirectNotify;
    /**
     * 标题
     */
    private ZZTextView mTvTitle;

    /**
     * Switch selectors shared by setEntryState, requestUnLogin and rollbackState, each of which
     * picks a field, parameter or view with an if/else-if chain; a value outside 0 to 2 matches no
     * branch, so a request or event goes out with no switch field set and nothing is rolled back.
     */
    private static final int TYPE_ENTRY_SOUND = 0;
    private static final int TYPE_ENTRY_NOTIFY = 1;
    private static final int TYPE_ENTRY_DIRECT_NOTIFY = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15029, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registration lets eventCallBackMainThread and onEventMainThread receive events; it is
        // paired with unregister2 in onDestroy, so the fragment stops receiving them once
        // destroyed.
        EventProxy.register2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15031, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The begin and end session calls bracket the whole view creation, so every return path
        // after this point must pass through fragmentOnCreateViewEnd.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View rootView = inflater.inflate(R.layout.fragment_setting_msg_advanced, container, false);
        mSvSound = rootView.findViewById(R.id.sv_sound);
        mSvNotify = rootView.findViewById(R.id.sv_notify);
        mSvDirectNotify = rootView.findViewById(R.id.sv_direct_notify);
        // Login state is checked once here to choose the data source; setEntryState checks it
        // again at write time, so a change of login state in between changes where writes go.
        if (LoginInfo.getInstance().isLoggedIn()) {
            // The init*Switch methods read UserUtil.instance.getUserVo() directly, so they are
            // only called here when the record with notify switches is already present; otherwise
            // they wait for onEventMainThread.
            if (null == UserUtil.instance.getUserVoWithNotifySwitch()) {
                //数据未加载时，发请求获取
                UserUtil.instance.sendAppIndexRequest(getRequestQueue());
                // The busy state stays on until onEventMainThread clears it.
                setOnBusy(true);
            } else {
                initSoundSwitch();
                initNotifySwitch();
                initDirectNotifySwitch();
            }
        } else {
            // Logged-out users have no cached record, so the switch states come from the unlogin
            // query, and the switches get no listener until that query succeeds.
            querySettingEntryState();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    /**
     * 查询免登陆入口状态
     */
    private void querySettingEntryState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15032, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is tied to getCancellable(), and its typed callback receives the parsed
        // PushUnLoginQueryVo.
        HttpRequestBuilder.create().createDefiner(QuerySwitchUnLoginRequest.class).send(getCancellable(), new IReqWithEntityCaller<PushUnLoginQueryVo>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable PushUnLoginQueryVo object, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{object, task}, this, changeQuickRedirect, false, 15047, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A second patch check runs on the typed response before it is used, so a patch
                // can take over at either the Object-typed or the PushUnLoginQueryVo-typed level.
                final PushUnLoginQueryVo respVo = object;
                if (PatchProxy.proxy(new Object[]{respVo, task}, this, changeQuickRedirect, false, 15046, new Class[]{PushUnLoginQueryVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body leaves all three switches at their layout state with no listener, so
                // touching them saves nothing.
                if (respVo != null) {
                    // Each switch reads its own response field, for example appAlert "1" turns
                    // mSvSound on and notDisturb "0" leaves mSvNotify off.
                    initEntryState(mSvSound, TYPE_ENTRY_SOUND, respVo.appAlert);
                    initEntryState(mSvNotify, TYPE_ENTRY_NOTIFY, respVo.notDisturb);
                    initEntryState(mSvDirectNotify, TYPE_ENTRY_DIRECT_NOTIFY, respVo.directNotDisturb);
                }
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                // Error and fail both show the same retry toast and attach no listeners, so on
                // this path the switches stay unsaved until the page is opened again.
                Toaster.makeWithStyle("获取设置失败，请稍后重试", ToastStyle.DEFAULT).show();
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                Toaster.makeWithStyle("获取设置失败，请稍后重试", ToastStyle.DEFAULT).show();
            }
        });
    }

    /**
     * Sets one logged-out switch from a server string and attaches a listener that saves later
     * touches under the given type; type and view are captured by the listener and its delayed
     * runnable.
     */
    private void initEntryState(final ZZSwitchView view, final int type, String value) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(type), value}, this, changeQuickRedirect, false, 15033, new Class[]{ZZSwitchView.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the exact string "1" means on; "0", any other text or null leave the switch off.
        view.setChecked("1".equals(value));
        view.setOnCheckedChangeListener2(new ZZSwitchView.OnCheckedChangeListener2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onSwitchStateChangeBeforeByTouch() {
                return false;
            }

            @Override
            public void onSwitchStateChange(final boolean isChecked, boolean isByTouch) {
                if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0), new Byte(isByTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15048, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Programmatic changes report isByTouch false and are ignored here, so only a
                // user's touch schedules a write.
                if (!isByTouch) {
                    return;
                }
                // The write runs 320 ms later on the view's message queue, with the final
                // isChecked captured at the moment of the touch.
                view.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15049, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // The pre and post instrumentation calls bracket the work of the runnable;
                        // each delayed runnable below follows the same pattern.
                        NBSRunnableInstrumentation.preRunMethod(this);
                        setEntryState(type, isChecked);
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 320);
            }
        });
    }

    /**
     * 初始化声音开关
     */
    private void initSoundSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15034, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check only covers a view that was not found in the layout; getUserVo() is still
        // dereferenced without a check, so the user record must already be loaded.
        if (mSvSound != null) {
            // The starting state comes from the cached user record, which eventCallBackMainThread
            // updates after a successful write.
            mSvSound.setChecked(UserUtil.instance.getUserVo().getSoundSwitch());
            mSvSound.setOnCheckedChangeListener2(new ZZSwitchView.OnCheckedChangeListener2() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return false;
                }

                @Override
                public void onSwitchStateChange(final boolean isChecked, boolean isByTouch) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0), new Byte(isByTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15050, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!isByTouch) {
                        return;
                    }
                    // Same deferred write as in initEntryState, with the type fixed to
                    // TYPE_ENTRY_SOUND.
                    mSvSound.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15051, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            setEntryState(TYPE_ENTRY_SOUND, isChecked);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 320);
                }
            });
        }
    }

    /**
     * 初始化免打扰开关
     */
    private void initNotifySwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSvNotify != null) {
            // The starting state comes from the cached notify switch of the user record.
            mSvNotify.setChecked(UserUtil.instance.getUserVo().getNotifySwitch());
            mSvNotify.setOnCheckedChangeListener2(new ZZSwitchView.OnCheckedChangeListener2() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return false;
                }

                @Override
                public void onSwitchStateChange(final boolean isChecked, boolean isByTouch) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0), new Byte(isByTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15052, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!isByTouch) {
                        return;
                    }
                    mSvNotify.postDelayed(new Runnable() {

                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15053, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            // The page trace is sent only when do-not-disturb is turned on;
                            // turning it off sends no trace.
                            if (isChecked) {
                                LegoUtils.sendPageTrace("PAGESETTING", "SETTINGFREEMSG");
                            }
                            setEntryState(TYPE_ENTRY_NOTIFY, isChecked);
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 320);
                }
            });
        }
    }

    /**
     * 初始化直接免打扰开关
     */
    private void initDirectNotifySwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSvDirectNotify != null) {
            // The starting state comes from the cached direct-notify switch of the user record.
            mSvDirectNotify.setChecked(UserUtil.instance.getUserVo().getDirectNotifySwitch());
            mSvDirectNotify.setOnCheckedChangeListener2(new ZZSwitchView.OnCheckedChangeListener2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return false;
                }

                @Override
                public void onSwitchStateChange(final boolean isChecked, boolean isByTouch) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0), new Byte(isByTouch ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15054, new Class[]{Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (!isByTouch) {
                        return;
                    }
                    mSvDirectNotify.postDelayed(new Runnable() {

                        public static ChangeQuickRedirect changeQuickRedirect;
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15055, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            setEntryState(TYPE_ENTRY_DIRECT_NOTIFY, isChecked);
                            // The trace runs after the write has been started and reports the new
                            // state as status "1" or "0".
                            LegoUtils.sendTraceWithParam("PAGESETTING", "SETTINGDIRECTNOTIFY", "status", isChecked ? "1" : "0");
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    }, 320);
                }
            });
        }
    }

    /**
     * Routes one switch change either to the module event (logged in) or to the unlogin update
     * request (logged out), using the boolean mapped to "1" or "0".
     */
    private void setEntryState(int type, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15037, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (LoginInfo.getInstance().isLoggedIn()) {
            // Only the selected field is set on a fresh FeedbackFlagState, so the result handler
            // can tell from the has*Switch checks which switch this event was about.
            FeedbackFlagState feedbackFlagState = new FeedbackFlagState();
            if (type == TYPE_ENTRY_SOUND) {
                feedbackFlagState.soundSwitch = isChecked ? "1" : "0";
            } else if (type == TYPE_ENTRY_NOTIFY) {
                feedbackFlagState.notifySwitch = isChecked ? "1" : "0";
            } else if (type == TYPE_ENTRY_DIRECT_NOTIFY) {
                feedbackFlagState.directNotifySwitch = isChecked ? "1" : "0";
            }
            // With the fragment set as callback, the processed event comes back to
            // eventCallBackMainThread, where success or rollback is decided.
            feedbackFlagState.setCallBack(this);
            EventProxy.postModuleEvent(feedbackFlagState);
        } else {
            requestUnLogin(type, isChecked);
        }
    }

    /**
     * Builds and sends the logged-out update with exactly one switch parameter, and rolls that
     * switch back if the request does not succeed.
     */
    private void requestUnLogin(final int type, final boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15038, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        UpdateSwitchUnLoginRequest request = HttpRequestBuilder.create().createEntity(UpdateSwitchUnLoginRequest.class);
        // The same "1"/"0" encoding is used for reads in initEntryState, for example isChecked
        // true sends "1".
        String value = isChecked ? "1" : "0";
        if (type == TYPE_ENTRY_SOUND) {
            // Unless a patch on the request class handles it, the parameter is added to the
            // request's entity builder; if that entity is null no parameter is added, but the
            // request is still sent below.
            if (!PatchProxy.proxy(new Object[]{value}, request, UpdateSwitchUnLoginRequest.changeQuickRedirect, false, 27315, new Class[]{String.class}, UpdateSwitchUnLoginRequest.class).isSupported) {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("appAlert", value);
                }
            }
        } else if (type == TYPE_ENTRY_NOTIFY) {
            if (!PatchProxy.proxy(new Object[]{value}, request, UpdateSwitchUnLoginRequest.changeQuickRedirect, false, 27316, new Class[]{String.class}, UpdateSwitchUnLoginRequest.class).isSupported) {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("notDisturb", value);
                }
            }
        } else if (type == TYPE_ENTRY_DIRECT_NOTIFY) {
            if (!PatchProxy.proxy(new Object[]{value}, request, UpdateSwitchUnLoginRequest.changeQuickRedirect, false, 27317, new Class[]{String.class}, UpdateSwitchUnLoginRequest.class).isSupported) {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("directNotDisturb", value);
                }
            }
        }
        // An empty onSuccess keeps the switch as the user set it; nothing is cached locally on the
        // logged-out path, so the next page open reads the server again.
        request.send(getCancellable(), new IReqWithEntityCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable Object object, RequestTask task) {
            }

            // 请求失败时回滚开关状态
            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 15057, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                rollbackState(type, isChecked);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 15056, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A failed response rolls back in the same way as a transport error.
                rollbackState(type, isChecked);
            }
        });
    }

    /**
     * Restores a switch to the opposite of the value that was sent, for example a failed
     * TYPE_ENTRY_NOTIFY write of true sets mSvNotify back to off; unlike eventCallBackMainThread
     * it does not null-check the views.
     */
    private void rollbackState(int type, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{new Integer(type), new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15039, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (type == TYPE_ENTRY_SOUND) {
            mSvSound.setChecked(!isChecked);
        } else if (type == TYPE_ENTRY_NOTIFY) {
            mSvNotify.setChecked(!isChecked);
        } else if (type == TYPE_ENTRY_DIRECT_NOTIFY) {
            mSvDirectNotify.setChecked(!isChecked);
        }
    }

    /**
     * Does nothing; FeedbackFlagState results are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15040, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events other than FeedbackFlagState are ignored here.
        if (event instanceof FeedbackFlagState) {
            FeedbackFlagState flagState = (FeedbackFlagState) event;
            // totalCount 1 (MsgDisturbUpdater's success) means the write succeeded. Any other value
            // reverts each switch whose field was sent, then shows the server message if there is one.
            if (flagState.totalCount != 1) {
                if (flagState.hasNotifySwitch()) {
                    if (mSvNotify != null) {
                        // The reverted value is the opposite of what was sent. For example, a
                        // request with notifySwitch "1" that fails sets mSvNotify back to unchecked.
                        mSvNotify.setChecked(!flagState.isNotifySwitch());
                    }
                }
                if (flagState.hasDirectNotifySwitch()) {
                    if (mSvDirectNotify != null) {
                        mSvDirectNotify.setChecked(!flagState.isDirectNotifySwitch());
                    }
                }
                if (flagState.hasSoundSwitch()) {
                    if (mSvSound != null) {
                        mSvSound.setChecked(!flagState.isSoundSwitch());
                    }
                }
                // The toast appears only when the event carries a non-empty error message; a
                // rollback without a message is silent.
                if (!(UtilRegistry.getStringUtil().isEmpty(flagState.getErrMsg(), false))) {
                    Toaster.makeWithStyle(flagState.getErrMsg(), ToastStyle.DEFAULT).show();
                }
            } else {
                // On success only the fields that were sent are written to the cached user record,
                // so the next init*Switch call starts from the saved value.
                if (flagState.hasNotifySwitch()) {
                    UserUtil.instance.getUserVo().setNotifySwitch(flagState.isNotifySwitch());
                }
                if (flagState.hasDirectNotifySwitch()) {
                    UserUtil.instance.getUserVo().setDirectNotifySwitch(flagState.isDirectNotifySwitch());
                }
                if (flagState.hasSoundSwitch()) {
                    UserUtil.instance.getUserVo().setSoundSwitch(flagState.isSoundSwitch());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15030, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unregistering happens after super.onDestroy(), so events posted before then may still
        // arrive.
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * 用户信息加载完成后初始化各开关
     */
    @Override
    public void onEventMainThread(EmptyRecordData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15041, new Class[]{EmptyRecordData.class}, Void.TYPE).isSupported) {
            return;
        }
        // When hasCancelCallback reports true the event is dropped, and the busy state set in
        // onCreateView is not cleared here.
        if (hasCancelCallback()) {
            return;
        }
        // Clears the busy state set while the user record was loading, then fills each switch from
        // the now-loaded record; each init call is independent, so the order differs from
        // onCreateView without effect.
        setOnBusy(false);
        initNotifySwitch();
        initDirectNotifySwitch();
        initSoundSwitch();
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 15042, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // Opens this fragment inside a host activity titled with setting_msg_advanced_title;
        // setIgnoreLogin(true) lets logged-out users reach it, and they take the
        // querySettingEntryState path.
        new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, SettingMsgAdvancedFragment.class)
                .setLabelRes(R.string.setting_msg_advanced_title)
                .setIgnoreLogin(true)
                .start();
        // The builder has already started the page, so the caller gets an empty Intent with no
        // target.
        return new Intent();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The resume session calls bracket super.onResume(), in the same way that the start calls
        // below bracket super.onStart().
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15027, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}

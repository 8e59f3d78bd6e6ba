/*
 * Builds the settings screen: onCreateView inflates the layout into mView, looks up its rows, asks
 * the server for user setting entries, attaches click handlers that open other pages through
 * RouteHelper or explicit intents, registers with EventProxy and reads an update flag from the
 * host activity's intent. The server response arrives in updateSettingData, which wires the
 * account security row, shows or hides the privacy list row and inserts extra rows into
 * mSettingsLayout. Cache clearing is split across calls: freeCache shows a tip and clears caches,
 * and showFreeSizeTip later writes the freed size and starts FreeCacheTipTask to hide the tip.
 * Logout asks for confirmation, then runs a network call off the main thread, marks the user
 * logged out and restarts MainActivity in a cleared task. mCanUpdate is shared state, set from the
 * intent or a SwitchStateData event and passed on to the About page.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.AboutRalsavexActivity;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.activity.SelfMaskActivity;
import com.dortefen.ralsavex.activity.UserFeedBackActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.request.retrofit.RetrofitNetworkApi;
import com.dortefen.ralsavex.utils.LoginHelper;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog;
import com.dortefen.ralsavex.vo.myself.GetUserSettingInfoVo;
import com.dortefen.ralsavex.vo.myself.SettingItemInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.manager.PopupWindowManager;

import app.shared.code.outline.Outlines;
import app.event.AmountModel;
import app.state.model2.SwitchStateData;
import app.address.ui.SettingItemClickListener;
import app.profile.api.GetUserSettingInfoRequest;
import app.util.LegoUtils2;
import app.util.CacheCleaner;
import app.util.GivePraiseManager;
import app.util.TagRegistry;
import app.util.XorBase64Codec;
import app.event2.EventProxy;
import app.event2.CallbackEvent;
import app.log.ZLog;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;
import app.privacy.collect.DeviceIdentifiers;
import app.apm.log.ApmLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Description : 设置页
 */
@NBSInstrumented
public class SettingFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {
    /**
     * Static hook read by every PatchProxy.proxy call in this class and its anonymous listeners;
     * whenever a call reports isSupported, the proxy's result is used and the rest of that method
     * body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-private so FreeCacheTipTask can hide it; freeCache makes it visible, and
     * showFreeSizeTip replaces its text and icon.
     */
    TextView mTipTextView;
    /**
     * Delay in milliseconds that FreeCacheTipTask sleeps before hiding the tip, so 1000 keeps the
     * freed-size text on screen for about one second.
     */
    static int TIME_LENGTH = 1000;
    // 顶部title
    private TextView mTitleView;
    /**
     * Holds a %s placeholder and is passed as the first argument of the ZLog format calls, with
     * the message text after it.
     */
    private String TAG = "SettingFragment%s";
    /**
     * 返回箭头
     */
    private View mBackBtn;
    /**
     * 消息推送
     */
    private View mPushManagerBtn;
    /**
     * 清除缓存
     */
    private View mCacheBtn;
    /**
     * 关于页面入口
     */
    private View mAboutBtn;
    /**
     * 退出登录
     */
    private CommonStyleButton logoutView;
    /**
     * 评价我们
     */
    private View mPraiseBtn;
    /**
     * 商家入驻
     */
    private View mJoinTraderBtn;
    /**
     * 布局文件
     */
    private View mView;
    /**
     * 个人信息
     */
    private View mSeldInfoView;

    /**
     * 个人隐私保护
     */
    private RelativeLayout mSelfPrivacyView;

    /**
     * 遮罩陌生人
     */
    private View mSelfMaskView;
    /**
     * 更新提示
     */
    private View mCanUpdateView;
    /**
     * 是否可更新
     */
    private boolean mCanUpdate;

    /**
     * 收货地址入口
     */
    private RelativeLayout mShipAddressView;
    /**
     * Visible only when the persisted showShortVideoSetting flag is true; initViews reads that
     * flag with a false default.
     */
    private View mShortVideoSettingBtn;
    /**
     * 账户安全入口
     */
    private RelativeLayout mAccountSecurity;
    /**
     * 权限列表跳转的入口
     */
    private View mLayoutPrivacyList;
    /**
     * Receives the title of the PRIVACY_LIST entry when updateSettingData shows that row.
     */
    private TextView mTvPrivacyList;
    /**
     * 设置一级入口
     */
    private LinearLayout mSettingsLayout;

    /**
     * Creates a plain instance with no arguments; any state comes from the host activity's intent
     * in receiveArgs.
     */
    public static SettingFragment newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 14968, new Class[0], SettingFragment.class);
        return proxy.isSupported ? (SettingFragment) proxy.result : new SettingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14954, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 功能描述:重写初始化view方法
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The steps below depend on their order: mView must be inflated before initViews, because
        // findViewById searches mView; fields must be found before the listener setters and
        // receiveArgs dereference them.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14955, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        mView = inflater.inflate(R.layout.c5, container, false);
        TagRegistry.sink = null;
        initViews();
        initData();
        // Runs after initViews so mTitleView is already found; setTitle does nothing while that
        // view is null.
        setTitle(getResources().getString(R.string.bkj));
        setBackListener();
        setSelfInfoListener();
        setShipAddressListener();
        setSelfPrivacyListener();
        setSelfMaskListener();
        setPushManagerBtnListener();
        setCacheBtnListener();
        setAboutBtnListener();
        setPraiseBtnListener();
        setJoinTraderBtnListener();
        setLogoutBtnListener();
        setShortVideoSettingBtnListener();
        // Paired with unregister2 in onDestroyView, so registration lasts as long as this view
        // does.
        EventProxy.register2(this);
        // Runs last because it touches mCanUpdateView, which initViews has to find first.
        receiveArgs();

        // The view is captured before the end marker so the instrumentation span closes right
        // before the return.
        View view = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void receiveArgs() {
        // Reads KEY_UPDATE_NAME_STATE from the host activity's extras and shows the update badge
        // when it is true. A missing activity, intent or extras bundle returns early and leaves
        // mCanUpdate and the badge as they were; a bundle without the key yields false and hides
        // the badge. turnToAboutPage writes the same key, so the flag is passed on unchanged.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }
        Intent intent = activity.getIntent();
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            mCanUpdate = bundle.getBoolean("KEY_UPDATE_NAME_STATE", false);
            if (mCanUpdate) {
                mCanUpdateView.setVisibility(View.VISIBLE);
            } else {
                mCanUpdateView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 功能描述:初始化ui
     */
    private void initViews() {
        // The casts below must match the widget types in the layout; a mismatch throws
        // ClassCastException when the view is created.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mTitleView = (TextView) findViewById(R.id.e1n);
        this.mBackBtn = findViewById(R.id.e1o);
        this.mPushManagerBtn = findViewById(R.id.e1w);
        this.mCacheBtn = findViewById(R.id.e1p);
        this.mAboutBtn = findViewById(R.id.e1j);
        this.mPraiseBtn = findViewById(R.id.e1u);
        this.mJoinTraderBtn = findViewById(R.id.e1s);
        this.mTipTextView = (TextView) findViewById(R.id.ari);
        this.mSeldInfoView = findViewById(R.id.e1x);
        this.mSelfPrivacyView = (RelativeLayout) findViewById(R.id.e1z);
        this.mSelfMaskView = findViewById(R.id.e1y);
        this.mCanUpdateView = findViewById(R.id.bjb);
        this.mShipAddressView = (RelativeLayout) findViewById(R.id.e20);
        this.mAccountSecurity = (RelativeLayout) findViewById(R.id.e1m);
        logoutView = (CommonStyleButton) findViewById(R.id.e1t);
        this.mShortVideoSettingBtn = findViewById(R.id.e4c);
        // Reads the flag from the UtilExport.SHARE_PREFERENCE_NOT_DEL store with a false default,
        // so the entry stays hidden until the flag has been stored as true.
        boolean showShortSetting = UtilExport.SHARE_PREFERENCE_NOT_DEL.getBoolean("showShortVideoSetting", false);
        int visible = showShortSetting ? View.VISIBLE : View.GONE;
        mShortVideoSettingBtn.setVisibility(visible);
        // The second view (e45) gets the same visibility so that it shows and hides together with
        // the short video button.
        findViewById(R.id.e45).setVisibility(visible);
        mLayoutPrivacyList = findViewById(R.id.e1v);
        mTvPrivacyList = (TextView) findViewById(R.id.fbz);
        mSettingsLayout = (LinearLayout) findViewById(R.id.e22);
    }

    private void initData() {
        // Sends GetUserSettingInfoRequest, tied to getCancellable(), and hands the response to
        // updateSettingData. Errors and failures are only logged. The account security row gets
        // its click listener only from a successful response, and the privacy list row and the
        // extra rows are likewise set only from one.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14959, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createEntity(GetUserSettingInfoRequest.class).send(getCancellable(), new IReqWithEntityCaller() {
            @Override
            public void onSuccess(Object data, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 15020, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                final GetUserSettingInfoVo getUserSettingInfoVo = (GetUserSettingInfoVo) data;
                // This is a second patch check, keyed on the cast value object; both checks must
                // report unsupported before the update runs.
                if (PatchProxy.proxy(new Object[]{getUserSettingInfoVo, task}, this, changeQuickRedirect, false, 15017, new Class[]{GetUserSettingInfoVo.class, RequestTask.class}, Void.TYPE).isSupported)
                    return;
                updateSettingData(getUserSettingInfoVo);
                ZLog.traceFormat(TAG, "GetUserSettingInfoReq Success");
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 15019, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the task's cache key, or null when no task was passed.
                ZLog.infoFormat(TAG, Outlines.newBuilder("GetUserSettingInfoReq onError: ").append(task == null ? null : task.getCacheKey()).toString());
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 15018, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the response message and code joined by a comma, or null when no response
                // was passed.
                ZLog.infoFormat(TAG, Outlines.newBuilder("GetUserSettingInfoReq onFail: ").append(response == null ? null : (response.respMsg + "," + response.respCode)).toString());
            }
        });
    }

    private void updateSettingData(GetUserSettingInfoVo info) {
        // Applies a server response in three parts: the account security click handler, the
        // privacy list row, and extra rows taken from itemInfos2. A null response returns before
        // any of them. The listeners hold on to this info object, so clicks always use the entries
        // from the response that created them.
        if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 14960, new Class[]{GetUserSettingInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (info == null) {
            return;
        }
        LegoUtils2.sendPageTrace("PAGESETTING", "accoutSecurityShow");
        mAccountSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15021, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Logged-in users go to the jump URL of the ACCOUNT_SECURITY entry; if the
                // response has no such entry, the click does nothing. Users who are not logged in
                // are routed to the core login page instead.
                if (UserLoginInfo.getInstance().haveLogged()) {
                    SettingItemInfoVo itemInfo = info.getItemInfoByType("ACCOUNT_SECURITY");
                    if (itemInfo != null) {
                        LegoUtils2.sendPageTrace("PAGESETTING", "accoutSecurityClick");
                        RouteHelper.parseRouteBusFromString(itemInfo.getJumpUrl()).jump3(v.getContext());
                    }
                } else {
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("login").setAction("jump").jump3(v.getContext());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The row is shown only when a PRIVACY_LIST entry exists and its title is not empty.
        // Otherwise it is hidden and any listener from an earlier call is removed, so a hidden row
        // cannot still open a page.
        if (mLayoutPrivacyList != null) {
            SettingItemInfoVo itemInfo = info.getItemInfoByType("PRIVACY_LIST");
            if (itemInfo != null && !UtilExport.STRING.isEmpty(itemInfo.getTitle())) {
                LegoUtils2.sendPageTrace("PAGESETTING", "privacyListShow");
                mLayoutPrivacyList.setVisibility(View.VISIBLE);
                mLayoutPrivacyList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15022, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        LegoUtils2.sendPageTrace("PAGESETTING", "privacyListClick");
                        // A null jump URL keeps the click as a trace only, without navigation.
                        if (itemInfo.getJumpUrl() != null) {
                            RouteHelper.parseRouteBusFromString(itemInfo.getJumpUrl()).jump3(v.getContext());
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                mTvPrivacyList.setText(itemInfo.getTitle());
            } else {
                mLayoutPrivacyList.setVisibility(View.GONE);
                mLayoutPrivacyList.setOnClickListener(null);
            }
        }

        // Extra rows are inserted after the first six children, or appended when the layout has
        // fewer. Each entry adds a row and then a divider line, so the index advances by two. With
        // 9 children and two entries: row at 6, line at 7, row at 8, line at 9, and the old
        // children 6 to 8 move to 10 to 12. Rows are only added here and never removed, so every
        // call inserts a new set.
        if (info.itemInfos2 == null || mSettingsLayout == null) return;
        int count = Math.min(6, mSettingsLayout.getChildCount());
        for (SettingItemInfoVo itemInfo : info.itemInfos2) {
            // Null entries are skipped and add neither a row nor a line.
            if (itemInfo == null) continue;
            View itemV = LayoutInflater.from(mSettingsLayout.getContext()).inflate(R.layout.b6s, mSettingsLayout, false);
            mSettingsLayout.addView(itemV, count++);
            View lineV = LayoutInflater.from(mSettingsLayout.getContext()).inflate(R.layout.b6t, mSettingsLayout, false);
            mSettingsLayout.addView(lineV, count++);
            // The click target is the inner view bjw, not the whole inflated row.
            itemV.findViewById(R.id.bjw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15023, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    LegoUtils2.sendTraceWithParam("PAGESETTING", "itemClick", "type", itemInfo.getType());
                    if (itemInfo.getJumpUrl() != null) {
                        RouteHelper.parseRouteBusFromString(itemInfo.getJumpUrl()).jump3(v.getContext());
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            ((TextView) itemV.findViewById(R.id.bkk)).setText(itemInfo.getTitle());
            TextView subTitleTV = itemV.findViewById(R.id.bkg);
            // An empty or null subtitle hides its TextView instead of leaving an empty line.
            if (itemInfo.getSubTitle() != null && !itemInfo.getSubTitle().isEmpty()) {
                subTitleTV.setText(itemInfo.getSubTitle());
                subTitleTV.setVisibility(View.VISIBLE);
            } else {
                subTitleTV.setVisibility(View.GONE);
            }
            // One show trace is sent per inserted entry, tagged with its type.
            LegoUtils2.sendTraceWithParam("PAGESETTING", "itemShow", "type", itemInfo.getType());
        }
    }

    /**
     * 功能描述:按id找到view
     */
    private View findViewById(int id) {
        // Searches inside mView, so it only works after onCreateView has inflated the layout;
        // earlier calls dereference a null mView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 14969, new Class[]{Integer.TYPE}, View.class);
        return proxy.isSupported ? (View) proxy.result : mView.findViewById(id);
    }

    /**
     * 功能描述:设置title
     */
    public void setTitle(CharSequence title) {
        // Does nothing when the title view was not found in the layout.
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 14982, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.mTitleView != null) {
            this.mTitleView.setText(title);
        }
    }

    /**
     * 功能描述:设置返回按钮
     */
    private void setBackListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Pressing back finishes the host activity, which closes this page together with it.
        if (mBackBtn != null) {
            this.mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15001, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    activeBackEvent();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 功能描述:跳转到个人信息
     */
    private void setSelfInfoListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14965, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fragment itself is the listener; onClick tells the rows apart by view id.
        mSeldInfoView.setOnClickListener(this);
    }

    /**
     * 收货地址的跳转
     */
    private void setShipAddressListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The click is tracked through Outlines with trade line core, and then the myAddress page
        // is opened with enterStateType 1.
        mShipAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14998, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                Outlines.jumpWithView(v, Outlines.trackTradeLine(AutoTrackClick.INSTANCE, v, "core").setPageType("myAddress").putInt("enterStateType", 1).setAction("jump"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the three rows that registered this fragment as their listener: e1x, e1y and
        // e1z. Any other id is still tracked and wrapped by the click instrumentation, but it
        // opens nothing.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14988, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.e1x:// 个人信息
                startSelfInfoPage();
                break;
            case R.id.e1y:// 遮罩陌生人
                SelfMaskFragment.jump(getActivity());
                break;
            case R.id.e1z:// 个人隐私保护
                RouteHelper.newJumpRouteBus().setTradeLine("core")
                        .setPageType("privacySetting")
                        .setAction("jump").jump3(getActivity());
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 功能描述:使用个人信息跳转到相应界面
     */
    private void startSelfInfoPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns when the fragment is not attached. Otherwise the personInfo route, with
        // sourceKey 1, is started from the callback given to LoginHelper.ensureLogin, and jump2
        // receives this fragment.
        if (!isAdded()) return;
        LoginHelper.from(this).ensureLogin(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15014, new Class[0], Unit.class);
                if (proxy.isSupported) {
                    return (Unit) proxy.result;
                }
                RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personInfo").setAction("jump").putString("sourceKey", "1").jump2(SettingFragment.this);
                return null;
            }
        });

    }

    private void setSelfMaskListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14963, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSelfMaskView.setOnClickListener(this);
    }

    private void setSelfPrivacyListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14964, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mSelfPrivacyView.setOnClickListener(this);
    }

    /**
     * 功能描述:使用遮罩陌生人页面的跳转
     */
    private void startSelfMaskPage() {
        // Opens SelfMaskActivity directly with an explicit intent built from the host activity.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), SelfMaskActivity.class);
        startActivity(intent);
    }

    /**
     * 功能描述:设置push管理
     */
    private void setPushManagerBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the settingPushManager trace and opens the core messageAdvancedSetting page.
        if (mPushManagerBtn != null) {
            mPushManagerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15000, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    LegoUtils2.sendPageTrace("PAGESETTING", "settingPushManager");
                    RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("messageAdvancedSetting").setAction("jump").jump3(getActivity());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 功能描述:添加短视频设置
     */
    private void setShortVideoSettingBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Tracks the click with trade line shortVideo and opens shortVideoSetting through
        // jumpInternal with a null argument.
        if (mShortVideoSettingBtn != null) {
            mShortVideoSettingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15016, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    Outlines.trackTradeLine(AutoTrackClick.INSTANCE, v, "shortVideo").setPageType("shortVideoSetting").setAction("jump").jumpInternal(null);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 功能描述:设置清缓存
     */
    private void setCacheBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each click calls freeCache again, which shows the tip and clears caches once more.
        if (mCacheBtn != null) {
            mCacheBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14999, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    freeCache();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 功能描述:处理返回按钮动作
     */
    private void activeBackEvent() {
        // Calls finish on the result of getActivity(), so it depends on the fragment being
        // attached when back is pressed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        getActivity().finish();
    }

    /**
     * 功能描述:设置关于页面入口
     */
    private void setAboutBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAboutBtn != null) {
            mAboutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15026, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    turnToAboutPage();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 启用关于页面
     */
    private void turnToAboutPage() {
        // Forwards mCanUpdate under KEY_UPDATE_NAME_STATE, the same key receiveArgs reads, so the
        // About page gets the current update flag.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(getActivity(), AboutRalsavexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_UPDATE_NAME_STATE", this.mCanUpdate);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 跳转到意见反馈页面
     */
    private void turnToFeedbackPage() {
        // Returns without navigating when the fragment is not attached to an activity.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        UserFeedBackActivity.jumpToFeedBackActivity(getActivity());
    }

    /**
     * 功能描述:设置评价我们
     */
    private void setPraiseBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mPraiseBtn != null) {
            mPraiseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15025, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    praiseUs();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * 弹出评价我们弹窗
     */
    private void praiseUs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14979, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the shared praise dialog and passes FROM_SETTINGS as its source.
        final GivePraiseManager givePraiseManager = GivePraiseManager.getInstance();
        givePraiseManager.showDialog(getFragmentManager(), GivePraiseDialog.FROM_SETTINGS);
    }

    /**
     * 功能描述:设置退出登录
     */
    private void setLogoutBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (logoutView != null) {
            // Only the text is set here; onResume decides on every resume whether the button is
            // visible.
            logoutView.setText(UtilExport.APP.getStringById(R.string.beg));
            logoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15024, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    logout();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    // 商家入驻
    private void setJoinTraderBtnListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mJoinTraderBtn != null) {
            // The entry depends on the joiningTraderUrl in the static config: an empty URL hides
            // the row and attaches no listener, and any other URL goes to
            // SettingItemClickListener.
            String url = StaticConfigDataUtils.INSTANCE.loadStaticConfig().joiningTraderUrl;
            if (UtilExport.STRING.isEmpty(url)) {
                mJoinTraderBtn.setVisibility(View.GONE);
            } else {
                mJoinTraderBtn.setOnClickListener(new SettingItemClickListener(this, url));
            }
        }
    }

    /**
     * 功能描述:清理缓存内容
     */
    private void freeCache() {
        // Shows the tip with the in-progress text and icon, clears the caches through CacheCleaner
        // and sends a trace. It does not start the hide timer; showFreeSizeTip later replaces the
        // text, removes the icon and starts FreeCacheTipTask.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTipTextView.setVisibility(View.VISIBLE);
        mTipTextView.setText(R.string.a7s);
        mTipTextView.setCompoundDrawablesWithIntrinsicBounds(UtilExport.APP.getDrawable(R.drawable.ayx), null, null, null);

        new CacheCleaner().clearAllCaches();

        LegoUtils2.sendPageTrace("PAGESETTING", "SETTINGFREECACHE");
    }

    /**
     * 功能描述:退出登录，调用登录退出的接口
     */
    private void logout() {
        // Shows a two-button confirmation dialog, with cancel and confirm items, through
        // DialogLauncher; all server and local logout work happens in its callback.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14977, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendPageTrace("PAGESETTING", "SETTINGLOGOUT");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder<Object> args = new ArgsBuilder<>();
        args.title = "确定要退出登录吗";
        args.items = new String[]{"取消", "确定"};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15002, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (result == null) return;
                // Only result code 1002 starts the logout; a null result or any other code leaves
                // the session untouched.
                if (result.code == 1002) {
                    // Marks the page busy; in this chain only onError resets it, because the
                    // success path leaves the page by restarting MainActivity.
                    setOnBusy(true);
                    // Emits a single empty string that carries the chain forward. The logout
                    // request runs on an io thread, the local state change on the main thread, and
                    // after a 300 ms delay the subscriber is called on the main thread.
                    ScalarSynchronousObservable.create("")
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(new Func1<String, String>() {
                                @Override
                                public String call(String s) {
                                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 15008, new Class[]{String.class}, String.class);
                                    if (proxy.isSupported) {
                                        return (String) proxy.result;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    ZLog.traceMessage("LOGOUT parse 1");
                                    try {
                                        // execute() blocks, which is fine because this map runs on
                                        // an io thread. An IOException is only logged and the
                                        // string still goes downstream, so the local logout
                                        // happens even when the server call fails.
                                        RetrofitNetworkApi retrofitApi = NetworkHolder.client.createService(RetrofitNetworkApi.class);
                                        // Sends the encrypted Android ID and the cached and raw
                                        // values from the device util, each encoded with
                                        // XorBase64Codec.
                                        retrofitApi.logout(
                                                DeviceIdentifiers.INSTANCE.getEncryptedAndroidId(UtilExport.APP.getContext()),
                                                XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidCache()),
                                                XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidRaw())).execute();
                                    } catch (IOException e) {
                                        ZLog.traceError("LOGOUT parse 1.1", e);
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return s;
                                }
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .map(new Func1<String, String>() {
                                @Override
                                public String call(String s) {
                                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 15006, new Class[]{String.class}, String.class);
                                    if (proxy.isSupported) {
                                        return (String) proxy.result;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    ZLog.traceMessage("LOGOUT parse 2");
                                    ApmLog.logInfoArgs("logout", "Setting");
                                    // Switches the stored login state to logged out with source
                                    // Setting, then clears queued popup messages so none appear
                                    // for the old session.
                                    LoginInfo.getInstance().updateLoginState(false, "Setting");
                                    PopupWindowManager.Companion.getQueue().clearMessage();
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                    return s;
                                }
                            })
                            .delay(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15003, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ZLog.traceMessage("LOGOUT parse 3.2");
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 15004, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ZLog.traceMessage("LOGOUT parse 4");
                                    // Resets the busy state and sends a trace with the throwable's
                                    // text so the failure can be seen.
                                    setOnBusy(false);
                                    LegoUtils2.sendTraceWithParam("PAGESETTING", "SettingLogoutException", "throwable", throwable.toString());
                                }

                                @Override
                                public void onNext(Object s) {
                                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 15005, new Class[]{Object.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ZLog.traceMessage("LOGOUT parse 3");
                                    // The network call and the 300 ms delay can outlast the
                                    // fragment; Fragment.startActivity throws when the fragment is
                                    // not attached, hence the guard.
                                    if (isAdded()) {
                                        ZLog.traceMessage("LOGOUT parse 3.1");
                                        Intent intent = new Intent(getActivity(), MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK removes the existing
                                        // activities of the task, so MainActivity starts fresh
                                        // after logout.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                    // Set whether or not the restart above took place.
                                    TagRegistry.pendingCount = 3;
                                }
                            });
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * 功能描述:重写onstart
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14953, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        // The logout button's visibility is refreshed on every resume from LoginInfo, so it stays
        // hidden after logging out and shows again after logging in elsewhere.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14961, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (logoutView != null) {
            logoutView.setVisibility(LoginInfo.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14966, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Paired with register2 in onCreateView, so the fragment stops receiving events once its
        // view is gone.
        EventProxy.unregister2(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14967, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    public void onEventMainThread(AmountModel model) {
        // Reads the amount from the model and passes it to showFreeSizeTip as the freed size.
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 14984, new Class[]{AmountModel.class}, Void.TYPE).isSupported) {
            return;
        }
        double amount = model.amount;
        showFreeSizeTip(amount);
    }

    public void showFreeSizeTip(double fileSize) {
        // An amount of exactly 0 shows the a7t text; any other amount is formatted into the a7r
        // text, so 2048 gives "2.00KB". The icon freeCache added is removed, and a new
        // FreeCacheTipTask hides the tip after TIME_LENGTH. Each call starts its own task, so
        // after two quick calls the tip hides when the first task ends.
        if (PatchProxy.proxy(new Object[]{new Double(fileSize)}, this, changeQuickRedirect, false, 14986, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String str;
        if (fileSize == 0) {
            str = getResources().getString(R.string.a7t);
            mTipTextView.setText(str);

        } else {
            String strSize = FormatFileSize(fileSize);
            str = String.format(getResources().getString(R.string.a7r), strSize);
            mTipTextView.setText(str);
        }
        mTipTextView.setCompoundDrawables(null, null, null, null);
        new FreeCacheTipTask(this).execute();
    }

    /**
     * Bytes below 1024*1024 are shown as KB, and larger values as MB with a 1024*1024 divisor. For
     * example, 512 gives "0.50KB" and 5242880 gives "5.00MB".
     */
    private String FormatFileSize(double s) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Double(s)}, this, changeQuickRedirect, false, 14987, new Class[]{Double.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#0.00");
        // The boundary is exclusive: 1048575 stays in KB and rounds to "1024.00KB", while 1048576
        // gives "1.00MB". Negative values take the KB branch.
        if (s < 1024 * 1024) {
            fileSizeString = df.format(s / 1024) + "KB";
        } else {
            double d = 1024 * 1024;
            fileSizeString = df.format(s / d) + "MB";
        }
        return fileSizeString;
    }

    /**
     * Both IEventCallBack methods are empty, so CallbackEvent deliveries have no effect on this
     * page.
     */
    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {
    }

    public void onEventMainThread(SwitchStateData model) {
        // A null model is ignored. Otherwise the flag replaces mCanUpdate, the badge follows it as
        // in receiveArgs, and turnToAboutPage passes on the new value.
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 14985, new Class[]{SwitchStateData.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != model) {
            mCanUpdate = model.enabled;
            if (mCanUpdate) {
                mCanUpdateView.setVisibility(View.VISIBLE);
            } else {
                mCanUpdateView.setVisibility(View.GONE);
            }
        }
    }
}

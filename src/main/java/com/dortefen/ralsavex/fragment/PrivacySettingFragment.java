/*
 * A settings page that loads the user's privacy switches from the server, mirrors them in on/off
 * switch views and posts each change back. onCreateView builds the key-to-switch map in initView,
 * then loadPrivateSetting fills switchViewStatus and the switches, and each toggle goes through
 * requestUpdatePrivacyState, which stores the server's answer. The same page also opens the
 * privacy agreement and other settings pages, and can revoke the policy. Revoking may first log
 * out on an IO thread (logoutWithCallback, callLogoutApi) and then restarts the app. Nearly every
 * method first asks PatchProxy whether a replacement is supported and, if so, returns that result
 * instead of running its own body.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.request.retrofit.RetrofitNetworkApi;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.OnResultCallback;
import com.dortefen.ralsavex.vo.PrivacyItemVo;
import com.dortefen.ralsavex.vo.PrivacyUpdateResultVo;
import com.dortefen.ralsavex.vo.PrivacyWrapperVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZRespData;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.support.track.helper.ClickRouteHelper;
import app.address.ui.PrivacyClickListener;
import app.address.ui.RecommendManageClickListener;
import address.suggest.UpdatePrivacySettingRequest;
import address.suggest.GetPrivacySettingsRequest;
import app.util.LegoUtils2;
import app.util.XorBase64Codec;
import app.util.StringNumberUtils;
import app.log.ZLog;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import network.callback.NetworkHolder;
import app.privacy.collect.PrivacyReporter;
import app.privacy.collect.DeviceIdentifiers;
import app.apm.log.ApmLog;
import app.abtest2.RemoteConfig;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:隐私设置界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "privacySetting", tradeLine = "core")
public class PrivacySettingFragment extends BaseFragment implements IRouteJumper {

    /**
     * Switch keys are the integers sent to the server as the "key" parameter and parsed back from
     * each PrivacyItemVo key, so they must match the server's numbering.
     */
    public static final int KEY_FOR_NOT_ALLOW_QUESTION_ME = 7;
    /**
     * Values sent both as the "switchon" request parameter and as the "switchtype" trace
     * parameter; "1" means the switch is on.
     */
    private final static String TRADE_HIDE_SWITCH_OPEN = "1";
    private final static String TRADE_HIDE_SWITCH_CLOSE = "0";
    public static final int KEY_FOR_NOT_SHOW_TRADING_EVALUATION = 4;
    public static final int KEY_FOR_SHIELDING_ALL_POKE = 8;
    public static final int KEY_FOR_POKE_SMS = 9;
    public static final int KEY_FOR_POKE_PHONE = 10;
    public static final int KEY_FOR_RTC_PERMISSION = 11;
    private final static String OP_GET = "get";
    private final static String OP_SET = "set";
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Maps each switch key to its switch view; filled once in initView and read when server data
     * or update results arrive.
     */
    private SparseArray<ZZSwitchView> switchViewMap;
    /**
     * Last known on/off state per key, used by the switch listener to tell a real user change from
     * a value that is already recorded; a key that was never put reads as false.
     */
    private SparseBooleanArray switchViewStatus;
    /**
     * 所有switch view 的 public static final int KEY_FOR_XXX 和R.id.id必须等长且一一对应，否则下标拿不到值
     */
    public final int[][] viewIds = {
            {KEY_FOR_NOT_ALLOW_QUESTION_ME, R.id.e_l},
            {KEY_FOR_POKE_SMS, R.id.e_o},
            {KEY_FOR_POKE_PHONE, R.id.e_n},
            {KEY_FOR_RTC_PERMISSION, R.id.dfp}
    };
    /**
     * Lists the same four keys as the first column of viewIds.
     */
    public final int[] keys = {
            KEY_FOR_NOT_ALLOW_QUESTION_ME,
            KEY_FOR_POKE_SMS,
            KEY_FOR_POKE_PHONE,
            KEY_FOR_RTC_PERMISSION
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14481, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) return (View) patchResult.result;
        // Maps are created before initView because initView fills switchViewMap and the listeners
        // it installs read switchViewStatus.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        switchViewMap = new SparseArray<>();
        switchViewStatus = new SparseBooleanArray();
        View view = inflater.inflate(R.layout.a39, container, false);
        initView(view);
        // Started after initView so switchViewMap is populated by the time the asynchronous
        // response is applied to the switches.
        loadPrivateSetting();

        // For a user who is not logged in, a set of rows in the layout is hidden, while the loaded
        // switch values are still applied to the switch views.
        if (!LoginInfo.getInstance().isLogin()) {
            view.findViewById(R.id.c7w).setVisibility(View.GONE);
            view.findViewById(R.id.ejh).setVisibility(View.GONE);
            view.findViewById(R.id.ef7).setVisibility(View.GONE);
            view.findViewById(R.id.eam).setVisibility(View.GONE);
            view.findViewById(R.id.c2z).setVisibility(View.GONE);
            view.findViewById(R.id.u5).setVisibility(View.GONE);
            view.findViewById(R.id.ef8).setVisibility(View.GONE);
            view.findViewById(R.id.dfq).setVisibility(View.GONE);
            view.findViewById(R.id.dfo).setVisibility(View.GONE);
            view.findViewById(R.id.dfr).setVisibility(View.GONE);
            view.findViewById(R.id.ejh).setVisibility(View.GONE);
        }
        LegoUtils2.sendPageTrace("pagePrivacySet", "privacySettingShow");
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View view) {
        if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14483, new Class[]{View.class}, Void.TYPE).isSupported) return;
        // Each row of viewIds pairs a key with a view id; the view found for that id is stored
        // under the key and gets a listener that captures the key.
        for (int[] integers : viewIds) {
            int key = integers[0];
            ZZSwitchView switchView = view.findViewById(integers[1]);
            switchViewMap.put(key, switchView);
            switchView.setOnCheckedChangeListener(new ZZSwitchView.OnCheckedChangeListener() {
                @Override
                public boolean onSwitchStateChangeBeforeByTouch() {
                    return false;
                }

                @Override
                public void onSwitchStateChange(boolean isChecked) {
                    if(PatchProxy.proxy(new Object[]{new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14505, new Class[]{boolean.class}, Void.TYPE).isSupported) return;
                    // A change is sent only when the new state differs from the recorded one; for
                    // example, if key 9 is recorded as true and the user turns it off, one update
                    // is posted and false is recorded at once, before the server answers.
                    Boolean status = switchViewStatus.get(key);
                    if (status == null || isChecked != status) {
                        requestUpdatePrivacyState(key, isChecked);
                        switchViewStatus.put(key, isChecked);
                    }
                }
            });

        }
        /*配置视图的展示*/
        TextView showTips=(TextView)view.findViewById(R.id.f9m);
        TextView privacySceneTips=(TextView)view.findViewById(R.id.f9l);
        TextView refuseTips=(TextView)view.findViewById(R.id.f9k);
       // A remote config value of "1" for "privacyScenePermission" picks one set of three tip
       // texts; any other value picks the other set.
       if(RemoteConfig.getInstance().matches("privacyScenePermission","1")){
           showTips.setText(R.string.bio);
           privacySceneTips.setText(R.string.big);
           refuseTips.setText(R.string.bii);
       }else{
           showTips.setText(R.string.bip);
           privacySceneTips.setText(R.string.bih);
           refuseTips.setText(R.string.bij);
       }

        // Opens the "permissionManage" page through the click route helper, which also records the
        // click under "privacy".
        view.findViewById(R.id.bzi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14506, new Class[]{View.class}, Void.TYPE).isSupported) return;
                NBSActionInstrumentation.onClickEventEnter(v);
                ClickRouteHelper.trackAndRoute(AutoTrackClick.INSTANCE, v, "privacy").setPageType("permissionManage")
                        .setAction("jump").navigate(getContext());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view.findViewById(R.id.bzj).setOnClickListener(new RecommendManageClickListener(this));
        view.findViewById(R.id.c7w).setOnClickListener(new PrivacyClickListener(this));

        // This row and the clickable policy title in the tip text both open the agreement through
        // jumpToAgreement.
        view.findViewById(R.id.bvw).setOnClickListener(v -> {
            if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14497, new Class[]{View.class}, Void.TYPE).isSupported) return;
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            jumpToAgreement();
            NBSActionInstrumentation.onClickEventExit();
        });
        String desc = UtilRegistry.getAppUtil().getStringById(R.string.avu);
        // The tip string must contain the bracketed policy title; the span covers exactly its 8
        // characters, from position to position+8.
        int position=desc.indexOf("《示例隐私政策》");
        SpannableString handleSpaString = new SpannableString(desc);
        ClickableSpan stylePhone = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if(PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 14508, new Class[]{TextPaint.class}, Void.TYPE).isSupported) return;
                // Recolors only the span text; the default link underline is left unchanged
                // because super is not called.
                ds.setColor(UtilRegistry.getAppUtil().getColorById(R.color.ahc));
            }

            @Override
            public void onClick(@NonNull View widget) {
                if(PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 14507, new Class[]{View.class}, Void.TYPE).isSupported) return;
                NBSActionInstrumentation.onClickEventEnter(widget);
                jumpToAgreement();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        handleSpaString.setSpan(stylePhone, position, position+8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvTips=(TextView)view.findViewById(R.id.f9i);
        // LinkMovementMethod is required for the ClickableSpan to receive taps inside the
        // TextView.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());

       tvTips.setText(handleSpaString);
        // Wires the revoke row last, after all other rows have listeners.
        initPolicyRevoke(view);
    }

    private void jumpToAgreement() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14484, new Class[0], Void.TYPE).isSupported) return;
        LegoUtils2.sendPageTrace("pagePrivacySet", "privacyClick");
        // Builds a route from the privacy policy URL, adds a title string and navigates from the
        // hosting activity after recording the "privacyClick" trace.
        RouteHelper.parseRouteBusFromString(ZZPrivacyPolicyExt.privacyUrl)
                .putString("title", UtilRegistry.getAppUtil().getStringById(R.string.i2))
                .navigate(getActivity());
    }

    private void loadPrivateSetting() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14485, new Class[0], Void.TYPE).isSupported) return;
        // Fetches all privacy settings; the request is tied to getCancellable() so it can be
        // dropped with the page.
        HttpRequestBuilder
                .create()
                .createDefiner(GetPrivacySettingsRequest.class)
                .send(getCancellable(), new IReqWithEntityCaller<PrivacyWrapperVo>() {
                    @Override
                    public void onSuccess(PrivacyWrapperVo entity, RequestTask task) {
                        if(PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 14509, new Class[]{PrivacyWrapperVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
                        // A null body and the onError and onFail callbacks all leave the switches
                        // as they were.
                        if (entity == null) {
                            return;
                        }
                        List<PrivacyItemVo> vos = entity.getPrivacySettings();
                        updateLayoutView(vos);
                        updateSwitchView(vos);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                    }
                });

    }

    private void updateLayoutView(List<PrivacyItemVo> vos) {
    }

    private void updateSwitchView(List<PrivacyItemVo> vos) {
        if(PatchProxy.proxy(new Object[]{vos}, this, changeQuickRedirect, false, 14486, new Class[]{List.class}, Void.TYPE).isSupported) return;
        // Each item's key is parsed to an int, with -1 for unparseable keys, and its switchOn is
        // "1" for on; for example {key "10", switchOn "1"} records true for 10 and checks that
        // switch, while key "abc" is skipped.
        if (ListUtils.isEmpty(vos)) {
            return;
        }
        for (int i = 0; i < ListUtils.size(vos); i++) {
            PrivacyItemVo item = ListUtils.getItem(vos, i);
            if (item != null) {
                int intKey = StringNumberUtils.parseIntOr(item.getKey(), -1);
                if (intKey != -1) {
                    boolean switchStatus = "1".equals(item.getSwitchOn());
                    // The status is stored before setChecked so that, should setChecked notify the
                    // listener, the recorded value already matches and no update request is sent
                    // back to the server.
                    switchViewStatus.put(intKey, switchStatus);
                    ZZSwitchView zzSwitchView = switchViewMap.get(intKey);
                    // Keys without a switch on this page are still recorded in switchViewStatus
                    // but change no view.
                    if (zzSwitchView != null) {
                        zzSwitchView.setChecked(switchStatus);
                    }
                }
            }
        }
    }

    /**
     * Records a click trace for the key, then posts the new state and, on success, applies
     * whatever state the server reports.
     */
    private void requestUpdatePrivacyState(final int key, final boolean open) {
        if(PatchProxy.proxy(new Object[]{key, new Byte(open ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 14487, new Class[]{int.class, Boolean.TYPE}, Void.TYPE).isSupported) return;
        // Returns early if onCreateView has not yet created the switch map.
        if (switchViewMap == null) {
            return;
        }

        // Each known key sends its own trace event name with switchtype "1" for on and "0" for
        // off; a key not listed here sends no trace but is still posted.
        if (key == KEY_FOR_NOT_SHOW_TRADING_EVALUATION) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "notShowEvaluationToFriendClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        } else if (key == KEY_FOR_NOT_ALLOW_QUESTION_ME) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "tradingEvaluationQuestionClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        } else if (key == KEY_FOR_SHIELDING_ALL_POKE) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "shieldAllPokeClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        } else if (key == KEY_FOR_POKE_SMS) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "shieldMessagePokeClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        } else if (key == KEY_FOR_POKE_PHONE) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "shieldPhonePokeClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        }
        else if (key == KEY_FOR_RTC_PERMISSION) {
            LegoUtils2.sendTraceWithParam("pagePrivacySet", "rtcSettingsClick", "switchtype", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        }

        // Captured before the request so the result is applied to the same switch the user
        // touched.
        final ZZSwitchView zzSwitchView = switchViewMap.get(key);

        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // The method is set on the builder before createDefiner so the update request is sent as
        // POST.
        builder.method = ReqMethod.POST;
        UpdatePrivacySettingRequest request = builder.createDefiner(UpdatePrivacySettingRequest.class);
        // The request body gets key and switchon, for example key "9" and switchon "1" when the
        // SMS switch is turned on; each is added only when the request entity exists.
        HttpRequestBuilder keyEntity = request.entity;
        if (keyEntity != null) {
            keyEntity.addParam("key", String.valueOf(key));
        }
        HttpRequestBuilder switchEntity = request.entity;
        if (switchEntity != null) {
            switchEntity.addParam("switchon", open ? TRADE_HIDE_SWITCH_OPEN : TRADE_HIDE_SWITCH_CLOSE);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<PrivacyUpdateResultVo>() {
                            @Override
                            public void onSuccess(PrivacyUpdateResultVo entity, RequestTask task) {
                                if(PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 14511, new Class[]{PrivacyUpdateResultVo.class, RequestTask.class}, Void.TYPE).isSupported) return;
                                if (entity == null) {
                                    return;
                                }
                                // The server's result decides the final state: "1" keeps it on,
                                // anything else records false and unchecks the switch, so a
                                // refused change is rolled back in the view.
                                boolean result = "1".equals(entity.getResult());
                                switchViewStatus.put(key, result);
                                if (zzSwitchView != null) {
                                    zzSwitchView.setChecked(result);
                                }
                            }

                            // On error or failure nothing is rolled back, so the switch and
                            // switchViewStatus keep the user's new state.
                            @Override
                            public void onError(ReqError error, RequestTask task) {
                            }

                            @Override
                            public void onFail(HttpResponse2 response, RequestTask task) {
                            }
                        }
                );
    }

    /**
     * Opens this page inside a generic host activity with a header bar and a titled label; does
     * nothing unless the context is an Activity.
     */
    public static void jump(Context context) {
        if(PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 14493, new Class[]{Context.class}, Void.TYPE).isSupported) return;
        if (context == null || !(context instanceof Activity)) {
            return;
        }

        new JumpingEntrancePublicActivity.Builder()
                .setTarget(context,PrivacySettingFragment.class)
                .setLabel(UtilExport.APP.getStringById(R.string.beu))
                .setUseHeadBar(true)
                .start();
    }

    @Override
    public Intent jump(Context context, RouteBus routeBus){
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 14494, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (patchResult.isSupported) return (Intent) patchResult.result;
        return new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, PrivacySettingFragment.class)
                .setLabel(UtilExport.APP.getStringById(R.string.beu))
                .setUseHeadBar(true)
                .setIgnoreLogin(true)
                .intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14480, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14479, new Class[0], Void.TYPE).isSupported) return;
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14482, new Class[0], Void.TYPE).isSupported) return;
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * 隐私政策撤回
     */
    private void initPolicyRevoke(@NonNull final View root) {
        if(PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 14488, new Class[]{View.class}, Void.TYPE).isSupported) return;

        View v = root.findViewById(R.id.bzn);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                if(PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 14513, new Class[]{View.class}, Void.TYPE).isSupported) return;
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                LegoUtils2.sendPageTrace("pagePrivacySet", "privacyPolicyRevokeClick");
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "privacyPolicyDialog";
                ArgsBuilder params = new ArgsBuilder<>();
                params.title = UtilExport.APP.getStringById(R.string.axt);
                params.content = UtilExport.APP.getStringById(R.string.axs);
                params.buttons = new String[]{
                        UtilExport.APP.getStringById(R.string.nq),
                        UtilExport.APP.getStringById(R.string.bi8)
                };
                launcher.params = params;
                DialogConfig config = new DialogConfig();
                // Touching outside does not close the dialog, so it ends through a button result.
                config.type = 0;
                config.canceledOnTouch = false;
                config.showMask = true;
                launcher.config = config;
                launcher.callback = new DialogCallback<Object>() {
                            @Override
                            public void callback(DialogResult result) {
                                if(PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 14514, new Class[]{DialogResult.class}, Void.TYPE).isSupported) return;
                                switch (result.code) {
                                    case 1001:
                                        LegoUtils2.sendPageTrace("pagePrivacySet", "privacyPolicyRevokePopCancel");
                                        break;
                                    case 1002:
                                        LegoUtils2.sendPageTrace("pagePrivacySet", "privacyPolicyRevokePopConfirm");
                                        doRevokePolicy();
                                        break;
                                }
                            }
                        };
                // Shown through the parent fragment manager under the token "privacyPolicyDialog".
                launcher.show(getParentFragmentManager());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * A logged-out user goes straight to refusing the policy and restarting; a logged-in user is
     * first logged out under a busy indicator, and the restart happens only if that logout
     * succeeds.
     */
    private void doRevokePolicy() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14489, new Class[0], Void.TYPE).isSupported) return;
        if (!LoginInfo.getInstance().isLogin()) {
            refusePrivacyPolicyAndRestartApp();
            return;
        }
        setOnBusyWithString(true, "正在退出登录...");
        // The callback runs on the main thread, so the busy indicator can be cleared and a toast
        // shown directly.
        logoutWithCallback(success -> {
            if(PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 14496, new Class[]{Boolean.class}, Void.TYPE).isSupported) return;
            setOnBusy(false);
            if (success) {
                refusePrivacyPolicyAndRestartApp();
            } else {
                LegoUtils2.sendPageTrace("pagePrivacySet", "revokePolicyLogoutFail");
                Toaster.makeWithStyle("退出登录失败，请稍后重试", ToastStyle.DEFAULT).show();
            }
        });
    }

    /**
     * Runs the blocking logout call off the main thread and reports true or false to the callback
     * on the main thread, exactly once per call.
     */
    private void logoutWithCallback(final OnResultCallback<Boolean> callback) {
        if(PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 14491, new Class[]{OnResultCallback.class}, Void.TYPE).isSupported) return;
        // observeOn(Schedulers.io()) moves the map step, and so the synchronous network call, to
        // an IO thread.
        Observable.just(1).observeOn(Schedulers.io())
                .map(integer -> {
                    PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{integer}, this, changeQuickRedirect, false, 14495, new Class[]{Integer.class}, Boolean.class);
                    if (patchResult.isSupported) return (Boolean) patchResult.result;
                    ZLog.info("logoutWithCallback callLogoutApi");
                    Response<ZZRespData<Object>> resp = callLogoutApi();
                    // Success requires a response with a body whose respCode is 0; a null
                    // response, a null body or any other code gives false without changing the
                    // login state.
                    boolean success = resp != null && resp.body() != null && resp.body().respCode == 0;
                    if (success) {
                        ApmLog.record("logout", "privacySetting");
                        LoginInfo.getInstance().updateLoginState(false, "privacySetting");
                    }
                    return success;
                })
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14515, new Class[0], Void.TYPE).isSupported) return;
                        ZLog.info("logoutWithCallback onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 14516, new Class[]{Throwable.class}, Void.TYPE).isSupported) return;
                        ZLog.infoError("logoutWithCallback onError", e);
                        callback.onResult(false);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if(PatchProxy.proxy(new Object[]{success}, this, changeQuickRedirect, false, 14517, new Class[]{Boolean.class}, Void.TYPE).isSupported) return;
                        ZLog.info("logoutWithCallback onNext " + success);
                        callback.onResult(success);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    private Response<ZZRespData<Object>> callLogoutApi() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14492, new Class[0], Response.class);
        if (patchResult.isSupported) return (Response<ZZRespData<Object>>) patchResult.result;
        Response<ZZRespData<Object>> result;
        try {
            RetrofitNetworkApi api = NetworkHolder.client.createService(RetrofitNetworkApi.class);
            PrivacyReporter reporter = PrivacyReporter.INSTANCE;
            // The Android ID is sent encrypted, and the cached and raw OAID values are each passed
            // through encodeBase64Xor before being sent.
            String encodeCachedAndroidId = DeviceIdentifiers.INSTANCE.getEncryptedAndroidId(UtilExport.APP.getContext());
            String oaidBase64 = XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidCache());
            String oaidBaseXor = XorBase64Codec.encodeBase64Xor(UtilRegistry.getDeviceUtil().getDeviceOaidRaw());
            result = api.logout(encodeCachedAndroidId,
                    oaidBase64,
                    oaidBaseXor
            ).execute();
        } catch (IOException e) {
            // An IOException is rethrown unchecked so the surrounding stream turns it into
            // onError.
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * Tells the privacy policy module that the policy was refused, asks for an app restart, and
     * sets a flag that is not cleared on logout so the policy dialog is shown again automatically.
     */
    private void refusePrivacyPolicyAndRestartApp() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14490, new Class[0], Void.TYPE).isSupported) return;

        ZZPrivacyPolicy.INSTANCE.notifyRefused();
        ZZPrivacyPolicyExt.restartApp();
        UtilExport.SHARE_PREFERENCE_NOT_DEL.setBoolean("AUTO_SHOW_PRIVACY_POLICY_DIALOG", true);
    }
}

/*
 * Shows an About screen with app name, version, update badge and a list of links, and sends each
 * tap to a handler. onCreateView inflates the layout and then runs initView, initData, receiveArgs
 * and initDebugToolTrigger in that order, because each step reads views or fields set by the one
 * before. Rows can come from the fixed layout or be built from a loaded static config; config rows
 * carry their config object as a view tag, which onClick checks before falling back to view ids.
 * The update badge visibility is set from the launching intent's extras and later from
 * SwitchStateData events received while the fragment is registered.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.function.net.NetDiagnosisActivity;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.vo.StaticConfigVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.privacy.zzpolicy.ZZPrivacyPolicyExt;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.melnefen.entry.trigger.MelneFenEntryTrigger;

import app.event2.EventProxy;
import app.log.ZLog;
import app.update.UpdateConfig;
import app.update.UpdateHelper;
import app.update.UpdateNotifier;
import app.util.LegoUtils2;
import app.core.common.util.AppHelper;
import app.core.common.util.TextUtil;
import app.data.model.AppVersionGuide;
import app.state.model2.SwitchStateData;
import app.caltania.WebViewJumpHelper;
import app.util.text.StringUtils2;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * Description: 关于页面
 */
@NBSInstrumented
public class AboutRalsavexFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Type values matched against AboutZzPageVo.getType() in onClick and setAboutZZPageItem; any
     * other type is routed through the item's jump URL instead.
     */
    private static final String CHECK_UPDATE = "checkUpdate";
    private static final String USE_LICENSE = "useLicense";
    private static final String PRIVACY_POLICY = "privacyPolicy";
    private static final String CONTACT = "contact";
    private static final String NETWORK = "network";
    private static final String CERTIFICATE = "certificate";
    /**
     * 关于页面的容器
     */
    private LinearLayout llAboutRalsavexContent;
    /**
     * 原关于页面的item
     */
    private ZZLinearLayout llAboutRalsavexItems;
    /**
     * 四击内容
     */
    private long[] mHits = new long[4];
    /**
     * Last known update availability, written by receiveArgs and onEventMainThread and mirrored
     * onto both badge views.
     */
    private boolean mCanUpdate;
    /**
     * Update badge inside the fixed layout; it is always present, so it is updated without a null
     * check.
     */
    private View mCanUpdateView;
    /**
     * 如果有配置checkUpdate的item，更新标记显示在此
     */
    private View mNewCanUpdateView;
    /**
     * 升级Helper
     */
    private UpdateHelper updateHelper;

    /**
     * Root view inflated in onCreateView; the private findViewById helper reads from it, so no
     * lookup may run before inflation.
     */
    public View mView;

    /**
     * 应用证书页面地址
     */
    public static final String ZHUAN_PASSPORT_INFO="https://m.secondhand.example/platform/apppages/certificate/index.html";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every lifecycle override brackets its body with matching begin/end session calls so the
        // instrumentation can time that phase.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.a2, container, false);
        initView();
        initData();
        receiveArgs();
        initDebugToolTrigger();

        // Registration lets onEventMainThread receive update-state events; it is undone in
        // onDestroy.
        EventProxy.register2(this);
        View view = mView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
        if (updateHelper != null) {
            updateHelper = null;
        }
    }

    /**
     * Fills the header texts and wires the fixed rows to this fragment's onClick.
     */
    private void initView() {
        ((TextView) findViewById(R.id.a2)).setText(getResources().getString(R.string.i4));
        TextView appNameView = (TextView) findViewById(R.id.w);
        // 应用名未缓存时从PackageManager读取
        if (TextUtil.isNullOrEmpty(AppHelper.appName)) {
            try {
                // Stores the label in the shared AppHelper field so later screens skip the
                // PackageManager lookup; on failure the field keeps its old value and the view
                // shows that.
                AppHelper.appName = AppHelper.appContext.getPackageManager()
                        .getPackageInfo(AppHelper.appContext.getPackageName(), 0).applicationInfo
                        .loadLabel(AppHelper.appContext.getPackageManager()).toString();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        appNameView.setText(AppHelper.appName);

        // 版本号未缓存时从PackageManager读取
        if (AppHelper.versionCode == -1) {
            try {
                AppHelper.versionCode = AppHelper.appContext.getPackageManager()
                        .getPackageInfo(AppHelper.appContext.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Format is version(code)-channel; for example version "9.1.0", code 901 and channel
        // "store" give "9.1.0(901)-store".
        String versionStr = "" + AppVersionGuide.getInstance().getAppVersion() + "(" + AppHelper.versionCode + ")-" + UtilRegistry.getAppUtil().getChannel();
        ((TextView) findViewById(R.id.x)).setText(versionStr);

        mCanUpdateView = findViewById(R.id.bjb);

        llAboutRalsavexContent = (LinearLayout) findViewById(R.id.c4i);
        llAboutRalsavexItems = (ZZLinearLayout) findViewById(R.id.c4j);

        // These ids are the cases handled by the id switch in onClick; a new fixed row needs both
        // a listener here and a case there.
        findViewById(R.id.a3).setOnClickListener(this);
        findViewById(R.id.xd).setOnClickListener(this);
        findViewById(R.id.d82).setOnClickListener(this);
        findViewById(R.id.ddv).setOnClickListener(this);
        findViewById(R.id.a6m).setOnClickListener(this);
        findViewById(R.id.y).setOnClickListener(this);
        findViewById(R.id.cmg).setOnClickListener(this);
        findViewById(R.id.cvn).setOnClickListener(this);


        // This row uses its own listener instead of onClick and opens a fixed external link
        // through the route bus.
        findViewById(R.id.b9a).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                StringUtils2.navigateRouteBus(view, RouteHelper.parseRouteBusFromString("https://beian.miit.gov.cn"));
            }
        });
    }

    /**
     * 加载动态配置的关于页面内容
     */
    private void initData() {
        // When the config has entries and a context exists, the fixed rows are hidden and config
        // rows are appended to the content container; otherwise the fixed rows stay visible. It
        // runs once per view creation, so rows are not added twice.
        StaticConfigVo configVo = StaticConfigDataUtils.INSTANCE.loadStaticConfig();
        if (getContext() != null && !UtilExport.ARRAY.isEmpty(configVo.getAboutZZPage())) {
            llAboutRalsavexItems.setVisibility(View.GONE);
            setAboutZZPageItem(llAboutRalsavexContent, configVo.getAboutZZPage());
        } else {
            llAboutRalsavexItems.setVisibility(View.VISIBLE);
        }
    }

    private View findViewById(int id) {
        return mView.findViewById(id);
    }

    /**
     * 为魔镜工具设置手势触发器
     */
    private void initDebugToolTrigger() {
        // Hides two views and registers two others as gesture triggers for the debug tool entry.
        mView.findViewById(R.id.a4).setVisibility(View.GONE);

        mView.findViewById(R.id.e4t).setVisibility(View.GONE);

        MelneFenEntryTrigger.setEntryTriggerView(mView.findViewById(R.id.a0));
        MelneFenEntryTrigger.setEntryTriggerView(mView.findViewById(R.id.a1));
    }

    private static void onAboutZzItemTriggerClick(View v) {
        MelneFenEntryTrigger.checkEgg();
    }

    private static void onDebugToolTriggerClick(View v) {
        MelneFenEntryTrigger.checkEgg();
    }

    /**
     * Config rows are recognized by their tag and dispatched by type, then exit early with a
     * list-click trace; all other views fall through to the id switch.
     */
    @Override
    public void onClick(View paramView) {
        NBSActionInstrumentation.onClickEventEnter(paramView);
        AutoTrackClick.INSTANCE.autoTrackOnClick(paramView);

        if (paramView.getTag() != null && paramView.getTag() instanceof StaticConfigVo.AboutZzPageVo) {
            StaticConfigVo.AboutZzPageVo vo = (StaticConfigVo.AboutZzPageVo) paramView.getTag();
            if (CHECK_UPDATE.equals(vo.getType())) {
                checkUpdate();
            } else if (USE_LICENSE.equals(vo.getType())) {
                readRule();
            } else if (PRIVACY_POLICY.equals(vo.getType())) {
                privacyClause();
            } else if (CONTACT.equals(vo.getType())) {
                contactUs();
            } else if (NETWORK.equals(vo.getType())) {
                goToNetDiagnosis();
            } else if (CERTIFICATE.equals(vo.getType())) {
                JumpToPassportInfo();
            } else {
                // Unknown config types navigate to the item's own jump URL, so new entries can be
                // added through config without code changes.
                RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(getActivity());
            }
            LegoUtils2.sendTraceWithParam("zzAboutZhuanPage", "aboutZhuanListClick", "type", vo.getType());
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        switch (paramView.getId()) {
            case R.id.a3:
                clickAbout();
                break;
            case R.id.xd:// item 更新
                checkUpdate();
                break;
            case R.id.d82:
                readRule();
                break;
            case R.id.ddv:
                privacyClause();
                break;
            case R.id.a6m: // 联系我们
                contactUs();
                break;
            case R.id.y: // 返回
                activeBackEvent();
                break;
            case R.id.cmg:// 网络诊断
                goToNetDiagnosis();
                break;
            case R.id.cvn:// 应用证书
                JumpToPassportInfo();
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    /**
     * 返回事件
     */
    private void activeBackEvent() {
        // Finishing the host activity closes the whole screen, not only this fragment.
        getActivity().finish();
    }


    /**
     * 跳转到应用证书
     */
    private void JumpToPassportInfo() {
        RouteHelper.parseRouteBusFromString(ZHUAN_PASSPORT_INFO)
                .setParam("title", getResources().getString(R.string.aue))
                .navigate(getActivity());
        // This trace is sent for every path into this method, including taps on a certificate
        // config row, which also sends onClick's list-click trace.
        LegoUtils2.sendTraceWithParam("zzAboutZhuanPage", "aboutZhuanListClick", "type", "7");
    }

    /**
     * 跳转到网络诊断
     */
    private void goToNetDiagnosis() {
        NetDiagnosisActivity.jump(getActivity());
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // A new helper replaces the previous one on every tap; the field keeps the latest so
        // onDestroy can release it.
        updateHelper = new UpdateHelper();
        String requestKey = updateHelper.buildQueryUrl();
        UpdateConfig.Builder builder = new UpdateConfig.Builder();
        builder.configUrl = requestKey;
        builder.enabled = true;
        // Both enabled and force are set on the config for this user-initiated check before it is
        // built and handed to startUpdate.
        builder.force = true;
        UpdateNotifier updateNotifier = new UpdateNotifier();
        // mActivity comes from BaseFragment rather than getActivity().
        updateHelper.startUpdate(mActivity, builder.build(), updateNotifier);
    }

    /**
     * 使用协议
     */
    private void readRule() {
        RouteHelper.parseRouteBusFromString(ZZPrivacyPolicyExt.privacyUrlAlt)
                .navigate(getActivity());
    }

    /**
     * 隐私政策
     */
    private void privacyClause() {
        RouteHelper.parseRouteBusFromString(ZZPrivacyPolicyExt.privacyUrl)
                .setParam("title", UtilRegistry.getAppUtil().getStringById(R.string.i2))
                .navigate(getActivity());
    }

    /**
     * 联系我们
     */
    private void contactUs() {
        WebViewJumpHelper.jumpToWebView(getActivity(), "https://m.secondhand.example/platform/apppages/others/about.html", null);
    }

    /**
     * 进行四次点击操作的处理
     */
    private void clickAbout() {
        // mHits acts as a sliding window of the last four tap times: shift left, then store the
        // newest at the end. If the oldest of the four is within 500 ms of now, four taps came
        // fast enough. Example: taps at 1000, 1100, 1200 and 1400 ms give 1000 >= 1400-500 = 900,
        // so it fires; if the first was at 800, 800 < 900 and nothing happens.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);

        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - 500)) {
            ZLog.traceMessage("");
        }

        // The icon-click trace is sent on every tap, whether or not the four-tap condition was
        // met.
        LegoUtils2.sendPageTrace("aboutZhuan", "clickZZIcon");
    }

    /**
     * 可检查更新回调方法
     *
     * @param event 回调事件所带的信息
     */
    public void onEventMainThread(SwitchStateData event) {
        // Both badges follow event.enabled; the config badge is touched only if a checkUpdate
        // config row was built.
        if (event == null) {
            return;
        }
        mCanUpdate = event.enabled;
        if (mCanUpdate) {
            mCanUpdateView.setVisibility(View.VISIBLE);
        } else {
            mCanUpdateView.setVisibility(View.GONE);
        }
        if (null != mNewCanUpdateView) {
            if (mCanUpdate) {
                mNewCanUpdateView.setVisibility(View.VISIBLE);
            } else {
                mNewCanUpdateView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the initial update state from the host activity's extras, defaulting to false; with no
     * activity, intent or extras, the badges keep their layout visibility. It runs after initData
     * so a config checkUpdate row's badge already exists and is updated too.
     */
    private void receiveArgs() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    mCanUpdate = bundle.getBoolean("KEY_UPDATE_NAME_STATE", false);
                    if (mCanUpdate) {
                        mCanUpdateView.setVisibility(View.VISIBLE);
                        if (null != mNewCanUpdateView) {
                            mNewCanUpdateView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mCanUpdateView.setVisibility(View.GONE);
                        if (null != mNewCanUpdateView) {
                            mNewCanUpdateView.setVisibility(View.GONE);
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds one row per non-null config item, tags it with the item so onClick can dispatch by
     * type, and puts a divider after every list index except the last. checkUpdate items use the
     * layout with a badge; if several exist, mNewCanUpdateView ends up holding the last one built.
     * An exposure trace is sent for each row shown.
     */
    private void setAboutZZPageItem(LinearLayout container, List<StaticConfigVo.AboutZzPageVo> items) {
        if (getContext() == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            StaticConfigVo.AboutZzPageVo item = items.get(i);
            if (item == null) {
                continue;
            }
            View contanerView;
            // 如果item带有checkUpdate
            if (CHECK_UPDATE.equals(item.getType())) {
                contanerView = LayoutInflater.from(getContext()).inflate(R.layout.ab7, container, false);
                mNewCanUpdateView = contanerView.findViewById(R.id.bjb);
            } else {
                contanerView = LayoutInflater.from(getContext()).inflate(R.layout.ab6, container, false);
            }
            contanerView.setTag(item);
            contanerView.setOnClickListener(this);

            ZZTextView item_text = contanerView.findViewById(R.id.f27);
            item_text.setText(item.getContent());

            container.addView(contanerView);
            if (i != items.size() - 1) {
                container.addView(LayoutInflater.from(getContext()).inflate(R.layout.ac4, container, false));
            }
            // 曝光埋点
            LegoUtils2.sendTraceWithParam("zzAboutZhuanPage", "aboutZhuanListShow", "type", item.getType());
        }

    }
}

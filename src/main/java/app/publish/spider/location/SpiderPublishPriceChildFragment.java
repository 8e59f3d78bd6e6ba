/*
 * Shows a price row in a publishing form and opens a full-screen price panel dialog when the row
 * is tapped. onCreateView inflates the layout, hides the divider and price row, registers this
 * fragment with its parent SpiderPublishFragment to receive publish data, and starts listening for
 * a local page-state broadcast. Incoming SpiderPublishInfo goes to a lazily created
 * SpiderPricePresenter, which can drive the row through setPriceInfoToView and showGoodsPriceView.
 * A tap sends a tracking event, then builds a PublishPricePanelVo from the presenter's publish
 * info and hands the dialog's result to a presenter callback. Most methods first ask PatchProxy
 * whether a replacement under their id is supported and return early when it is.
 */
package app.publish.spider.location;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.pangu.bear.publish.widget.BearPublishGoodItemView;
import com.ralsavex.publish.pangu.vo.PostConfigInfo;
import com.ralsavex.publish.pangu.vo.PricePanelConfigVo;
import com.ralsavex.publish.spider.SpiderPublishFragment;
import com.ralsavex.publish.spider.childfragment.SpiderPublishPriceContract$View;
import com.ralsavex.publish.spider.childfragment.SpiderPublishPriceFragment$1;
import com.ralsavex.publish.spider.core.SpiderGoodVoReceiver;
import com.ralsavex.publish.vo.PublishPricePanelVo;

import app.module.base.res.ColorRes;
import app.module.base.res.LayoutRes;
import app.res5.ViewIds;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.publish.core.PublishObservable;
import app.publish.spider.holder.SpiderPublishInfo;
import publish.spider.base.SpiderPublishBaseFragment;
import app.publish.params.PublishLegoLogger;
import app.publish.nps.ui.PatchHolder;
import app.track2.LegoTracker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 价格模块
 *
 */
@NBSInstrumented
public class SpiderPublishPriceChildFragment extends SpiderPublishBaseFragment implements SpiderGoodVoReceiver, SpiderPublishPriceContract$View, View.OnClickListener {

    /**
     * Shared by all instances; PatchProxy checks it together with a per-method id to decide
     * whether a method body is replaced.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in onCreateView from the inflated layout; onCreateViewHolder returns it, so it is
     * null if requested before onCreateView runs.
     */
    public View rootView;
    public View dividerView;
    public BearPublishGoodItemView priceItemView;
    /**
     * Created and registered in initBroadcastManager, and unregistered in onDestroyView through
     * the same LocalBroadcastManager.
     */
    public BroadcastReceiver pageStateReceiver;

    /**
     * Null until the first receive call, then reused; onClick reads its observable, view and
     * suggestPriceInfo.
     */
    public SpiderPricePresenter presenter;

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        return rootView;
    }

    @Override
    public void onBindViewHolder(View rootView) {

    }

    @Override
    public void onCreateView() {
        // When a replacement is supported the whole setup is skipped, including
        // super.onCreateView, inflation and all registrations.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        notifyInitializeFinish(1);

        //加载价格模块布局
        rootView = inflateLayout(LayoutRes.fragment_spider_publish_price);
        // Views are looked up before registering with the parent, so the view fields are set
        // before any data can arrive through receive; the parent must be a SpiderPublishFragment
        // or the cast throws ClassCastException.
        initView(rootView);
        //注册接收器
        ((SpiderPublishFragment)getParentFragment()).register(this);
        //页面状态监听
        initBroadcastManager();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();

        // Removes the receiver added in initBroadcastManager so page-state broadcasts stop
        // reaching this fragment after its view is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pageStateReceiver);
        //注销接收器
        ((SpiderPublishFragment)getParentFragment()).unRegister(presenter);
    }

    /**
     * 设置价格区域的View
     */
    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 81923, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        dividerView = rootView.findViewById(ViewIds.divider);
        priceItemView = rootView.findViewById(ViewIds.price_layout);
        priceItemView.setOnClickListener(this);
        // The value text color is resolved through the app utility from a color resource rather
        // than set in the layout.
        priceItemView.setItemValueColor(UtilRegistry.getAppUtil().getColorById(ColorRes.ralsavex_color));
        //默认隐藏
        dividerView.setVisibility(View.GONE);
        // Both views stay hidden until showGoodsPriceView(true) is called.
        priceItemView.setVisibility(View.GONE);
    }

    private void initBroadcastManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 81929, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pageStateReceiver = new SpiderPublishPriceFragment$1(this);
        // LocalBroadcastManager only delivers broadcasts sent within this app process, and the
        // filter matches just this one action string.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pageStateReceiver, new IntentFilter("com.ralsavex.module.webview.common.ability.pagecallback.pagestate"));
    }

    @Override
    public void receive(PublishObservable publishInfo) {
        if (PatchProxy.proxy(new Object[]{publishInfo}, this, changeQuickRedirect, false, 81930, new Class[]{PublishObservable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Narrows the observable and delegates to the SpiderPublishInfo overload; any other
        // PublishObservable type throws ClassCastException here.
        receive((SpiderPublishInfo) publishInfo);
    }

    @Override
    public void setPriceInfoToView(CharSequence priceInfo) {
        if (PatchProxy.proxy(new Object[]{priceInfo}, this, changeQuickRedirect, false, 81927, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        priceItemView.setItemValue(priceInfo);
        // Null or empty text gets the smaller 14dip size and real text 16dip, e.g. "" gives 14 and
        // "99" gives 16.
        priceItemView.setTextSizeWithItemValue(TypedValue.COMPLEX_UNIT_DIP, TextUtils.isEmpty(priceInfo) ? 14.0F : 16.0F);
    }

    @Override
    public void showGoodsPriceView(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 81928, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //如果visibility不为visible，setVisibility(View.VISIBLE)
        if (isShow && priceItemView.getVisibility() != View.VISIBLE){
            // Only isShow true on a row that is not yet visible changes anything; false leaves
            // both views as they are, and the divider is always shown together with the row.
            dividerView.setVisibility(View.VISIBLE);
            priceItemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 81926, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Paired with onClickEventExit at the end; no return lies between them, so every click
        // that passes the first check reaches the exit call.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == ViewIds.price_layout) {
            SpiderPricePresenter pricePresenter = presenter;
            // Guarded by the presenter's redirect; when a replacement is supported, both tracking
            // and the dialog are skipped and only instrumentation runs.
            if (!PatchProxy.proxy(new Object[0], pricePresenter, SpiderPricePresenter.changeQuickRedirect, false, 81935, new Class[0], Void.TYPE).isSupported) {
                //价格模块点击埋点
                HashMap<String, String> legoParams = PublishLegoLogger.addCommonParams(StringUtils2.hashMapOf("sortName", "\u4ef7\u683c\u6a21\u5757"),
                        pricePresenter.view.getLegoParamVo());
                // Base tracking values are sectionId "105" and sortId "0", and the merged common
                // parameters are added on top.
                Map trackParams = StringUtils2.mapOf("sectionId", "105");
                trackParams.put("sortId", String.valueOf(0));
                // addCommonParams may return null, in which case only sectionId and sortId are
                // sent. Merged entries with the same keys replace those two values.
                if (legoParams != null) {
                    trackParams.putAll(legoParams);
                }
                // The click event is sent before the dialog check, so it is recorded even when the
                // activity is missing or finishing.
                LegoTracker.INSTANCE.trace("zpmclick", "L6393", trackParams);
                // Assumes attach stored a SpiderPublishInfo as the presenter's observable; any
                // other type throws ClassCastException.
                SpiderPublishInfo publishInfo = (SpiderPublishInfo) pricePresenter.observable;
                String freight = publishInfo.getFreight();
                int postageType = publishInfo.getPostageExplain();
                String nowPrice = publishInfo.getNowPrice();
                BaseActivity baseActivity = pricePresenter.view.getBaseActivity();
                // The panel starts from the publish info's category, template, brand, series,
                // model, pricing flag, current and original price, freight and postage type.
                PublishPricePanelVo panelVo = new PublishPricePanelVo().setCateId(publishInfo.getCateId())
                        .setCateTemplateId(publishInfo.getPgCateTemplateId()).setCateBrandId(publishInfo.getCateBrandId())
                        .setSeriesId(publishInfo.getPgSeriesId()).setModeId(publishInfo.getPgModelId())
                        .setUsePgParam(publishInfo.getUsePgParam()).setNowPrice(nowPrice).setOriPrice(publishInfo.getOriPrice())
                        .setFreight(freight).setPostageType(postageType);
                //是否按距离展示预估运费
                PatchProxyResult result = PatchProxy.proxy(new Object[0], publishInfo, SpiderPublishInfo.changeQuickRedirect, false,
                        81625, new Class[0], Boolean.TYPE);
                boolean showDistanceFreight;
                // A supported replacement supplies the flag directly; otherwise it is true only
                // when postConfig exists and its showDistanceFreight equals "1", so "0" or a null
                // postConfig gives false.
                if (result.isSupported) {
                    showDistanceFreight = (Boolean) result.result;
                } else {
                    PostConfigInfo postConfigInfo = publishInfo.postConfig;
                    showDistanceFreight = postConfigInfo != null && UtilExport.STRING.isEqual(postConfigInfo.showDistanceFreight, "1");
                }
                PublishPricePanelVo distancePanelVo = panelVo.setShowEstimateFreightByDistance(showDistanceFreight)
                        .setPricePanelConfigVo(publishInfo.pricePanelConfig);
                PricePanelConfigVo pricePanelConfigVo = publishInfo.pricePanelConfig;
                // rateInfo is passed as null when there is no price panel config, avoiding a
                // NullPointerException; the panel type is fixed at 0 and the page type at
                // "panguPublish".
                PublishPricePanelVo pricePanelVo = distancePanelVo.setRateInfo(pricePanelConfigVo == null ? null : pricePanelConfigVo.rateInfo)
                        .setCateSupportFen(publishInfo.isPriceSupportFen()).setPhoneCate(publishInfo.isPhoneCate)
                        .setLogisticsTip(publishInfo.logisticsTip).setPurchaseCate(publishInfo.isPurchaseCate)
                        .setGoodSuggestPriceInfo(pricePresenter.suggestPriceInfo).setPanelType(0).setLegoPageType("panguPublish")
                        .setLegoParamVo(pricePresenter.view.getLegoParamVo());
                // Bound to the presenter, so the dialog's result is handled by the presenter
                // rather than by this fragment.
                SpiderPricePresenter$PricePanelCallback callback = new SpiderPricePresenter$PricePanelCallback(pricePresenter);
                //弹出价格面板
                if (!PatchProxy.proxy(new Object[]{baseActivity, pricePanelVo, callback}, null, PatchHolder.changeQuickRedirect,
                        true, 81076, new Class[]{BaseActivity.class, PublishPricePanelVo.class, DialogCallback.class},
                        Void.TYPE).isSupported && baseActivity != null && !baseActivity.isFinishing()) {
                    // Reached only when the activity exists and is not finishing, since the dialog
                    // is shown through that activity's support fragment manager.
                    DialogLauncher launcher = DialogLauncher.create();
                    // The token names which dialog the launcher opens, and the built panel object
                    // travels as the argument data.
                    launcher.token = "publishPricePanel";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.data = pricePanelVo;
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    // Touch cancellation is enabled while touchOutside is disabled, and the dialog
                    // fills the screen.
                    config.canceledOnTouch = true;
                    config.fullscreen = true;
                    config.touchOutside = false;
                    config.type = 1;
                    launcher.config = config;
                    launcher.callback = callback;
                    launcher.show(baseActivity.getSupportFragmentManager());
                }
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        Object[] objArr = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        Class cls = Intent.class;
        clsArr[2] = cls;
        // Nothing else happens whether or not a replacement is supported, so results delivered
        // here are otherwise ignored.
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 81924, clsArr, Void.TYPE).isSupported) {
        }
    }

    /**
     * 拿到参数
     */
    @Override
    public void receive(SpiderPublishInfo publishInfo) {
        if (PatchProxy.proxy(new Object[]{publishInfo}, this, changeQuickRedirect, false, 81925, new Class[]{SpiderPublishInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is built once, on the first delivery, and keeps a reference to this view.
        if (null == presenter) {
            presenter = new SpiderPricePresenter(this);
        }
        // Every delivery, repeats included, is passed to attach on the same presenter.
        presenter.attach(publishInfo);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }
}

/*
 * Runs the basic-parameter step of a goods publish flow. It reads the parameter list, category,
 * brand and mode flags from route arguments. On an IO thread it splits the parameters into
 * necessary and optional groups, and on the main thread it inflates one item view per parameter
 * into two containers. Each item comes from BasicParamFactory by input type and is kept in
 * basicParams, whose index is also the request code that selection screens return under. Value
 * changes arrive as BasicParamChangedEvent, reach the presenter and recolour the submit button.
 * Submit checks the necessary parameters and then routes to the sell-way page, asks the server for
 * sell ways, or hands paramInfos, brandId and brandName back to the calling activity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.PublishBrandSelectActivity;
import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.event.publish.BasicParamChangedEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.log.core.LogManager;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;
import com.dortefen.ralsavex.presentation.presenter.publish.BasicParamFactory;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BasicParamItem;
import com.dortefen.ralsavex.presentation.presenter.publish.param.BasicParamPresenter;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.CateManager;
import com.dortefen.ralsavex.utils.data.SearchParams;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.pangu.vo.PanguSellWayInfo;
import com.ralsavex.publish.pangu.vo.PublishSkipPopWinBean;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import com.ralsavex.publish.request.GetSellWayRequest;
import com.ralsavex.publish.utils.PublishParamUtil;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.storagelibrary.dao.CategoryParamRuleDao;
import com.ralsavex.uilib.common.BannedTipView2;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 基本参数页面
 */
@RouteParam
@NBSInstrumented
public class PublishGoodsBasicParamFragment extends BaseFragment
        implements View.OnClickListener, KeyboardUtil.OnKeyboardShowingListener, BasicParamPresenter.ParamView,
        PanguEventCenter.PublishStateListener,
        PublishSubmitButtonWrapperLayout.OnSubmitBtnClickListener {

    /**
     * Passed to every PatchProxy.proxy call in this class. When the returned result reports
     * isSupported, the method returns that result, or just returns, without running the rest of
     * its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Parameter list as routed in. On recreation it is replaced by the saved list when that list
     * is non-null. It is copied into paramInfoList before sorting, so this list keeps its original
     * order.
     */
    @RouteParam(name = "paramInfos")
    private ArrayList<ParamsInfo> paramsInfos;
    @RouteParam(name = "cateId")
    private String cateId;
    @RouteParam(name = "brandId")
    private String brandId;
    @RouteParam(name = "brandName")
    private String brandName;
    /**
     * Not a route param. The IO task fills it from the template rule table when usePgParam is "1",
     * and otherwise from SearchParams by category. It is then handed to the presenter and to every
     * item view.
     */
    private ParamsRule paramRule;
    @RouteParam(name = "publishChainId")
    private String publishChainId;
    /**
     * Only the exact string "1" changes the rule lookup. The default "0" and any other value use
     * the category rule.
     */
    @RouteParam(name = "usePgParam")
    private String usePgParam = "0";
    /**
     * Any value other than null, empty or "0" turns on the post mode tested by isUsePgPost. "5"
     * also switches the text build mode in buildParamValues, and "6" enables the sell-way request
     * on submit.
     */
    @RouteParam(name = "usePgPost")
    private String usePgPost;
    /**
     * When true, submit and the skip dialog route forward to the sell-way page, and back saves the
     * selection to the publish chain and returns true at once. In post mode the button text also
     * changes.
     */
    @RouteParam(name = "forwardJump")
    private boolean isForwardJump = false;
    /**
     * 参数页配置类型
     */
    @RouteParam(name = "paramPageConfig")
    private int mParamConfigType = 0;

    /**
     * Holds the item views in the order they were inflated, necessary first, then optional.
     * onActivityResult, updateViewVisibility and refreshParamStatus all index into this list, and
     * onDestroy releases every entry.
     */
    private List<BasicParamItem> basicParams = new ArrayList<>();
    /**
     * Working copy with the necessary params first and the optional ones after. It is saved in
     * instance state, returned by finishWithResult, and used for the validity count, the summaries
     * and the necessary check. It stays null until the IO task runs, unless restored from saved
     * state.
     */
    private ArrayList<ParamsInfo> paramInfoList;
    /**
     * Both groups are only appended to, once per instance, by sortParamsByNecessity. The optional
     * group's item positions are offset by the size of the necessary group.
     */
    private ArrayList<ParamsInfo> necessaryParams = new ArrayList<>();
    private ArrayList<ParamsInfo> optionalParams = new ArrayList<>();

    @RouteParam(name = "groupName")
    private String groupName;
    @RouteParam(name = "paramPageTip")
    private String paramPageTip;
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo legoParamVo;

    /**
     * Title override read from the category's ext data. When empty, updateViewVisibility falls
     * back to the default title string.
     */
    private String propertySelectName;
    /**
     * A non-empty brand list shows the brand row. It also keeps the optional section visible when
     * there are no optional params at all.
     */
    private List<BrandInfo> brandList;
    private View brandSelectView;
    private TextView brandNameText;
    private View brandDivider;
    private LinearLayout optionalParamContainer;
    private LinearLayout necessaryParamContainer;
    private View optionalSection;
    private View necessarySection;

    private PublishSubmitButtonWrapperLayout submitButtonWrapper;
    private BasicParamPresenter paramPresenter;

    /**
     * A picker result that could not yet be applied, kept with its request code as position. Both
     * are saved across recreation, and updateViewVisibility applies them once the items exist.
     */
    private ValuesInfo selectedValue;
    private int selectedPosition;
    /**
     * Returned by KeyboardUtil.attach in initViews. It is detached and cleared in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Collects the raw values of necessary params whose values list is empty, joined with "&". It
     * is logged once in onDestroy and then dropped.
     */
    private StringBuilder paramValueBuilder;

    /**
     * Set in initViews. It takes the step name, title, quit visibility and the exit and back
     * listeners.
     */
    private PanguPublishTitleBarLayout titleBarLayout;

    /**
     * 参数简介，返回时用于判断参数是否被修改
     */
    private String paramSummary;

    /**
     * 判断是否为简易模式
     */
    private boolean isSimpleMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7592, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Simple mode hides only the section header views in updateViewVisibility. The param
        // containers stay visible.
        return isUsePgPost() || (mParamConfigType == 3);
    }

    private boolean isUsePgPost() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7593, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null, empty and "0" all give false. For example, "5" and "6" both give true.
        return !"0".equals(usePgPost) && !TextUtils.isEmpty(usePgPost);
    }

    private boolean isUsePgParam() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7594, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // equals is called on the literal, so a null usePgParam gives false instead of throwing.
        return "1".equals(usePgParam);
    }

    private boolean isNotUsePgPost() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7595, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Plain negation of isUsePgPost. It gates the brand list and title lookup in the IO task.
        return !isUsePgPost();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the proxy reports isSupported, the whole body is skipped, including super.onCreate
        // and both registrations below.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7596, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());

        super.onCreate(savedInstanceState);

        // Both registrations are undone in onDestroy. The EventBus registration is what delivers
        // BasicParamChangedEvent to onEventMainThread.
        PanguEventCenter.getInstance().register(this);

        EventBus.register(this);

        // Route params are injected on every creation. On recreation the fields written in
        // onSaveInstanceState are then restored under the same keys.
        Bundle bundle = getArguments();
        RouterBuilder.injectParams(this, bundle);
        if (savedInstanceState != null) {
            // The saved list is the already sorted working list. Sorting it again in the IO task
            // keeps the same order, because each group keeps its relative order.
            paramInfoList = savedInstanceState.getParcelableArrayList("saved_param_info");
            if (paramInfoList != null) {
                paramsInfos = paramInfoList;
            }
            cateId = savedInstanceState.getString("save_cateId");
            brandId = savedInstanceState.getString("save_brandId");
            brandName = savedInstanceState.getString("save_brandName");
            selectedValue = savedInstanceState.getParcelable("save_selected_valueInfo");
            // selectedPosition defaults to 0 when the key is missing. It only matters while
            // selectedValue is non-null.
            selectedPosition = savedInstanceState.getInt("save_selected_position");
        }
        // The trace key includes the config type. For example, type 2 gives cateParam_2.
        // endParamTrace rebuilds the same key from the same fields.
        PublishChainManager.getInstance().startTrace(publishChainId, "cateParam_" + mParamConfigType);
        LogManager.AppLogger.d("PanguPublishLog %s -> usePgPost = %s , usePgParam = %s , paramConfigType = %s",
                TAG, usePgPost, usePgParam, mParamConfigType);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Closes the trace opened in onCreate, using the same chain id and key. No method in this
     * class calls it.
     */
    public void endParamTrace(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        PublishChainManager.getInstance().endTrace(publishChainId, "cateParam_" + mParamConfigType);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 7598, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // The sorted working list is stored, not the routed one. It can be null if state is saved
        // before the IO task has run.
        outState.putParcelableArrayList("saved_param_info", paramInfoList);
        outState.putString("save_cateId", cateId);
        outState.putString("save_brandId", brandId);
        outState.putString("save_brandName", brandName);
        // A pending picker result survives recreation together with its position.
        // updateViewVisibility applies it after the rebuild.
        outState.putParcelable("save_selected_valueInfo", selectedValue);
        outState.putInt("save_selected_position", selectedPosition);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 7599, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment", container);
        // The page is traced as shown before the views are bound.
        View v = inflater.inflate(R.layout.xb, container, false);
        PublishTracker.trace("pageNewPublish", "goodBasicParamPageShow", "cateId", cateId, "groupName", groupName);
        // Views are bound before the async load starts, so the fields that updateViewVisibility
        // uses are set by the time onCompleted runs on the main thread.
        initViews(v);
        // The IO thread copies the params, reads the brand list, title and rule, sorts, and builds
        // the presenter. The main-thread onCompleted then attaches the view and inflates the
        // items. Fields written here are read later on the main thread.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(rx.Subscriber<? super Object> subscriber) {
                if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 7636, new Class[]{rx.Subscriber.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A fresh list on every run, so sorting never reorders the routed paramsInfos.
                paramInfoList = new ArrayList<>();
                if (!AppUtils.getListUtil().isEmpty(paramsInfos)) {
                    paramInfoList.addAll(paramsInfos);
                    // Brand list and custom title are read only outside post mode. In post mode
                    // the brand row stays hidden and the default title string is used.
                    if (isNotUsePgPost()) {
                        final CateInfo cateInfo = CateManager.getInstance().getCateInfo(cateId);
                        if (cateInfo != null) {
                            brandList = cateInfo.getBrand() == null ? null : cateInfo.getBrand().getBrandList();
                            propertySelectName = cateInfo.getExtByKey("propertySelectName", String.class);
                        }
                    }
                    if (isUsePgParam()) {
                        // The rule comes from the first param's template id alone. An empty id
                        // leaves paramRule null.
                        if (paramInfoList != null && paramInfoList.size() > 0) {
                            String paramTemplateId = paramInfoList.get(0).getParamTemplateId();
                            if (!TextUtils.isEmpty(paramTemplateId)) {

                                List<CategoryParamRuleInfo> categoryParamRuleInfos = CategoryParamRuleDao.getInstance().queryByTemplateId(paramTemplateId);
                                paramRule = CategoryParamRuleDao.toParamsRule(categoryParamRuleInfos);

                            }
                        }
                    } else {
                        // Category rule lookup, used whenever usePgParam is not "1".
                        paramRule = SearchParams.getInstance().getParamsRule(cateId);
                    }
                }
                // Runs even when the list is empty. It then returns at once and leaves
                // paramSummary null.
                sortParamsByNecessity();
                // The presenter gets the sorted list, so its order matches the item positions.
                paramPresenter = BasicParamPresenter.create(paramInfoList, paramRule);
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7635, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        // Attached only here, after creation, so the presenter's view callbacks
                        // run on the main thread.
                        if (paramPresenter != null) {
                            paramPresenter.attachView(PublishGoodsBasicParamFragment.this);
                        }

                        // Builds the item views and applies any pending picker result. It must run
                        // after sorting, because it reads the necessary and optional groups.
                        updateViewVisibility();

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment");
        return v;
    }

    private void initViews(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7600, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        titleBarLayout = v.findViewById(R.id.b6e);
        // Marks this page as the cateParam step for the title bar, together with the lego data.
        titleBarLayout.setPublishStep("cateParam", legoParamVo);
        titleBarLayout.setClickPublishExitListener(new PanguPublishTitleBarLayout.TitleBarExitListener() {
            @Override
            public void onClickExit() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7638, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Saves the selection to the chain before leaving, so the draft exit carries it.
                // The save only acts in post mode with forward jump.
                saveParamsToPublishChain();
                PublishNavigator.exitPublish(getActivity(),
                        publishChainId,
                        new PublishNavigator.DraftOptions()
                                .setFromPage("cateParam")
                                .setLegoParamVo(legoParamVo));
            }
        });
        titleBarLayout.setClickPublishBackListener(new PanguPublishTitleBarLayout.TitleBarBackListener() {
            @Override
            public void onClickBack() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7639, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Goes through the activity's back handling instead of finishing the activity
                // directly.
                getActivity().onBackPressed();
            }
        });

        // A click here only hides the keyboard and clears focus from an edit text; see onClick.
        v.findViewById(R.id.cgo).setOnClickListener(this);

        BannedTipView2 paramTip = v.findViewById(R.id.cpd);
        // The tip view is shown only for a non-empty paramPageTip, with the icon and that text.
        if (TextUtils.isEmpty(paramPageTip)) {
            paramTip.setVisibility(View.GONE);
        } else {
            paramTip.setVisibility(View.VISIBLE);
            paramTip.showIcon = true;
            paramTip.text = paramPageTip;
            paramTip.updateContent();
        }

        necessarySection = v.findViewById(R.id.b8l);
        necessaryParamContainer = v.findViewById(R.id.b8k);

        optionalSection = v.findViewById(R.id.b7o);
        optionalParamContainer = v.findViewById(R.id.b7j);

        brandSelectView = v.findViewById(R.id.bfm);
        brandSelectView.setOnClickListener(this);
        brandNameText = v.findViewById(R.id.d9s);
        brandDivider = v.findViewById(R.id.a3z);

        submitButtonWrapper = v.findViewById(R.id.r3);
        submitButtonWrapper.setSubmitBtnClickListener(this);
        // The default label is set first. In post mode with forward jump it is replaced just
        // below.
        submitButtonWrapper.getInterButton().setText(AppUtils.getResUtil().getString(R.string.jr));
        // Post mode hides both section headers here. updateViewVisibility sets them again from
        // isSimpleMode, which is also true in this mode, so they stay hidden.
        if (isUsePgPost()) {
            necessarySection.setVisibility(View.GONE);
            optionalSection.setVisibility(View.GONE);

            if (isForwardJump) {
                submitButtonWrapper.getInterButton().setText("下一步");
            }
            PanguTracker.trace("cateParamPageShow", legoParamVo, "MPage", "0");

        }
        GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
        TextView skip = v.findViewById(R.id.dhc);
        // The skip button is shown only when the chain's good info has skip switch "1". The popup
        // content travels on the view's tag and is read back in onClick.
        if (goodInfo != null && "1".equals(goodInfo.getParamSkipSwitch())) {
            skip.setVisibility(View.VISIBLE);
            skip.setOnClickListener(this);
            skip.setTag(goodInfo.getParamSkipPopWin());
            PanguTracker.trace("cateParamSkipShow", legoParamVo, "MPage", "0",
                    "cateId", cateId,
                    "groupName", groupName);
        } else {
            skip.setVisibility(View.GONE);
        }
        // The view found here is cast to IPanelHeightTarget for the keyboard helper. The returned
        // listener is kept so onDestroyView can detach it.
        keyboardLayoutListener = KeyboardUtil.attach((Activity) v.getContext(), (IPanelHeightTarget) v.findViewById(R.id.b3w), this);
    }

    /**
     * =======================================================================
     * 对必填参数和选填参数进行排序
     * =======================================================================
     */
    private void sortParamsByNecessity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Null or empty lists leave both groups empty and paramSummary unset.
        if (ListUtils.isEmpty(paramInfoList)) {
            return;
        }

        // Null entries are dropped, and order within each group is kept. For example, [optional A,
        // necessary B, optional C] becomes [B, A, C].
        for (ParamsInfo info : paramInfoList) {
            if (info == null) {
                continue;
            }

            if (info.isNecessary()) {
                necessaryParams.add(info);
            } else {
                optionalParams.add(info);
            }
        }

        // The working list is rebuilt in place, so references to paramInfoList stay the same
        // object.
        paramInfoList.clear();
        paramInfoList.addAll(necessaryParams);
        paramInfoList.addAll(optionalParams);

        // Baseline summary taken after sorting, with the starting brand name.
        // onBackPressedDispatch compares a fresh summary against it to tell whether anything
        // changed.
        paramSummary = PublishParamUtil.getParamSummary(paramInfoList, brandName)[0];
    }

    private void updateViewVisibility() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The quit control is shown only in post mode with forward jump.
        titleBarLayout.setQuitVisibility(isForwardJump && isUsePgPost());
        //显示title
        titleBarLayout.setTitle(StringUtils.isEmpty(propertySelectName) ? ResourceUtils.getString(R.string.z6) : propertySelectName);
        //必填条件
        if (mParamConfigType == 2 || ListUtils.isEmpty(necessaryParams)) {
            necessarySection.setVisibility(View.GONE);
            necessaryParamContainer.setVisibility(View.GONE);
        } else {
            necessarySection.setVisibility(isSimpleMode() ? View.GONE : View.VISIBLE);
            necessaryParamContainer.setVisibility(View.VISIBLE);
            // Necessary items are inflated first, so their list indices match positions 0 to n-1.
            addParamViews(necessaryParams, necessaryParamContainer, true);
        }
        //选填条件
        if (mParamConfigType == 1 || (ListUtils.isEmpty(optionalParams) && ListUtils.isEmpty(brandList))) {
            optionalSection.setVisibility(View.GONE);
            optionalParamContainer.setVisibility(View.GONE);
        } else {
            optionalSection.setVisibility(isSimpleMode() ? View.GONE : View.VISIBLE);
            optionalParamContainer.setVisibility(View.VISIBLE);

            if (ListUtils.isEmpty(brandList)) {
                brandSelectView.setVisibility(View.GONE);
                brandDivider.setVisibility(View.GONE);
            } else {
                brandSelectView.setVisibility(View.VISIBLE);
                brandDivider.setVisibility(View.VISIBLE);
                // With a brand row present, the optional container's padding is cleared.
                optionalParamContainer.setPadding(0, 0, 0, 0);
                setBrandText(brandName);
            }
            // With brands but no optional params, the divider under the brand row is hidden and no
            // items are added.
            if (ListUtils.isEmpty(optionalParams)) {
                brandDivider.setVisibility(View.GONE);
            } else {
                addParamViews(optionalParams, optionalParamContainer, false);
            }
        }
        // 处理已返回但是还没显示的数据
        if (selectedValue != null &&
                ListUtils.getSize(basicParams) > selectedPosition &&
                selectedPosition >= 0) {
            // Applies a result that arrived before the items existed, for example one restored
            // after recreation. Positions outside basicParams are left pending.
            basicParams.get(selectedPosition).onActivityResult(selectedValue);
            selectedValue = null;
        }
        // Sets the initial button alpha once the items and their values exist.
        updateSubmitButtonAlpha();
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7603, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (submitButtonWrapper != null) {
            // The submit button is hidden while the keyboard is up and shown again when it closes.
            submitButtonWrapper.setVisibility(isShowing ? View.GONE : View.VISIBLE);
        }

        // When the keyboard closes, any focused edit text loses focus.
        if (!isShowing && getActivity() != null && getActivity().getCurrentFocus() instanceof EditText) {
            getActivity().getCurrentFocus().clearFocus();
        }
    }

    private void addParamViews(ArrayList<ParamsInfo> paramList, LinearLayout parent, boolean showNecessaryLabel) {
        if (PatchProxy.proxy(new Object[]{paramList, parent, new Byte(showNecessaryLabel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7604, new Class[]{ArrayList.class, LinearLayout.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.getListUtil().isEmpty(paramList)) {
            return;
        }
        // The needless mark is shown only for config type 0.
        boolean isShowNeedless = mParamConfigType == 0;
        boolean isPanguView = isUsePgPost();
        int paramSize = paramList.size();
        for (int i = 0; i < paramSize; i++) {
            ParamsInfo param = paramList.get(i);
            if (param == null) {
                continue;
            }
            // 选填参数的位置排在全部必填参数之后
            int realPosition = (showNecessaryLabel ? i : ListUtils.getSize(necessaryParams) + i);

            int type = param.getInputType();
            // The factory can return null for an input type. That param then gets no view and no
            // entry in basicParams.
            BasicParamItem basicParam = BasicParamFactory.create(type);
            if (basicParam != null) {
                // Every item shares this fragment, the lego data and the rule. Post-mode items get
                // no divider.
                basicParam.setFragment(this)
                        .setLegoParamVo(legoParamVo)
                        .setParamRule(paramRule)
                        .setPosition(realPosition)
                        .setShowNeedlessMark(isShowNeedless)
                        .setPanguView(isPanguView)
                        .setShowDivider(!isPanguView);
                basicParams.add(basicParam);
                // Only necessary params of input types 0, 1, 3, 4 or 5 with an empty values list
                // add their raw value to the log builder.
                if (showNecessaryLabel && (type == 0 || type == 1 || type == 3 || type == 4 || type == 5)) {
                    if (ListUtils.isEmpty(param.getValues())) {
                        appendParamValue(param.getV());
                    }
                }

                // inflateView receives the container, but the returned view is added to it here.
                View paramView = basicParam.inflateView(parent, param);
                parent.addView(paramView);
            }
        }
    }

    private void appendParamValue(String newValue) {
        if (PatchProxy.proxy(new Object[]{newValue}, this, changeQuickRedirect, false, 7605, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty values are skipped. The first value starts the builder and later ones are joined
        // with "&". For example, "a" then "b" gives "a&b".
        if (TextUtils.isEmpty(newValue)) {
            return;
        }
        if (paramValueBuilder == null) {
            paramValueBuilder = new StringBuilder();
            paramValueBuilder.append(newValue);
        } else {
            paramValueBuilder.append("&").append(newValue);
        }
    }

    public void onEventMainThread(BasicParamChangedEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 7606, new Class[]{BasicParamChangedEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // The presenter receives the key and value. The alpha is then recomputed from
        // paramInfoList.
        paramPresenter.updateParamValue(event.getParamKey(), event.getParamValue());
        updateSubmitButtonAlpha();
    }

    /**
     * 配置类型为 2 或 3 时不校验必填项
     */
    private boolean isSpecialConfigType() {
        return mParamConfigType == 3 || mParamConfigType == 2;
    }

    private void updateSubmitButtonAlpha() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7607, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // No button yet means there is nothing to dim. This happens before initViews.
        if (submitButtonWrapper == null) {
            return;
        }
        // The half alpha is only a visual hint. onSubmitBtnClick still runs its own check. It is
        // dimmed when fewer params are valid than exist, except for config types 2 and 3.
        if (!isSpecialConfigType() && PublishParamUtil.getValidParamCount(paramInfoList) != ListUtils.getSize(paramInfoList)) {
            submitButtonWrapper.getInterButton().setAlpha(0.5f);
        } else {
            submitButtonWrapper.getInterButton().setAlpha(1.0f);
        }
    }


    private void finishActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7608, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // mActivity may be null once detached, and then nothing finishes.
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7609, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Instrumentation enter and exit calls bracket every branch of this switch.
        switch (v.getId()) {
            case R.id.bfm:
                //品牌
                if (!StringUtils.isEmpty(cateId)) {
                    // The brand picker starts with request code 1009, which onActivityResult
                    // handles. Nothing happens without a category id.
                    PublishBrandSelectActivity.jump(this, 1009, cateId);
                }
                break;
            case R.id.cgo:
                // Hides the keyboard and clears focus only when an edit text holds focus.
                if (mActivity != null && mActivity.getCurrentFocus() instanceof EditText) {
                    View view = mActivity.getCurrentFocus();
                    KeyboardUtils.hideKeyboard(view);
                    view.clearFocus();
                }
                break;
            case R.id.dhc:
                // Only a PublishSkipPopWinBean tag opens the popup.
                if (v.getTag() instanceof PublishSkipPopWinBean) {
                    showSkipPopup((PublishSkipPopWinBean) v.getTag());
                }
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void showSkipPopup(PublishSkipPopWinBean skipPopWinBean) {
        if (PatchProxy.proxy(new Object[]{skipPopWinBean}, this, changeQuickRedirect, false, 7610, new Class[]{PublishSkipPopWinBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The skip click is traced before the dialog is built.
        PanguTracker.trace("cateParamSkipClick", legoParamVo, "MPage", "0",
                "cateId", cateId,
                "groupName", groupName);

        List<PublishSkipPopWinBean.ButtonBean> btns = skipPopWinBean.buttons;
        String[] buttonText = new String[2];
        // With at least two buttons, the one of type "cancel" goes first. For example, [confirm,
        // cancel] gives first = 1, so the texts become [cancel text, confirm text]. With fewer
        // than two buttons, both texts stay null.
        if (AppUtils.getListUtil().getSize(btns) >= 2) {
            int first = "cancel".equals(btns.get(0).type) ? 1 : 0;
            buttonText[0] = btns.get(first).text;
            buttonText[1] = btns.get(1 - first).text;
        }
        DialogManager.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setConfig(new DialogConfig().setPositionType(0))
                .setItems(new DialogItemsConfig()
                        .setTitle(skipPopWinBean.title)
                        .setContent(skipPopWinBean.content)
                        .setButtons(buttonText))
                .setCallback(new DialogCallback<DialogItem>() {
                    @Override
                    public void callback(DialogItem item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 7640, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only position 1001 acts. Outside forward jump, or without good info,
                        // nothing happens.
                        if (item.getPosition() == 1001) {
                            GoodInfoWrapper2 goods = PublishChainManager.getInstance().getGoodInfo(publishChainId);
                            if (isForwardJump && goods != null) {
                                // Marks the step as skipped and clears the selected params and
                                // values before routing to the sell-way page. Passing submit later
                                // resets the state to "0".
                                goods.setParamSkipState("1");
                                goods.setSelectedParams(null, null);
                                goods.clearParamValues();
                                RouterBuilder.route().setTradeLine("core").setPageType("publishSellWay").setAction("jump")
                                        .putString("publishChainId", publishChainId)
                                        .putParcelable("legoParamInfo", PgLegoParamVo.create(legoParamVo))
                                        .putString("usePgPost", usePgPost)
                                        .putString("groupName", groupName)
                                        .navigate(PublishGoodsBasicParamFragment.this);
                            }
                        }
                    }
                }).show(getFragmentManager());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 7611, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // super runs first, then every result without data is ignored, whatever its code.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        if (requestCode == 1009) {
            // A missing brand clears both name and id to empty strings, and the row then shows the
            // placeholder.
            BrandInfo brandInfo = data.getParcelableExtra("INTENT_KEY_BRAND_INFO");
            brandName = brandInfo == null ? "" : brandInfo.getBrandName();
            brandId = brandInfo == null ? "" : brandInfo.getBrandId();
            setBrandText(brandName);

        } else if (requestCode == 10005) {
            // 10005 is the sell-way page opened from onSubmitBtnClick. Only RESULT_OK there
            // returns the params to the caller.
            if (resultCode == Activity.RESULT_OK && submitButtonWrapper != null) {
                finishWithResult();
            }
        } else {
            if (data.hasExtra("selectParamValueInfo")) {
                // Any other code is treated as an item position. An item is expected to start its
                // picker with its index in basicParams as the request code.
                selectedPosition = requestCode;

                selectedValue = data.getParcelableExtra("selectParamValueInfo");
                // Only an index inside basicParams is applied now. Any other value stays in
                // selectedValue until updateViewVisibility applies it.
                if (selectedValue != null &&
                        ListUtils.getSize(basicParams) > requestCode &&
                        requestCode >= 0) {
                    basicParams.get(requestCode).onActivityResult(selectedValue);
                    selectedValue = null;
                }
            }
        }
    }

    /**
     * Before initViews the text view is null and the call does nothing. Empty text shows the
     * placeholder string in a different colour.
     */
    public void setBrandText(String brandText) {
        if (PatchProxy.proxy(new Object[]{brandText}, this, changeQuickRedirect, false, 7612, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (brandNameText == null) {
            return;
        }

        if (!StringUtils.isEmpty(brandText)) {
            brandNameText.setText(brandText);
            brandNameText.setTextColor(ResourceUtils.getColor(R.color.yd));
        } else {
            brandNameText.setText(ResourceUtils.getString(R.string.qn));
            brandNameText.setTextColor(ResourceUtils.getColor(R.color.tt));
        }
    }

    /**
     * The bundle keys match this fragment's route param names, so the caller gets back the sorted
     * list and the current brand.
     */
    private void finishWithResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7613, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The sorted working list is returned, with the necessary params first.
        bundle.putParcelableArrayList("paramInfos", paramInfoList);
        bundle.putString("brandId", brandId);
        bundle.putString("brandName", brandName);
        intent.putExtras(bundle);
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // Detached before super, while the activity is still reachable. The field is cleared so a
        // second call does nothing.
        if (keyboardLayoutListener != null && getActivity() != null) {
            KeyboardUtil.detach(getActivity(), keyboardLayoutListener);
            keyboardLayoutListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7614, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        EventBus.unregister(this);
        // Each item is released only here, when the fragment itself is destroyed, not when its
        // view is destroyed.
        if (!ListUtils.isEmpty(basicParams)) {
            for (BasicParamItem param : basicParams) {
                if (param != null) {
                    param.onDestroy();
                }
            }
        }
        // The log of raw values is sent once per instance and then cleared.
        if (paramValueBuilder != null) {
            ActionLogUtils.trace("dbEx", "params", "v1", paramValueBuilder.toString());
            paramValueBuilder = null;
        }
        PanguEventCenter.getInstance().unregister(this);
    }


    /**
     * Returns true only when the view is an EditText and the event's x or y falls outside the
     * field's rectangle in window coordinates. Points on the edge count as inside. null and other
     * view types give false.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 7615, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (view instanceof EditText) {
            int l[] = {0, 0};
            // 获取输入框当前的location位置
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() < left || event.getX() > right || event.getY() < top
                    || event.getY() > bottom) {
                return true;
            }
        }
        return false;
    }

    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 7616, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only a down event is checked. The method always returns false, so the touch is never
        // consumed here.
        if (event.getAction() == MotionEvent.ACTION_DOWN && mActivity != null) {
            View v = mActivity.getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                KeyboardUtils.hideKeyboard(v);
                // isTouchOutsideEditText is true only for an EditText, so the focused field is the
                // one hidden and cleared.
                if (v instanceof EditText) {
                    v.clearFocus();
                }
            }
        }
        return false;
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7617, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The chain save and the back trace happen before any branch, so they run even when the
        // dialog is later cancelled.
        saveParamsToPublishChain();
        PublishTracker.traceAction("clickBackParamPage", "cateId", cateId);
        // With forward jump it returns true right after saving, with no summary check and no
        // dialog.
        if (isForwardJump) {
            return true;
        }
        // A fresh summary built with the current brand name is compared with the one taken at
        // load.
        String[] params = PublishParamUtil.getParamSummary(paramInfoList, brandName);
        //代表没修改的情况下点击返回，给上一级返回值
        if (StringUtils.isEqual(paramSummary, params[0])) {
            // An unchanged summary returns the params to the caller and finishes, then reports
            // false.
            finishWithResult();
            return false;
        }
        DialogManager.getInstance()
                .setDialogType("titleContentLeftAndRightTwoBtnType")
                .setItems(new DialogItemsConfig()
                        .setTitle(ResourceUtils.getString(R.string.air))
                        .setButtons(new String[]{ResourceUtils.getString(R.string.l0),
                                ResourceUtils.getString(R.string.a_g)}))
                .setConfig(new DialogConfig()
                        .setCancelable(true)
                        .setPositionType(0))
                .setCallback(new DialogCallback<DialogItem>() {
                    @Override
                    public void callback(DialogItem item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 7641, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Position 1001 finishes without setting a result. 1002 and outside
                        // dismissals only trace, or do nothing.
                        switch (item.getPosition()) {
                            case 1001:
                                finishActivity();
                                PublishTracker.traceAction("clickBackParamDialog", "cateId", cateId, "clickPosition", "confirm");
                                break;
                            case 1002:
                                PublishTracker.traceAction("clickBackParamDialog", "cateId", cateId, "clickPosition", "cancel");
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
        return false;
    }

    @Override
    public void refreshParamStatus(String paramId) {
        if (PatchProxy.proxy(new Object[]{paramId}, this, changeQuickRedirect, false, 7618, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty id, or no item list, is ignored.
        if (StringUtils.isEmpty(paramId) || basicParams == null) {
            return;
        }
        // Linear search by param id. The first match is refreshed with its index in basicParams.
        for (int i = 0; i < basicParams.size(); i++) {
            BasicParamItem param = basicParams.get(i);
            if (paramId.equals(param.getParamId())) {
                param.refreshViewStatus(i);
                break;
            }
        }
    }

    public boolean checkParamValue(String paramValue, int paramId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{paramValue, new Integer(paramId)}, this, changeQuickRedirect, false, 7619, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false while the presenter is not built yet, that is, before the IO task has run.
        return paramPresenter != null && paramPresenter.checkParamValue(paramValue, paramId);
    }

    private String[] buildParamValues() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7620, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }

        // Uses "•" as the separator. Mode 1 applies only when usePgPost is "5". Callers read index
        // 0 as the summary and index 1 as the joined names.
        return PublishParamUtil.buildParamTexts(paramInfoList, brandName, "•", "5".equals(usePgPost) ? 1 : 0);
    }

    private void saveParamsToPublishChain() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7621, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only post mode with forward jump writes to the chain. Otherwise the call does nothing.
        if (isUsePgPost() && isForwardJump) {
            GoodInfoWrapper2 goods = PublishChainManager.getInstance().getGoodInfo(publishChainId);
            if (goods != null) {
                String[] results = buildParamValues();
                // Names are split on "•". For example, "A•B" gives [A, B]. A missing or empty
                // second element gives null.
                final List<String> paramNames = results.length > 1 && !TextUtils.isEmpty(results[1]) ? Arrays.asList(results[1].split("•")) : null;
                goods.setSelectedParams(results[0], paramNames);

            }
        }
    }


    @Override
    public void checkSellWayPrompt() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7622, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GoodInfoWrapper2 goods = PublishChainManager.getInstance().getGoodInfo(publishChainId);
        // In post mode the tip shows when there is no good info or when the tip is enabled.
        // Outside post mode it never shows.
        if (isUsePgPost() && (goods == null || goods.isSellWayTipEnabled())) {
            PublishUtils.showSellWayTip(getActivity());
        }
    }

    @Override
    public void onSubmitBtnClick(PublishSubmitButtonWrapperLayout submitLayout) {
        if (PatchProxy.proxy(new Object[]{submitLayout}, this, changeQuickRedirect, false, 7623, new Class[]{PublishSubmitButtonWrapperLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden before validation so the result is not covered.
        if (mActivity != null && (mActivity.getCurrentFocus() != null)) {
            KeyboardUtils.hideKeyboard(mActivity.getCurrentFocus());
        }

        // Config types 2 and 3 skip the necessary check. failMsg is read from PublishParamUtil's
        // static field just after the check.
        boolean state = isSpecialConfigType() || PublishParamUtil.checkNecessaryParams(paramInfoList, true);
        PublishTracker.trace("pageNewPublish", "clickSelectedBasicParamOk",
                "status", String.valueOf(state),
                "failMsg", PublishParamUtil.failMsg,
                "cateId", cateId);

        if (state) {
            GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
            if (goodInfo != null) {
                // A passing submit resets the skip state that the skip dialog sets to "1".
                goodInfo.setParamSkipState("0");
            }
            if (isForwardJump) {
                if (goodInfo != null) {
                    // The selection is saved to the chain before routing forward. Without good
                    // info, nothing is saved and nothing routes.
                    saveParamsToPublishChain();

                    RouterBuilder.route().setTradeLine("core").setPageType("publishSellWay").setAction("jump")
                            .putString("publishChainId", publishChainId)
                            .putParcelable("legoParamInfo", PgLegoParamVo.create(legoParamVo))
                            .putString("usePgPost", usePgPost)
                            .putString("groupName", groupName)
                            .navigate(PublishGoodsBasicParamFragment.this);
                }
            } else if ("6".equals(usePgPost) && goodInfo != null && goodInfo.isNeedRequestSellWay()) {
                // With usePgPost "6" and a pending sell-way refresh, the summary is rebuilt and
                // stored, so a later back sees these submitted values as unchanged.
                String[] values = buildParamValues();
                paramSummary = values[0];
                final String paramNames = values[1];
                // The busy state is cleared in each of the three callbacks below.
                setOnBusy(true);
                RequestBuilder.getInstance().newRequest(GetSellWayRequest.class)
                        .cateId(goodInfo.getCateId())
                        .seriesId(goodInfo.getSeriesId())
                        .brandId(goodInfo.getBrandId())
                        .spuId(goodInfo.getSpuId())
                        .modelId(goodInfo.getModelId())
                        .paramSummary(values[0])
                        .usePgPost(goodInfo.getUsePgPost())
                        .fromSource("2")
                        .fromChannel(goodInfo.getFromChannel())
                        .send(getCancellable(), new IReqWithEntityCaller<PanguSellWayInfo>() {
                            @Override
                            public void onSuccess(PanguSellWayInfo sellWayInfo, RequestTask requestInfo) {
                                if (PatchProxy.proxy(new Object[]{sellWayInfo, requestInfo}, this, changeQuickRedirect, false, 7642, new Class[]{PanguSellWayInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                setOnBusy(false);

                                final GoodInfoWrapper2 goodInfo = PublishChainManager.getInstance().getGoodInfo(publishChainId);
                                if (goodInfo != null) {
                                    // A successful reply clears the sell-way changed flag on the
                                    // chain's current good info, looked up afresh.
                                    goodInfo.setSellWayChanged(false);
                                }

                                if (sellWayInfo != null && !AppUtils.getListUtil().isEmpty(sellWayInfo.saleMethodList)) {
                                    // All options get the same stamp, taken once from elapsed
                                    // realtime.
                                    long updateTime = SystemClock.elapsedRealtime();
                                    for (SellWayItemInfo payway : sellWayInfo.saleMethodList) {
                                        payway.updateTime = updateTime;
                                    }
                                }
                                // Zero or one option returns straight to the caller. More than one
                                // opens the sell-way page with request 10005, and its OK result
                                // finishes here.
                                if (sellWayInfo == null || AppUtils.getListUtil().getSize(sellWayInfo.saleMethodList) <= 1) {
                                    finishWithResult();
                                } else {
                                    Bundle bun = new Bundle();
                                    bun.putParcelableArrayList("sellWayList", sellWayInfo.saleMethodList);
                                    bun.putString("publishChainId", publishChainId);
                                    bun.putParcelable("legoParamInfo", PgLegoParamVo.create(legoParamVo));
                                    bun.putString("usePgPost", usePgPost);
                                    bun.putString("fromSource", "2");
                                    bun.putString("sellWayId", sellWayInfo.selectedSaleMethodId);
                                    bun.putString("popupWindowJumpUrl", sellWayInfo.popupWindowJumpUrl);
                                    if (!TextUtils.isEmpty(paramNames)) {
                                        // The joined names are split back into a list for the
                                        // sell-way page. An empty string adds no list.
                                        String[] pNames = paramNames.split("•");
                                        if (pNames != null) {
                                            ArrayList<String> pList = new ArrayList<>(Arrays.asList(pNames));
                                            bun.putStringArrayList("selectParamNameList", pList);
                                        }
                                    }
                                    RouterBuilder.route().setTradeLine("core").setPageType("sellWayPage").setAction("jump")
                                            .putBundle(bun)
                                            .setRequestCode(10005)
                                            .navigate(PublishGoodsBasicParamFragment.this);
                                }
                            }

                            @Override
                            public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                                if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 7643, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                setOnBusy(false);
                                PublishUtils.showFailToast(reqFailure);
                                // After a failure the toast shows, and the params are still
                                // returned after 2000 ms. The error path does the same.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7646, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        finishWithResult();
                                    }
                                }, 2000);
                            }

                            @Override
                            public void onError(ReqError reqError, RequestTask requestInfo) {
                                if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 7644, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                setOnBusy(false);
                                PublishUtils.showErrorToast(reqError);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7647, new Class[0], Void.TYPE).isSupported) {
                                            return;
                                        }
                                        finishWithResult();
                                    }
                                }, 2000);
                            }
                        });
            } else {
                // Every other passing case returns the params at once. A failed check does nothing
                // beyond the trace.
                finishWithResult();
            }
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only tracing is added around super in these lifecycle hooks.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.PublishGoodsBasicParamFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7633, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}

/*
 * Runs the sell-way step of the publishing flow: it shows the sale methods that are available for
 * the item and lets the user pick one before moving on. Route parameters arrive through the
 * @RouteParam fields, and the item list comes from the host activity's intent. onCreateView builds
 * the views, fills the list and the category header, and may open a once-a-day popup. The adapter
 * holds the current selection, which the submit button and the spam-check reply both read.
 * Submitting sends a spam check, and handleSpamResult then finishes the activity, opens the
 * describe page or opens the item's web URL. The class also listens for publish-state events,
 * login results and item updates from web dialogs.
 */
package com.ralsavex.publish.pangu.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.BasePageCallback;
import com.ralsavex.base.page.PageHost;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.activity.PanguPublishSellWayActivity;
import com.ralsavex.publish.pangu.adapter.PanguSellWayAdapter;
import com.ralsavex.publish.pangu.request.CheckSellWaySpamRequest;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.utils.PublishNavigator;
import com.ralsavex.publish.pangu.view.SellWayBubblePopup;
import com.ralsavex.publish.pangu.vo.CheckSellWaySpamInfo;
import com.ralsavex.publish.pangu.vo.FeatureItemInfo;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.pangu.vo.SellWayItemInfo;
import com.ralsavex.publish.request.GetSaleTipWindowRequest;
import com.ralsavex.publish.utils.PublishParamUtil;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.utils.PublishSpamDialogHelper;
import com.ralsavex.publish.widget.PanguPublishTitleBarLayout;
import com.ralsavex.publish.widget.PublishSubmitButtonWrapperLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteAction;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * 发布闲置-服务类型选择页
 */
@ApiController(module = "main", controller = "notification")
@Route(pageType = "sellWayPage", tradeLine = "core", action = "jump")
@RouteParam
@NBSInstrumented
public class PanguPublishSellWayFragment extends BaseFragment implements PageHost, PanguSellWayAdapter.OnItemClickListener, PanguEventCenter.PublishStateListener, PanguPublishTitleBarLayout.TitleBarBackListener, PanguPublishTitleBarLayout.TitleBarExitListener, PublishSubmitButtonWrapperLayout.OnSubmitBtnClickListener, RouteIntentProvider {

    /**
     * The patch library sets this field when it loads a patch for the class. Each method first
     * offers its call to PatchProxy.proxy and, when isSupported is true, returns the patched
     * result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 服务类型选择列表数据
     */
    private List<SellWayItemInfo> sellWayItems;

    /**
     * Stays null until setDataToView fetches it from PublishChainManager for mPublishChainId. The
     * spam check returns early while it is null, and the traces send null category ids in that
     * case.
     */
    private GoodInfoWrapper2 goodInfoWrapper;

    /**
     * 发布链ID
     */
    @RouteParam(name = "publishChainId")
    private String mPublishChainId;

    /**
     * 默认选中的服务类型ID
     */
    @RouteParam(name = "sellWayId")
    private String mDefaultSelectSellWayId;

    /**
     * 描述内部跳转链接
     */
    @RouteParam(name = "tipJumpUrl")
    private String mTipJumpUrl;

    /**
     * Text for the "how to sell" entry. It is read only when mTipJumpUrl is non-empty, and the
     * layout's own text stays when this is empty.
     */
    @RouteParam(name = "tip")
    private String mTip;

    /**
     * 警告信息
     */
    @RouteParam(name = "warnTip")
    private String mWarnTip;

    /**
     * 选中的类目参数名列表
     */
    @RouteParam(name = "selectParamNameList")
    private ArrayList<String> mSelectParamNameList;

    /**
     * When non-empty, onCreateView copies it into mLegoParamVo, so later traces and the next page
     * carry it.
     */
    @RouteParam(name = "groupName")
    private String mGroupName;

    /**
     * Passed to every PublishTracker trace and to the title bar. handleSpamResult hands the
     * describe page a copy made with PgLegoParamVo.create, not this instance.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * 弹出窗口跳转地址
     */
    @RouteParam(name = "popupWindowJumpUrl")
    private String mPopupWindowJumpUrl;

    /**
     * 是否pangu发布模式
     */
    @RouteParam(name = "usePgPost")
    private String mUsePgPost;

    private TextView cateNameView;
    private ZZTextView cateParamContentView;
    private ZZTextView publishSellWayTipView;
    private RecyclerView sellWayListView;
    /**
     * The adapter owns the selected position that onItemClick, onSubmitBtnClick and
     * handleSpamResult all read, so selection state lives there and not in the fragment.
     */
    private PanguSellWayAdapter sellWayAdapter;
    private PublishSubmitButtonWrapperLayout submitButtonWrapper;

    /**
     * Holds the most recent bubble so that showBubble can dismiss it before it posts a new one,
     * which keeps at most one bubble on screen from this field.
     */
    private SellWayBubblePopup bubblePopupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50292, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The performance-tracing calls bracket the real lifecycle work, with start and end
        // markers around super and the setup.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getIntent() != null) {
            // The item list comes from the activity intent extra "sellWayList", not from route
            // injection, and stays null when the activity or its intent is missing.
            sellWayItems = getActivity().getIntent().getParcelableArrayListExtra("sellWayList");
        }
        // Marks entry into the "postselltypestep" step of this publish chain. trackPageExit calls
        // the matching exitStep with the same step name.
        PublishChainManager.getInstance().enterStep(mPublishChainId, "postselltypestep");
        // Both registrations are undone in onDestroy. ApiRouter registration is what delivers the
        // @ApiAction login event below.
        PanguEventCenter.getInstance().register(this);
        ApiRouter.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50293, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Undoes the registrations made in onCreate, so this fragment gets no further events after
        // it is destroyed.
        PanguEventCenter.getInstance().unregister(this);
        if (sellWayAdapter != null) {
            // Lets the adapter release its own resources. It is skipped when onCreateView never
            // ran and the adapter was never created.
            sellWayAdapter.onDestory();
        }
        ApiRouter.getInstance().unregister(this);
    }

    /**
     * 退出页面
     */
    public void trackPageExit() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50294, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Pairs with enterStep in onCreate and uses the same chain id and step name.
        PublishChainManager.getInstance().exitStep(mPublishChainId, "postselltypestep");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50295, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment", container);
        // The view is inflated with attachToRoot false, since the fragment framework attaches the
        // returned view itself.
        View contentView = inflater.inflate(R.layout.pangu_publish_sell_way_fragment, container, false);
        initView(contentView);
        //把groupName参数转换为PgLegoParamVo的groupName
        if (!TextUtils.isEmpty(mGroupName)) {
            mLegoParamVo.setGroupName(mGroupName);
        }
        // This must run after initView, because initView creates the adapter and the header views
        // that setDataToView fills. It must also run before the trace below, because it assigns
        // goodInfoWrapper, which the trace reads.
        setDataToView();
        showPopupWindowIfNeeded(mPopupWindowJumpUrl);
        // Sends the ids of all listed sale methods joined with "|". For example, items with ids
        // "a", "b" and null give "a|b". The abTest value comes from the first item.
        PublishTracker.trace("sellWayPageShow", mLegoParamVo, "sellWayIds", AppUtils.getListUtil().join(getSellWayIds(), "|"), "cateId", goodInfoWrapper == null ? null : goodInfoWrapper.getCateId(), "cateTemplateId", goodInfoWrapper == null ? null : goodInfoWrapper.getCateTemplateId(), "abTest", getAbTest());
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment");
        return contentView;
    }

    /**
     * 需要弹出窗口
     */
    private void showPopupWindowIfNeeded(String popupWindowJumpUrl) {
        if (PatchProxy.proxy(new Object[]{popupWindowJumpUrl}, this, changeQuickRedirect, false, 50296, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Today's date as a yyyyMMdd string in the default locale. It is compared with the last
        // stamp saved under "popupWindowShow".
        String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // Debug builds always navigate. In other builds the URL must be non-empty and the saved
        // stamp must differ from today, so the popup opens at most once per calendar day. A second
        // open on the same day finds equal stamps and skips.
        if (PublishConfig.isDebug || (!TextUtils.isEmpty(popupWindowJumpUrl) && !today.equals(AppUtils.getSpUtil().getString("popupWindowShow", null)))) {
            RouterBuilder.parse(popupWindowJumpUrl).navigate(this);
            // The stamp is written only after navigating, and commit writes it synchronously
            // before the method returns.
            AppUtils.getSpUtil().putString("popupWindowShow", today).commit();
        }
    }

    private List<String> getSellWayIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50297, new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        List<String> ids = new ArrayList<>();
        // Entries that are null or that have a null saleMethodId are skipped, so the result can be
        // shorter than the list.
        int size = AppUtils.getListUtil().getSize(sellWayItems);
        SellWayItemInfo itemInfo;
        for (int i = 0; i < size; i++) {
            itemInfo = sellWayItems.get(i);
            if (itemInfo != null && itemInfo.saleMethodId != null) {
                ids.add(itemInfo.saleMethodId);
            }
        }
        return ids;
    }

    private String getAbTest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50298, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only the first item's abTest counts. "0" is returned when there is no first item or its
        // abTest is null.
        SellWayItemInfo itemInfo = AppUtils.getListUtil().getItem(sellWayItems, 0);
        if (itemInfo != null && itemInfo.abTest != null) {
            return itemInfo.abTest;
        }
        return "0";
    }

    /**
     * 设置列表数据及类目信息
     */
    private void setDataToView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50299, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter receives the full list and the default id, and the adapter decides which row
        // starts selected.
        sellWayAdapter.setSellWayItemList(sellWayItems, mDefaultSelectSellWayId);
        sellWayAdapter.notifyDataSetChanged();

        // Fetched fresh from the chain manager each time, so the header shows the chain's current
        // category data.
        goodInfoWrapper = PublishChainManager.getInstance().getGoodInfoWrapper(mPublishChainId);
        SpannableStringBuilder categoryFullName = null;

        if (goodInfoWrapper != null) {
            // 当前选中"类目"的全称
            if ("1".equals(goodInfoWrapper.getAnyCateFlag())) {
                cateNameView.setText("任意一台笔记本");
            } else {
                cateNameView.setText(goodInfoWrapper.generateCateFullName());
                // The parameter content is used only outside the "any category" case. With the
                // flag set to "1", the header shows a fixed label and no parameter line, unless
                // the list below overrides it.
                categoryFullName = goodInfoWrapper.generateParamContent();
            }
        } else {
            AppLogger.w("PanguPublishLog PanguPublishSellWayFragment goodInfoWrapper数据异常! publishChainId = %s", mPublishChainId);
        }

        // A non-empty list of selected parameter names takes priority over the wrapper's parameter
        // content, joined with "  |  ". For example, names X and Y show as "X  |  Y".
        if (!AppUtils.getListUtil().isEmpty(mSelectParamNameList)) {
            categoryFullName = PublishParamUtil.joinParamNames(mSelectParamNameList,
                "  |  ");
        }

        // Empty or null content hides the line entirely, not just its text.
        if (!TextUtils.isEmpty(categoryFullName)) {
            cateParamContentView.setText(categoryFullName);
            cateParamContentView.setVisibility(View.VISIBLE);
        } else {
            cateParamContentView.setVisibility(View.GONE);
        }
    }

    private boolean isPgPostMode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50300, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "6" turns this mode on. Null, empty or any other value counts as
        // off.
        return "6".equals(mUsePgPost);
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 50301, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        PanguPublishTitleBarLayout titleBarLayout = view.findViewById(R.id.title_bar);
        // In pangu post mode the quit button is hidden and the submit label below changes as well,
        // because in that mode submitting returns to the caller instead of opening the next page.
        titleBarLayout.setQuitVisibility(!isPgPostMode());
        titleBarLayout.setPublishStep("postselltypestep", mLegoParamVo);
        titleBarLayout.setClickPublishBackListener(this);
        titleBarLayout.setClickPublishExitListener(this);

        publishSellWayTipView = view.findViewById(R.id.publish_sell_way_tip);
        // The warning row appears only with non-empty warnTip text, and it is set to GONE
        // otherwise so it takes no space.
        if (!AppUtils.getStringUtil().isEmpty(mWarnTip)) {
            publishSellWayTipView.setVisibility(View.VISIBLE);
            publishSellWayTipView.setText(mWarnTip);
        } else {
            publishSellWayTipView.setVisibility(View.GONE);
        }
        cateNameView = view.findViewById(R.id.cate_name);
        cateParamContentView = view.findViewById(R.id.cate_param_content);

        submitButtonWrapper = view.findViewById(R.id.to_next);
        submitButtonWrapper.setSubmitBtnClickListener(this);
        submitButtonWrapper.getInterButton().setText(isPgPostMode() ? "完成" : "下一步");

        sellWayListView = view.findViewById(R.id.sell_way_list);
        sellWayListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reports row clicks back to onItemClick through this fragment as its
        // listener.
        sellWayAdapter = new PanguSellWayAdapter();
        sellWayAdapter.setItemClickListener(this);
        sellWayListView.setAdapter(sellWayAdapter);

        sellWayListView.addItemDecoration(new RecyclerView.ItemDecoration() {


            public ChangeQuickRedirect changeQuickRedirect;
            // Converted from dp to pixels once, when the decoration is created, and reused for
            // every item.
            final int dp12 = AppUtils.getMathUtil().dp2px(12.0f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 50321, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                // The offsets are replaced, not added to whatever super set: each row, including
                // the last, gets 12dp of bottom spacing and no other margin.
                outRect.set(0, 0, 0, dp12);
            }
        });

        TextView knowHowSellTextView = view.findViewById(R.id.tv_know_how_sell);
        // The "how to sell" entry appears only when a jump URL was passed, and the tip text is
        // optional.
        if (!AppUtils.getStringUtil().isEmpty(mTipJumpUrl)) {
            knowHowSellTextView.setVisibility(View.VISIBLE);
            if (!AppUtils.getStringUtil().isEmpty(mTip)) {
                knowHowSellTextView.setText(mTip);
            }
            knowHowSellTextView.setOnClickListener(new View.OnClickListener() {


                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50322, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Navigation goes by mTipJumpUrl. If that route resolves to the
                    // publish/showNewUserGuideDialog action, this handler runs instead, requests
                    // the guide window and traces the click with type "2".
                    RouterBuilder.parse(mTipJumpUrl).setRouteAction(new RouteAction("publish", "showNewUserGuideDialog") {


                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onInvoked(@NonNull Context context, @NonNull RouteBus bus) {
                            if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 50323, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // 请求新手引导
                            requestSaleTipWindow();
                            PublishTracker.trace("publishSellIntroductionClick", mLegoParamVo, "type", "2");

                        }
                    }).navigate(PanguPublishSellWayFragment.this);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        } else {
            knowHowSellTextView.setVisibility(View.GONE);
        }
    }

    private void requestSaleTipWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is tied to getCancellable(), the page's cancel handle. Success shows the
        // guide dialog, while failure and error are only logged.
        RequestBuilder.getInstance().createRequest(GetSaleTipWindowRequest.class).send(getCancellable(), new IReqWithEntityCaller<PublishGuideInfo.NewUserWindow>() {


            public ChangeQuickRedirect changeQuickRedirect;

            /**
             * 成功回调
             */
            @Override
            public void onSuccess(@Nullable PublishGuideInfo.NewUserWindow check, RequestTask headerInfo) {
                if (PatchProxy.proxy(new Object[]{check, headerInfo}, this, changeQuickRedirect, false, 50327, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleSaleTipWindow(check, headerInfo);
            }

            // onSuccess goes through this method so that a patch can replace either step on its
            // own. The reply is passed unchanged to showNewUserGuide.
            public void handleSaleTipWindow(@Nullable PublishGuideInfo.NewUserWindow check, RequestTask headerInfo) {
                if (PatchProxy.proxy(new Object[]{check, headerInfo}, this, changeQuickRedirect, false, 50324, new Class[]{PublishGuideInfo.NewUserWindow.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                showNewUserGuide(check);
            }

            /**
             * 失败回调
             */
            @Override
            public void onFail(HttpResponse2 errCode, RequestTask headerInfo) {
                if (PatchProxy.proxy(new Object[]{errCode, headerInfo}, this, changeQuickRedirect, false, 50325, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Nothing is shown to the user on failure; only a debug log records the response
                // message.
                AppLogger.d("getSaleTipWindowRequest fail:%s", errCode == null ? "" : errCode.respMsg);
            }

            /**
             * 错误回调
             */
            @Override
            public void onError(ReqError errVo, RequestTask headerInfo) {
                if (PatchProxy.proxy(new Object[]{errVo, headerInfo}, this, changeQuickRedirect, false, 50326, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                AppLogger.d("getSaleTipWindowRequest error:%s", errVo == null ? "" : errVo.getMessage());
            }
        });
    }

    /**
     * 显示引导
     */
    private void showNewUserGuide(PublishGuideInfo.NewUserWindow newUserWindow) {
        if (PatchProxy.proxy(new Object[]{newUserWindow}, this, changeQuickRedirect, false, 50303, new Class[]{PublishGuideInfo.NewUserWindow.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null reply or a detached fragment skips the dialog and its show trace. This covers
        // replies that arrive after the page has closed.
        if (newUserWindow == null || getActivity() == null) {
            return;
        }
        PublishTracker.trace("publishNewGuideShow", mLegoParamVo);
        DialogManager.getInstance().setDialogType("publishNewGuideDialog")
                .setParam(new DialogItemsConfig().setData(newUserWindow))
                .setConfig(new DialogConfig().setCancelable(true)
                        .setAnimationType(1).setOutsideCancelable(true))
                .setCallback(new DialogCallback<DialogItem>() {


                    public ChangeQuickRedirect changeQuickRedirect;

                    /**
                     * 返回对话框点击事件
                     */
                    @Override
                    public void callback(DialogItem callbackData) {
                        if (PatchProxy.proxy(new Object[]{callbackData}, this, changeQuickRedirect, false, 50328, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Positions 1 and 2 trace close and next clicks, and any other position is
                        // ignored.
                        switch (callbackData.getPosition()) {
                            case 1:
                                PublishTracker.trace("publishNewGuideCloseClick", mLegoParamVo);
                                break;
                            case 2:
                                PublishTracker.trace("publishNewGuideNextClick", mLegoParamVo);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * 校验服务类型
     */
    private void checkSellWaySpam(String saleMethodId) {
        if (PatchProxy.proxy(new Object[]{saleMethodId}, this, changeQuickRedirect, false, 50304, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // goodInfoWrapper is set in setDataToView, so this check can only pass after the view has
        // been created. Otherwise the method just logs, and busy is never set.
        if (goodInfoWrapper == null) {
            AppLogger.w("PanguPublishLog PanguPublishSellWayFragment#checkSellWaySpam goodInfoWrapper数据异常! publishChainId = %s", mPublishChainId);
            return;
        }
        // Busy is turned on before sending. Failure and error clear it in their callbacks, and
        // success leaves the decision to handleSpamResult.
        setOnBusy(true);
        // The check sends the chosen saleMethodId, which may be null when nothing is selected,
        // together with the category, brand, series, model and pangu flags from the chain's item
        // data.
        RequestBuilder.getInstance().createRequest(CheckSellWaySpamRequest.class).setSaleMethodId(saleMethodId)
                .setCateId(goodInfoWrapper.getCateId())
                .setCateTemplateId(goodInfoWrapper.getCateTemplateId())
                .setBrandId(goodInfoWrapper.getBrandId())
                .setSeriesId(goodInfoWrapper.getSeriesId())
                .setModelId(goodInfoWrapper.getModelId())
                .setUsePgParam(goodInfoWrapper.getUsePgParam())
                .setUsePgPost(goodInfoWrapper.getUsePgPost())
                .send(getCancellable(), new IReqWithEntityCaller<CheckSellWaySpamInfo>() {


                    public ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable CheckSellWaySpamInfo result, RequestTask headerInfo) {
                        if (PatchProxy.proxy(new Object[]{result, headerInfo}, this, changeQuickRedirect, false, 50332, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleSpamInfo(result, headerInfo);
                    }

                    public void handleSpamInfo(@Nullable CheckSellWaySpamInfo result, RequestTask headerInfo) {
                        if (PatchProxy.proxy(new Object[]{result, headerInfo}, this, changeQuickRedirect, false, 50329, new Class[]{CheckSellWaySpamInfo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        handleSpamResult(result);
                    }

                    /**
                     * 失败回调
                     */
                    @Override
                    public void onFail(HttpResponse2 errCode, RequestTask headerInfo) {
                        if (PatchProxy.proxy(new Object[]{errCode, headerInfo}, this, changeQuickRedirect, false, 50330, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Busy is cleared before the failure message is shown. Error handling
                        // below follows the same order.
                        setOnBusy(false);
                        PublishUtils.showFailMessage(errCode);
                    }

                    /**
                     * 错误回调
                     */
                    @Override
                    public void onError(ReqError errVo, RequestTask headerInfo) {
                        if (PatchProxy.proxy(new Object[]{errVo, headerInfo}, this, changeQuickRedirect, false, 50331, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        setOnBusy(false);
                        PublishUtils.showErrorMessage(errVo);
                    }
                });
    }

    private void handleSpamResult(CheckSellWaySpamInfo spamInfo) {
        if (PatchProxy.proxy(new Object[]{spamInfo}, this, changeQuickRedirect, false, 50305, new Class[]{CheckSellWaySpamInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selection is read again when the reply arrives, so the item used is the one selected
        // at that moment, not necessarily the one that was checked.
        SellWayItemInfo itemInfo = AppUtils.getListUtil().getItem(sellWayItems, sellWayAdapter.getSelectPosition());
        AppLogger.w("PanguPublishLog PanguPublishSellWayFragment#spamRequest itemInfo = %s , spamInfo = %s", itemInfo, spamInfo);
        if (itemInfo != null) {
            // An item with an empty webUrl goes no further, and only the final busy reset runs.
            String webUrl = itemInfo.webUrl;
            if (!TextUtils.isEmpty(webUrl)) {
                // A null result counts as "no alert" and publishing goes on. When PublishSpamDialogHelper
                // reports that it showed an alert, the flow stops here and drops to the final
                // setOnBusy(false).
                if (spamInfo == null || !PublishSpamDialogHelper.of(spamInfo.alertWinInfo).show((BaseActivity) getActivity(), null)) {
                    // For a self-sell item in pangu post mode, RESULT_OK is returned to the caller
                    // and the activity finishes. Outside that mode the describe page opens with
                    // the chain id, a copy of the lego params and usePgPost. Both paths return
                    // without clearing busy.
                    if (itemInfo.isSelfSell()) {
                        if (isPgPostMode()) {
                            FragmentActivity activity = getActivity();
                            activity.setResult(Activity.RESULT_OK, new Intent());
                            activity.finish();
                        } else {
                            RouterBuilder.build().setTradeLine("core").setPageType("publishGoodDescribe").setAction("jump")
                                    .putString("publishChainId", mPublishChainId)
                                    .putParcelable("legoParamInfo", PgLegoParamVo.create(mLegoParamVo))
                                    .putString("usePgPost", mUsePgPost)
                                    .open(getActivity());
                        }
                    } else {
                        // For items that are not self-sell, busy is cleared first. publishChainId
                        // is then added both as a URL query parameter and as a route extra before
                        // navigating.
                        setOnBusy(false);
                        webUrl = AppUtils.getUrlUtil().addQueryParam(webUrl, "publishChainId", mPublishChainId);
                        RouterBuilder.parse(webUrl).putString("publishChainId", mPublishChainId).putString("usePgPost", mUsePgPost).navigate(this);
                    }
                    return;
                }
            }
        }
        // This point is reached when no item is selected, when its webUrl is empty or when the
        // spam helper reports that it showed an alert.
        setOnBusy(false);
    }

    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 50306, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        // The router builds the intent for this page from this method, so the page always opens
        // inside PanguPublishSellWayActivity.
        return new Intent(context, PanguPublishSellWayActivity.class);
    }

    /**
     * 点击左上角后退
     */
    @Override
    public void onBackClicked() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50307, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the title-bar back click to the activity's back handling instead of popping
        // anything here.
        getActivity().onBackPressed();
    }

    /**
     * 点击左上角退出
     */
    @Override
    public void onExitClicked() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50308, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Exits the whole publish flow for this chain, passing this step's name and the lego
        // params as draft options.
        PublishNavigator.exitPublish(getActivity(), mPublishChainId, new PublishNavigator.DraftOptions().setStep("postselltypestep")
                .setLegoParamVo(mLegoParamVo));
    }

    /**
     * 发布被阻塞
     */
    @Override
    public void onPublishBlocked() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50309, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // A local lookup that shadows the field, so the decision uses the chain's current data.
        // The page closes only when that data is missing or marked finished, and otherwise it
        // stays open.
        GoodInfoWrapper2 goodInfoWrapper = PublishChainManager.getInstance().getGoodInfoWrapper(mPublishChainId);
        if (goodInfoWrapper == null || goodInfoWrapper.isFinished()) {
            PublishUtils.closePublishPage(getActivity());
        }
    }

    /**
     * workThread = false delivers the event on the posting thread rather than on a work
     * thread.
     */
    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginSuccess(EventMessage loginResultEvent) {
        if (PatchProxy.proxy(new Object[]{loginResultEvent}, this, changeQuickRedirect, false, 50310, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events with no data bundle, a missing LoginResultParams or a failed login are ignored.
        if (loginResultEvent == null || loginResultEvent.data == null) {
            return;
        }
        LoginResultParams loginResultParams = (LoginResultParams) loginResultEvent.data.getParcelable("loginResultParams");
        if (loginResultParams == null || !loginResultParams.isLoginSuccess()) {
            return;
        }
        // The click is performed on the submit wrapper only while the activity is alive and not
        // finishing, and only after the view exists.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (submitButtonWrapper != null) {
                submitButtonWrapper.performClick();
            }
        }
    }

    @Override
    public void onSubmitBtnClick(PublishSubmitButtonWrapperLayout button) {
        if (PatchProxy.proxy(new Object[]{button}, this, changeQuickRedirect, false, 50311, new Class[]{PublishSubmitButtonWrapperLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing selection sends a null saleMethodId into the check. The trace below fires
        // right after the request is sent, whatever its result.
        SellWayItemInfo itemInfo = AppUtils.getListUtil().getItem(sellWayItems, sellWayAdapter.getSelectPosition());
        String saleMethodId = itemInfo == null ? null : itemInfo.saleMethodId;
        checkSellWaySpam(saleMethodId);

        PublishTracker.trace("sellWayItemClick", mLegoParamVo, "sellWayId", saleMethodId, "cateId", goodInfoWrapper == null ? null : goodInfoWrapper.getCateId(), "cateTemplateId", goodInfoWrapper == null ? null : goodInfoWrapper.getCateTemplateId(), "abTest", getAbTest());
    }

    @Override
    public void onItemClick(int position, boolean fromUser) {
        if (PatchProxy.proxy(new Object[]{position, fromUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 50312, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A click on the row that is already selected does nothing, so neither the selection, the
        // bubble nor the trace is repeated. An index with no item is also ignored.
        if (sellWayAdapter != null && position != sellWayAdapter.getSelectPosition()) {
            SellWayItemInfo itemInfo = AppUtils.getListUtil().getItem(sellWayItems, position);
            if (itemInfo != null) {
                // fromUser is passed through, so the adapter knows whether the user or code made
                // the selection.
                sellWayAdapter.setSelectPosition(position, fromUser);
                showBubble(itemInfo.bubbleImg, itemInfo.buttonBubble, itemInfo.saleMethodId, itemInfo.abTest);
                PublishTracker.trace("sellWayPageSelectMethod", mLegoParamVo, "saleMethodId", itemInfo.saleMethodId, "abTest", itemInfo.abTest);
            }
        }
    }

    /**
     * 展示气泡弹窗
     *
     * @param bubbleImg  气泡img
     * @param bubbleText 气泡text文案
     */
    public void showBubble(String bubbleImg, String bubbleText, String saleMethodId, String abTest) {
        if (PatchProxy.proxy(new Object[]{bubbleImg, bubbleText, saleMethodId, abTest}, this, changeQuickRedirect, false, 50313, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        //如果当前有已经存在的Bubble弹窗，先dismiss该弹窗
        if (bubblePopupWindow != null && bubblePopupWindow.isShowing()) {
            bubblePopupWindow.dismiss();
        }
        //发送一个异步任务，等到界面layout之后再计算相对位置并展示Bubble弹窗
        submitButtonWrapper.post(new Runnable() {


            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 50333, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // These checks run inside the posted task because the page may be finishing by
                // then. Empty bubble text leaves no bubble, even though any old one was already
                // dismissed.
                if (TextUtils.isEmpty(bubbleText)
                        || getActivity() == null
                        || getActivity().isFinishing()
                        || submitButtonWrapper == null) {
                    return;
                }
                bubblePopupWindow = new SellWayBubblePopup(getActivity(), bubbleText, bubbleImg);
                // The bubble's content size is measured before it is shown, because the offsets
                // below need its width and height.
                int[] measuredSize = bubblePopupWindow.measureContentSize();
                // 气泡显示在提交按钮上方，距屏幕右边缘22dp
                bubblePopupWindow.showAsDropDown(submitButtonWrapper,
                        (AppUtils.getScreenUtil().getScreenWidth() - measuredSize[0] - AppUtils.getMathUtil().dp2px(22f)),
                        -submitButtonWrapper.getHeight() - measuredSize[1]);
                PublishTracker.trace("sellWayBubbleShow", mLegoParamVo, "saleMethodId", saleMethodId, "abTest", abTest);
            }
        });

    }

    @Deprecated
    @Override
    public void transferInfoByWebDialog(String messageJson) {
        // The JSON message is parsed as a route. If it resolves to the publish/updateSellWayItem
        // action, the @RouteParam fields below are filled from it and onInvoked updates the
        // matching list item in place.
        RouterBuilder.parse(messageJson).setRouteAction(new RouteAction("publish", "updateSellWayItem") {


            public ChangeQuickRedirect changeQuickRedirect;
            @RouteParam
            private String sellWayId;
            @RouteParam
            private String subTitle;
            @RouteParam
            private String activityDesc;
            @RouteParam
            private String countDown;
            @RouteParam
            private String countDownDesc;
            /**
             * 特权类型
             */
            @RouteParam
            private String featureType;
            /**
             * 特权值
             */
            @RouteParam
            private int featureValue;

            @Override
            public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 50334, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
                    return;
                }


                // Nothing is updated without a target id or with an empty list.
                if (TextUtils.isEmpty(sellWayId) || AppUtils.getListUtil().isEmpty(sellWayItems)) {
                    return;
                }

                int index = 0;
                SellWayItemInfo tempItem = null;

                // A linear search. index ends at the matching item's position, and when nothing
                // matches tempItem stays null, so every later step is skipped.
                for (SellWayItemInfo item : sellWayItems) {
                    if (sellWayId.equals(item.saleMethodId)) {
                        tempItem = item;
                        break;
                    }

                    index++;
                }

                // The subtitle is replaced only with non-empty text, so an absent subTitle keeps
                // the old one.
                if (tempItem != null && !TextUtils.isEmpty(subTitle)) {
                    tempItem.subTitle = subTitle;
                }

                if (tempItem != null && tempItem.activityInfo != null) {
                    // Unlike the subtitle, the three activity fields are written exactly as
                    // received, including empty values. updateTime stamps the change with the
                    // monotonic clock.
                    tempItem.activityInfo.setActivityDesc(activityDesc);
                    tempItem.activityInfo.setCountDown(countDown);
                    tempItem.activityInfo.setCountDownDesc(countDownDesc);
                    tempItem.updateTime = SystemClock.elapsedRealtime();
                }

                // Only the first feature whose type matches is updated with featureValue.
                if (!TextUtils.isEmpty(featureType) && tempItem != null && tempItem.featureList != null) {
                    for (FeatureItemInfo feature : tempItem.featureList) {
                        if (featureType.equals(feature.type)) {
                            feature.updateValue(featureValue);
                            break;
                        }
                    }
                }

                // Only the changed row is redrawn, and only when its index is within the adapter's
                // current item count.
                if (tempItem != null && sellWayAdapter != null && index < sellWayAdapter.getItemCount()) {
                    sellWayAdapter.notifyItemChanged(index);
                }
            }
        }).navigate(this);
    }

    /**
     * An empty handler: page events are accepted and ignored.
     */
    @Deprecated
    public void onPageEvent(BasePageCallback event) {
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Returning false means this page does not consume back presses itself.
        return false;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50320, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The tracing session records the pause, and whether the fragment was visible, before
        // super runs.
        NBSFragmentSession.getInstance()
                .fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50318, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resume and start below are each wrapped with begin and end tracing markers around the
        // super call.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50317, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.publish.pangu.fragment.PanguPublishSellWayFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{isVisibleToUser ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 50319, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The visibility hint is reported to the tracing session before the framework updates its
        // own state.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}

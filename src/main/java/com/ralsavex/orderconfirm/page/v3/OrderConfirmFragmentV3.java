/*
 * Drives an order confirmation screen that lists four components (address, seller, pay info and
 * order note) in a RecyclerView and fills it from an activity-scoped OrderConfirmViewModel. The
 * components post user actions through the ViewModel's LiveData streams, and dispatchActions
 * routes each stream to one private handler. Handlers fold the change into the OrderParamsHolder
 * taken from productStrLiveData and send an update request that names the changed field.
 * Submitting checks login and address, shows any server-supplied pre-order dialogs one after
 * another, and then creates the order. The create response decides between alert dialogs, punish
 * or verification dialogs, a direct payment-result query, combined or single payment, or a
 * pay-success fragment.
 */
package com.ralsavex.orderconfirm.page.v3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EditAddressActivity;
import com.dortefen.ralsavex.activity.PaySuccessActivity;
import com.dortefen.ralsavex.databinding.FragmentOrderConfirmV3Binding;
import com.dortefen.ralsavex.fragment.PaySuccessFragment;
import com.dortefen.ralsavex.function.pay.IOrderPayResultListener;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.ForbiddenSalesVo;
import com.dortefen.ralsavex.vo.order.OrderDetailExchangeProductInfoVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.orderconfirm.action.ActionObserver;
import com.ralsavex.orderconfirm.adapter.ComponentAdapter;
import com.ralsavex.orderconfirm.component.BaseComponent;
import com.ralsavex.orderconfirm.component.address.AddressComponent;
import com.ralsavex.orderconfirm.component.ordernote.OrderNoteComponent;
import com.ralsavex.orderconfirm.component.payinfo.PayInfoComponent;
import com.ralsavex.orderconfirm.component.seller.SellerInfoComponent;
import com.ralsavex.orderconfirm.fragment.ChooseAddressFragmentV3;
import com.ralsavex.orderconfirm.fragment.PromotionFragment;
import com.ralsavex.orderconfirm.fragment.RedPackageFragment;
import com.ralsavex.orderconfirm.fragment.ServiceIntroductionFragment;
import com.ralsavex.orderconfirm.viewmodel.OrderConfirmViewModel;
import com.ralsavex.orderconfirm.vo.FailResult;
import com.ralsavex.orderconfirm.vo.GoodsComponentVo;
import com.ralsavex.orderconfirm.vo.OrderConfirmResponse;
import com.ralsavex.orderconfirm.vo.OrderParamsHolder;
import com.ralsavex.uilib.dialog.HandleUserPunishDialogV2;
import com.ralsavex.uilib.dialog.module.RealPersonVerifyDialog;
import com.ralsavex.uilib.vo.UserPunishBtnVo;
import com.ralsavex.uilib.vo.UserPunishVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.toast.CustomToast;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.apibridge.AbTestFlags;
import app.event2.EventProxy;
import app.task.network.LocationCache;
import app.log.ZLog;
import app.order.model.OrderEvent;
import app.order.model.OrderNoteHolder;
import app.order.button.OrderBtnDealerFactory;
import app.pay.PayParamUtils;
import app.order.confirm.request.PaySuccessRequest;
import app.util.AppHelper;
import app.main.core.util.LegoUtils;
import app.util.TextSpanUtils;
import app.util.WeChatUtils;
import app.order.detail.OrderMetricChecker;
import app.order.detail.PayLauncher;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 新订单确认页面Fragment，负责创建、管理业务组件，提交订单数据
 */
@NBSInstrumented
@RouteParam
public class OrderConfirmFragmentV3 extends BaseFragment implements Observer<OrderConfirmResponse> {
    /**
     * Request code that addAddress passes to startActivityForResult and that onActivityResult
     * matches. It is public static and not final, so both sides use whatever value it holds when
     * they run.
     */
    public static int REQUEST_ADD_ADDRESS_CODE = 0x01;
    /**
     * Robust patch hook. Each PatchProxy.proxy call below passes it together with a
     * method-specific id, and returns early when the proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the FROM_WHERE route parameter. It defaults to an empty string, so
     * createOrderLog always has a non-null "from" value.
     */
    @RouteParam(name = "FROM_WHERE")
    private String mFrom = "";
    /**
     * Item id sent in every confirm and update request and in every trace map. It is also posted
     * in OrderNoteHolder and OrderEvent so that other listeners learn which item the order belongs
     * to.
     */
    @RouteParam(name = "INFO_ID")
    private String mInfoId;
    /**
     * Passed unchanged to the confirm, update and create requests.
     */
    @RouteParam(name = "EXTEND")
    private String mExtend;
    /**
     * Passed to every request and trace. When it is empty at view creation, onCreateView sends a
     * missing-metric trace, a page-path broadcast and a warning.
     */
    @RouteParam(name = "METRIC")
    private String mMetric;
    /**
     * Only used as the infoPageType value in the createOrderLog and paylog traces.
     */
    @RouteParam(name = "INFOPAGE")
    private String mInfoType;

    /**
     * Set in onCreateView. Every handler below dereferences it without a check, so they can only
     * run after the view is created.
     */
    private FragmentOrderConfirmV3Binding viewDataBinding;
    /**
     * Obtained from the host activity's ViewModelProvider, so it is shared with anything else that
     * asks the same activity for OrderConfirmViewModel.
     */
    private OrderConfirmViewModel confirmViewModel;
    private String mNeedClose = "0";
    /**
     * Filled once by loadData and handed to ComponentAdapter on the first page emission in
     * onChanged.
     */
    private final List<BaseComponent> components = new ArrayList<>();

    private String mRequestMark; // 打点用的请求标识，首次使用时由用户标识和当前时间生成

    /**
     * Latest holder from productStrLiveData, and null until the first emission arrives.
     * updateAddress, queryOrderIsPaySuccess, jumpMPagePayAndOrderDetail and the trace helpers
     * check it for null. The other handlers read it directly and expect an emission to have
     * arrived before the user can act.
     */
    private OrderParamsHolder paramsHolder;
    private String mTT = "";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The NBS begin call must be matched by fragmentOnCreateViewEnd on every return path,
        // which is why both returns call the end method first.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflated with attachToRoot false; the container only supplies layout params, and the
        // fragment framework attaches the view itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.a1x, container, false);
        // Without an activity no ViewModel can be scoped, so the bare layout is returned with no
        // observers, components or request.
        if (getActivity() == null) {
            View view = viewDataBinding.getRoot();
            NBSFragmentSession.fragmentOnCreateViewEnd(this);
            return view;
        }

        createOrderLog("pageCreateOrderDialog", "orderCreateShow");
        // A missing metric is reported three ways: a trace with the infoId and version "v3", a
        // page-path broadcast with event 4 carrying the infoId, and OrderMetricChecker's warning.
        if (UtilExport.STRING.isEmpty(mMetric)) {
            LegoUtils.sendTraceWith2Params("pageNewCreateOrder", "orderConfirmNoMetric", "infoId", mInfoId, "version", "v3");
            broadcastPagePath(mInfoId);
            OrderMetricChecker.warnMissingMetric();
        }
        confirmViewModel = new ViewModelProvider(getActivity()).get(OrderConfirmViewModel.class);
        viewDataBinding.setConfirmViewModel(confirmViewModel);
        // Lets data-bound expressions observe LiveData, and stops them when the view lifecycle
        // ends.
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Retry from the placeholder's error state reissues the initial confirm request with a
        // null trade type, whichever trade type was used before.
        viewDataBinding.loadingLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                initRequest(null);
            }
        });
        // Each page emission goes to onChanged, which rebinds the list, the price and the confirm
        // data.
        confirmViewModel.pageLiveData().observe(getViewLifecycleOwner(), this);
        // Action observers are registered before loadData starts the first request.
        dispatchActions();
        // The create-order result goes to dealWithCreateOrderResponse, which picks the dialog or
        // payment path.
        confirmViewModel.createLiveData().observe(getViewLifecycleOwner(), this::dealWithCreateOrderResponse);

        // Keeps the newest holder. Every later update and create request reads the user's
        // selections from this object.
        confirmViewModel.productStrLiveData().observe(getViewLifecycleOwner(), paramsHolder -> {
            this.paramsHolder = paramsHolder;
        });
        // Adds the components and sends the first confirm request, which shows the loading layout.
        loadData();
        View view = viewDataBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    // 监听各组件发出的Action
    private void dispatchActions() {
        // All registrations use the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again the next time onCreateView runs.
        confirmViewModel.chooseAddressAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::chooseAddress));
        confirmViewModel.addAddressAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::addAddress));
        confirmViewModel.updateAddressAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::updateAddress));
        confirmViewModel.closeAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::closePage));
        confirmViewModel.updateServiceAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::updateService));
        confirmViewModel.introServiceAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::introService));
        confirmViewModel.selectPromotionAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::selectPromotion));
        confirmViewModel.updatePromotionAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::updatePromotion));
        confirmViewModel.selectRedPackAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::selectRedPack));
        confirmViewModel.clickPointsAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::clickPoints));
        confirmViewModel.closeBottomTipsAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::closeBottomTips));
        confirmViewModel.showLoadingAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::loading));
        confirmViewModel.updateRedPackAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::updateRedPack));
        confirmViewModel.createOrderAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::createOrder));
        confirmViewModel.tradeTypeChangedAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::tradeTypeChanged));
        confirmViewModel.loadCompletedAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::onLoadCompleted));
        confirmViewModel.createOrderExceptionAction().observe(getViewLifecycleOwner(), new ActionObserver<>(this::createOrderException));
    }

    /**
     * Sends a page-paths intent with event 2 through LocalBroadcastManager. sendBroadcastSync runs
     * the matching receivers before returning. It is called when the submit button is handled.
     */
    private void broadcastPagePath() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(UtilExport.APP.getContext());
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 2);
        localBroadcastManager.sendBroadcastSync(intent);
    }

    /**
     * Same action as the no-argument overload, but with event 4 and the given code as
     * PagePathsEventCode. It is used for the missing-metric case.
     */
    private void broadcastPagePath(String code) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_paths");
        intent.putExtra("PagePathsEvent", 4);
        intent.putExtra("PagePathsEventCode", code);
        localBroadcastManager.sendBroadcastSync(intent);
    }

    /**
     * AddressComponent is the only component that also receives the fragment. The four components
     * are added in the order address, seller, pay info, note, and then the first request is sent
     * with no trade type.
     */
    private void loadData() {
        // 添加组件并发起确认单请求
        AddressComponent addressComponent = new AddressComponent(confirmViewModel, this);
        SellerInfoComponent sellerInfoComponent = new SellerInfoComponent(confirmViewModel);
        PayInfoComponent payInfoComponent = new PayInfoComponent(confirmViewModel);
        OrderNoteComponent orderNoteComponent = new OrderNoteComponent(confirmViewModel);
        components.add(addressComponent);
        components.add(sellerInfoComponent);
        components.add(payInfoComponent);
        components.add(orderNoteComponent);
        initRequest(null);
    }

    /**
     * Shows the loading layout, then asks the ViewModel for confirmation data. When LocationCache
     * has no location, both coordinates are sent as "0.0"; a cached latitude of 31.2 is sent as
     * "31.2". The third argument here is "0", while updateConfrimOrderRequest passes "1" in the
     * same position.
     */
    private void initRequest(String tradeType) {
        onLoadStart();
        LocationVo locationVo = LocationCache.getLocation();
        confirmViewModel.confirmOrder(getViewLifecycleOwner(), mInfoId, mMetric
                , "0", mExtend, "1"
                , String.valueOf(locationVo == null ? 0.0 : locationVo.getLatitude()), String.valueOf(locationVo == null ? 0.0 : locationVo.getLongitude()),
                tradeType);
    }

    private void chooseAddress(AddressVo address) {
        // A null address is logged with addressId "-1" so the click is still traced with type "0".
        createOrderLog("pageCreateOrderDialog", "createOrderAddressClick", "type", "0", "addressId", (address == null) ? "-1" : address.getId());
        openSecondPage(ChooseAddressFragmentV3.newInstance(address), "chooseAddress"); // 打开地址列表
    }

    /**
     * Unboxes isAdd, so only true opens the editor, in add mode with scene type "1". The new
     * address comes back through onActivityResult.
     */
    private void addAddress(Boolean isAdd) {
        if (isAdd) {
            createOrderLog("pageCreateOrderDialog", "createOrderAddressClick", "type", "1");
            Intent intent = new Intent(mActivity, EditAddressActivity.class);
            intent.putExtra("ACTION_MODE", "ADD_NEW_MODE");
            intent.putExtra("SCENE_TYPE", "1");
            startActivityForResult(intent, REQUEST_ADD_ADDRESS_CODE);
        }
    }

    /**
     * Reached from the chooser's update action and from onActivityResult. With no holder yet it
     * only logs an exception trace. convertAddressIds decides needRefreshAddress, which is read
     * right after to choose whether to send an "addressId" update.
     */
    private void updateAddress(AddressVo address) {
        if (paramsHolder == null) {
            createOrderLog("pageCreateOrderDialog", "updateAddressException");
            return;
        }

        paramsHolder.convertAddressIds(address);

        if (paramsHolder.needRefreshAddress) { // 地址变更后，需要刷新接口
            updateConfrimOrderRequest("addressId");
        }
    }

    /**
     * Finishes the host activity only when the flag is true and the fragment is still added with
     * an activity.
     */
    private void closePage(Boolean isClose) {
        if (isClose && isAdded() && getActivity() != null) {
            createOrderLog("pageCreateOrderDialog", "orderCreateCloseClick");
            getActivity().finish();
        }
    }

    /**
     * Ignores a null component. Otherwise it rebuilds the product string from the component's
     * seller list and refreshes with "serviceId".
     */
    private void updateService(GoodsComponentVo component) {
        if (component == null) {
            return;
        }
        // 更新服务
        paramsHolder.convertProductStr(component.getSellerInfoList());
        updateConfrimOrderRequest("serviceId");
    }

    /**
     * Opens the service introduction page with the service content text; a null service does
     * nothing.
     */
    private void introService(ChrisOrderSingleServiceVo vo) {
        if (vo == null) {
            return;
        }
        createOrderLog("pageCreateOrderDialog", "serviceDetailClick");
        openSecondPage(ServiceIntroductionFragment.newInstance(vo.getContent()), "serviceIntro");
    }

    /**
     * Wraps the item list in a new SaleInfoVo and passes the result of getCopyObject to
     * PromotionFragment. A null list opens nothing.
     */
    private void selectPromotion(List<SaleInfoItemVo> itemList) {
        if (itemList == null) {
            return;
        }
        SaleInfoVo saleInfoVo = new SaleInfoVo();
        saleInfoVo.setSaleList(itemList);
        createOrderLog("pageCreateOrderDialog", "createOrderSalesClick");
        openSecondPage(PromotionFragment.newInstance(saleInfoVo.getCopyObject()), "promotionInfo");
    }

    /**
     * Applies the sales chosen on the promotion page. It logs and sends a "saleId" update only
     * when convertSelectedSales leaves needRefreshSales set.
     */
    private void updatePromotion(SaleInfoVo saleInfoVo) {
        paramsHolder.convertSelectedSales(saleInfoVo.getSaleList());
        if (paramsHolder.needRefreshSales) {
            createOrderLog("pageCreateOrderDialog", "createOrderSalesChange");
            updateConfrimOrderRequest("saleId");
        }
    }

    /**
     * Passes the holder's red pack list, address id, selected sale ids, product string, freight
     * and trade type, so the red pack page works from the same selection the next update request
     * will use.
     */
    private void selectRedPack(Boolean isSelect) {
        if (isSelect) {
            createOrderLog("pageCreateOrderDialog", "createOrderVoucherClick");
            openSecondPage(RedPackageFragment.newInstance(paramsHolder.getRedListVo(), paramsHolder.getAddressId(),
                    paramsHolder.getSelectSaleIds(), paramsHolder.getProductStr(),
                    paramsHolder.getFreightForRedCal(), paramsHolder.getTradeType()
            ), "redpack");// 打开红包列表
        }
    }

    /**
     * Unlike the promotion path, this always refreshes with "packId". Before that it tells the
     * ViewModel that the red pack choice for the current trade type came from the user.
     */
    private void updateRedPack(DefaultRedListVo vo) {
        paramsHolder.convertSelectedRedPacks(vo);
        confirmViewModel.setRedFromSelected(paramsHolder.getTradeType(), true);
        createOrderLog("pageCreateOrderDialog", "createOrderVoucherChange");
        updateConfrimOrderRequest("packId");
    }

    /**
     * Every points click updates the holder and sends a "pointId" refresh, with no check for
     * whether the selection changed.
     */
    private void clickPoints(PointInfoVo vo) {
        createOrderLog("pageCreateOrderDialog", "createOrderPointClick");
        paramsHolder.convertSelectedPoints(vo);
        updateConfrimOrderRequest("pointId");
    }

    private void closeBottomTips(Boolean isClose) {
        // Only hides the installment tip area; nothing in this class shows it again.
        if (isClose) {// 关闭信息底部提示
            viewDataBinding.cslConfirmOrderInstallment.setVisibility(View.GONE);
        }
    }

    /**
     * The changed value names the field that triggered the refresh: addressId, serviceId, saleId,
     * packId or pointId. The location falls back to "0.0" as in initRequest, and the holder
     * carries all current selections.
     */
    private void updateConfrimOrderRequest(String changed) {
        LocationVo location = LocationCache.getLocation();
        confirmViewModel.updateConfirmOrder(getViewLifecycleOwner(), mInfoId, mMetric, "1", mExtend, "1",
                changed, paramsHolder, String.valueOf(location == null ? 0.0 : location.getLatitude()), String.valueOf(location == null ? 0.0 : location.getLongitude()));
    }

    /**
     * Passes false as the second argument of setOnBusy for every loading action.
     */
    private void loading(Boolean isLoading) {
        setOnBusy(isLoading, false);
    }

    /**
     * Submit runs these steps in order: fragment must be added, click trace, page-path broadcast,
     * login check, address check, pre-order dialogs, create request. Each failed check returns
     * without creating the order.
     */
    private void createOrder(Boolean isCreateOrder) {
        if (!isAdded()) {
            return;
        }
        if (isCreateOrder) { // 提交订单
            createOrderLog("pageCreateOrderDialog", "orderCreateClick", "infoId", mInfoId);
            broadcastPagePath();
            // A logged-out user is sent to LoginActivity with request code 11, and this call
            // returns without creating the order.
            if (!LoginInfo.getInstance().isLogin()) { // 如果用户未登录
                createOrderLog("pageCreateOrderDialog", "createOrderNoLogin");
                if (getActivity() != null) {
                    LoginActivity.JumpToLoginActivity(getActivity(), 11);
                }
                return;
            }
            // An address is required only when the trade type is null or "0". For example, trade
            // type "1" with no address id goes on to the dialogs.
            if ((paramsHolder.getTradeType() == null || "0".equals(paramsHolder.getTradeType())) && UtilExport.STRING.isEmpty(paramsHolder.getAddressId())) {
                // 得先选地址啊
                Toaster.makeWithStyle("请填写收货地址", ToastStyle.NORMAL).show();
                createOrderLog("pageCreateOrderDialog", "createOrderNoAddress");
                return;
            }
            // 先展示后端下发的下单前弹窗，没有弹窗时直接下单
            OrderConfirmResponse value = confirmViewModel.pageLiveData().getValue();
            List<OrderDialogVo> beforeCreateOrderAlertInfo = value == null ? null : value.getBeforeCreateOrderAlertInfo();
            // When the list has entries, the dialog chain creates the order after the last
            // cancel-side button. When it is null or empty, the order is created here at once.
            notifyBeforeCreateOrderDialogs(beforeCreateOrderAlertInfo);
            if (ListUtils.isEmpty(beforeCreateOrderAlertInfo)) {
                createOrderRequest();
            }
        }
    }

    /**
     * Code -100 shows the server message in a dialog, and code -3 shows the certification picture
     * dialog and a trace. Any other code shows a toast with the server message, or "服务端错误" when
     * that message is empty.
     */
    private void createOrderException(FailResult result) {
        if (result == null) {
            return;
        }
        int code = result.getRespCode();
        switch (code) {
            case -100:
                showDialogAfterServerResponse(result.getErrMsg());
                break;
            case -3:
                popCertification();
                createOrderLog("pageCreateOrderDialog", "ORDERCONFIRMCERTIFICATIONPOP");
                break;
            default:
                String msg = UtilExport.STRING.isEmpty(result.getErrMsg()) ? "服务端错误" : result.getErrMsg();
                if (!UtilExport.STRING.isEmpty(msg)) {
                    Toaster.makeWithStyle(msg, ToastStyle.NORMAL).show();
                }
                break;
        }

    }

    /**
     * Checks run in this order: a general alert, then a punish window, then forbidden sales, then
     * a missing order id without combined payment. The first match shows its dialog or toast and
     * stops. For example, an empty order id with isCombinePaying true passes all four checks and
     * reaches the payment branches.
     */
    private void dealWithCreateOrderResponse(OrderDetailVo orderDetailVo) {
        createOrderLog("pageCreateOrderDialog", "createOrderResponseSuccess");
        if (orderDetailVo != null && orderDetailVo.getAlert() != null) {
            // 弹窗提示
            List<OrderDetailBtnVo> alerts = new ArrayList<>();
            alerts.add(orderDetailVo.getAlert());
            OrderBtnDealerFactory.dealAll((BaseActivity) getActivity(), new ArrayList<>(alerts), null, orderDetailVo, false);
            createOrderLog("pageCreateOrderDialog", "normalSpamAlertShow");
            return;
        } else if (orderDetailVo == null || (UtilExport.STRING.isEmpty(orderDetailVo.getOrderId()))) {
            // A punish window needs at least one button. Window type "1" shows the real-person
            // verification dialog built from the first button, and any other type shows the punish
            // dialog with source "2".
            if (orderDetailVo != null && orderDetailVo.getAlertWinInfo() != null) {
                UserPunishVo punishVo = orderDetailVo.getAlertWinInfo();
                if (punishVo == null || ListUtils.size(punishVo.getRetButtons()) <= 0) {
                    return;
                }
                if ("1".equals(punishVo.getWindowType())) {
                    UserPunishBtnVo btnVo = punishVo.getRetButtons().get(0);
                    if (btnVo == null) {
                        return;
                    }
                    showRealPersonVerifyDialog(punishVo, btnVo);
                    createOrderLog("authRealName", "guideAutoPageShow", "sourceType", "2");
                } else {
                    showAlertWinInfoHint(punishVo, "2");
                }
                return;
            } else if (orderDetailVo != null && orderDetailVo.getForbiddenSales() != null) {
                // 优惠不可用
                showSaleUnAvailableDialog(orderDetailVo);
                createOrderLog("pageCreateOrderDialog", "saleSpamAlertShow");
                return;
            } else if (orderDetailVo == null || !orderDetailVo.isCombinePaying()) {
                Toaster.makeWithStyle("创建订单失败", ToastStyle.NORMAL).show();
                return;
            }
            // 合并支付时订单号为空也继续拉起支付
        }

        // 创建订单成功，但是还未支付
        OrderNoteHolder eventInfoId = new OrderNoteHolder();
        eventInfoId.text = mInfoId;
        EventProxy.postEvent(eventInfoId);
        // The pay parameters are built once here and passed to whichever payment launcher is
        // chosen below.
        String extraData = PayParamUtils.buildPayParams(
                orderDetailVo.getOrderId(), orderDetailVo.getPayId(),
                orderDetailVo.getCateId(), String.valueOf(orderDetailVo.getInfoId()),
                orderDetailVo.getInfoPics(), String.valueOf(orderDetailVo.getActualPayMoney_f()),
                "FROM_ORDER_CONFIRM", "0", orderDetailVo.getOrderCategory(), "");

        OrderDetailExchangeProductInfoVo exchangeProductInfo = orderDetailVo.getExchangeProductInfo();
        if (exchangeProductInfo != null && "0".equals(exchangeProductInfo.getNeedPay())) { // 无需支付，直接查询支付结果
            queryOrderIsPaySuccess(orderDetailVo);
        } else if (orderDetailVo.isCombinePaying()) {// 合并支付，结束后回到订单列表
            jumpMPagePayAndOrderList(orderDetailVo, extraData);
        } else if ("3".equals(orderDetailVo.getPayType())) {
            // The cast requires the host activity to be OrderConfirmActivityV3. The pay-success
            // fragment replaces this page with the order and its actual pay amount.
            OrderConfirmActivityV3 activity = (OrderConfirmActivityV3) getActivity();
            if (activity != null) {
                PaySuccessFragment fragment = new PaySuccessFragment();
                fragment.setOrderDetailVo(orderDetailVo, orderDetailVo.getActualPayMoney_f());
                activity.replaceFragment(fragment);
            }
        } else {
            // The page stays busy while the payment runs; each payment callback clears the busy
            // state on its normal path.
            setOnBusy(true);
            jumpMPagePayAndOrderDetail(orderDetailVo, extraData);
        }
    }

    /**
     * Starts the chain with a fresh iterator; a null or empty list shows nothing.
     */
    private void notifyBeforeCreateOrderDialogs(List<OrderDialogVo> dialogs) {
        if (dialogs != null && dialogs.size() > 0) {
            notifyBeforeCreateOrderDialog(dialogs.iterator());
        }
    }

    /**
     * Shows one dialog per call and moves to the next only from the cancel-side result, so all
     * dialogs share one iterator. A sure-side result only logs and ends the chain, so no order is
     * created. If the next element is null, nothing is shown and the chain ends.
     */
    private void notifyBeforeCreateOrderDialog(Iterator<OrderDialogVo> iterator) {
        if (iterator.hasNext()) {
            OrderDialogVo vo = iterator.next();
            if (vo != null) {
                String sure = vo.getSure();
                String cancel = vo.getCancel();
                // 只有一个按钮时，放到取消按钮的位置
                if (TextUtils.isEmpty(sure) || TextUtils.isEmpty(cancel)) {
                    if (TextUtils.isEmpty(cancel)) {
                        cancel = sure;
                        sure = "";
                    }
                }
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentTopAndBottomTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.title = vo.getTitle();
                args.content = vo.getContent();
                // Button order is sure then cancel, matching result codes 1003 and 1004 in the
                // callback below.
                args.btnText = new String[]{sure, cancel};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        if (result == null) {
                            return;
                        }
                        switch (result.code) {
                            case 1003:
                                createOrderLog("pageCreateOrderDialog", "beforeCreateOrderDialogSureClick");
                                break;
                            case 1004:
                                // 取消后继续下一个弹窗，全部展示完后下单
                                createOrderLog("pageCreateOrderDialog", "beforeCreateOrderDialogCancelClick");
                                if (iterator.hasNext()) {
                                    notifyBeforeCreateOrderDialog(iterator);
                                } else {
                                    createOrderRequest();
                                }
                                break;
                        }
                    }
                };
                // Shown through the parent fragment manager, the same one openSecondPage uses.
                launcher.show(getParentFragmentManager());
            }
        }
    }

    /**
     * Reads every selection from the holder at send time. It is reached from createOrder when
     * there are no dialogs, from the end of the dialog chain, and from the punish dialog's
     * continue button.
     */
    private void createOrderRequest() {
        createOrderLog("pageCreateOrderDialog", "createOrderRequest");
        confirmViewModel.createOrderRequest(getViewLifecycleOwner(), "1", "1", paramsHolder.getProductStr(),
                paramsHolder.getAddressId(), paramsHolder.getAddressStr(), paramsHolder.getSelectPoints(),
                paramsHolder.getSelectSaleIds(), paramsHolder.getSelectRedPackIds(), paramsHolder.getPayActionType(), mMetric, mExtend
                , AbTestFlags.getConfirmOrderAb(), paramsHolder.getTradeType());
    }

    /**
     * The type only chooses the trace event: "1" logs enterOrderConfirm and anything else logs
     * createOrderClick; this class passes "2". Button type 0 finishes the activity, 1 opens the
     * button's route and dismisses, 2 dismisses, and 5 creates the order and dismisses. The
     * callback returns true for every type.
     */
    private void showAlertWinInfoHint(UserPunishVo punishVo, String type) {
        if (punishVo != null) {
            HandleUserPunishDialogV2 userPunishDialogV2 = HandleUserPunishDialogV2.createAlertWithDetailInfo(getActivity(), punishVo);
            userPunishDialogV2.callback = new HandleUserPunishDialogV2.CallBack() {
                @Override
                public boolean callBack(@NonNull HandleUserPunishDialogV2 handleUserPunishDialogV2, @NonNull UserPunishBtnVo buttonVo, int position) {
                    LegoUtils.sendTraceWith2Params("pageCreateOrderDialog", "1".equals(type) ? "enterOrderConfirm" : "createOrderClick",
                            "tradeLine", punishVo.getTradeLine(), "buttonDesc", buttonVo.getButtonDesc());
                    switch (buttonVo.getType()) {
                        case 0: // 关闭页面
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            break;
                        case 1: // 跳转
                            if (!UtilExport.STRING.isEmpty(buttonVo.getmUrl(), false) && getActivity() != null) {
                                RouteHelper.parseRouteBusFromString(buttonVo.getmUrl()).navigate(getActivity());
                            }
                            handleUserPunishDialogV2.dismissAlert();
                            break;
                        case 2: // 消失
                            handleUserPunishDialogV2.dismissAlert();
                            break;
                        case 5: // 继续下单
                            createOrderRequest();
                            handleUserPunishDialogV2.dismissAlert();
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            };
            userPunishDialogV2.showAlert();
        }
    }

    /**
     * Shows the server message as the title with a single string-resource button and no callback,
     * so closing it does nothing more.
     */
    private void showDialogAfterServerResponse(String msg) {
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = msg;
        args.btnText = new String[]{AppHelper.getString4(R.string.tc)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.show(getParentFragmentManager());
    }

    /**
     * Attaches the holder's current sale list to the forbidden-sales data, so the dialog can show
     * it next to the sales that were refused.
     */
    private void showSaleUnAvailableDialog(OrderDetailVo orderDetailVo) {
        ForbiddenSalesVo alertVo = orderDetailVo.getForbiddenSales();
        SaleInfoVo saleInfoVo = new SaleInfoVo();
        saleInfoVo.setSaleList(paramsHolder.getSaleInfoList());
        alertVo.setSaleInfoVo(saleInfoVo);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "orderConfirmForbiddenSaleType";
        DialogConfig config = new DialogConfig();
        config.type = 1;
        launcher.config = config;
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = alertVo;
        launcher.params = args;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result, Object dialogExchangeInfo) {
                int position = result.code;
            }
        };
        launcher.show(getParentFragmentManager());
    }

    /**
     * Builds the verification dialog from the first punish button and the window's image. Colors
     * are parsed only when non-empty; Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    private void showRealPersonVerifyDialog(UserPunishVo orderDetailVo, UserPunishBtnVo btnVo) {
        RealPersonVerifyDialog.Vo vo = new RealPersonVerifyDialog.Vo();
        vo.btnText = btnVo.getButtonDesc();
        vo.imageUrl = orderDetailVo.getImageUrl();
        if (!UtilExport.STRING.isEmpty(btnVo.getBtnColor())) {
            vo.btnBgColor = Color.parseColor(btnVo.getBtnColor());
        }
        if (!UtilExport.STRING.isEmpty(btnVo.getTextColor())) {
            vo.btnTextColor = Color.parseColor(btnVo.getTextColor());
        }

        String url = btnVo.getmUrl();
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "realPersonVerifyDialog";
        ArgsBuilder args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = false; // 该弹窗不可通过触碰外部取消
        config.showMask = false; // 不显示蒙层
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                // Result code 1 opens the button's route, and only when the activity exists and
                // the url is non-empty. Any other result just closes the dialog.
                if (result.code == 1) {
                    if (getActivity() != null && !UtilExport.STRING.isEmpty(url)) {
                        createOrderLog("authRealName", "guideGoAuthClick", new String[] {"sourceType", "2"});
                        RouteHelper.parseRouteBusFromString(url).navigate(getActivity());
                    }
                }
            }
        };
        launcher.show(getParentFragmentManager());
    }

    /**
     * Asks the server whether the order was paid. mchId falls back to "" without a holder, and the
     * request is tied to getCancellable. A result opens either PaySuccessActivity or the server's
     * jump url, then finishes this page with an animation. Errors and failures clear the busy
     * state and offer the wait-and-refresh dialog.
     */
    private void queryOrderIsPaySuccess(OrderDetailVo orderDetailVo) {
        PaySuccessRequest request = HttpRequestBuilder.getInstance().create(PaySuccessRequest.class)
                .setOrderId(orderDetailVo.getOrderId())
                .setPayId(orderDetailVo.getPayId())
                .setMchId(paramsHolder == null ? "" : paramsHolder.getMchId());
        request.send(getCancellable(), new IReqWithEntityCaller<PayResultVo>() {
            @Override
            public void onSuccess(PayResultVo payResultVo, RequestTask requestTask) {
                if (payResultVo != null) {
                    // Only success == 1 shows the toast; any other value still posts the order
                    // event and navigates to the result page.
                    if (1 == payResultVo.getSuccess()) {
                        Toaster.makeWithStyle("支付成功", ToastStyle.SUCCESS).show();
                    }
                    EventProxy.postEvent(new OrderEvent(orderDetailVo.getOrderId(), mInfoId));
                    // 跳转支付结果页
                    String extraData = PayParamUtils.buildPayParams(
                            orderDetailVo.getOrderId(), orderDetailVo.getPayId(),
                            orderDetailVo.getCateId(), String.valueOf(orderDetailVo.getInfoId()),
                            orderDetailVo.getInfoPics(), orderDetailVo.getActualPayMoney_f(),
                            "FROM_ORDER_CONFIRM", "0", orderDetailVo.getOrderCategory(), "");
                    // With no activity it returns before navigating, and the two paylog traces
                    // below are skipped as well.
                    if (getActivity() == null) {
                        return;
                    }
                    if (UtilExport.STRING.isNullOrEmpty(payResultVo.getJumpUrl(), false)) {
                        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                        intent.putExtra("pay_result_vo", payResultVo);
                        intent.putExtra("extra_data", extraData);
                        intent.putExtra("category", orderDetailVo.getOrderCategory());
                        getActivity().startActivity(intent);
                    } else {
                        RouteHelper.parseRouteBusFromString(payResultVo.getJumpUrl()).navigate(getActivity());
                    }
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.cv, R.anim.d1);
                }
                paylog("payResultResponseSuccess", new String[] {"payType", orderDetailVo.getPayType()});
                // Logs -1 as the result when the server sent no body.
                paylog("wxPayResultConfirmActionType", new String[] {"v0", String.valueOf(payResultVo != null ? payResultVo.getSuccess() : -1)});
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                setOnBusy(false);
                showPayResultWaitRefreshDialog(orderDetailVo, "网络错误");
                paylog("payResultResponseFailed", new String[]{"payType", orderDetailVo.getPayType(), "type", "1"});
                paylog("wxPayResultConfirmActionType", new String[]{"v0", "-1"});
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask requestTask) {
                setOnBusy(false);
                showPayResultWaitRefreshDialog(orderDetailVo, response.respMsg);
                paylog("payResultResponseFailed", new String[]{"payType", orderDetailVo.getPayType(), "type", "0", "code", String.valueOf(response.respCode), "errMsg", response.respMsg});
                paylog("wxPayResultConfirmActionType", new String[]{"v0", "-1"});
            }
        });
    }

    /**
     * Button code 1002 sends the payment query again, and it can come back here after another
     * failure. Any other result, including null, opens the order detail page with the failure
     * message and closes this page.
     */
    private void showPayResultWaitRefreshDialog(OrderDetailVo orderDetailVo, String msg) {
        if (getActivity() == null) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.content = UtilExport.APP.getStringById(R.string.arf);
        args.btnText = new String[]{UtilExport.APP.getStringById(R.string.aq4), UtilExport.APP.getStringById(R.string.b8n)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult result) {
                if (result != null && result.code == 1002) {
                    queryOrderIsPaySuccess(orderDetailVo);
                } else {
                    jumpToOrderAndCloseThis(orderDetailVo, msg);
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Single-order payment using the holder's pay action type, pay config id and merchant id. Each
     * failure ends on the order detail page. onPayResult queries the server whether or not the
     * client reports completion; the reported state only changes the trace and toast.
     */
    private void jumpMPagePayAndOrderDetail(OrderDetailVo orderDetailVo, String extraData) {
        if (paramsHolder == null) {
            createOrderLog("pageCreateOrderDialog", "jumpMPagePayException");
            return;
        }
        payPageLog("payInvoke", orderDetailVo.getPayId(), "combinePaying", "0");
        PayLauncher.startPay(getActivity(), paramsHolder.getPayActionType(), paramsHolder.getPayConfigId(), orderDetailVo.getPayId(), paramsHolder.getMchId(), extraData, new IOrderPayResultListener() {
            @Override
            public void onAlertReturn(OrderDetailBtnVo alertBtn) {
                // The early exit for a finished, destroyed or detached page applies only when this
                // AB flag is on. With it off, every callback takes its normal path.
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                List<OrderDetailBtnVo> alertBtns = new ArrayList<>();
                alertBtns.add(alertBtn);
                OrderBtnDealerFactory.dealAll((BaseActivity) getActivity(), new ArrayList<>(alertBtns), null, orderDetailVo, false);
            }

            @Override
            public void onPayFailed() {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                jumpToOrderAndCloseThis(orderDetailVo, UtilExport.APP.getStringById(R.string.auz));
            }

            @Override
            public void onPayResult(PayInfoStateVo payResultState) {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                if (getActivity() != null) {
                    if (payResultState == null || !payResultState.hasPayComplete()) {
                        payPageLog("payFailed", orderDetailVo.getPayId());
                        Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.auz), ToastStyle.NORMAL).show();
                    } else {
                        payPageLog("paySuccess", orderDetailVo.getPayId());
                    }
                    queryOrderIsPaySuccess(orderDetailVo);
                }
            }

            @Override
            public void onPayFailed(String errorMsg) {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                jumpToOrderAndCloseThis(orderDetailVo, errorMsg);
            }

            @Override
            public void onPayJump() {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Combined payment differs from the single-order path in three places. The pay action type
     * comes from the create response, the merchant id comes from the holder's pay config, and
     * failures go to the bought-items list instead of one order's detail.
     */
    private void jumpMPagePayAndOrderList(OrderDetailVo orderDetailVo, String extraData) {
        payPageLog("payInvoke", orderDetailVo.getPayId(), "combinePaying", "1");
        PayLauncher.startPay(getActivity(), orderDetailVo.getPayActionType(), paramsHolder.getPayConfigId(), orderDetailVo.getPayId(), paramsHolder.getPayConfigVo().getMchId(), extraData, new IOrderPayResultListener() {
            @Override
            public void onAlertReturn(OrderDetailBtnVo alertBtn) {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                List<OrderDetailBtnVo> alertBtns = new ArrayList<>();
                alertBtns.add(alertBtn);
                OrderBtnDealerFactory.dealAll((BaseActivity) getActivity(), new ArrayList<>(alertBtns), null, orderDetailVo, false);
            }

            @Override
            public void onPayFailed() {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                jumpToMyBuyedListAndCloseThis(orderDetailVo, UtilExport.APP.getStringById(R.string.auz));
            }

            @Override
            public void onPayResult(PayInfoStateVo payResultState) {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                if (getActivity() != null) {
                    if (payResultState == null || !payResultState.hasPayComplete()) {
                        payPageLog("payFailed", orderDetailVo.getPayId());
                        Toaster.makeWithStyle(UtilExport.APP.getStringById(R.string.auz), ToastStyle.NORMAL).show();
                    } else {
                        payPageLog("paySuccess", orderDetailVo.getPayId());
                    }
                    queryOrderIsPaySuccess(orderDetailVo);
                }
            }

            @Override
            public void onPayFailed(String errorMsg) {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    // 页面已销毁，只发送订单事件
                    OrderEvent.postOrderDetail(orderDetailVo, mInfoId);
                    return;
                }
                setOnBusy(false);
                payPageLog("payFailed", orderDetailVo.getPayId());
                jumpToMyBuyedListAndCloseThis(orderDetailVo, errorMsg);
            }

            @Override
            public void onPayJump() {
                if (AbTestFlags.isConfirmOrderAdvanceClose() && (getActivity() == null || getActivity().isFinishing() ||
                        getActivity().isDestroyed() || isDetached())) {
                    return;
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Does nothing unless both the activity and the order exist. It posts the order event, shows
     * the message, opens the bought-items list and finishes this page.
     */
    private void jumpToMyBuyedListAndCloseThis(OrderDetailVo orderDetailVo, String msg) {
        if (getActivity() != null && orderDetailVo != null) {
            // 发布订单事件
            EventProxy.postEvent(new OrderEvent(orderDetailVo.getOrderId(), mInfoId));
            // 跳转我买到的列表
            Toaster.makeWithStyle(msg, ToastStyle.NORMAL).show();
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("myBuyList")
                    .setAction("jump")
                    .navigate(getActivity());
            getActivity().finish();
        }
    }

    /**
     * Same guard and event as the list variant, but opens the order detail for this order id with
     * order_need_show_notification_dialog set to "1".
     */
    private void jumpToOrderAndCloseThis(OrderDetailVo orderDetailVo, String msg) {
        if (getActivity() != null && orderDetailVo != null) {
            // 发布订单事件
            EventProxy.postEvent(new OrderEvent(orderDetailVo.getOrderId(), mInfoId));
            Toaster.makeWithStyle(msg, ToastStyle.NORMAL).show();
            // 跳转订单详情
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("orderDetail")
                    .setAction("jump")
                    .setParam("orderId", orderDetailVo.getOrderId()) // 要跳转到的订单id
                    .setParam("order_need_show_notification_dialog", "1")
                    .navigate(getActivity());
            getActivity().finish();
        }
    }

    /**
     * Sets the price only for a non-null response, but sets the confirm data even when it is null.
     * The adapter is created on the first emission and fully refreshed on every one.
     * executePendingBindings applies the bindings at once. Afterwards the new address is compared
     * with the ViewModel's previous data, and a change shows the new address's toast text.
     */
    @Override
    public void onChanged(OrderConfirmResponse orderConfirmResponse) {
        if (orderConfirmResponse != null) {
            viewDataBinding.setPriceVo(orderConfirmResponse.getPriceStructureInfo());
        }

        if (viewDataBinding.rvContent.getAdapter() == null) {
            ComponentAdapter adapter = new ComponentAdapter(components);
            viewDataBinding.rvContent.setAdapter(adapter);
        }

        if (viewDataBinding.rvContent.getAdapter() != null) {
            viewDataBinding.rvContent.getAdapter().notifyDataSetChanged();
        }

        viewDataBinding.tvTips.requestFocus();
        viewDataBinding.tvTips.requestFocusFromTouch();

        viewDataBinding.setConfirmVo(orderConfirmResponse);
        viewDataBinding.executePendingBindings();

        OrderConfirmViewModel orderConfirmViewModel = this.confirmViewModel;
        if (orderConfirmViewModel != null) {
            OrderConfirmResponse lastConfirmData = orderConfirmViewModel.mLastConfirmData;
            if (lastConfirmData != null && orderConfirmResponse != null) {
                AddressVo oldAddress = lastConfirmData.getAddress();
                AddressVo newAddress = orderConfirmResponse.getAddress();
                if (isAddressChanged(oldAddress, newAddress) && newAddress != null) {
                    CustomToast.makeText(getContext(), newAddress.getChangeToastContent(), 4).show3();
                }
            }
        }
    }

    /**
     * Fields are compared in this order: id, then province, city and their ids, then area id, then
     * name and mobile, then detail. The first difference returns true. Both null returns false,
     * and one null returns true. For example, the same id and region with only a different detail
     * returns true at the last check.
     */
    private boolean isAddressChanged(@Nullable AddressVo oldAddress, @Nullable AddressVo newAddress) {
        if ((oldAddress == null) && (newAddress == null)) {
            return false;
        }
        // 新地址为空 || 旧地址为空
        if ((oldAddress == null) || (newAddress == null)) {
            return true;
        }

        // 地址ID不相同
        if (!TextSpanUtils.equalsText(oldAddress.getId(), newAddress.getId())) {
            return true;
        }

        // 地址信息不相同
        if (!(TextSpanUtils.equalsText(oldAddress.getProvince(), newAddress.getProvince())
                && TextSpanUtils.equalsText(oldAddress.getProvinceId(), newAddress.getProvinceId())
                && TextSpanUtils.equalsText(oldAddress.getCity(), newAddress.getCity())
                && TextSpanUtils.equalsText(oldAddress.getCityId(), newAddress.getCityId())
        )) {
            return true;
        }

        // 区县不相同
        if (!(TextSpanUtils.equalsText(oldAddress.getAreaId(), newAddress.getAreaId()))) {
            return true;
        }

        // 收货人或手机号不相同
        if (!(TextSpanUtils.equalsText(oldAddress.getName(), newAddress.getName())
                && TextSpanUtils.equalsText(oldAddress.getMobile(), newAddress.getMobile())
        )) {
            return true;
        }
        if (!(TextSpanUtils.equalsText(oldAddress.getDetail(), newAddress.getDetail()))) {
            return true;
        }
        return false;
    }

    /**
     * A trade type change sends a full initial request, with the loading layout, not a field
     * update.
     */
    private void tradeTypeChanged(String tradeType) {
        initRequest(tradeType);
    }

    private void onLoadStart() {
        viewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
        viewDataBinding.loadingLayout.showLoading();
    }

    /**
     * An empty message means success, and the loading layout is hidden unless it is already gone.
     * A message is shown as a toast and leaves the error state visible, whose retry calls
     * initRequest(null).
     */
    private void onLoadCompleted(String errMsg) {
        if (UtilExport.STRING.isEmpty(errMsg)) {
            if (viewDataBinding.loadingLayout.getVisibility() != View.GONE) {
                viewDataBinding.loadingLayout.showContent();
                viewDataBinding.loadingLayout.setVisibility(View.GONE);
            }
        } else {
            Toaster.makeWithStyle(errMsg, ToastStyle.NORMAL).show();
            viewDataBinding.loadingLayout.setVisibility(View.VISIBLE);
            viewDataBinding.loadingLayout.showError();
        }

    }

    /**
     * 打开二级页面
     */
    private void openSecondPage(BaseFragment fragment, String tag) {
        // Adds the page on top of this one in R.id.df8, instead of replacing it, and puts it on
        // the back stack under the tag so back pops only that page. commitAllowingStateLoss avoids
        // IllegalStateException after state is saved, but the transaction can be lost if the state
        // is restored.
        FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.cv, R.anim.d2, R.anim.cv, R.anim.d2)
                .add(R.id.df8, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Base fields come first, then the varargs are read as key, value pairs. A later key replaces
     * a base key of the same name. A pair with an empty key or value is skipped. An odd trailing
     * element is ignored because the loop stops at length - 1, so {"type","1","addressId"} adds
     * only type=1.
     */
    private void createOrderLog(String page, String event, String... params) {
        if (PatchProxy.proxy(new Object[]{page, event, params}, this, changeQuickRedirect, false, 78978, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("from", mFrom);
        map.put("rstmark", getRequestMark());
        map.put("infoId", mInfoId);
        map.put("infoPageType", mInfoType);
        map.put("metric", mMetric);
        map.put("isMultiPay", paramsHolder != null && paramsHolder.isMultiPay ? "1" : "0");

        if (params != null && params.length != 0) {
            for (int i = 0; i < params.length - 1; i += 2) { // 移动2个，取偶位为key
                String key = params[i];
                String value = params[i + 1];
                if (!(UtilExport.STRING.isEmpty(key) || UtilExport.STRING.isEmpty(value))) {
                    map.put(key, value);
                }
            }
        }
        LegoUtils.sendTraceWithMap(page, event, map);
    }

    /**
     * Starts from newconfirmpage=1 and adds the holder's pay fields, using "" when there is no
     * holder. It uses the same pair rules as createOrderLog and sends to the pay page trace
     * without a request mark.
     */
    private void payPageLog(String event, String payId, String... params) {
        if (PatchProxy.proxy(new Object[]{event, payId, params}, this, changeQuickRedirect, false, 78971, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }
        HashMap<String, String> map = StringUtils2.newHashMapOne("newconfirmpage", "1");
        map.put("payActionType", paramsHolder == null ? "" : paramsHolder.getPayActionType());
        map.put("payConfigId", paramsHolder == null ? "" : paramsHolder.getPayConfigId());
        map.put("mchId", paramsHolder == null ? "" : paramsHolder.getMchId());
        map.put("payId", payId);
        map.put("infoId", mInfoId);
        map.put("metric", mMetric);
        if (params != null && params.length != 0) {
            for (int i = 0; i < params.length - 1; i += 2) { // 移动2个，取偶位为key
                String key = params[i];
                String value = params[i + 1];
                if (!(UtilExport.STRING.isEmpty(key) || UtilExport.STRING.isEmpty(value))) {
                    map.put(key, value);
                }
            }
        }
        LegoUtils.sendTraceWithMap("pageTypePay", event, map);
    }

    /**
     * Same pair handling as createOrderLog, but it starts from newconfirmpage=1, leaves out the
     * "from" field, and sends under the pay result page type.
     */
    private void paylog(String event, String... params) {
        if (PatchProxy.proxy(new Object[]{event, params}, this, changeQuickRedirect, false, 78975, new Class[]{String.class, String[].class}, Void.TYPE).isSupported) {
            return;
        }

        HashMap<String, String> map = StringUtils2.newHashMapOne("newconfirmpage", "1");
        map.put("rstmark", getRequestMark());
        map.put("infoId", mInfoId);
        map.put("infoPageType", mInfoType);
        map.put("metric", mMetric);
        map.put("isMultiPay", paramsHolder != null && paramsHolder.isMultiPay ? "1" : "0");

        if (params != null && params.length != 0) {
            for (int i = 0; i < params.length - 1; i += 2) { // 移动2个，取偶位为key
                String key = params[i];
                String value = params[i + 1];
                if (!(UtilExport.STRING.isEmpty(key) || UtilExport.STRING.isEmpty(value))) {
                    map.put(key, value);
                }
            }
        }

        LegoUtils.sendTraceWithMap("wxPayPageType", event, map);
    }

    /**
     * Built on first use by joining the uid and the current milliseconds as text. For example, uid
     * "42" at 1000 ms gives "421000". After that the same value is reused, so all traces from this
     * fragment instance share one mark.
     */
    private String getRequestMark() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78979, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (UtilExport.STRING.isNullOrEmpty(mRequestMark, false)) {
            mRequestMark = LoginInfo.getInstance().getUid() + System.currentTimeMillis();
        }
        return mRequestMark;
    }

    /**
     * Shown only while the activity is alive and not finishing. Only the single-argument callback
     * acts: it logs and opens WeChat.
     */
    private void popCertification() {
        final FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MenuFactory.showMiddlePicDialog(activity.getSupportFragmentManager(),
                R.drawable.atc, false, new MenuModuleCallBack() {
                    @Override
                    public void callback(MenuCallbackEntity entity, int resultId) {
                    }

                    @Override
                    public void callback(MenuCallbackEntity entity) {
                        ZLog.traceFormat("asdf","调起微信");
                        WeChatUtils.openWeChat(1);
                    }
                });
    }

    /**
     * The NBS calls wrap super.onStart. When the patch proxy handles the call, this body returns
     * before them and super.onStart is not called here.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78931, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Same structure as onStart: the NBS calls wrap super.onResume unless the patch proxy handled
     * the call first.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78932, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Handles only the add-address request code with a non-null data intent, without checking
     * resultCode. The serializable address under add_address_key goes through updateAddress, like
     * a chooser selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 78965, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_ADDRESS_CODE && data != null) {
            createOrderLog("pageCreateOrderDialog", "createOrderAddressChanged", "type", "1");
            updateAddress((AddressVo) data.getSerializableExtra("add_address_key"));
        }
    }
}

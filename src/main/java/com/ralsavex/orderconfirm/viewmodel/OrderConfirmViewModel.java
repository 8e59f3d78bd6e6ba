/*
 * Holds the state of an order confirmation page: the latest server response sits in one
 * MutableLiveData, and five mapped LiveData derive from it the trade-type list, goods component,
 * payment component, order note and the parameter holder sent back to the server. View clicks go
 * through small methods that wrap a value in a new ValueBox and set it on an action LiveData for
 * the page to observe. Three requests load the page, re-price it after a selection change and
 * create the order. The first two replace the page data and keep a copy as the last good snapshot,
 * which the re-price request restores on failure.
 */
package com.ralsavex.orderconfirm.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderServiceSwitcherVo;
import com.dortefen.ralsavex.vo.order.ChrisOrderSingleServiceVo;
import com.dortefen.ralsavex.vo.order.ConfirmOrderInfoVo;
import com.dortefen.ralsavex.vo.order.ConfirmPriceVo;
import com.dortefen.ralsavex.vo.order.DefaultRedListVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.PointInfoItemVo;
import com.dortefen.ralsavex.vo.order.PointInfoVo;
import com.dortefen.ralsavex.vo.order.PriceItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoItemVo;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;
import com.dortefen.ralsavex.vo.order.confirm.SellerInfoItem;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.orderconfirm.request.IOrderConfirmService;
import com.ralsavex.orderconfirm.vo.FailResult;
import com.ralsavex.orderconfirm.vo.GoodsComponentVo;
import com.ralsavex.orderconfirm.vo.OrderConfirmResponse;
import com.ralsavex.orderconfirm.vo.OrderParamsHolder;
import com.ralsavex.orderconfirm.vo.PayInfoComponentVo;
import com.ralsavex.orderconfirm.vo.TradeTypeVo;

import i.n0.d.a2.note.ConfirmOrderNote;
import app.toast.Toaster;
import app.toast.ToastStyle;
import network.callback.NetworkHolder;
import app.delay.value.ValueBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单ViewModel
 */
public class OrderConfirmViewModel extends ViewModel {
    /**
     * 按交易方式记录的商家红包选择状态
     */
    private final HashMap<String, Boolean> isRedFromSelectedMap = new HashMap<>();
    /**
     * 确认订单页面数据
     */
    private final MutableLiveData<OrderConfirmResponse> mPageData = new MutableLiveData<>();
    /**
     * 交易方式组件
     */
    private final LiveData<List<TradeTypeVo>> mTradeTypeComponentVo = Transformations.map(mPageData, input -> {
        // Each mapper is recomputed when mPageData is set, and only while its own LiveData is
        // observed. Here a null page yields a null list rather than an empty one.
        if (input == null) {
            return null;
        }

        // Without a server list, one entry of type "0" is built with the response address and
        // marked selected, so the page still has a selected trade type.
        List<TradeTypeVo> tradeTypeVoList = input.getTradeTypeList();
        if (tradeTypeVoList == null) {
            tradeTypeVoList = new ArrayList<>();
            TradeTypeVo tradeTypeVo = new TradeTypeVo();
            tradeTypeVo.setTradeType("0");
            tradeTypeVo.setAddressVo(input.getAddress());
            tradeTypeVo.setSelected(true);
            tradeTypeVoList.add(tradeTypeVo);
        } else {
            // A missing selected type falls back to "0", the same type the default entry uses.
            String selectType = input.getTradeType();
            if (selectType == null) {
                selectType = "0";
            }

            // The entries belong to the response itself, so selection and address are set in place
            // and also show through mPageData's value. For example, with selected type "1" and
            // entries "0" and "1", "0" gets the address but is deselected, and "1" is selected.
            for (TradeTypeVo tradeTypeVo : tradeTypeVoList) {
                if (tradeTypeVo == null) {
                    continue;
                }

                if ("0".equals(tradeTypeVo.getTradeType())) {
                    tradeTypeVo.setAddressVo(input.getAddress());
                }
                // Only entries whose type equals the selected one end up selected; if none
                // matches, every entry is cleared.
                if (selectType.equals(tradeTypeVo.getTradeType())) {
                    tradeTypeVo.setSelected(true);
                } else {
                    tradeTypeVo.setSelected(false);
                }
            }
        }
        return tradeTypeVoList;
    });
    /**
     * 商品信息组件
     */
    private final LiveData<GoodsComponentVo> mGoodsComponentVo = Transformations.map(mPageData, input -> {
        // A fresh component is built on each emission, so observers get a new wrapper even when
        // the seller list is the same object. A null page gives an empty component.
        GoodsComponentVo goodsComponentVo = new GoodsComponentVo();
        if (input == null) {
            return goodsComponentVo;
        }

        List<SellerInfoItem> sellerInfoList = input.getSellerInfoList();
        if (sellerInfoList != null) {
            for (SellerInfoItem sellerInfoItem : sellerInfoList) {
                // Every order info item under every seller is stamped with the response-level C2C
                // label, editing the response's own objects. A null seller list passes through as
                // null.
                List<ConfirmOrderInfoVo> infoVoList = sellerInfoItem.getInfoDataList();
                if (infoVoList != null) {
                    for (ConfirmOrderInfoVo confirmOrderInfoVo : infoVoList) {
                        confirmOrderInfoVo.setC2cLabel(input.getC2cInfoLabel());
                    }
                }
            }
        }
        goodsComponentVo.setSellerInfoList(sellerInfoList);
        return goodsComponentVo;
    });
    /**
     * 支付信息组件
     */
    private final LiveData<PayInfoComponentVo> mPayInfoComponentVo = Transformations.map(mPageData, input -> {
        // Unlike the trade-type mapper, a null page gives an empty component, never null.
        PayInfoComponentVo payInfoVo = new PayInfoComponentVo();
        if (input == null) {
            return payInfoVo;
        }

        String selectType = input.getTradeType();
        // Freight is shown only for trade type "0" or when no type is set. Any other type gets an
        // empty list, so no freight lines appear.
        if (selectType == null || "0".equals(selectType)) {
            payInfoVo.setFreightInfoList(input.getFreightInfoList());
        } else {
            payInfoVo.setFreightInfoList(new ArrayList<>());
        }

        payInfoVo.setRedPackInfo(input.getRedPackInfo());
        payInfoVo.setSaleInfoList(input.getSaleInfoList());
        payInfoVo.setPointInfoVo(input.getPointInfo());
        // The red pack flag is looked up by the same possibly-null trade type, so it stays
        // separate per type. A type never stored reads false.
        payInfoVo.setFromSelected(getRedFromSelected(selectType));

        ConfirmPriceVo priceStructureVo = input.getPriceStructureInfo();
        // Without a price structure the red and sale prices stay unset, but the fields filled
        // above are kept.
        if (priceStructureVo == null || UtilExport.ARRAY.isEmpty(priceStructureVo.getPriceStructureList())) {
            return payInfoVo;
        }

        String redPriceFen = null;
        String salePriceFen = null;
        // Scans the whole list, so if a kind appears twice the last entry wins, and kinds other
        // than these two are ignored. For example, items of kind "9" at "500" and kind "10" at
        // "200" give a sale price of "500" and a red price of "200", both kept as the server's fen
        // strings.
        for (PriceItemVo priceItemVo : priceStructureVo.getPriceStructureList()) {
            if ("9".equals(priceItemVo.getPriceKind())) {
                salePriceFen = priceItemVo.getPriceFen();
            } else if ("10".equals(priceItemVo.getPriceKind())) {
                redPriceFen = priceItemVo.getPriceFen();
            }
        }
        payInfoVo.setRedPriceFen(redPriceFen);
        payInfoVo.setSalePriceFen(salePriceFen);
        return payInfoVo;
    });

    /**
     * Passes the response's note straight through; null when the page is null.
     */
    private final LiveData<ConfirmOrderNote> mOrderNoteComponentVo = Transformations.map(mPageData, input -> {
        if (input == null) {
            return null;
        }

        return input.getConfirmOrderNote();
    });
    /**
     * 解析传递到后台的参数
     */
    private final LiveData<OrderParamsHolder> mParamsHolder = Transformations.map(mPageData, input -> {
        // Each convert call reads one part of the response into the holder that updateConfirmOrder
        // later takes its ids and strings from. A null page gives an empty holder.
        OrderParamsHolder paramsHolder = new OrderParamsHolder();
        if (input == null) {
            return paramsHolder;
        }

        paramsHolder.convertProductStr(input.getSellerInfoList());
        paramsHolder.convertPayActionType(input.getOnlinePayInfoConfig());
        paramsHolder.convertAddressIds(input.getAddress());
        paramsHolder.convertAddressStr(input.getAddress());
        paramsHolder.convertSelectedPoints(input.getPointInfo());
        paramsHolder.convertSelectedRedPacks(input.getRedPackInfo());
        paramsHolder.convertSelectedSales(input.getSaleInfoList());
        paramsHolder.setFreightForRedCal(input.getFreightForRedCal());
        // The trade type is copied as-is, null included, and updateConfirmOrder sends it as its
        // last argument.
        paramsHolder.setTradeType(input.getTradeType());
        return paramsHolder;
    });


    /**
     * 上一次的确认订单数据
     */
    public OrderConfirmResponse mLastConfirmData;
    /**
     * 选择收货地址动作
     */
    private final MutableLiveData<ValueBox<AddressVo>> mChooseAddressAction = new MutableLiveData<>();
    /**
     * 添加收货地址动作
     */
    private final MutableLiveData<ValueBox<Boolean>> mAddAddressAction = new MutableLiveData<>();
    /**
     * 更新选中的地址
     */
    private final MutableLiveData<ValueBox<AddressVo>> mUpdateAddressAction = new MutableLiveData<>();
    /**
     * 关闭确认页
     */
    private final MutableLiveData<ValueBox<Boolean>> mCloseAction = new MutableLiveData<>();
    /**
     * 选择服务
     */
    private final MutableLiveData<ValueBox<GoodsComponentVo>> mUpdateServiceAction = new MutableLiveData<>();
    /**
     * 服务规则介绍
     */
    private final MutableLiveData<ValueBox<ChrisOrderSingleServiceVo>> mIntroServiceAction
            = new MutableLiveData<>();
    /**
     * 选择优惠券
     */
    private final MutableLiveData<ValueBox<List<SaleInfoItemVo>>> mSelectPromotionAction
            = new MutableLiveData<>();
    /**
     * 更新选择的优惠券
     */
    private final MutableLiveData<ValueBox<SaleInfoVo>> mUpdatePromotionAction = new MutableLiveData<>();
    /**
     * 选择商家红包
     */
    private final MutableLiveData<ValueBox<Boolean>> mSelectRedPackAction = new MutableLiveData<>();
    /**
     * 关闭底部提示
     */
    private final MutableLiveData<ValueBox<Boolean>> mCloseBottomTipsAction = new MutableLiveData<>();
    /**
     * 展示加载框
     */
    private final MutableLiveData<ValueBox<Boolean>> mShowLoadingAction = new MutableLiveData<>();
    /**
     * 点击积分
     */
    private final MutableLiveData<ValueBox<PointInfoVo>> mClickPointsAction = new MutableLiveData<>();
    /**
     * 更新选中的商家红包
     */
    private final MutableLiveData<ValueBox<DefaultRedListVo>> mUpdateRedPackAction = new MutableLiveData<>();
    /**
     * 确认订单页面加载完成，不论成功或失败
     */
    private final MutableLiveData<ValueBox<String>> mLoadCompletedAction = new MutableLiveData<>();
    /**
     * 创建订单失败
     */
    private final MutableLiveData<ValueBox<FailResult>> mCreateOrderExceptionAction = new MutableLiveData<>();
    /**
     * 创建订单成功返回的数据
     */
    private final MutableLiveData<OrderDetailVo> mCreateResponseLiveData = new MutableLiveData<>();
    /**
     * 点击提交订单的动作
     */
    private final MutableLiveData<ValueBox<Boolean>> mCreateOrderAction = new MutableLiveData<>();
    /**
     * 交易方式改变
     */
    private final MutableLiveData<ValueBox<String>> mTradeTypeAction
            = new MutableLiveData<>();

    /**
     * 选择收货地址
     */
    public void chooseAddress(AddressVo vo) {
        // An address with no id is treated like no address: the add-address action fires with true
        // instead of the choose action.
        if (vo == null || TextUtils.isEmpty(vo.getId())) {
            addAddress(true);
        } else {
            mChooseAddressAction.setValue(new ValueBox<>(vo));
        }
    }

    public MutableLiveData<ValueBox<AddressVo>> chooseAddressAction() {
        return mChooseAddressAction;
    }

    /**
     * 添加收货地址
     */
    public void addAddress(Boolean addressBtn) {
        // The flag is posted unchanged; chooseAddress passes true.
        mAddAddressAction.setValue(new ValueBox<>(addressBtn));
    }

    public MutableLiveData<ValueBox<Boolean>> addAddressAction() {
        return mAddAddressAction;
    }

    /**
     * 更换选中地址
     */
    public void updateAddress(AddressVo addressVo) {
        mUpdateAddressAction.setValue(new ValueBox<>(addressVo));
    }

    public MutableLiveData<ValueBox<AddressVo>> updateAddressAction() {
        return mUpdateAddressAction;
    }


    /**
     * 关闭确认页
     */
    public void closePage() {
        mCloseAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> closeAction() {
        return mCloseAction;
    }

    /**
     * 选择服务
     */
    public void clickService(ChrisOrderSingleServiceVo vo) {
        // The click is ignored unless the service has a switcher that is both visible and
        // operable, so hidden or locked services never toggle.
        if (vo == null) {
            return;
        }
        ChrisOrderServiceSwitcherVo switcher = vo.getSwitcher();
        if (switcher == null || !switcher.isVisible() || !switcher.isOperate()) {
            return;
        }
        // Flips the selection on the switcher object itself. Because that object lives inside the
        // current goods component, re-emitting the component's current value carries the new
        // state.
        switcher.setSelected(!vo.getSwitcher().isSelected());
        // A mapped LiveData's getValue holds the latest result only while it has an active
        // observer. The page must observe goodsComponentLiveData for this value to be non-null.
        mUpdateServiceAction.setValue(new ValueBox<>(mGoodsComponentVo.getValue()));
    }

    public MutableLiveData<ValueBox<GoodsComponentVo>> updateServiceAction() {
        return mUpdateServiceAction;
    }

    /**
     * 服务规则疑问
     */
    public void clickServiceQuestion(ChrisOrderSingleServiceVo vo) {
        if (vo != null) {
            mIntroServiceAction.setValue(new ValueBox<>(vo));
        }
    }

    public MutableLiveData<ValueBox<ChrisOrderSingleServiceVo>> introServiceAction() {
        return mIntroServiceAction;
    }

    /**
     * 选择优惠券
     */
    public void selectPromotion() {
        // The sale list comes from the current payment component, so nothing is posted until that
        // component has been computed.
        if (mPayInfoComponentVo.getValue() != null) {
            mSelectPromotionAction.setValue(new ValueBox<>(mPayInfoComponentVo.getValue().getSaleInfoList()));
        }
    }

    public MutableLiveData<ValueBox<List<SaleInfoItemVo>>> selectPromotionAction() {
        return mSelectPromotionAction;
    }

    /**
     * 更新选择的优惠券
     */
    public void updatePromotion(SaleInfoVo saleInfoVo) {
        // Posts whatever selection result the caller passes, null included.
        mUpdatePromotionAction.setValue(new ValueBox(saleInfoVo));
    }

    public MutableLiveData<ValueBox<SaleInfoVo>> updatePromotionAction() {
        return mUpdatePromotionAction;
    }

    /**
     * 选择商家红包
     */
    public void selectRedPack() {
        mSelectRedPackAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> selectRedPackAction() {
        return mSelectRedPackAction;
    }

    /**
     * 关闭底部提示
     */
    public void closeBottomTips() {
        mCloseBottomTipsAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> closeBottomTipsAction() {
        return mCloseBottomTipsAction;
    }

    /**
     * 点击积分
     */
    public void clickPoint(PointInfoItemVo vo, View v) {
        // The item and its view are toggled together so the view's selected state mirrors the
        // model. The point info from the current payment component is then posted.
        vo.setSelected(!vo.isSelected());
        v.setSelected(vo.isSelected());

        PayInfoComponentVo payInfoComponentVo = mPayInfoComponentVo.getValue();
        if (payInfoComponentVo != null) {
            mClickPointsAction.setValue(new ValueBox<>(payInfoComponentVo.getPointInfoVo()));
        }
    }

    public MutableLiveData<ValueBox<PointInfoVo>> clickPointsAction() {
        return mClickPointsAction;
    }

    /**
     * 更新选中的商家红包
     */
    public void updateRedPack(DefaultRedListVo vo) {
        mUpdateRedPackAction.setValue(new ValueBox<>(vo));
    }

    public MutableLiveData<ValueBox<DefaultRedListVo>> updateRedPackAction() {
        return mUpdateRedPackAction;
    }

    /**
     * 确认订单页面加载过程
     */
    public MutableLiveData<ValueBox<String>> loadCompletedAction() {
        return mLoadCompletedAction;
    }


    /**
     * 创建订单失败
     */
    public MutableLiveData<ValueBox<FailResult>> createOrderExceptionAction() {
        return mCreateOrderExceptionAction;
    }


    /**
     * 被观察的商品组件属性
     *
     * @return 观察对象
     */
    public LiveData<GoodsComponentVo> goodsComponentLiveData() {
        return mGoodsComponentVo;
    }

    /**
     * 被观察的支付组件属性
     *
     * @return 观察对象
     */
    public LiveData<PayInfoComponentVo> payInfoComponentLiveData() {
        return mPayInfoComponentVo;
    }

    /**
     * 被观察的备注信息内容
     *
     * @return 观察对象
     */
    public LiveData<ConfirmOrderNote> orderNoteLiveData() {
        return mOrderNoteComponentVo;
    }

    /**
     * 被观察的网络请求数据
     *
     * @return 观察对象
     */
    public MutableLiveData<OrderConfirmResponse> pageLiveData() {
        return mPageData;
    }

    /**
     * 被观察的创建订单数据
     *
     * @return 观察对象
     */
    public MutableLiveData<OrderDetailVo> createLiveData() {
        return mCreateResponseLiveData;
    }

    /**
     * 被观察的交易方式组件
     *
     * @return 观察对象
     */
    public LiveData<List<TradeTypeVo>> tradeTypeComponentLiveData() {
        return mTradeTypeComponentVo;
    }

    /**
     * 被观察的传递给后台的订单信息
     *
     * @return 观察对象
     */
    public LiveData<OrderParamsHolder> productStrLiveData() {
        return mParamsHolder;
    }

    /**
     * 点击创建订单动作
     */
    public void createOrder() {
        // Posts a click event only; the request itself is made by createOrderRequest.
        mCreateOrderAction.setValue(new ValueBox<>(true));
    }

    public MutableLiveData<ValueBox<Boolean>> createOrderAction() {
        return mCreateOrderAction;
    }

    /**
     * 交易方式改变
     */
    public void tradeTypeChanged(String tradeType) {
        // Only posts the new type; it changes neither the page data nor the red pack map.
        mTradeTypeAction.setValue(new ValueBox<>(tradeType));
    }

    public MutableLiveData<ValueBox<String>> tradeTypeChangedAction() {
        return mTradeTypeAction;
    }

    /**
     * 页面加载进度提示
     */
    public MutableLiveData<ValueBox<Boolean>> showLoadingAction() {
        return mShowLoadingAction;
    }

    /**
     * 获取选择的商家红包状态
     */
    public boolean getRedFromSelected(@Nullable String tradeType) {
        // Boolean.TRUE.equals turns a missing entry, whether an unseen or a null trade type, into
        // false. For example, after setRedFromSelected("0", true), type "0" reads true while "1"
        // still reads false.
        return Boolean.TRUE.equals(isRedFromSelectedMap.get(tradeType));
    }

    public void setRedFromSelected(@Nullable String tradeType, boolean redFromSelected) {
        // HashMap accepts a null key, so a null trade type gets its own entry. The map is not
        // cleared when the page data changes.
        isRedFromSelectedMap.put(tradeType, redFromSelected);
    }


    /**
     * 请求确认订单页面数据
     */
    public void confirmOrder(LifecycleOwner owner,
                             String productIds,
                             String specialFrom,
                             String fromUserId,
                             String productType,
                             String attributeMap,
                             String infoId,
                             String tradeType,
                             String listType) {
        // Fetches the initial page. The fixed service string and the trade type go in the argument
        // order the service expects, which differs from the order of this method's parameters.
        NetworkHolder.client.createService(IOrderConfirmService.class)
                .orderConfirm(productIds, specialFrom, fromUserId, productType, attributeMap, "V4_INSURANCE_SERVICE", tradeType, infoId, listType)
                .enqueue(new ZZCallback<OrderConfirmResponse>(owner) {
            @Override
            public void onSuccess(@Nullable OrderConfirmResponse response) {
                if (response != null) {
                    // Page data is set before the snapshot and the completion event, so observed
                    // components are already current when observers react to completion. The
                    // snapshot is taken through copy().
                    mPageData.setValue(response);
                    mLastConfirmData = response.copy();
                    // A null message in the completion event means success; failures carry text.
                    mLoadCompletedAction.setValue(new ValueBox<>(null));
                } else {
                    // A successful call with no body is reported as the default server-error text.
                    mLoadCompletedAction.setValue(new ValueBox<>("服务端错误"));
                }
            }

            @Override
            public void onFail(int errorCode, @Nullable String msg) {
                // An empty server message is replaced by the default server-error text, so the
                // completion event never carries null on failure.
                String errorMsg = UtilExport.STRING.isEmpty(msg) ? "服务端错误" : msg;
                mLoadCompletedAction.setValue(new ValueBox<>(errorMsg));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Network errors report a fixed network-error text, whatever the throwable is.
                mLoadCompletedAction.setValue(new ValueBox<>("网络错误"));
            }
        });
    }

    /**
     * 请求更新确认订单
     */
    public void updateConfirmOrder(LifecycleOwner owner,
                                   String productIds,
                                   String specialFrom,
                                   String fromUserId,
                                   String productType,
                                   String channelId,
                                   String infoId,
                                   OrderParamsHolder orderParamsHolder,
                                   String tradeType,
                                   String listType) {
        // Loading is shown before the request and hidden first in every callback.
        mShowLoadingAction.setValue(new ValueBox<>(true));
        // Ids, selections and the address come from the holder built by the params mapper. Both
        // the caller's trade type and the holder's are sent.
        NetworkHolder.client.createService(IOrderConfirmService.class)
                .updateOrderConfirm(productIds, specialFrom, fromUserId, productType, channelId,
                        infoId, orderParamsHolder.getProductStr(), orderParamsHolder.getSelectRedPackIds(), orderParamsHolder.getSelectSaleIds(),
                        orderParamsHolder.getSelectPoints(), orderParamsHolder.getAddressId(), "V4_INSURANCE_SERVICE",
                        listType,tradeType, orderParamsHolder.getTradeType())
                .enqueue(new ZZCallback<OrderConfirmResponse>(owner) {
            @Override
            public void onSuccess(@Nullable OrderConfirmResponse response) {
                mShowLoadingAction.setValue(new ValueBox<>(false));
                if (response != null) {
                    mPageData.setValue(response);
                    mLastConfirmData = response.copy();
                    mLoadCompletedAction.setValue(new ValueBox<>(null));
                } else {
                    // Unlike the first load, a success with no body sends no completion event and
                    // leaves the current page in place.
                    Toaster.makeWithStyle("服务端错误", ToastStyle.DEFAULT).isShowing();
                }
            }

            @Override
            public void onFail(int errorCode, @Nullable String msg) {
                mShowLoadingAction.setValue(new ValueBox<>(false));
                String errorMsg = UtilExport.STRING.isEmpty(msg) ? "服务端错误" : msg;
                if (!UtilExport.STRING.isEmpty(errorMsg)) {
                    Toaster.makeWithStyle(errorMsg, ToastStyle.DEFAULT).isShowing();
                }

                // Only the exact product-cannot-be-bought text closes the page. Any other failure
                // puts back the last good response, which reruns every mapper and undoes
                // selections made since that response.
                if ("此商品无法购买".equals(errorMsg)) {
                    mCloseAction.setValue(new ValueBox<>(true));
                } else {
                    // 返回失败一律恢复以前数据
                    if (mLastConfirmData != null) {
                        // The snapshot goes through copy() before being set, since the mappers
                        // edit their input in place.
                        mPageData.setValue(mLastConfirmData.copy());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Network errors never close the page; they fall back to the snapshot when one
                // exists. Before any successful load there is none, and the page keeps its current
                // data.
                mShowLoadingAction.setValue(new ValueBox<>(false));
                Toaster.makeWithStyle("网络错误", ToastStyle.DEFAULT).isShowing();
                // 返回失败一律恢复以前数据
                if (mLastConfirmData != null) {
                    mPageData.setValue(mLastConfirmData.copy());
                }
            }
        });
    }

    /**
     * 请求创建订单
     *
     * @param owner lifeCycle提供者
     */
    public void createOrderRequest(LifecycleOwner owner,
                                   String productIds,
                                   String specialFrom,
                                   String fromUserId,
                                   String productType,
                                   String channelId,
                                   String infoId,
                                   String orderParams,
                                   String selectRedIds,
                                   String selectSalesIds,
                                   String selectPoints,
                                   String addressId,
                                   String pageType,
                                   String listType) {
        // Every order argument comes from the caller as a string. This request touches neither the
        // page data nor the snapshot.
        mShowLoadingAction.setValue(new ValueBox<>(true));
        NetworkHolder.client.createService(IOrderConfirmService.class)
                .orderCreate(productIds, specialFrom, fromUserId, productType, channelId,
                        infoId, orderParams, selectRedIds, selectSalesIds,
                        selectPoints, addressId, pageType, listType)
                .enqueue(new ZZCallback<OrderDetailVo>(owner) {
            @Override
            public void onSuccess(@Nullable OrderDetailVo orderDetailVo) {
                mShowLoadingAction.setValue(new ValueBox<>(false));
                // A null body is set as-is, so observers of createLiveData must handle null.
                mCreateResponseLiveData.setValue(orderDetailVo);
            }

            @Override
            public void onFail(int errorCode, @Nullable String msg) {
                mShowLoadingAction.setValue(new ValueBox<>(false));
                // Server failures are passed on with their code and message for the page to
                // handle. Unlike network errors, they are not sent to Toaster here.
                mCreateOrderExceptionAction.setValue(new ValueBox<>(new FailResult(errorCode, msg)));
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mShowLoadingAction.setValue(new ValueBox<>(false));
                // A network error only hides loading and shows the fixed network-error text; no
                // failure event is sent.
                Toaster.makeWithStyle("网络错误", ToastStyle.DEFAULT).isShowing();
            }
        });
    }
}

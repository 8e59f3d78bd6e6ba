/*
 * Loads an existing buying demand for editing, shows it in a RecyclerView of child sections, and
 * posts the edited demand back to the server. Child sections report user changes through
 * onModifyEvent, which writes them into the shared detailVo and, for several kinds of change, asks
 * the server to recalculate fees through requestRelatedMoney. Each successful recalculation copies
 * detailVo into originalVo. A failed one restores detailVo from originalVo and sets
 * needRecalculate, so the next publish click recalculates instead of submitting. The publish
 * button and SubmitEvent both lead to submitPublish, whose result handlePublishResult turns into
 * dialogs, a fee recalculation, a resubmission or navigation away.
 */
package com.ralsavex.modulecheckpublish.begbuy.edit.fragment;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavex.check.base.address.AddressVo;
import com.ralsavex.check.base.annotation.ArgumentKey;
import com.ralsavex.check.base.event.PublishSuccessEvent;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.check.base.util.ViewStateUtil;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.begbuy.detail.event.BegBuyDetailRefreshEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.RelatedMoneyRequest;
import com.ralsavex.modulecheckpublish.begbuy.edit.EditBuyDemandTracker;
import com.ralsavex.modulecheckpublish.begbuy.edit.request.GetBuyerEditDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.edit.request.DoEditBuyingDemandRequest;
import com.ralsavex.modulecheckpublish.begbuy.edit.vo.BegBuyEditDetailVo;
import com.ralsavex.modulecheckpublish.begbuy.edit.vo.BegBuyEditDoRequestVo;
import com.ralsavex.modulecheckpublish.begbuy.publish.listener.BegBuyPublishListener;
import com.ralsavex.modulecheckpublish.common.event.SubmitEvent;
import com.ralsavex.modulecheckpublish.common.view.LinkClickSpan;
import com.ralsavex.modulecheckpublish.publish.base.PublishBaseParentFragment;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertButtonVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DialogInfo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.CancellableSender;
import com.ralsavex.uilib.dialog.config.DialogBuilder;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 编辑求购fragment
 */
@RouteParam
public class BegBuyEditFragment extends PublishBaseParentFragment
        implements View.OnClickListener, BegBuyPublishListener, OnModifyListener, PlaceHolderRetryListener {

    /**
     * 商品类型，默认"3"
     */
    @ArgumentKey
    protected String mSellType = "3";

    /**
     * 求购单id
     */
    @ArgumentKey
    @RouteParam(name = "buyDemandId")
    protected String mBegBuyId;

    /**
     * 来源
     */
    @ArgumentKey
    @RouteParam(name = "from")
    protected String from;

    /**
     * 路由传入的metric参数
     */
    @ArgumentKey
    @RouteParam(name = "metric")
    protected String metric;

    /**
     * 出售数量
     */
    @ArgumentKey
    protected String sellNum;

    /**
     * 型号，规格
     */
    @ArgumentKey
    protected String mSize;

    /**
     * 是否寄售代收（如果是则不需要选择回寄地址）
     */
    @ArgumentKey
    private boolean isConsign;

    /**
     * 商品spuId
     */
    @ArgumentKey
    protected String mSpuId;

    /**
     * 上次重新计算时的出价
     */
    @ArgumentKey
    protected transient String lastPrice = "";

    /**
     * 是否需要重新计算
     */
    @ArgumentKey
    protected boolean needRecalculate = false;

    /**
     * 保证金是否发生变化
     */
    @ArgumentKey
    protected String depositChangeState;

    /**
     * 用户在弹框中点击了确定
     */
    private boolean dialogAccepted;

    /**
     * 总布局
     */
    protected View mView;

    /**
     * 布局文件的容器view
     */
    protected View containerView;

    /**
     * 占位布局
     */
    protected CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    /**
     * 显示保证金描述信息
     */
    protected TextView bailDescView;

    /**
     * 确认编辑按钮
     */
    protected TextView publishButton;

    /**
     * 求购编辑详情vo
     */
    @ArgumentKey
    protected BegBuyEditDetailVo detailVo;

    /**
     * 保存用来改价失败回滚的详情vo参数
     */
    @ArgumentKey
    protected BegBuyEditDetailVo originalVo;

    /**
     * 判断键盘是否在显示中的监听器
     */
    protected ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * 设置加粗文本时，按钮字体的大小，像素值
     */
    protected int dp20;

    /**
     * 构建子View
     *
     * @return 返回子View的集合
     */
    @Override
    protected List<NekoChild> buildChildren() {
        // Children come from ChildrenBuilder given this fragment; onCreateView later walks
        // getChildren and gives those of type CancellablePage a reference back to this fragment.
        return new ChildrenBuilder().build(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The order here matters: views are looked up in initView before children exist, children
        // get their parent before any data arrives, and the EventBus subscription is in place
        // before loading starts.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        createChildren();
        List<NekoChild> children = getChildren();
        // The list helper supplies size and items; only children that are CancellablePage are
        // wired to this fragment, and others are skipped.
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(children); i++) {
            NekoChild child = CollectionUtil.getListUtil().getItem(children, i);
            if (child instanceof CancellablePage) {
                ((CancellablePage) child).setParentFragment(this);
            }
        }
        // Registered here and unregistered in onDestroyView, so PublishSuccessEvent and
        // SubmitEvent reach this fragment only while its view exists.
        EventBusHelper.register(this);
        // A fresh start fetches the detail and logs a page show. A restore skips the request and
        // calls bindDetail with whatever detailVo the fragment holds, which shows the error
        // placeholder when it is null.
        if (savedInstanceState == null) {
            loadDetail();
            EditBuyDemandTracker.sendEditEvent(this, "PageShow");
        } else {
            bindDetail();
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener reads mView, so it is created here, after onCreateView has assigned it; it
        // runs on every global layout pass and reports keyboard visibility to onKeyboardShowing.
        super.onViewCreated(view, savedInstanceState);
        // 初始化键盘隐藏显示监听
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible frame's bottom edge is compared against the root view height; the
                // difference is the height the window loses at its bottom.
                Rect rect = new Rect();
                mView.getWindowVisibleDisplayFrame(rect);
                // 计算出可见屏幕的高度
                int displayHeight = rect.bottom;
                // 获得屏幕整体的高度
                int height = mView.getRootView().getHeight();
                // 获得键盘高度
                int keyboardHeight = height - displayHeight;
                // A gap of 100 px or less, such as a navigation bar, means the keyboard is hidden.
                // Only a gap above 100 px counts as shown. Example: root height 1920 with
                // visible bottom 1200 gives a gap of 720, so the keyboard is treated as showing.
                if (keyboardHeight <= 100) {
                    onKeyboardShowing(false);
                } else {
                    onKeyboardShowing(true);
                }
            }
        };
        // 注册键盘隐藏显示监听
        mView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    @Override
    public void onDestroyView() {
        // Removes the same listener instance that onViewCreated added, then stops EventBus
        // delivery to this fragment.
        super.onDestroyView();
        // 反注册键盘隐藏显示监听
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        EventBusHelper.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_edit;
    }

    /**
     * 判断键盘是否显示回调
     *
     * @param show true-键盘显示
     */
    public void onKeyboardShowing(boolean show) {
        // Only the hidden case acts: when the keyboard goes away, a focused EditText has its focus
        // cleared. A shown keyboard changes nothing here.
        if (!show) {
            View focusView = getActivity().getCurrentFocus();
            if (focusView instanceof EditText) {
                focusView.clearFocus();
            }
        }
    }

    /**
     * 构建发布的request
     *
     * @return 发布的request
     */
    public CancellableSender buildPublishRequest() {
        // The body is built from the current detailVo and fragment fields, serialized to JSON and
        // posted through DoEditBuyingDemandRequest. Flags are sent as "1" or "0"; returnAddressId
        // is null when no return address is set; acceptDialog becomes "1" only after the user
        // confirms the showDialogInfo dialog. detailVo must be non-null, which submitPublish
        // checks before calling.
        BegBuyEditDoRequestVo editDoRequestVo = new BegBuyEditDoRequestVo();
        editDoRequestVo.buyDemandId(mBegBuyId)
                .returnAddressId(detailVo.getReturnAddress() == null ? null
                        : detailVo.getReturnAddress().getId())
                .isConsign(isConsign ? "1" : "0")
                .sellPrice(CollectionUtil.getPriceUtil().formatPrice(detailVo.getCurrentPrice()))
                .acceptDialog(dialogAccepted ? "1" : "0")
                .sellType(mSellType)
                .from(from);
        return NetEntityManager.newInstance().setMethod(ReqMethod.POST)
                .create(DoEditBuyingDemandRequest.class)
                .setDoRequest(CollectionUtil.getJsonUtil().toJson(editDoRequestVo));
    }

    public String getTitle() {
        // Shown in the header bar by initView.
        return "编辑求购";
    }

    @Override
    protected RecyclerView findRecyclerView(View rootView) {
        return (RecyclerView) rootView.findViewById(R.id.publish_recycler);
    }

    /**
     * 获取编辑失败的提示语
     *
     * @return 编辑失败的提示语
     */
    public String getEditErrorMessage() {
        // Fallback text when a failed request carries no message, and the toast for a success
        // response that is null or marked failed.
        return "编辑失败，请稍后再试";
    }

    public String getSpuId() {
        return mSpuId;
    }

    public String getSize() {
        return mSize;
    }

    public String getSellType() {
        return mSellType;
    }

    public boolean isSpecialSellType() {
        // True only for sell type "4"; mSellType starts as "3" and loadDetail replaces it with the
        // server's sell type when one is given.
        return "4".equals(mSellType);
    }

    /**
     * 是否是编辑模式
     *
     * @return true-是编辑模式
     */
    protected boolean isEditMode() {
        // Always true in this class; it makes handlePublishResult pass publishType 2 and makes
        // bindDetail show the deposit-change toast.
        return true;
    }

    public String getFrom() {
        return from;
    }

    public String getBegBuyId() {
        return mBegBuyId;
    }

    public String getMetric() {
        return metric;
    }

    /**
     * 初始化view并设置监听
     */
    protected void initView() {
        // Pixel size of 20dp, used by updatePayButton for the enlarged deposit amount on the
        // button.
        dp20 = CollectionUtil.getDimensionUtil().dp2px(20.0F);
        containerView = mView.findViewById(R.id.container);
        bailDescView = (TextView) mView.findViewById(R.id.bail_desc_tv);
        publishButton = (TextView) mView.findViewById(R.id.publish_btn);
        mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
        ((TextView) mView.findViewById(R.id.title)).setText(getTitle());
        //占位布局
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // The placeholder wraps containerView with this fragment as its retry listener, so onRetry
        // reloads the detail.
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);

        publishButton.setOnClickListener(this);

        ViewStateUtil.setButtonStyle(publishButton);
    }

    /**
     * 获取详情数据
     */
    protected void loadDetail() {
        // The loading state stays until bindDetail switches to content or error; the request is
        // tied to getCancellable().
        placeHolderLayout.showLoading();
        NetEntityManager.newInstance().create(GetBuyerEditDetailRequest.class)
                .setBuyDemandId(mBegBuyId)
                .setFrom(from)
                .send(getCancellable(), new IReqWithEntityCaller<BegBuyEditDetailVo>() {
                    @Override
                    public void onSuccess(BegBuyEditDetailVo entity, RequestTask resultInfo) {
                        // A null entity is stored as is and makes bindDetail show the error
                        // placeholder; an empty sell type from the server falls back to "3".
                        detailVo = entity;
                        if (detailVo != null) {
                            mSellType = TextUtils.isEmpty(detailVo.getSellType()) ? "3" : detailVo.getSellType();
                        }
                        bindDetail();
                        // Copying after bindDetail means the baseline carries the amount and the
                        // initial fee figures that bindDetail wrote.
                        if (detailVo != null) {
                            // Take the first rollback baseline once the detail has been bound.
                            originalVo = detailVo.copy();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 error, RequestTask resultInfo) {
                        // Failure clears detailVo so bindDetail shows the error placeholder, whose
                        // retry calls loadDetail again.
                        detailVo = null;
                        bindDetail();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.NORMAL);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        detailVo = null;
                        bindDetail();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.NORMAL);
                    }
                });
    }

    protected void requestRelatedMoney() {
        // detailVo must be non-null. With an empty price no request is made: the fees are cleared
        // and the button text is recomputed. Otherwise the server receives price, amount, consign
        // flag and return address and returns the fee figures.
        if (TextUtils.isEmpty(detailVo.getCurrentPrice())) {
            // 修改后置空金额
            detailVo.setRelatedMoneyVo(null);
            notifyChildrenDataChanged();
            updatePayButton();
        } else {
            NetEntityManager.newInstance().create(RelatedMoneyRequest.class)
                    .spuId(mSpuId)
                    .sellType(mSellType)
                    .isConsign(isConsign ? "1" : "0")
                    .amount(String.valueOf(detailVo.getCurrentAmount()))
                    .sellPrice(CollectionUtil.getPriceUtil().formatPrice(detailVo.getCurrentPrice()))
                    .returnAddressId(detailVo.getReturnAddress() == null ? null
                            : detailVo.getReturnAddress().getId())
                    .from(from)
                    .send(getCancellable(), new IReqWithEntityCaller<RelatedMoneyVo>() {
                        @Override
                        public void onSuccess(RelatedMoneyVo entity, RequestTask resultInfo) {
                            // Success clears needRecalculate, stores the fees and makes this state
                            // the new rollback baseline; lastPrice records which price these fees
                            // belong to.
                            needRecalculate = false;
                            detailVo.setRelatedMoneyVo(entity);
                            // 记录这次重算的出价值
                            lastPrice = detailVo.getCurrentPrice();
                            originalVo = detailVo.copy();
                            notifyChildrenDataChanged();
                            updatePayButton();
                        }

                        @Override
                        public void onFail(HttpResponse2 error, RequestTask resultInfo) {
                            // 重算失败，提示修改出价
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.NORMAL);

                            // Every edit since the last successful recalculation or load is
                            // discarded by restoring from originalVo, so the price, amount or
                            // address the user just changed reverts; needRecalculate then makes
                            // the next publish click recalculate instead of submitting.
                            detailVo = originalVo.copy();
                            needRecalculate = true;
                            notifyChildrenDataChanged();
                            // 重算失败，设置文案
                            updatePayButton();
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            // 重算失败，提示修改出价
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.NORMAL);

                            // Same handling as onFail: toast, rollback from originalVo,
                            // needRecalculate set, children and button refreshed.
                            detailVo = originalVo.copy();
                            needRecalculate = true;
                            notifyChildrenDataChanged();
                            // 重算失败，设置文案
                            updatePayButton();
                        }
                    });
        }
    }

    protected void submitPublish() {
        // Nothing is sent while detailVo is null. The busy state set before sending is cleared in
        // handlePublishResult, which every outcome reaches.
        if (detailVo != null) {
            setOnBusy(true);
            buildPublishRequest()
                    .send(getCancellable(), new IReqWithEntityCaller<PublishResultVo>() {
                        @Override
                        public void onSuccess(PublishResultVo entity, RequestTask reqResultInfo) {
                            handlePublishResult(entity, true, null);
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask reqResultInfo) {
                            // Example: a failure with respMsg "价格已变" shows that text; a null
                            // failure or empty respMsg shows "编辑失败，请稍后再试".
                            String msg = (failure != null && !TextUtils.isEmpty(failure.respMsg)) ? failure.respMsg :
                                    getEditErrorMessage();
                            handlePublishResult(null, false, msg);
                        }

                        @Override
                        public void onError(ReqError error, RequestTask reqResultInfo) {
                            setOnBusy(false);
                            // The error's own message is preferred; a null error or empty message
                            // falls back to getEditErrorMessage.
                            String msg = (error != null && !TextUtils.isEmpty(error.getMessage())) ? error.getMessage() :
                                    getEditErrorMessage();
                            handlePublishResult(null, false, msg);
                        }
                    });
        }
    }

    public void handlePublishResult(PublishResultVo resultVo, boolean success, String error) {
        setOnBusy(false);
        // A false success shows the given error text. On success, flags are checked in a fixed
        // order and only the first match is handled: uncertified, deposit changed, deposit not
        // enough, then the normal finish path.
        if (success) {
            if (resultVo != null && !resultVo.isFail()) {
                if (resultVo.isUncertified()) {
                    // The verification dialog appears only when alert info is present and cannot
                    // be cancelled.
                    if (resultVo.getAlertWinInfo() != null) {
                        DialogManager.create().setDialogType("CheckCommonVerifyModule")
                                .setDialogParams(new DialogBuilder().setAlertInfo(resultVo.getAlertWinInfo()))
                                .setConfig(new DialogConfig().setCancelable(false).setShowType(0))
                                .setCallback(new DialogCallback() {
                                    @Override
                                    public void callback(DialogResult result) {
                                        int position = result.getPosition();
                                        switch (position) {
                                            default:
                                                break;
                                        }
                                    }
                                }).show(getFragmentManager());
                    }
                } else if (resultVo.isDepositChange()) {
                    //保证金变化，重算一遍
                    requestRelatedMoney();
                    // Fees are recalculated so the changed deposit reaches the children and the
                    // button; the server's tip is shown when present, otherwise a default, and
                    // depositChangeState is set to "1".
                    ToastUtil.show(TextUtils.isEmpty(resultVo.getPublishedTip()) ?
                            "保证金发生变化" : resultVo.getPublishedTip(), ToastStyle.NORMAL);
                    depositChangeState = "1";
                } else if (resultVo.isDepositNotEnough()) {
                    // 保证金不足提示
                    DepositNotEnoughAlertInfoVo infoVo = resultVo.getbDepositNotEnoughAlertWinInfo();
                    // Missing info or buttons are tolerated: each missing button label becomes
                    // "取消", and missing info gives the content "保证金不足".
                    List<DepositNotEnoughAlertButtonVo> buttons = infoVo == null ? null : infoVo.getButtons();
                    String btnText1 = CollectionUtil.getListUtil().getItem(buttons, 0) == null ? "取消" :
                            CollectionUtil.getListUtil().getItem(buttons, 0).getButtonDesc();
                    String btnText2 = CollectionUtil.getListUtil().getItem(buttons, 1) == null ? "取消" :
                            CollectionUtil.getListUtil().getItem(buttons, 1).getButtonDesc();
                    DialogManager.create()
                            .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                            .setDialogParams(new DialogBuilder<>().setContent(infoVo == null ? "保证金不足" : infoVo.getTip())
                                    .setButtons(new String[]{btnText1, btnText2}))
                            .setConfig(new DialogConfig().setCancelable(false).setShowType(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult result) {
                                    int position = result.getPosition();
                                    DepositNotEnoughAlertButtonVo vo = null;
                                    // Positions 1001 and 1002 map to buttons 0 and 1; any other
                                    // position selects nothing. Only a button whose type is "1"
                                    // opens its jumpUrl.
                                    if (position == 1001) {
                                        vo = CollectionUtil.getListUtil().getItem(buttons, 0);
                                    } else if (position == 1002) {
                                        vo = CollectionUtil.getListUtil().getItem(buttons, 1);
                                    }
                                    if (vo != null && "1".equals(vo.getType())) {
                                        RouterBuilder.parse(vo.getJumpUrl()).navigate(BegBuyEditFragment.this);
                                    }
                                }
                            }).show(getFragmentManager());
                } else {
                    //发布成功并且非保证金改变提示状态 还要处理弹框状态
                    if (resultVo.needShowAlertDialog()) {
                        // This path neither refreshes the detail page nor leaves it; a
                        // resubmission happens only when the user confirms in showDialogInfo.
                        showDialogInfo(resultVo);
                    } else {
                        String jumpUrl = resultVo.getJumpUrl();
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            // The route receives this fragment's toString() as needConfirmPay,
                            // fromPublish true, and publishType 2 in edit mode or 3 otherwise.
                            RouterBuilder.parse(jumpUrl)
                                    .putString("needConfirmPay", toString())
                                    .putBoolean("fromPublish", true)
                                    .putInt("publishType", isEditMode() ? 2 : 3)
                                    .navigate(this);
                            // For a web URL this activity stays open under the new page; any other
                            // route finishes it with a right-to-left slide.
                            if (!CollectionUtil.getUrlUtil().isWebUrl(jumpUrl)) {
                                getActivity().finish();
                                getActivity().overridePendingTransition(R.anim.slide_in_from_right,
                                        R.anim.slide_out_to_left);
                            }
                        } else {
                            // Without a jumpUrl the activity simply finishes.
                            getActivity().finish();
                        }
                        // On every branch of this path, the detail page is told to refresh this
                        // demand through BegBuyDetailRefreshEvent.
                        notifyDetailRefresh();
                    }
                }
            } else {
                ToastUtil.show(getEditErrorMessage(), ToastStyle.NORMAL);
            }
        } else {
            ToastUtil.show(error, ToastStyle.NORMAL);
        }
    }

    private void showDialogInfo(PublishResultVo resultVo) {
        // Returns without showing anything when there is no dialog info.
        if (resultVo == null || resultVo.getDialogInfo() == null) {
            return;
        }

        DialogInfo dialogInfo = resultVo.getDialogInfo();
        String msg = dialogInfo.getContent();
        SpannableStringBuilder ssb = null;
        // Text between the first and last "@@" markers is coloured and made clickable to the
        // dialog's jumpUrl. Example: "See @@rules@@ now" gives start 4 and end 11; with the
        // markers removed the text is "See rules now" and the span covers 4 to 9, "rules". With
        // one marker, start equals end, so no span is set and the raw content, marker included, is
        // shown.
        if (msg.contains("@@")) {
            int start = msg.indexOf("@@");
            int end = msg.lastIndexOf("@@");
            if (end > start) {
                msg = msg.replaceAll("@@", "");
                ssb = new SpannableStringBuilder(msg);
                // The end index is reduced by the marker length because the opening marker before
                // it has been removed from the text.
                ssb.setSpan(new ForegroundColorSpan(CollectionUtil.getAppUtil().getColorById(R.color.check_publish_deep_purple)),
                        start, end - "@@".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new LinkClickSpan() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dialogInfo.getJumpUrl())) {
                            RouterBuilder.parse(dialogInfo.getJumpUrl()).navigate(BegBuyEditFragment.this);
                        }
                    }
                }, start, end - "@@".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        DialogBuilder builder = new DialogBuilder<>();
        if (ssb == null) {
            builder.setContent(msg);
        } else {
            builder.setSpannableContent(ssb);
        }
        // Empty button texts fall back to "取消" and "确定".
        String leftBtn = TextUtils.isEmpty(dialogInfo.getCancelText()) ? "取消" : dialogInfo.getCancelText();
        String rightBtn = TextUtils.isEmpty(dialogInfo.getSureText()) ? "确定" : dialogInfo.getSureText();
        builder.setTitle(dialogInfo.getTitle())
                .setButtons(new String[]{leftBtn, rightBtn});
        DialogManager.create()
                .setDialogType("contentDialogWithLink")
                .setDialogParams(builder)
                .setConfig(new DialogConfig().setCancelable(false).setShowType(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Only position 1002 acts: dialogAccepted stays true from then on, as
                        // nothing here resets it, so the resubmitted request and any later one
                        // carry acceptDialog "1".
                        if (result.getPosition() == 1002) {
                            // 点击确定用户接受弹框
                            BegBuyEditFragment.this.dialogAccepted = true;
                            submitPublish();
                        }
                    }
                }).show(getFragmentManager());
    }

    private void notifyDetailRefresh() {
        // Carries the demand id so subscribers to BegBuyDetailRefreshEvent can reload that demand.
        BegBuyDetailRefreshEvent event = new BegBuyDetailRefreshEvent();
        event.setBegBuyId(mBegBuyId);
        EventBusHelper.post(event);
    }

    /**
     * 绑定数据信息到界面
     */
    protected void bindDetail() {
        // With a null detailVo only the error placeholder is shown and updatePayButton is not
        // reached. Otherwise spuId, size, sell count and consign flag are copied from the detail
        // into fragment fields, so later recalculation and publish requests use the server's
        // values.
        if (detailVo == null) {
            placeHolderLayout.showError();
        } else {
            sellNum = detailVo.getSellNum();
            mSpuId = String.valueOf(detailVo.getSpuId());
            mSize = detailVo.getSize();
            // When consign info is absent, isConsign keeps its previous value.
            if (detailVo.getConsignInfo() != null) {
                isConsign = "1".equals(detailVo.getConsignInfo().getSelect());
            }
            int amount = CollectionUtil.getParseUtil().parseInt(detailVo.getSellNum(), 1);
            // The amount is at least 1: a parsed value of 0 or -3 becomes 1.
            if (amount < 1) {
                amount = 1;
            }
            detailVo.setCurrentAmount(amount);
            placeHolderLayout.showContent();
            if (detailVo.isBusinessCertified() && !TextUtils.isEmpty(detailVo.getDepositTipText())) {
                bailDescView.setVisibility(View.VISIBLE);
                bailDescView.setText(detailVo.getDepositTipText());
            } else {
                bailDescView.setVisibility(View.GONE);
            }
            notifyChildrenDataChanged();
            // 初始化重算信息
            RelatedMoneyVo relatedMoneyVo = new RelatedMoneyVo();
            relatedMoneyVo.setServiceFeeMoney(detailVo.getServiceFeeMoney());
            relatedMoneyVo.setDepositMoney(detailVo.getDepositMoney());
            relatedMoneyVo.setEstimateRevenueMoney(detailVo.getEstimateRevenueMoney());
            relatedMoneyVo.setServiceFeeListVo(detailVo.getServiceFeeListVo());
            detailVo.setRelatedMoneyVo(relatedMoneyVo);
            // The toast appears on each bind, including after a restore.
            if (isEditMode() && detailVo.isDepositMoneyChanged()) {
                ToastUtil.show("保证金发生变化", ToastStyle.NORMAL);
            }
            updatePayButton();
        }
    }

    /**
     * 根据是否需要支付、保证金是否变化等因素更改按钮文本
     */
    protected void updatePayButton() {
        // The amount to pay is the recalculated deposit, or null when no fees are known, before
        // formatting.
        String needPayMoneyText = detailVo.getRelatedMoneyVo() != null &&
                !TextUtils.isEmpty(detailVo.getRelatedMoneyVo().getDepositMoney()) ?
                detailVo.getRelatedMoneyVo().getDepositMoney() : null;
        needPayMoneyText = PriceFormatter.format(needPayMoneyText);
        // The flag is true only when the detail is not marked deposit-changed and the recalculated
        // deposit equals the detail's deposit; then, or when no payment is needed, the button
        // reads "完成编辑".
        boolean showDepositMoneyChanged = detailVo.isDepositMoneyChanged() ? false :
                detailVo.getRelatedMoneyVo() != null && CollectionUtil.getStringUtil()
                        .isEqual(detailVo.getRelatedMoneyVo().getDepositMoney(), detailVo.getDepositMoney());
        if (!detailVo.needPay() || showDepositMoneyChanged) {
            publishButton.setText("完成编辑");
        } else {
            // Example: formatted text "¥100" becomes "¥ 100" (5 characters), the label is "¥ 100
            // 支付定金", and the bold and 20dp spans cover indices 1 to 5, " 100", leaving the
            // currency sign and the label at normal size.
            needPayMoneyText = needPayMoneyText.replace("\u00a5", "\u00a5 ");
            SpannableString ss = new SpannableString(String.format("%s   支付定金", needPayMoneyText));
            ss.setSpan(new StyleSpan(Typeface.BOLD),
                    1, needPayMoneyText.length() + 1 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(dp20),
                    1, needPayMoneyText.length() + 1 - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            publishButton.setText(ss);
        }
    }

    /**
     * 发布结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        // Any PublishSuccessEvent posted while the view exists leads here, whatever its contents.
        jumpToDemandDetail();
    }

    private void jumpToDemandDetail() {
        // The demand detail opens with publishType 1 only when an id is known; the activity is
        // finished either way.
        if (!TextUtils.isEmpty(mBegBuyId)) {
            RouterBuilder.create().setTradeLine("goods")
                    .setPageType("buyingDemandDetail")
                    .setAction("jump")
                    .putString("buyDemandId", mBegBuyId)
                    .putString("from", from)
                    .putInt("publishType", 1)
                    .putString("metric", metric)
                    .open(getContext());
        }
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    /**
     * 响应执行发布事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitEvent event) {
        // Calls submitPublish directly, so the checks in onClick are not applied on this path.
        submitPublish();
    }

    @Override
    public void onModifyEvent(int type, Object value) {
        // Type 2 only stores the new price without recalculating. Types 4, 3, 9 and 8 call
        // requestRelatedMoney, so a new price is priced only on those events or when onClick finds
        // needRecalculate set.
        switch (type) {
            case 2:
                if (detailVo != null && value instanceof String) {
                    detailVo.setCurrentPrice((String) value);
                }
                break;
            case 4:
                if (detailVo != null && value instanceof Integer) {
                    detailVo.setCurrentAmount((int) value);
                    detailVo.setSellNum(String.valueOf(value));
                }
                // Recalculation runs even when the value was not an Integer, with the amount
                // already held.
                requestRelatedMoney();
                break;
            case 5:
                if (detailVo != null && value instanceof Boolean) {
                    detailVo.setAgreedProtocol((Boolean) value);
                }
                break;
            case 6:
                // Same checks and messages as onClick in the same order, but only toasts: nothing
                // is stored or blocked. Example: "1008" passes, "1000" fails the ending check,
                // "1000008" exceeds the limit.
                if (TextUtils.isEmpty(detailVo.getCurrentPrice())) {
                    ToastUtil.show("出价不能为空", ToastStyle.NORMAL);
                } else if (!detailVo.getCurrentPrice().endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.NORMAL);
                } else {
                    if (!TextUtils.isEmpty(detailVo.getCurrentPrice())
                            && CollectionUtil.getParseUtil().parseDouble(detailVo.getCurrentPrice()) > 999999) {
                        ToastUtil.show("出价不能超过999999元", ToastStyle.NORMAL);
                    }
                }
                break;
            case 3:
                if (detailVo != null) {
                    // A value other than an AddressVo, including null, clears the return address.
                    if (value instanceof AddressVo) {
                        detailVo.setReturnAddress((AddressVo) value);
                    } else {
                        detailVo.setReturnAddress(null);
                    }
                }
                requestRelatedMoney();
                break;
            case 9:
                if (detailVo != null && value instanceof Boolean) {
                    // isConsign lives in the fragment rather than in detailVo, so a rollback from
                    // originalVo leaves it as is; bindDetail can overwrite it from consign info.
                    isConsign = (boolean) value;
                    requestRelatedMoney();
                }
                break;
            case 8:
                requestRelatedMoney();
                break;
            default:
                break;
        }

    }

    public void notifyChildrenDataChanged() {
        // Every child receives the same detailVo instance, then the whole adapter redraws.
        List<NekoChild> children = getChildren();
        for (NekoChild child : children) {
            child.setData(detailVo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Retry from either placeholder state reloads the detail from the server.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        // Checks stop at the first failure: empty price, price not ending in 8, price above
        // 999999, missing return address when not consigned, protocol not agreed. Example: "1998"
        // with an address and agreement passes. A pending recalculation is then sent instead of
        // the submission, so the user must click again once fees are current. A null detailVo
        // makes the click do nothing beyond the tracking event.
        if (v.getId() == R.id.publish_btn) {
            EditBuyDemandTracker.sendEditEvent(this, "PublishBtnClicked");
            if (detailVo != null) {
                String currentPrice = detailVo.getCurrentPrice();
                if (TextUtils.isEmpty(currentPrice)) {
                    ToastUtil.show("出价不能为空", ToastStyle.NORMAL);
                } else if (!currentPrice.endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.NORMAL);
                } else if (CollectionUtil.getParseUtil().parseDouble(currentPrice) > 999999) {
                    ToastUtil.show("出价不能超过999999元", ToastStyle.NORMAL);
                } else if (!isConsign && (detailVo.getReturnAddress() == null
                        || TextUtils.isEmpty(detailVo.getReturnAddress().getId()))) {
                    ToastUtil.show("请选择回寄地址", ToastStyle.NORMAL);
                } else if (!detailVo.isAgreedProtocol()) {
                    ToastUtil.show("请阅读并同意求购须知", ToastStyle.NORMAL);
                } else if (needRecalculate) {
                    ToastUtil.show("重新计算费用", ToastStyle.NORMAL);
                    requestRelatedMoney();
                } else {
                    submitPublish();
                }
            }
        } else if (v.getId() == R.id.img_head_bar_exit) {
            // Exiting finishes the activity without sending any edits.
            getActivity().finish();
        }
    }
}

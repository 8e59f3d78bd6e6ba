/*
 * Runs the bid-to-buy publish screen. It loads the demand detail over the network, binds it to a
 * list of child sections and updates it as those children report edits through onModifyEvent.
 * Changes to price, address, amount or consign mode re-request the deposit through
 * RelatedMoneyRequest. Each successful fee response is saved as a snapshot in originalDetailVo,
 * and a failed one rolls detailVo back to it. The publish button validates the bid before
 * submitPublish posts it, and the server result picks the next step: a toast, a dialog or
 * navigation. Children must exist before any data is bound, so onCreateView creates them before it
 * requests or refreshes.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.modulecheckpublish.begbuy.detail.event.BegBuyRefreshEvent;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.request.RelatedMoneyRequest;
import com.ralsavex.modulecheckpublish.begbuy.publish.BegBuyTracker;
import com.ralsavex.modulecheckpublish.begbuy.publish.listener.BegBuyPublishListener;
import com.ralsavex.modulecheckpublish.begbuy.publish.request.BuyerDemandDetailRequest;
import com.ralsavex.modulecheckpublish.begbuy.publish.request.DoPublishRequest;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.BegBuyPublishDetailVo;
import com.ralsavex.modulecheckpublish.begbuy.publish.vo.BegBuyPublishDoRequestVo;
import com.ralsavex.modulecheckpublish.common.event.SubmitEvent;
import com.ralsavex.modulecheckpublish.common.view.LinkClickSpan;
import com.ralsavex.modulecheckpublish.publish.listener.OnModifyListener;
import com.ralsavex.modulecheckpublish.publish.base.PublishBaseParentFragment;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertButtonVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DepositNotEnoughAlertInfoVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.DialogInfo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.PublishResultVo;
import com.ralsavex.modulecheckpublish.secondhand.publish.price.vo.RelatedMoneyVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.manager.DialogCallback;
import com.ralsavex.uilib.dialog.manager.DialogManager;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Description: 求购发布
 */
@RouteParam
public class BegBuyPublishFragment extends PublishBaseParentFragment implements View.OnClickListener, BegBuyPublishListener, OnModifyListener, PlaceHolderRetryListener {

    /**
     * Set to true only when the user confirms the alert dialog in showDialogInfo. It is then sent
     * as "1" on that resubmit and on any later submit from this fragment.
     */
    private boolean acceptDialog;
    /**
     * The editable detail that every child binds to. It is null until a load succeeds, and it is
     * set back to null when a load fails, which makes refreshView show the error placeholder.
     */
    @ArgumentKey
    private BegBuyPublishDetailVo detailVo;
    @ArgumentKey
    @RouteParam(name = "infoId")
    private String mInfoId;
    @ArgumentKey
    @RouteParam(name = "metric")
    private String metric;
    @ArgumentKey
    @RouteParam(name = "spuId")
    private String mSpuId;
    @ArgumentKey
    @RouteParam(name = "size")
    private String mSize;
    /**
     * The sell type code, sent with the detail, fee and publish requests. It defaults to "3" when
     * the route gives none, and "4" is the value isConsignType checks for.
     */
    @ArgumentKey
    @RouteParam(name = "sellType")
    private String mSellType = "3";
    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;
    private TextView publishBtn;
    /**
     * Pixel size for 20dp, computed once in initView and used for the enlarged price in the
     * publish button.
     */
    private int dp20;
    @ArgumentKey
    @RouteParam(name = "from")
    private String from;
    private View mView;
    /**
     * Kept in a field so onDestroyView can remove the same listener instance that onViewCreated
     * added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    private View container;
    /**
     * Set from a successful publish result. Both postDetailRefresh and jumpToDetail read it, and
     * jumpToDetail skips navigation while it is empty.
     */
    @ArgumentKey
    private String mBegBuyId;
    private TextView bailDescText;

    /**
     * Rollback snapshot of detailVo. It is taken after the detail loads and after each successful
     * fee recalculation, and a failed recalculation copies it back into detailVo.
     */
    @ArgumentKey
    private BegBuyPublishDetailVo originalDetailVo;
    /**
     * Holds the price used by the last successful fee recalculation. It starts as an empty string.
     */
    @ArgumentKey
    private transient String lastPrice = "";// 重新计费
    /**
     * Set to true when a fee request fails and set back to false when one succeeds. While it is
     * true, the publish click re-requests fees instead of submitting.
     */
    @ArgumentKey
    private boolean needRecalculate = false;
    /**
     * Consign flag, changed by modify type 9. It is sent as "1" or "0", and while it is true the
     * publish click skips the return address check.
     */
    @ArgumentKey
    private boolean isConsign; // 是否是寄卖


    /**
     * Checks only the sell type code against "4". It is separate from the isConsign flag that the
     * children toggle.
     */
    public boolean isConsignType() {
        return "4".equals(mSellType);
    }

    @Override
    protected List<NekoChild> buildChildren() {
        // The factory gets this fragment, so the children it builds can refer back to it.
        return new BegBuyChildrenFactory().create(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView keeps the root returned by the base class. initView and the keyboard listener look
        // up views through it.
        mView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        // Must run before the loop below and before requestDetail or refreshView, because
        // notifyChildren iterates over getChildren.
        createChildren();

        List<NekoChild> children = getChildren();
        // Walks the children by index through the list utility. Each child that is a
        // CancellablePage gets a reference to this fragment.
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(children); i++) {
            NekoChild child = CollectionUtil.getListUtil().getItem(children, i);
            if (child instanceof CancellablePage) {
                ((CancellablePage) child).setPublishFragment(this);
            }
        }

        // Registered here so the Subscribe handlers for PublishSuccessEvent and SubmitEvent are
        // active. It is paired with the unregister call in onDestroyView.
        EventBusHelper.register(this);

        // On a fresh start the detail is loaded and a page show is tracked. On recreation the view
        // is rebuilt from the current field values without a request, and a null detailVo there
        // shows the error placeholder.
        if (savedInstanceState == null) {
            requestDetail();
            BegBuyTracker.trackFragment(this, "PageShow");
        } else {
            refreshView();
        }

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every global layout pass and reports whether the soft keyboard is up, based on
        // the gap between the visible frame and the root height.
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mView.getWindowVisibleDisplayFrame(r);

                int screenHeight = mView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // The gap between the window's visible bottom and the root height counts as the
                // keyboard only above 100 px. A gap of 100 or less counts as hidden. For example, a
                // root height of 2000 with r.bottom at 1200 gives 800, which is treated as shown.
                if (keypadHeight > 100) {
                    // keyboard is shown
                    onKeyboardShowing(true);
                } else {
                    // keyboard is hidden
                    onKeyboardShowing(false);
                }
            }
        };
        // Added once per view and removed in onDestroyView. Without the removal, later layout
        // passes would keep calling into this fragment.
        mView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses mView, which still holds the root from onCreateView, so the same tree observer is
        // targeted.
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        EventBusHelper.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_publish_fragment_publish;
    }

    @Override
    protected RecyclerView findRecyclerView(View parent) {
        return parent.findViewById(R.id.publish_recycler);
    }

    private void initView() {
        // Converted once here instead of on each button update.
        dp20 = CollectionUtil.getDimensionUtil().dp2px(20.0F);
        container = mView.findViewById(R.id.container);
        bailDescText = mView.findViewById(R.id.bail_desc_tv);
        publishBtn = mView.findViewById(R.id.publish_btn);
        TextView mHeadTitle = mView.findViewById(R.id.title);
        mHeadTitle.setText("出价求购");
        mView.findViewById(R.id.img_head_bar_exit).setOnClickListener(this);
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(getContext());
        // Wraps the container in the loading, error and success placeholder. Passing this fragment
        // makes onRetry the retry handler.
        PlaceHolderHelper.attach(container, placeHolderLayout, this);


        publishBtn.setOnClickListener(this);
        ViewStateUtil.apply(publishBtn);
    }

    private void requestDetail() {
        // Shows loading first. Every callback path then ends in refreshView, which switches to the
        // success or error state.
        placeHolderLayout.showLoading();
        // The query is built from the route parameters. The send is tied to the fragment's
        // cancellable.
        NetEntityManager.obtain().create(BuyerDemandDetailRequest.class)
                .setInfoId(mInfoId)
                .setSellType(mSellType)
                .setSpuId(mSpuId)
                .setSize(mSize)
                .setFrom(from)
                .send(getCancellable(), new IReqWithEntityCaller<BegBuyPublishDetailVo>() {
                    @Override
                    public void onSuccess(BegBuyPublishDetailVo data, RequestTask resultInfo) {
                        handleDetail(data, resultInfo);
                    }

                    private void handleDetail(BegBuyPublishDetailVo result, RequestTask resultInfo) {
                        // A null success result is handled like a failure, with detailVo null and
                        // an error placeholder, but no toast is shown.
                        detailVo = result;
                        if (detailVo != null) {
                            // The first snapshot, so a fee failure before any successful
                            // recalculation rolls back to the freshly loaded data.
                            originalDetailVo = detailVo.copy();
                        }
                        refreshView();
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                        // Clearing detailVo makes refreshView show the error state. Its retry
                        // leads back to requestDetail through onRetry.
                        detailVo = null;
                        refreshView();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.DEFAULT);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        detailVo = null;
                        refreshView();
                        ToastUtil.show("加载失败，请稍后再试", ToastStyle.DEFAULT);
                    }
                });
    }

    /**
     * Reads detailVo without a null check, so it relies on the detail having loaded. With an empty
     * price, no request is sent: the fee data is cleared and the children and button are
     * refreshed.
     */
    private void requestRelatedMoney() {
        if (TextUtils.isEmpty(detailVo.getCurrentPrice())) {
            detailVo.setRelatedMoneyVo(null);
            notifyChildren();
            updatePublishButton();
        } else {
            // Sends the amount, the price formatted by the price utility and the return address
            // id, or null when no address is set.
            NetEntityManager.obtain().create(RelatedMoneyRequest.class)
                    .spuId(mSpuId)
                    .sellType(mSellType)
                    .isConsign(isConsign ? "1" : "0")
                    .amount(String.valueOf(detailVo.getCurrentAmount()))
                    .price(CollectionUtil.getPriceUtil().formatPrice(detailVo.getCurrentPrice()))
                    .addressId(detailVo.getReturnAddress() == null ? null : detailVo.getReturnAddress().getId())
                    .from(from)
                    .send(getCancellable(), new IReqWithEntityCaller<RelatedMoneyVo>() {
                        @Override
                        public void onSuccess(RelatedMoneyVo data, RequestTask resultInfo) {
                            handleRelatedMoney(data, resultInfo);
                        }

                        private void handleRelatedMoney(RelatedMoneyVo result, RequestTask resultInfo) {
                            // On success the recalculation flag is cleared and the fee result
                            // stored. The snapshot is refreshed so that a later failure rolls back
                            // to this state, not the older one.
                            needRecalculate = false;
                            detailVo.setRelatedMoneyVo(result);
                            lastPrice = detailVo.getCurrentPrice();
                            originalDetailVo = detailVo.copy();
                            notifyChildren();
                            updatePublishButton();
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.DEFAULT);
                            // Rolls back every edit made since the last snapshot. For example, a
                            // newly picked address that led to this failed request is dropped, and
                            // the children are rebound to the old values.
                            detailVo = originalDetailVo.copy();
                            needRecalculate = true;
                            notifyChildren();
                            updatePublishButton();
                        }

                        @Override
                        public void onError(ReqError error, RequestTask resultInfo) {
                            ToastUtil.show("当前网络不稳定，修改失败，请您稍后重试~", ToastStyle.DEFAULT);
                            detailVo = originalDetailVo.copy();
                            needRecalculate = true;
                            notifyChildren();
                            updatePublishButton();
                        }
                    });
        }
    }

    /**
     * Does nothing without a detail. setOnBusy(true) is matched by setOnBusy(false) in each
     * response path below.
     */
    private void submitPublish() {
        if (detailVo == null) {
            return;
        }
        setOnBusy(true);
        RelatedMoneyVo relatedMoneyVo = detailVo.getRelatedMoneyVo();
        // The body combines the route values, the return address id, the consign flag, the
        // formatted price and the dialog acceptance flag. It is serialized to JSON and posted as a
        // single value.
        BegBuyPublishDoRequestVo requestVo =
                new BegBuyPublishDoRequestVo()
                        .infoId(mInfoId)
                        .spuId(mSpuId)
                        .size(mSize)
                        .returnAddressId(detailVo.getReturnAddress() == null ? null : detailVo.getReturnAddress().getId())
                        .isConsign(isConsign ? "1" : "0")
                        .sellPrice(CollectionUtil.getPriceUtil().formatPrice(detailVo.getCurrentPrice()))
                        .acceptDialog(acceptDialog ? "1" : "0")
                        .sellType(mSellType)
                        .from(from);

        NetEntityManager.obtain().method(ReqMethod.POST).create(DoPublishRequest.class)
                .setDoRequest(CollectionUtil.getJsonUtil().toJson(requestVo))
                .send(getCancellable(), new IReqWithEntityCaller<PublishResultVo>() {
                    @Override
                    public void onSuccess(PublishResultVo data, RequestTask resultInfo) {
                        handleSubmitResult(data, resultInfo);
                    }

                    private void handleSubmitResult(PublishResultVo result, RequestTask resultInfo) {
                        setOnBusy(false);
                        // The result cases are checked in order and only the first match runs:
                        // failure, uncertified, deposit not enough, alert dialog, then success.
                        if (result == null || result.isFail()) {
                            ToastUtil.show("发布失败，请稍后再试", ToastStyle.DEFAULT);
                        } else if (result.isUncertified()) {
                            // The verification dialog is shown only when the server gives alert
                            // info. Otherwise the uncertified result ends with the busy state
                            // cleared and nothing else.
                            if (result.getAlertWinInfo() != null) {
                                DialogManager.create()
                                        .setDialogType("CheckCommonVerifyModule")
                                        .setParams(new DialogContentBuilder()
                                                .setData(result.getAlertWinInfo()))
                                        .setConfig(new DialogConfig()
                                                .setCancelable(false)
                                                .setPosition(0))
                                        .setCallback(new DialogCallback() {
                                            @Override
                                            public void callback(DialogResult result) {
                                                switch (result.getPosition()) {
                                                }
                                            }
                                        })
                                        .show(getFragmentManager());
                            }
                        } else if (result.isDepositNotEnough()) {
                            // The button labels come from the first and second server buttons, and
                            // "取消" is used for either one that is missing. With a single button,
                            // the left label is its text and the right one is "取消".
                            DepositNotEnoughAlertInfoVo info = result.getbDepositNotEnoughAlertWinInfo();
                            List<DepositNotEnoughAlertButtonVo> btns = info == null ? null : info.getButtons();
                            String leftBtnTxt = CollectionUtil.getListUtil().getItem(btns, 0) == null ? "取消" : CollectionUtil.getListUtil().getItem(btns, 0).getButtonDesc();
                            String rightBtnTxt = CollectionUtil.getListUtil().getItem(btns, 1) == null ? "取消" : CollectionUtil.getListUtil().getItem(btns, 1).getButtonDesc();
                            DialogManager.create()
                                    .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                                    .setParams(new DialogContentBuilder()
                                            .setContent(info == null ? "保证金不足" : info.getTip())
                                            .setButtons(new String[]{leftBtnTxt, rightBtnTxt}))
                                    .setConfig(new DialogConfig()
                                            .setCancelable(false)
                                            .setPosition(0))
                                    .setCallback(new DialogCallback() {
                                        @Override
                                        public void callback(DialogResult result) {
                                            DepositNotEnoughAlertButtonVo vo = null;
                                            // Position 1001 maps to the left button and 1002 to
                                            // the right one. Only a button whose type is "1" leads
                                            // to navigation, to its jump URL.
                                            if (result.getPosition() == 1001) {
                                                vo = CollectionUtil.getListUtil().getItem(btns, 0);
                                            } else if (result.getPosition() == 1002) {
                                                vo = CollectionUtil.getListUtil().getItem(btns, 1);
                                            }
                                            if (vo != null && "1".equals(vo.getType())) {
                                                RouterBuilder.parse(vo.getJumpUrl()).jumpFrom(BegBuyPublishFragment.this);
                                            }
                                        }
                                    })
                                    .show(getFragmentManager());
                        } else if (result.needShowAlertDialog()) {
                            // The alert path shows the dialog. Confirming it resubmits with
                            // acceptDialog set.
                            showDialogInfo(result);
                        } else {
                            // Success stores the new id. When the jump URL is not a web URL, the
                            // activity finishes with a slide animation. A web URL leaves this
                            // fragment open, so a later PublishSuccessEvent can still reach
                            // jumpToDetail.
                            mBegBuyId = result.getBegBuyId();
                            String jumpUrl = result.getJumpUrl();
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                RouterBuilder.parse(jumpUrl).putString("needConfirmPay", toString()).putBoolean("fromPublish", true).putInt("publishType", 1).jumpFrom(BegBuyPublishFragment.this);
                                if (!CollectionUtil.getUrlUtil().isWebUrl(jumpUrl)) {
                                    getActivity().finish();
                                    getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                                }
                            } else {
                                // With no jump URL, the screen closes right away.
                                getActivity().finish();
                            }
                            // Runs after navigation on every success path, carrying the id stored
                            // above.
                            postDetailRefresh();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask resultInfo) {
                        setOnBusy(false);
                        // Shows the server's response message when there is one, or a generic
                        // failure text otherwise.
                        ToastUtil.show(failure != null && !TextUtils.isEmpty(failure.respMsg) ? failure.respMsg : "发布失败，请稍后再试", ToastStyle.DEFAULT);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask resultInfo) {
                        setOnBusy(false);
                        // Shows the error message when it is not empty, or the same generic
                        // failure text.
                        ToastUtil.show(error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "发布失败，请稍后再试", ToastStyle.DEFAULT);
                    }
                });
    }

    /**
     * Returns early without dialog info. The content is read without a null check, so the server
     * content must be present.
     */
    private void showDialogInfo(PublishResultVo result) {
        if (result == null || result.getDialogInfo() == null) {
            return;
        }
        DialogInfo dialogInfo = result.getDialogInfo();
        SpannableStringBuilder sb = null;
        String s = dialogInfo.getContent();
        String beginSymbol = "@@";
        String endSymbol = "@@";
        // Marks the text between the first and last "@@". For "Pay @@deposit@@ now", begInt is 4
        // and endInt is 13. Once every "@@" is removed the text is "Pay deposit now", and the span
        // covering 4 to 11 is "deposit". With a single marker, the two indexes are equal, so the
        // text is shown with its marker and no span.
        if (s.contains(beginSymbol)) {
            int begInt = s.indexOf(beginSymbol);
            int endInt = s.lastIndexOf(endSymbol);
            if (endInt > begInt) {
                s = s.replaceAll(beginSymbol, "");
                sb = new SpannableStringBuilder(s);
                ForegroundColorSpan span2 = new ForegroundColorSpan(CollectionUtil.getResourceUtil().getColor(R.color.check_publish_deep_purple));
                sb.setSpan(span2, begInt, endInt - endSymbol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Tapping the marked text opens the dialog's jump URL, only when one is given.
                LinkClickSpan what = new LinkClickSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (!TextUtils.isEmpty(dialogInfo.getJumpUrl())) {
                            RouterBuilder.parse(dialogInfo.getJumpUrl()).jumpFrom(BegBuyPublishFragment.this);
                        }
                    }
                };
                sb.setSpan(what, begInt, endInt - endSymbol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        DialogContentBuilder contentBuilder = new DialogContentBuilder<>();
        // Without a marked range, the dialog gets plain text.
        if (sb == null) {
            contentBuilder.setContent(s);
        } else {
            contentBuilder.setSpannableContent(sb);
        }
        // Falls back to "取消" and "确定" when the server gives empty button labels.
        String leftBtnTxt = TextUtils.isEmpty(dialogInfo.getCancelText()) ? "取消" : dialogInfo.getCancelText();
        String rightBtnTxt = TextUtils.isEmpty(dialogInfo.getSureText()) ? "确定" : dialogInfo.getSureText();
        contentBuilder.setTitle(dialogInfo.getTitle()).setButtons(new String[]{leftBtnTxt, rightBtnTxt});
        DialogManager.create()
                .setDialogType("contentDialogWithLink")
                .setParams(contentBuilder)
                .setConfig(new DialogConfig()
                        .setCancelable(false)
                        .setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        // Only position 1002, the right-hand confirm button, resubmits. Any other
                        // result just closes the dialog.
                        if (result.getPosition() == 1002) {
                            acceptDialog = true;
                            submitPublish();
                        }
                    }
                })
                .show(getFragmentManager());
    }

    private void postDetailRefresh() {
        // Carries the id of the published demand, which may be null if no publish has succeeded
        // yet.
        BegBuyRefreshEvent event = new BegBuyRefreshEvent();
        event.setBegBuyId(mBegBuyId);
        EventBusHelper.post(event);
    }


    /**
     * Null detail shows the error placeholder. Otherwise mSpuId is replaced with the detail's spu
     * id as a string, so later fee and publish requests use that value rather than the route
     * value.
     */
    private void refreshView() {
        if (detailVo == null) {
            placeHolderLayout.showError();
        } else {
            placeHolderLayout.showSuccess();
            mSpuId = String.valueOf(detailVo.getSpuId());
            // The deposit tip is shown only for business-certified users with non-empty tip text,
            // and it is hidden otherwise.
            if (detailVo.isBusinessCertified() && !TextUtils.isEmpty(detailVo.getDepositTipText())) {
                bailDescText.setVisibility(View.VISIBLE);
                bailDescText.setText(detailVo.getDepositTipText());
            } else {
                bailDescText.setVisibility(View.GONE);
            }
            notifyChildren();
            updatePublishButton();
        }
    }

    /**
     * Reads detailVo without a null check. Callers reach this only after a detail is present.
     */
    private void updatePublishButton() {
        RelatedMoneyVo relatedMoneyVo = detailVo.getRelatedMoneyVo();
        // An empty deposit is treated as null before it goes to PriceFormatter.
        String creditOrDeposit = relatedMoneyVo == null || TextUtils.isEmpty(relatedMoneyVo.getDepositMoney()) ? null : relatedMoneyVo.getDepositMoney();
        String price = PriceFormatter.format(creditOrDeposit);

        if (!detailVo.needPay()) {
            publishBtn.setText("完成发布");
        } else {
            // A space is put after the currency sign. If the formatter returned "¥50", priceText
            // would be "¥ 50" and the button would read "¥ 50   支付定金".
            String priceText = price.replace("¥", "¥ ");
            String text = String.format("%s   支付定金", priceText);
            SpannableString spannableString = new SpannableString(text);
            StyleSpan sp = new StyleSpan(Typeface.BOLD);
            // The span runs from index 1 to priceText.length(), so it skips the currency sign. In
            // the "¥ 50" example it covers " 50", which becomes bold and 20dp in size.
            spannableString.setSpan(sp, 1, priceText.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(dp20);
            spannableString.setSpan(ass, 1, priceText.length() + 1 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            publishBtn.setText(spannableString);
        }
    }

    /**
     * Delivered on the main thread, so jumpToDetail can touch the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PublishSuccessEvent event) {
        jumpToDetail();
    }

    /**
     * Opens the buying demand detail only when a publish has produced an id. The activity is
     * finished in either case.
     */
    private void jumpToDetail() {
        if (!TextUtils.isEmpty(mBegBuyId)) {
            RouterBuilder.build()
                    .setTradeLine("goods")
                    .setPageType("buyingDemandDetail")
                    .setAction("jump")
                    .putString("buyDemandId", mBegBuyId)
                    .putString("from", from)
                    .putInt("publishType", 1)
                    .putString("metric", metric)
                    .jump(getContext());
        }
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Submits directly and skips the field checks that onClick runs first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SubmitEvent event) {
        submitPublish();
    }

    /**
     * Children report edits by type code. Types 3, 4, 8 and 9 lead to a fee recalculation, while
     * 2, 5 and 6 only update or check the detail locally.
     */
    @Override
    public void onModifyEvent(int modifyType, Object otherInfo) {
        switch (modifyType) {
            case 2:
                // A price change is only stored here. The fee is recalculated when type 8 arrives.
                if (detailVo != null && otherInfo instanceof String) {
                    detailVo.setCurrentPrice((String) otherInfo);
                }
                break;
            case 3:
                if (detailVo != null) {
                    // Any value that is not an AddressVo, null included, clears the return address
                    // before fees are recalculated.
                    if (otherInfo instanceof AddressVo) {
                        detailVo.setReturnAddress((AddressVo) otherInfo);
                    } else {
                        detailVo.setReturnAddress(null);
                    }
                }
                requestRelatedMoney();
                break;
            case 4:
                if (detailVo != null && otherInfo instanceof Integer) {
                    detailVo.setCurrentAmount((Integer) otherInfo);
                }
                requestRelatedMoney();
                break;
            case 5:
                // Stores whether the terms were agreed, which onClick checks before publishing.
                if (detailVo != null && otherInfo instanceof Boolean) {
                    detailVo.setAgreedProtocol((Boolean) otherInfo);
                }
                break;
            case 6:
                //处理出价的字段校验
                if (TextUtils.isEmpty(detailVo.getCurrentPrice())) {
                    ToastUtil.show("出价不能为空", ToastStyle.DEFAULT);
                } else if (!detailVo.getCurrentPrice().endsWith("8")) {
                    ToastUtil.show("出价必须以8结尾", ToastStyle.DEFAULT);
                } else if (!TextUtils.isEmpty(detailVo.getCurrentPrice()) && CollectionUtil.getParseUtil().parseDouble(detailVo.getCurrentPrice()) > 999999) {
                    ToastUtil.show("出价不能超过999999元", ToastStyle.DEFAULT);
                }
                break;
            case 8:
                requestRelatedMoney();
                break;
            case 9:
                if (detailVo != null && otherInfo instanceof Boolean) {
                    // A consign change always re-requests fees, because the consign flag is part
                    // of that request.
                    isConsign = (Boolean) otherInfo;
                    requestRelatedMoney();
                }
                break;
        }
    }

    /**
     * Binds the same detailVo to every child and then refreshes the whole list. It runs after each
     * load, edit outcome and rollback.
     */
    @SuppressWarnings("unchecked")
    public void notifyChildren() {
        for (NekoChild child : getChildren()) {
            child.bindData(detailVo);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State currentItemState) {
        requestDetail();
    }


    @Override
    public void onClick(View v) {
        // Checks are made in order and the first failure stops the click: empty price, price not
        // ending in 8, price over 999999, missing address unless consigning, terms not agreed,
        // stale fees. For example, with "2998", no address and consign off, the address toast is
        // shown.
        if (v.getId() == R.id.publish_btn) {//发布
            BegBuyTracker.trackFragment(this, "PublishBtnClicked");
            if (detailVo == null) {
                return;
            }
            String priceTxt = detailVo.getCurrentPrice();
            if (TextUtils.isEmpty(priceTxt)) {
                ToastUtil.show("出价不能为空", ToastStyle.DEFAULT);
            } else if (!priceTxt.endsWith("8")) {
                ToastUtil.show("出价必须以8结尾", ToastStyle.DEFAULT);
            } else if (CollectionUtil.getParseUtil().parseDouble(priceTxt) > 999999) {
                ToastUtil.show("出价不能超过999999元", ToastStyle.DEFAULT);
            } else if ((!isConsign && (detailVo.getReturnAddress() == null || TextUtils.isEmpty(detailVo.getReturnAddress().getId())))) {
                ToastUtil.show("请选择收货地址", ToastStyle.DEFAULT);
            } else if (!detailVo.isAgreedProtocol()) {
                ToastUtil.show("请阅读并同意求购须知", ToastStyle.DEFAULT);
            } else if (needRecalculate) {
                // 重新计算
                ToastUtil.show("重新计算费用", ToastStyle.DEFAULT);
                // Only re-requests the fees. Once that succeeds, the user has to tap again to
                // submit.
                requestRelatedMoney();
            } else {
                submitPublish();
            }
        } else if (v.getId() == R.id.img_head_bar_exit) {
            // The back button closes the activity without saving.
            getActivity().finish();
        }
    }

    /**
     * When the keyboard hides, the focused EditText loses focus. When it shows, nothing happens.
     */
    public void onKeyboardShowing(boolean show) {
        if (!show) {
            View view = getActivity().getCurrentFocus();
            if (view instanceof EditText) {
                view.clearFocus();
            }
        }
    }

    /**
     * Returns the current spu id, which may be the value refreshView copied from the loaded detail
     * and not the route value.
     */
    public String getSpuId() {
        return mSpuId;
    }

    public String getSize() {
        return mSize;
    }

    public String getFrom() {
        return from;
    }

    public String getMetric() {
        return metric;
    }

}

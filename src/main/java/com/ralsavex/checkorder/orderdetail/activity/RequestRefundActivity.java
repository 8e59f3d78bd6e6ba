/*
 * Lets the user request a refund for one order. It loads the refund details for the routed order
 * id, shows the item, the amounts and a reason picker, and then submits the chosen reason with an
 * optional note. A placeholder layout covers the content while loading and on failure, and its
 * retry runs the load again. The click handling, the reason dialog and the submit request all read
 * two shared values: the loaded RefundDetailVo and the chosen reason id. After a successful submit
 * it posts an OrderDetailRefreshEvent for the order and closes.
 */
package com.ralsavex.checkorder.orderdetail.activity;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.check.base.order.AlertInfoVo;
import com.ralsavex.check.base.order.RefundReasonVo;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.base.page.BaseCheckOrderCheckLoginBaseActivity;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkorder.confirmorder.vo.ConfirmOrderGoodsVo;
import com.ralsavex.checkorder.orderdetail.event.OrderDetailRefreshEvent;
import com.ralsavex.checkorder.orderdetail.request.RefundDetailRequest;
import com.ralsavex.checkorder.orderdetail.request.RefundSubmitRequest;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.checkorder.orderdetail.vo.RefundDetailVo;
import com.ralsavex.checkorder.orderdetail.vo.RefundReasonVoWrapper;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.checkorder.util.ImageUrlHelper;
import com.ralsavex.modulecheckpublish.util.PriceFormatter;
import com.ralsavex.checkorder.util.TextViewHelper;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogBuilder;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.List;

import rx.functions.Action1;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Description: 申请退款页面Activity
 */
@Route(action = "jump", pageType = "refund", tradeLine = "order")
@RouteParam
public class RequestRefundActivity extends BaseCheckOrderCheckLoginBaseActivity implements PlaceHolderRetryListener {

    /**
     * Filled from the route parameter orderId and sent with both the detail request and the submit
     * request.
     */
    @RouteParam(name = "orderId")
    private String mOrderId;

    private View titleBar;
    private View exitButton;
    private TextView mTitleTv;
    private SimpleDraweeView goodsImage;
    private TextView propertyTv;
    private TextView priceTv;
    private TextView goodsTitleTv;
    private TextView submitTv;
    private View containerView;
    private TextView refundReasonTv;
    private EditText extraReasonEdit;
    private TextView refundMoneyTv;
    private TextView payMoneyTv;
    private TextView deductMoneyTv;

    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    /**
     * Holds the last detail result and stays null until a load succeeds. While it is null the
     * reason picker does not open and a submit skips the confirmation dialog.
     */
    private RefundDetailVo refundDetail;

    /**
     * Id of the chosen refund reason, null until a reason is picked in the dialog; a submit is
     * refused while it is null or empty.
     */
    private String reasonId;

    @Override
    public void realOnCreate() {
        super.realOnCreate();

        CheckOrderUiUtils.setupWindow(getWindow());

        StatusBarUtils.setStatusBarLightMode(this, true);

        // initView has to run first because it creates placeHolderLayout, and loadRefundDetail
        // uses that layout immediately.
        initView();
        loadRefundDetail();
    }

    private void initView() {
        titleBar = findViewById(R.id.rl_title_bar);
        exitButton = findViewById(R.id.img_head_bar_exit);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        goodsImage = (SimpleDraweeView) findViewById(R.id.goods_sv);
        propertyTv = (TextView) findViewById(R.id.property_tv);
        priceTv = (TextView) findViewById(R.id.price_tv);
        goodsTitleTv = (TextView) findViewById(R.id.goods_title_tv);
        submitTv = (TextView) findViewById(R.id.submit_tv);
        containerView = findViewById(R.id.container);
        refundReasonTv = (TextView) findViewById(R.id.refund_reason_tv);
        extraReasonEdit = (EditText) findViewById(R.id.extra_reason);
        refundMoneyTv = (TextView) findViewById(R.id.refund_money_tv);
        payMoneyTv = (TextView) findViewById(R.id.pay_money_tv);
        deductMoneyTv = (TextView) findViewById(R.id.deduct_money_tv);

        CheckOrderUiUtils.fitStatusBarHeight(titleBar);
        TextViewHelper.setNumberTypeface(priceTv);
        TextViewHelper.setNumberTypeface(refundMoneyTv);
        TextViewHelper.setNumberTypeface(submitTv);

        // The placeholder is attached over the container with this activity as its retry listener,
        // so a retry calls onRetry and reloads the detail.
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(this);
        placeHolderLayout.setPlaceHolderBackgroundColor(CollectionUtil.getAppUtil().getColor(R.color.confirmOrderBgColor));
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);

        View rightArrowTv = findViewById(R.id.right_arrow);

        // All four clickable views report to this activity's onClick, where the arrow and the
        // reason text share one branch.
        rightArrowTv.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        submitTv.setOnClickListener(this);
        refundReasonTv.setOnClickListener(this);

        /*
         * 对EditText 添加约束，只能输入固定数量字符
         */
        RxTextView.textChanges(extraReasonEdit).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence sequence) {
                checkLength(sequence);
            }

            // Text longer than 200 characters shows a failure toast and is cut back to its first
            // 200 characters with the cursor at the end; a 230-character paste, for example, keeps
            // characters 0 to 199. setText emits another change, but at exactly 200 characters
            // that change passes the check, so the truncation does not repeat.
            private void checkLength(CharSequence sequence) {
                if (sequence != null && sequence.length() > 200) {
                    String string = String.format("补充退款原因不能超过%s字", 200);
                    CheckOrderUiUtils.showToast(string, ToastStyle.FAIL);
                    extraReasonEdit.setText(sequence.subSequence(0, 200));
                    extraReasonEdit.setSelection(200);
                }
            }
        });
    }

    /**
     * 加载订单退款信息数据
     */
    private void loadRefundDetail() {
        // The loading state covers the content until one of the callbacks below switches it to
        // content or to error.
        placeHolderLayout.showLoading();
        // The request carries mOrderId. On success the entity is bound; on fail or error only the
        // placeholder state changes, and refundDetail keeps whatever it held before.
        NetEntityManager.getInstance()
                .createRequest(RefundDetailRequest.class)
                .setOrderId(mOrderId)
                .send(getCancellable(), new IReqWithEntityCaller<RefundDetailVo>() {
                    @Override
                    public void onSuccess(RefundDetailVo entity, RequestTask resultInfo) {
                        onDetailLoaded(entity, resultInfo);
                    }

                    private void onDetailLoaded(RefundDetailVo entity, RequestTask resultInfo) {
                        placeHolderLayout.showContent();
                        bindRefundDetail(entity);
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        // Both failure paths show the error state, and a retry from there goes
                        // through onRetry back into this method.
                        placeHolderLayout.showError();
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask resultInfo) {
                        placeHolderLayout.showError();
                    }
                });
    }

    /**
     * 绑定订单退款信息
     *
     * @param entity 退款信息
     */
    private void bindRefundDetail(RefundDetailVo entity) {
        // Stored before the null check, so a null result also clears any earlier detail.
        refundDetail = entity;
        if (entity != null) {
            // The goods block is filled only when infoData is present, while the amount lines
            // below are set either way.
            ConfirmOrderGoodsVo goodsVo = entity.getInfoData();
            if (goodsVo != null) {
                int space = CollectionUtil.getMathUtil().dp2px(6.0f);
                // The first item of the split picture string becomes the image URL.
                String pic = ImageUrlHelper.getImageUrl(CollectionUtil.getArrayUtil().getItem(
                        CollectionUtil.getArrayUtil().split(goodsVo.getInfoPic(), ""), 0));
                // A real picture fills the view with no padding and with 3dp rounded corners;
                // anything else gets a 6dp padding on every side.
                if (CheckOrderUiUtils.isRealPicture(pic)) {
                    goodsImage.setPadding(0, 0, 0, 0);
                    goodsImage.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(CollectionUtil.getMathUtil().dp2px(3.0f)));
                } else {
                    goodsImage.setPadding(space, space, space, space);
                }
                goodsImage.setImageURI(pic);
                goodsTitleTv.setText(goodsVo.getInfoTitle());
                propertyTv.setText(goodsVo.getSkuDescription());

                String price = PriceFormatter.formatPrice(goodsVo.getPrice());
                priceTv.setText(CollectionUtil.getPriceUtil().formatPrice(price, 15, 20));
            }

            refundMoneyTv.setText(entity.getRefundMoney());

            payMoneyTv.setText(String.format("", entity.getPaySumMoney()));

            deductMoneyTv.setText(String.format("", entity.getCashDepositDesc()));

            String refundMoneyStr = entity.getRefundMoney();
            refundMoneyStr = refundMoneyStr.replace("", "");
            String submitTxtStr = String.format("", refundMoneyStr);

            // The submit label is made bold and 20dp in size from index 5 to its end. The
            // inclusive flags make text inserted at either edge of that range take the same style.
            SpannableString string = new SpannableString(submitTxtStr);
            string.setSpan(new StyleSpan(Typeface.BOLD), 5, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            string.setSpan(new AbsoluteSizeSpan(CollectionUtil.getMathUtil().dp2px(20.0f)), 5, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            submitTv.setText(string);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.check_order_activity_request_refund;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // A retry from either placeholder state runs the full detail load again.
        loadRefundDetail();
    }

    /**
     * super.onClick runs before this page's own branches for every click.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.img_head_bar_exit) { // 左上角关闭按钮
            finish();
        } else if (v.getId() == R.id.refund_reason_tv || v.getId() == R.id.right_arrow) { // 点击申请退款原因
            showReasonDialog();
        } else if (v.getId() == R.id.submit_tv) { // 提交退款申请订单
            // A reason must be chosen before anything is sent; an empty or null reasonId only
            // shows a failure toast.
            if (TextUtils.isEmpty(reasonId)) {
                CheckOrderUiUtils.showToast("", ToastStyle.FAIL);
            } else {
                // When the detail carries btnData, its title, content and button texts build a
                // confirmation dialog, and the request is sent only from that dialog's confirm
                // button. Without btnData the request is sent at once.
                if (refundDetail != null && refundDetail.getBtnData() != null) {
                    AlertInfoVo alertInfo = refundDetail.getBtnData();
                    DialogBuilder.create().setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                            .setParam(new DialogParam().setTitle(alertInfo.getTitle())
                                    .setContent(alertInfo.getContent())
                                    .setBtnText(new String[]{alertInfo.getCancelText(), alertInfo.getSureText()}))
                            .setConfig(new DialogConfig().setPosition(0))
                            .setCallback(new DialogCallback() {
                                // Any other position, or a null event, closes the dialog without
                                // submitting.
                                @Override
                                public void callback(DialogResult event) {
                                    // 1002: 确认按钮
                                    if (event != null && event.getPosition() == 1002) {
                                        submitRefund();
                                    }
                                }
                            })
                            .show(getSupportFragmentManager());
                } else {
                    submitRefund();
                }
            }
        }
    }

    /**
     * 显示订单取消原因列表
     */
    private void showReasonDialog() {
        // Without a loaded detail there is no reason list, so nothing opens.
        if (refundDetail != null) {
            List<RefundReasonVo> reasonVos = refundDetail.getRefundReasons();
            // The wrapper carries the current reasonId together with the list, so the dialog
            // receives the previous choice.
            RefundReasonVoWrapper wrapper = new RefundReasonVoWrapper();
            wrapper.setData(reasonVos);
            wrapper.setCurrentReasonId(reasonId);
            // The reason list uses the CheckOrderCancelOrderSelectReason dialog type, can be
            // dismissed, and takes the wrapper as its data.
            DialogBuilder.create().setDialogType("CheckOrderCancelOrderSelectReason")
                    .setConfig(new DialogConfig().setPosition(1).setCancelable(true))
                    .setParam(new DialogParam().setTitle("").setBtnText(new String[]{CollectionUtil.getAppUtil().getString(R.string.cancel), CollectionUtil.getAppUtil().getString(R.string.check_order_sure)}).setDataResource(wrapper))
                    .setCallback(new DialogCallback() {
                        @Override
                        public void callback(DialogResult event) {
                            // 1001: 取消按钮
                            if (event != null && event.getPosition() != 1001) {
                                // Only a RefundReasonVo result updates the stored id and the
                                // label; any other data, including null, leaves the earlier choice
                                // in place.
                                if (event.getData() instanceof RefundReasonVo) {
                                    RefundReasonVo vo = (RefundReasonVo) event.getData();
                                    reasonId = (vo == null) ? "" : vo.getReasonId();
                                    refundReasonTv.setText((vo == null) ? "" : vo.getDesc());
                                }
                            }
                        }
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 提交订单退款请求
     */
    private void submitRefund() {
        // The busy state is turned on for the request, and each of the three callbacks turns it
        // off again.
        setOnBusy(true);
        NetEntityManager.getInstance()
                .createRequest(RefundSubmitRequest.class)
                .setOrderId(mOrderId)
                .setReasonId(reasonId)
                .setExtraReason(extraReasonEdit.getText().toString())
                .send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
                    @Override
                    public void onSuccess(OnlyMsgVo entity, RequestTask resultInfo) {
                        onSubmitted(entity, resultInfo);
                    }

                    // Posting an OrderDetailRefreshEvent with this order id lets event bus
                    // listeners reload that order before the page finishes.
                    private void onSubmitted(OnlyMsgVo entity, RequestTask resultInfo) {
                        setOnBusy(false);
                        CheckOrderUiUtils.showToast("", ToastStyle.SUCCESS);
                        OrderDetailRefreshEvent event = new OrderDetailRefreshEvent();
                        event.setOrderId(mOrderId);
                        EventBusHelper.post(event);
                        // finish comes last, so the toast and the event have already been issued
                        // when the page closes.
                        finish();
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                        setOnBusy(false);
                        // The server's respMsg is shown when present; otherwise the toast text
                        // stays empty.
                        String message = "";
                        if(reqFailure != null && !TextUtils.isEmpty(reqFailure.respMsg)) {
                            message = reqFailure.respMsg;
                        }
                        CheckOrderUiUtils.showToast(message, ToastStyle.FAIL);
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask resultInfo) {
                        // The error path mirrors onFail but uses the ReqError message instead.
                        setOnBusy(false);
                        String message = "";
                        if(reqError != null && !TextUtils.isEmpty(reqError.getMessage())) {
                            message = reqError.getMessage();
                        }
                        CheckOrderUiUtils.showToast(message, ToastStyle.FAIL);
                    }
                });
    }
}

/*
 * Shows the delivery page for one order, where the seller enters or scans a tracking number and
 * submits it. realOnCreate prepares the window, binds the views and loads the page data behind a
 * placeholder; a failed load shows an error state whose retry calls the same load again. The
 * loaded data fills the goods card, deadline, hint and consign block, and is kept for the consign
 * link click. Submitting picks one of two update requests by mode; success posts a refresh event
 * carrying the order id and closes the page. The activity is on the EventBus from onCreate to
 * onDestroy, so an order detail close event also finishes it.
 */
package com.ralsavex.checkorder.orderdetail.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.check.base.event.EventBusHelper;
import com.ralsavex.checkorder.R;
import com.ralsavex.checkorder.scan.ExpressNumberCallback;
import com.ralsavex.checkorder.scan.callback.ScanCallback;
import com.ralsavex.checkidentify.track.TrackUtil;
import com.ralsavex.checkorder.base.page.BaseCheckOrderCheckLoginBaseActivity;
import com.ralsavex.check.base.view.CheckBusinessLottiePlaceHolderLayout;
import com.ralsavex.checkorder.base.view.CheckSimpleDraweeView;
import com.ralsavex.checkorder.config.ScanConfig;
import com.ralsavex.checkorder.util.CheckOrderUiUtils;
import com.ralsavex.checkorder.util.ImageUrlHelper;
import com.ralsavex.checkorder.util.TimeFormatUtils;
import com.ralsavex.checkorder.orderdetail.event.OrderDetailCloseEvent;
import com.ralsavex.checkorder.orderdetail.event.OrderDetailRefreshEvent;
import com.ralsavex.checkorder.orderdetail.request.DeliverGoodPageRequest;
import com.ralsavex.checkorder.orderdetail.request.UpdateExpressNumberRequest;
import com.ralsavex.checkorder.orderdetail.request.UpdateExpressNumberSimpleRequest;
import com.dortefen.ralsavex.vo.OnlyMsgVo;
import com.ralsavex.checkorder.orderdetail.vo.SellerDeliverGoodPageVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@Route(action = "jump", pageType = "express", tradeLine = "order")
@RouteParam
public class UpdateExpressActivity extends BaseCheckOrderCheckLoginBaseActivity implements ExpressNumberCallback,
        PlaceHolderRetryListener {

    /**
     * Order id taken from the route; it is sent with the page request and both update requests,
     * and is copied into the refresh event.
     */
    @RouteParam(name = "orderId")
    private String mOrderId;

    private View titleBarLayout;
    private View backButton;
    private TextView mTitleTv;
    private SimpleDraweeView goodsImage;
    private TextView goodsTitleText;
    private TextView orderNumberText;
    private TextView sendTimeText;
    private EditText expressNumberEdit;
    private ImageView scanIcon;
    private TextView expressCompanyText;
    private TextView confirmUpdateText;
    private CheckSimpleDraweeView spotFlagView;
    private View containerView;
    private TextView hintText;
    private View consignLayout;
    private TextView consignTitleText;
    private TextView useConsignText;

    private CheckBusinessLottiePlaceHolderLayout placeHolderLayout;

    /**
     * Route value read only by isModeEmpty, where it chooses which update request submitExpress
     * sends.
     */
    @RouteParam(name = "mode")
    private String mode;

    /**
     * Page data from the most recent successful load; it stays null until then, and a null
     * response resets it to null, which makes the consign click do nothing.
     */
    private SellerDeliverGoodPageVo sellerDeliverPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the close event subscriber live
        // for the whole lifetime of the activity.
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void realOnCreate() {
        // initView must run before loadDeliverPage, because loading calls showLoading on the
        // placeholder that initView creates.
        super.realOnCreate();
        CheckOrderUiUtils.setupWindow(getWindow());
        StatusBarUtils.setStatusBarMode(this, true);
        initView();
        loadDeliverPage();
        TrackUtil.trace("deliveryPage", "PageShow");
    }

    private void loadDeliverPage() {
        // The request is bound to getCancellable(), and each callback moves the placeholder out of
        // the loading state into success or error.
        placeHolderLayout.showLoading();
        NetEntityManager.getInstance().createRequest(DeliverGoodPageRequest.class)
                .setOrderId(mOrderId)
                .send(getCancellable(), new IReqWithEntityCaller<SellerDeliverGoodPageVo>() {
                    @Override
                    public void onSuccess(SellerDeliverGoodPageVo data, RequestTask info) {
                        // Delegates to a helper so that the success steps sit in one method.
                        onDeliverPageLoaded(data, info);
                    }

                    public void onDeliverPageLoaded(SellerDeliverGoodPageVo data, RequestTask info) {
                        placeHolderLayout.showSuccess();
                        bindPage(data);
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask info) {
                        // The error state is attached with this activity as its retry listener, so
                        // a tap there comes back through onRetry. The toast shows the server
                        // message when there is one and falls back to a fixed text otherwise.
                        placeHolderLayout.showError();
                        CheckOrderUiUtils.showToast(failure!=null && !TextUtils.isEmpty(failure.respMsg)
                                ? failure.respMsg : "", ToastStyle.FAIL);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask info) {
                        // Same handling as onFail, but the text comes from the request error.
                        placeHolderLayout.showError();
                        CheckOrderUiUtils.showToast(error!=null && !TextUtils.isEmpty(error.getMessage())
                                ? error.getMessage() : "", ToastStyle.FAIL);
                    }
                });
    }

    private void bindPage(SellerDeliverGoodPageVo data) {
        // Stored before the null check, so the consign click always sees the latest response. When
        // the response is null the views keep what they showed before.
        sellerDeliverPage = data;
        if (data != null) {
            mTitleTv.setText(data.getHeadInfo());

            if (data.getInfoData() != null) {
                // Splits the picture field with the array helper and keeps piece 0, or whatever
                // getItem gives for a missing index, then resizes it and turns it into a full URL.
                String img = ImageUrlHelper.getResizedUrl(CollectionUtil.getArrayUtil().getItem(CollectionUtil.getArrayUtil().split(data.getInfoData().getInfoPic(), ""), 0), 0);
                int padding = CollectionUtil.dimenUtil().dp2px(6);
                img = ImageUrlHelper.toFullUrl(img);
                // A real photo gets no padding and 3dp rounded corners. Anything else gets 6dp
                // padding on every side, and its rounding is left as it was.
                if (CheckOrderUiUtils.isPhotoUrl(img)) {
                    goodsImage.setPadding(0, 0, 0, 0);
                    RoundingParams roundingParams = RoundingParams.fromCornersRadius(CollectionUtil.dimenUtil().dp2px(3));
                    goodsImage.getHierarchy().setRoundingParams(roundingParams);
                } else {
                    goodsImage.setPadding(padding, padding, padding, padding);
                }
                goodsImage.setImageURI(img);
                // The stock type badge is shown only when its URL is non-empty.
                if (TextUtils.isEmpty(data.getInfoData().getInfoStockTypeUrl())) {
                    spotFlagView.setVisibility(View.GONE);
                } else {
                    spotFlagView.setVisibility(View.VISIBLE);
                    spotFlagView.setImageAsImageRatio(ImageUrlHelper.toRatioUrl(data.getInfoData().getInfoStockTypeUrl(), 0));
                }
                goodsTitleText.setText(data.getInfoData().getInfoTitle());
            }

            // Kept outside the infoData block so that a missing infoData clears this text to null
            // instead of leaving older text.
            orderNumberText.setText(data.getInfoData() == null ? null : data.getInfoData().getSkuDescription());

            if (TextUtils.isEmpty(data.getDeliverGoodEndTime())) {
                sendTimeText.setVisibility(View.GONE);
            } else {
                sendTimeText.setVisibility(View.VISIBLE);
                // A value that cannot be parsed becomes 0, which is still formatted and shown,
                // because visibility depends only on the string being non-empty.
                long deliverGoodEndTime = CollectionUtil.parseUtil().parseLong(data.getDeliverGoodEndTime(), 0L);
                sendTimeText.setText("发货截止时间：" + TimeFormatUtils.formatTime(deliverGoodEndTime));
            }

            // Prefills the field with the number already saved for the order, so the seller can
            // edit it.
            expressNumberEdit.setText(data.getLogisticsNum());
            confirmUpdateText.setText(data.getButtonName());
            if (TextUtils.isEmpty(data.getExtraTip())) {
                hintText.setVisibility(View.GONE);
            } else {
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(data.getExtraTip());
            }
            // 闲置自寄模块
            if (TextUtils.isEmpty(data.getFleeingGoodsUrl())) {
                // The click handler checks the same URL, so the hidden block and its disabled link
                // match.
                consignLayout.setVisibility(View.GONE);
            } else {
                consignLayout.setVisibility(View.VISIBLE);
                consignTitleText.setText(data.getFleeingGoodsTitle());
                useConsignText.setText(data.getFleeingGoodsUrlDesc());
            }
        }
    }

    private void submitExpress() {
        // The busy state is set first, and every callback on both paths clears it before it shows
        // a toast.
        setOnBusy(true);
        if (isModeEmpty()) {
            // This path trims whitespace from the number. The path at 223 sends the text exactly
            // as typed.
            NetEntityManager.getInstance().createRequest(UpdateExpressNumberRequest.class)
                    .setOrderId(mOrderId).applyDefaults().setLogisticsNum(expressNumberEdit.getText().toString().trim()).send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
                @Override
                public void onSuccess(OnlyMsgVo data, RequestTask info) {
                    onSubmitSuccess(data, info);
                }

                public void onSubmitSuccess(OnlyMsgVo data, RequestTask info) {
                    setOnBusy(false);
                    // Shows the toast, then posts the refresh event with this order id so that
                    // subscribers can reload that order, then closes the page.
                    CheckOrderUiUtils.showToast("", ToastStyle.SUCCESS);
                    OrderDetailRefreshEvent event = new OrderDetailRefreshEvent();
                    event.setOrderId(mOrderId);
                    EventBusHelper.post(event);
                    finish();
                }

                @Override
                public void onFail(HttpResponse2 failure, RequestTask info) {
                    setOnBusy(false);
                    CheckOrderUiUtils.showToast(failure!=null&&!TextUtils.isEmpty(failure.respMsg) ? failure.respMsg : "", ToastStyle.FAIL);
                }

                @Override
                public void onError(ReqError error, RequestTask info) {
                    setOnBusy(false);
                    CheckOrderUiUtils.showToast(error!=null&&!TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "", ToastStyle.FAIL);
                }
            });
        } else {
            // Taken whenever mode is anything other than the exact empty string, and that includes
            // null.
            NetEntityManager.getInstance().createRequest(UpdateExpressNumberSimpleRequest.class)
                    .setOrderId(mOrderId).applyDefaults().setLogisticsNum(expressNumberEdit.getText().toString())
                    .send(getCancellable(), new IReqWithEntityCaller<OnlyMsgVo>() {
                        @Override
                        public void onSuccess(OnlyMsgVo data, RequestTask info) {
                            onSubmitSuccess(data, info);
                        }

                        public void onSubmitSuccess(OnlyMsgVo data, RequestTask info) {
                            setOnBusy(false);
                            CheckOrderUiUtils.showToast("", ToastStyle.SUCCESS);
                            OrderDetailRefreshEvent event = new OrderDetailRefreshEvent();
                            event.setOrderId(mOrderId);
                            EventBusHelper.post(event);
                            finish();
                        }

                        @Override
                        public void onFail(HttpResponse2 failure, RequestTask info) {
                            setOnBusy(false);
                            CheckOrderUiUtils.showToast(failure!=null&&!TextUtils.isEmpty(failure.respMsg) ? failure.respMsg : "", ToastStyle.FAIL);
                        }

                        @Override
                        public void onError(ReqError error, RequestTask info) {
                            setOnBusy(false);
                            CheckOrderUiUtils.showToast(error!=null&&!TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : "", ToastStyle.FAIL);
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        titleBarLayout = findViewById(R.id.rl_title_bar);
        backButton = findViewById(R.id.img_head_bar_exit);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        goodsImage = findViewById(R.id.goods_sv);
        goodsTitleText = (TextView) findViewById(R.id.goods_title_tv);
        orderNumberText = (TextView) findViewById(R.id.order_number_tv);
        sendTimeText = (TextView) findViewById(R.id.send_time_tv);
        expressNumberEdit = (EditText) findViewById(R.id.express_number_et);
        scanIcon = (ImageView) findViewById(R.id.iv_scan_big);
        expressCompanyText = (TextView) findViewById(R.id.express_company_tv);
        confirmUpdateText = (TextView) findViewById(R.id.confirm_update_tv);
        spotFlagView = findViewById(R.id.spot_flag);
        containerView = findViewById(R.id.container);
        hintText = (TextView) findViewById(R.id.hint_tv);
        consignLayout = findViewById(R.id.consign_layout);
        consignTitleText = (TextView) findViewById(R.id.consign_title_tv);
        useConsignText = (TextView) findViewById(R.id.use_consign_tv);
        // The placeholder is built in code and attached over containerView, with this activity as
        // its retry listener.
        placeHolderLayout = new CheckBusinessLottiePlaceHolderLayout(this);
        placeHolderLayout.setPlaceHolderBackgroundColor(CollectionUtil.resUtil().getColor(R.color.confirmOrderBgColor));
        PlaceHolderHelper.attach(containerView, placeHolderLayout, this);

        // Adjusts the title bar for the status bar, matching the status bar mode set in
        // realOnCreate.
        CheckOrderUiUtils.fitStatusBar(titleBarLayout);
        // All five clickable views share the single onClick below, which tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        confirmUpdateText.setOnClickListener(this);
        useConsignText.setOnClickListener(this);
        consignLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.check_order_activity_update_express;
    }

    @Override
    public void onClick(View v) {
        // The superclass gets the click before the id dispatch runs.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.img_head_bar_exit) {
            finish();
        } else if (id == R.id.iv_scan_big) {
            openScanner();
            // The tracking event is sent even when no scanner is configured.
            TrackUtil.trace("deliveryPage", "scanClick");
        } else if (id == R.id.confirm_update_tv) {
            // The check runs on the untrimmed text, so the request is sent only if the field is
            // not empty.
            if (TextUtils.isEmpty(expressNumberEdit.getText().toString())) {
                CheckOrderUiUtils.showToast("", ToastStyle.FAIL);
            } else {
                submitExpress();
            }
        } else if (id == R.id.use_consign_tv || id == R.id.consign_layout) {
            TrackUtil.trace("deliveryPage", "consignClick");
            // Guards against a tap before the page has loaded, and against a response with no
            // link.
            if (sellerDeliverPage != null && !TextUtils.isEmpty(sellerDeliverPage.getFleeingGoodsUrl())) {
                RouterBuilder.fromUrl(sellerDeliverPage.getFleeingGoodsUrl()).navigate(this);
            }
        }

    }

    protected void openScanner() {
        // The scanner is a static hook that may be unset; when it is, the scan tap does nothing.
        if (ScanConfig.scanner != null) {
            ScanConfig.scanner.startScan(new ScanCallback(this, this));
        }
    }

    private boolean isModeEmpty() {
        // Only the exact empty string counts as empty, so a mode that was never supplied (null)
        // selects the simple request.
        return "".equals(mode);
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        // Every placeholder state triggers a full reload, which first shows the loading state
        // again.
        loadDeliverPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderDetailCloseEvent event) {
        finish();
        overridePendingTransition(-1, -1);
    }

    /**
     * 输入单号成功的回调
     */
    @Override
    public void onExpressNumberResult(String expressNumber) {
        // Skips a null result, and also skips the case where the field has not been bound yet.
        // Otherwise the result replaces any text the seller typed.
        if (expressNumberEdit != null && expressNumber != null) expressNumberEdit.setText(expressNumber);
    }
}

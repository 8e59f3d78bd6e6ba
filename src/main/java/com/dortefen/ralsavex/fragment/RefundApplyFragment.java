/*
 * Screen for applying for a refund on one order, configured by the intent extras that start()
 * writes. The screen fetches refund info (a notice and the list of reasons) through EventManager,
 * and that reply decides whether the amount field can be edited. On submit, submitRefund validates
 * the inputs into the shared params map. With no pictures it sends the request directly; otherwise
 * it uploads them first, and ImageUploadCallback sends the request once the upload completes.
 * eventCallBackMainThread routes both replies, and a successful submit closes the host.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.TakePictureEvent;
import com.dortefen.ralsavex.event.order.OrderChangedEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoEvent;
import com.dortefen.ralsavex.event.order2.OrderInfoEvent;
import com.dortefen.ralsavex.event.order2.RefundValueEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TextInputFilter;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.RefundValue;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退货或者退款
 */
public class RefundApplyFragment extends BaseFragment implements View.OnClickListener, LocalImagePager.IImageRefresh,
        EventCallback, MenuModuleCallBack, ProgressDialog.ProgressDialogCompleteListener {

    public static final String KEY_FOR_ORDER_ID = "KEY_FOR_ORDER_ID";

    public static final String KEY_FOR_PRICE = "KEY_FOR_PRICE";

    public static final String KEY_FOR_ORDER_STATUS = "KEY_FOR_ORDER_STATUS";

    public static final String KEY_FOR_REFUND_TYPE = "key_for_refund_type";

    public static final String KEY_FOR_USE_RED_PACKAGE = "key_for_use_red_package";

    public static final String KEY_FOR_ORDER_SELLER_SEND = "key_for_order_seller_send";

    /**
     * The request code for openPictureSelect. onActivityResult only handles this code.
     */
    private static final int REQUEST_CODE_FOR_SELECT_IMAGE = 101;

    /**
     * Maximum number of pictures, used both by the picture view and by the selection screen.
     */
    private static final int LIMIT = 10;

    static final int DESCRIPTION_MAX_LENGTH = 200;

    TextView serviceTypeView;

    TextView reasonView;

    String serviceType;

    String reason;

    String remark;

    private WeakReference<LocalImageView> pictureViewRef;

    ImageSelectView pictureSelectView;

    private String[] reasons;

    String orderId;

    private long price;

    /**
     * Pipe-joined URLs written by ImageUploadCallback. The value is kept across submits and added
     * to the request as refoundPics.
     */
    String uploadedPictures;

    int uploadCount;

    float uploadProgress;

    ProgressDialog progressDialog;

    /**
     * Set after an uploadPictures call and cleared when the refund request is answered. Until then,
     * later submits only re-show the dialog and never start a second upload.
     */
    private boolean uploadStarted;
    /**
     * Starts as true so the first uploader shows its Wi-Fi warning. ImageUploadCallback.onStart2
     * clears it.
     */
    boolean uploadPending = true;
    private boolean redPackageUsed;
    private boolean sellerSend;
    private int refundType;

    private View selectView;
    private TextView descriptionView;
    private EditText amountEdit;

    /**
     * Holds the trimmed amount text from the last submit, already checked against price.
     */
    private String refundAmount;
    /**
     * Reused by each submit. submitRefundRequest reads it, so it must be filled by submitRefund
     * first.
     */
    private Map<String, String> params;

    /**
     * The last editable state requested, which handleRefundInfo applies once refund info has
     * arrived.
     */
    private boolean refundable = true;
    private TextView noticeView;
    private String notice;

    private ImageUploadManager uploader;

    private int orderStatus;
    /**
     * Until this is set by handleRefundInfo, setAmountEditable only records the requested state.
     */
    private boolean infoLoaded;

    public RefundApplyFragment() {
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(R.layout.g_, parent, false);

        // Extras are read before initViews, because the views depend on price, refundType and
        // sellerSend.
        readIntentExtras();
        initViews();
    }

    private void readIntentExtras() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        orderId = intent.getStringExtra(KEY_FOR_ORDER_ID);
        // A price of -1 means no price was passed. initViews then clears and disables the amount
        // field.
        price = intent.getLongExtra(KEY_FOR_PRICE, -1);
        orderStatus = intent.getIntExtra(KEY_FOR_ORDER_STATUS, 0);
        refundType = intent.getIntExtra(KEY_FOR_REFUND_TYPE, 0);
        // start() encodes booleans as 1 for true and 2 for false. A missing extra defaults to 1,
        // so it reads as true.
        redPackageUsed = intent.getIntExtra(KEY_FOR_USE_RED_PACKAGE, 1) == 1;
        sellerSend = intent.getIntExtra(KEY_FOR_ORDER_SELLER_SEND, 1) == 1;

    }

    private void initViews() {
        pictureSelectView = (ImageSelectView) findView(R.id.rt);

        findView(R.id.a4w).setOnClickListener(this);
        findView(R.id.a4v).setOnClickListener(this);
        findView(R.id.f6).setOnClickListener(this);

        serviceTypeView = (TextView) findView(R.id.a6z);
        updateServiceTypeText();

        reasonView = (TextView) findView(R.id.a4x);

        selectView = findView(R.id.a71);
        descriptionView = (TextView) findView(R.id.a72);

        updateSellerSendView();

        updateRefundTypeView();

        amountEdit = (EditText) findView(R.id.a75);
        noticeView = (TextView) findView(R.id.a76);

        // Runs before refund info has loaded, so at this point it only stores refundable = true.
        setAmountEditable(true);
        if (price > 0) {
            amountEdit.setText(String.valueOf(price));
        } else {
            amountEdit.setText(null);
            amountEdit.setEnabled(false);
        }

        EditText remarkEdit = (EditText) findView(R.id.a50);
        TextView counterView = (TextView) findView(R.id.a51);
        new TextInputFilter(remarkEdit, 0);
        remarkEdit.addTextChangedListener(new RefundRemarkWatcher(this, counterView));

    }

    private void updateRefundTypeView() {
        if (refundType == 1) {
            findView(R.id.a70).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.a70).setVisibility(View.GONE);
        }
    }

    private void updateSellerSendView() {
        // The send-status selector is shown only when the seller has sent the goods and refundType
        // is not 1. That is the same case in which submitRefund requires a description.
        if (sellerSend && refundType != 1) {
            selectView.setVisibility(View.VISIBLE);
            selectView.setOnClickListener(this);
        } else {
            selectView.setVisibility(View.GONE);
        }
    }

    private void setAmountEditable(boolean editable) {
        // The first branch that matches wins: not sellerSend, then refundType 1, then
        // redPackageUsed lock the amount to the full price. Only the last branch respects the
        // editable argument. For example, with sellerSend true, refundType 0 and no red package,
        // passing false locks the amount at price.
        refundable = editable;
        if (noticeView != null && infoLoaded) {
            if (!sellerSend) {
                amountEdit.setEnabled(false);
                setNoticeText(getResources().getString(R.string.u8));
                amountEdit.setText(String.valueOf(price));
            } else if (refundType == 1) {
                amountEdit.setEnabled(false);
                setNoticeText(getResources().getString(R.string.u_));
                amountEdit.setText(String.valueOf(price));
            } else if (redPackageUsed) {
                amountEdit.setEnabled(false);
                setNoticeText(getResources().getString(R.string.ua));
                amountEdit.setText(String.valueOf(price));
            } else {
                if (editable) {
                    // The amount row's click handler is installed only here, so the a74 case in
                    // onClick can only fire after an editable state has been applied.
                    findView(R.id.a74).setOnClickListener(this);
                    setNoticeText(getResources().getString(R.string.u9));
                    amountEdit.setEnabled(true);
                } else {
                    amountEdit.setEnabled(false);
                    setNoticeText(getResources().getString(R.string.u7));
                    amountEdit.setText(String.valueOf(price));
                }
            }
        }
    }


    private void setNoticeText(String text) {
        // A non-empty notice from the server always overrides the local resource text.
        if (!StringUtils.isEmpty(notice)) {
            noticeView.setText(notice);
        } else {
            noticeView.setText(text);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Registration pairs with unregister2 in onDestroy.
        EventManager.register2(this);
        pictureSelectView.setOnTouchListener(new TouchHideKeyboardListener(this));

        pictureSelectView.showHeadIcon(false);
        pictureSelectView.setMaxPicture(LIMIT);
        pictureSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        pictureSelectView.setSelectPictureListener(new PictureSelectListener(this));

        //加载退款信息
        requestRefundInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
        //关闭输入法
        if (amountEdit != null) {
            KeyboardUtils.hideKeyboard(amountEdit);
        }

    }

    void showPicturePreview(List<String> imageUris, String requestPath) {
        // Picks the start position by matching requestPath, falling back to 0. For example, with
        // [a, b, c] and "c" the viewer opens at 2; with "x" it opens at 0.
        if (imageUris == null || imageUris.size() == 0) {
            return;
        }
        int position = 0;
        if (!TextUtils.isEmpty(requestPath)) {
            position = imageUris.indexOf(requestPath);
            if (position < 0) {
                position = 0;
            }
        }
        LocalImageView viewer = new LocalImageView();
        // Only a weak reference is held, so onImageDelete does nothing once the viewer has been
        // collected.
        pictureViewRef = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(imageUris);
        viewer.setInitPosition(position);
        viewer.show(getActivity().getSupportFragmentManager());
        viewer.setRefreshListener(this);
    }

    final void openPictureSelect() {
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE", pictureSelectView.getPictureData());
        bundle.putInt("SIZE", LIMIT);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_FOR_SELECT_IMAGE);
    }

    final void openCamera() {
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intent_type", 3);
        intent.putExtras(bundle);
        // Opened without a result callback. New photos reach the fragment only as TakePictureEvent
        // notes in onEventMainThread.
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_FOR_SELECT_IMAGE:
                // Only the specific result code 51201 with a non-null dataList updates the
                // pictures.
                if (resultCode == 51201 && data != null) {
                    if (data.hasExtra("dataList")) {
                        ArrayList<String> dataList = (ArrayList<String>) data.getExtras()
                                .getSerializable("dataList");
                        if (dataList != null) {
                            pictureSelectView.addPictureData(dataList, false);
                        }
                    }
                }
                break;
        }
    }

    private void updateServiceTypeText() {
        // Any refundType other than 1 shows the same text as 0.
        if (refundType == 0) {
            serviceTypeView.setText(getResources().getString(R.string.um));
        } else if (refundType == 1) {
            serviceTypeView.setText(getResources().getString(R.string.un));
        } else {
            serviceTypeView.setText(getResources().getString(R.string.um));
        }
    }

    private void showSelectMenu(String[] strings, final int index) {
        if (serviceTypeView != null) {
            MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), strings, new ReasonMenuCallback(this, strings, index));
        }
    }

    /**
     * 接收新图片事件
     */
    public void onEventMainThread(TakePictureEvent event) {
        final String goodUrl = event.getNote();
        if (!TextUtils.isEmpty(goodUrl)) {
            List<String> urls = new ArrayList<String>();
            urls.add(goodUrl);
            pictureSelectView.addPictureData(urls, true);
        }
    }

    @Override
    public void onClick(final View view) {
        // The keyboard is hidden before each click is handled, including clicks on the amount row
        // that then reopen it.
        KeyboardUtils.hideKeyboard(rootView);
        switch (view.getId()) {
            case R.id.f6:
                finishHost();
                break;
            case R.id.a4w:
                showSelectMenu(reasons, 1);
                break;
            case R.id.a4v:
                submitRefund();
                break;
            case R.id.a71:
                showSendStatusMenu();
                break;
            case R.id.a74:
                if (amountEdit.isEnabled()) {
                    amountEdit.requestFocus();
                    KeyboardUtils.showKeyboard((View) amountEdit);
                    amountEdit.setSelection(amountEdit.getText().toString().length());
                }
                break;
        }
    }

    private void showSendStatusMenu() {
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), new String[]{AppUtils.appContext.getString(R.string.iv),
                AppUtils.appContext.getString(R.string.np)}, this);
    }

    private void submitRefund() {
        // Clearing the map stops keys left over from an earlier rejected or retried submit from
        // leaking into this one.
        if (params != null) {
            params.clear();
        } else {
            params = new HashMap<>();
        }
        if (!checkParam(params, "orderId", orderId, "订单号")) {
            return;
        }

        // A description is required in the same case that makes the send-status selector visible.
        if (sellerSend && refundType == 0 &&
                this.descriptionView.getText().toString().isEmpty()) {
            Crouton.makeText(getString(R.string.u5) + " 不能为空", Style.FAIL).show();
            return;
        }

        if (!checkParam(params, "refoundService", serviceTypeView.getText().toString(), "退款服务")) {
            return;
        }


        if (!checkParam(params, "refoundReason", reason, "退款原因")) {
            return;
        }

        refundAmount = amountEdit.getText().toString().trim();

        // The checks run in order. For example, with a price of 500: "" asks for an amount, "5a"
        // fails the digits test, "0" is rejected, "600" exceeds the price, and while the field is
        // disabled anything other than "500" is rejected.
        if (StringUtils.isEmpty(refundAmount)) {
            Crouton.makeText("请填写退款金额", Style.INFO).show();
            return;
        } else if (!refundAmount.matches("\\d+")) {
            Crouton.makeText("退款金额只能为数字", Style.INFO).show();
            return;
        } else if (Long.parseLong(refundAmount) == 0) {
            Crouton.makeText("金额不能为0", Style.INFO).show();
            return;
        } else if (Long.parseLong(refundAmount) > price) {
            Crouton.makeText("金额不能超过¥ " + price, Style.INFO).show();
            return;
        } else if (!amountEdit.isEnabled() && price != Long.parseLong(refundAmount)) {
            Crouton.makeText("价格非法", Style.FAIL).show();
            return;
        }

        if (!checkParam(params, "price", refundAmount, "退款金额")) {
            return;
        }

        if (!TextUtils.isEmpty(remark)) {
            params.put("refoundInfo", remark);
        }

        // refundType is sent as-is: 0 when start received overallRefund true, and 1 otherwise.
        params.put("NeedRefundFunc", String.valueOf(refundType));

        params.put("orderSateDescription", descriptionView.getText().toString());

        ArrayList<String> picture = pictureSelectView.getPictureData();
        if (picture == null || picture.size() == 0) {

            setOnBusyWithString(true, "提交中...", false);
            submitRefundRequest();

            return;
        }

        // The dialog is shown on every submit that has pictures. The upload itself starts only
        // once, as described on uploadStarted.
        showUploadProgress(getActivity(), picture);

        if (!uploadStarted) {
            uploadPictures(picture);
            uploadStarted = true;
        }

    }

    @Override
    public void onDestroy() {
        EventManager.unregister2(this);
        super.onDestroy();

        // Cancelling the uploader here stops it from calling back into a destroyed fragment.
        if (uploader != null) {
            uploader.cancel();
            uploader = null;
        }
    }

    @Override
    public void onImageSelected(String ext, boolean isSelected) {

    }

    @Override
    public void onComplete() {


    }

    @Override
    public void onImageDelete(List<String> pathList, int position) {

        // The viewer updates itself first, and then the remaining paths replace the selector's
        // pictures.
        if (pictureViewRef != null && pictureViewRef.get() != null) {
            pictureViewRef.get().onImageDelete(pathList, position);
            pictureSelectView.addPictureData(pathList, false);
        }

    }

    @Override
    public void onEdit(String pathPre, int currentIndex) {

    }

    private void showUploadProgress(Context context, List<String> picture) {
        if (context == null) {
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, this);
        }

        // Passes the current stored progress, so reopening the dialog during an upload resumes
        // from where it was rather than from zero.
        progressDialog.setState(picture.size(), picture.size(), uploadProgress, uploadCount);
        progressDialog.show();
    }

    public void dismissUploadProgress() {
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onCancel() {
        setOnBusy(true);
    }

    private void uploadPictures(List<String> picture) {
        if (picture != null && picture.size() != 0) {
            uploader = new ImageUploadManager(picture, new ImageUploadCallback(this), getFragmentManager());
            // uploadPending is true only until the first upload reports a start.
            uploader.setWifiWarningEnabled(uploadPending);
            uploader.start();
            uploader.setClassName(TAG);
        } else {
            Crouton.makeText("图片上传失败", Style.FAIL).show();
        }
    }

    private boolean checkParam(Map<String, String> param, String key, String value, String errName) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            // errName is used in the message when it is present; otherwise the key is used.
            Crouton.makeText((TextUtils.isEmpty(errName) ? key : errName) + " 不能为空", Style.FAIL).show();
            return false;
        } else {
            param.put(key, value);
        }
        return true;
    }

    final void refreshOrder() {
        OrderChangedEvent orderTextEvent2 = new OrderChangedEvent();
        // A null order id, whereas handleRefundResult posts the event with this order's id.
        orderTextEvent2.setOrderId(null);
        EventManager.postEvent(orderTextEvent2);
    }

    private void showOrderStatusError() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        MenuFactory.showMiddleSingleTextSingleButtonMenu(activity,
                "操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new RefundMenuCallback(this));
    }

    @Override
    public void eventCallBack(RequestEvent event) {

    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
        // Clears the busy state for every reply before routing it by type.
        setOnBusy(false);

        if (event instanceof OrderInfoEvent) {

            handleRefundResult((OrderInfoEvent) event);

        } else if (event instanceof RefundValueEvent) {
            handleRefundInfo((RefundValueEvent) event);
        }

    }

    final void submitRefundRequest() {
        //更新上传的图片
        if (!TextUtils.isEmpty(uploadedPictures)) {
            // uploadedPictures is set only by ImageUploadCallback. On the direct path with no
            // pictures it may still hold URLs from an earlier upload.
            params.put("refoundPics", uploadedPictures);
        }

        OrderInfoEvent event = new OrderInfoEvent();
        event.setRequestQueue(getRequestQueue());

        event.setExtras(params);

        event.setCallBack(this);

        EventManager.dispatchEvent(event);
    }

    private void handleRefundResult(OrderInfoEvent event) {
        OrderDetailVo vo = event.getOrderDetail();
        // Resetting the upload state lets the next submit start a fresh upload and show zero
        // progress.
        uploadStarted = false;
        uploadProgress = 0;
        uploadCount = 0;
        if (vo != null) {

            Crouton.makeText(AppUtils.getString(R.string.zl), Style.SUCCESS).show();

            EventManager.postEvent(new OrderDetailInfoEvent(vo));

            OrderChangedEvent orderTextEvent = new OrderChangedEvent();
            orderTextEvent.setOrderId(orderId);
            EventManager.postEvent(orderTextEvent);

            finishHost();
        } else if (isStatusChanged(event.getCount())) {
            showOrderStatusError();
        } else {
            String message = StringUtils.isEmpty(event.getErrMsg()) ?
                    AppUtils.getString(R.string.a1h) : event.getErrMsg();
            Crouton.makeText(message, Style.FAIL).show();
        }
    }

    private void requestRefundInfo() {
        RefundValueEvent event = new RefundValueEvent();
        event.setRequestQueue(getRequestQueue());

        Map<String, String> extras = new HashMap<>();
        // orderId may be null if the intent had no order id extra.
        extras.put("orderId", orderId);

        event.setStatus(1);
        event.setExtras(extras);

        event.setCallBack(this);

        EventManager.dispatchEvent(event);
    }

    private void handleRefundInfo(RefundValueEvent event) {
        RefundValue value = event.getRefundValue();
        if (value != null) {
            // infoLoaded must be set before the call below; otherwise setAmountEditable would skip
            // applying the stored state.
            infoLoaded = true;
            notice = value.getNotice();
            setAmountEditable(refundable);
            List<RefundValue.ReasonEntity> temp;
            // reasons is replaced only when the list is non-empty, so an empty reply keeps the
            // previous array.
            if ((temp = value.getReason()) != null && temp.size() > 0) {
                int len = temp.size();
                reasons = new String[len];
                for (int i = 0; i < len; i++) {
                    reasons[i] = temp.get(i).getName();
                    DebugLog.log(reasons[i]);
                }
            }
        }
    }

    // 返回的状态非0且与进入时的订单状态不同
    private boolean isStatusChanged(int errCode) {
        // With orderStatus 3: a code of 5 counts as changed, while 0 or 3 fall through to the
        // generic error.
        return (errCode != 0) && (errCode != orderStatus);
    }

    public static void start(Activity activity, String orderId, long price, int orderStatus,
                             boolean overallRefund, boolean usingRedPackage, boolean sellerSendGoods) {
        if (activity == null) {
            return;
        }
        // CommonActivity is told which fragment to host through the canonical class name extra.
        Intent intent = new Intent(AppUtils.appContext, CommonActivity.class);
        intent.putExtra("fragment_class_name", RefundApplyFragment.class.getCanonicalName());

        intent.putExtra(RefundApplyFragment.KEY_FOR_ORDER_ID, orderId);
        intent.putExtra(RefundApplyFragment.KEY_FOR_PRICE, price);
        intent.putExtra(RefundApplyFragment.KEY_FOR_ORDER_STATUS, orderStatus);
        intent.putExtra(RefundApplyFragment.KEY_FOR_REFUND_TYPE, overallRefund ? 0 : 1);
        intent.putExtra(RefundApplyFragment.KEY_FOR_USE_RED_PACKAGE, usingRedPackage ? 1 : 2);
        intent.putExtra(RefundApplyFragment.KEY_FOR_ORDER_SELLER_SEND, sellerSendGoods ? 1 : 2);
        activity.startActivity(intent);
    }

    @Override
    public void callback(MenuCallbackEntity entity, int pos) {
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        if (entity != null && descriptionView != null) {
            // Position 0 selects the first option and allows the amount to be edited; any other
            // position locks the amount at price.
            if (entity.getPosition() == 0) {
                descriptionView.setText(AppUtils.appContext.getString(R.string.iv));
                setAmountEditable(true);
            } else {
                descriptionView.setText(AppUtils.appContext.getString(R.string.np));
                setAmountEditable(false);
            }
        }
    }
}

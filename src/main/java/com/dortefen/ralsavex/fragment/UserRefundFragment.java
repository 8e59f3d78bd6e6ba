/*
 * Runs the refund or return application form for a single order. readIntentExtras loads the order
 * fields from the host activity's intent before initViews binds the views and sets visibility and
 * price-field state from those fields. initData registers with EventDispatcher, wires the picture
 * selector, and posts a refund-reason request; its reply, routed through eventCallBackMainThread,
 * fills the reason menu and a notice and then reapplies the deferred price-field state.
 * submitRefund validates the form into mParams and posts a RefundSubmitRequest, either directly
 * or, when pictures are attached, from the uploader's onAllCompleted with the uploaded paths
 * joined by "|". A successful reply posts refresh events and finishes the activity, and a changed
 * order status opens a dialog instead.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.PictureSelectedEvent2;
import com.dortefen.ralsavex.event.order.OrderIdEvent;
import com.dortefen.ralsavex.event.order.OrderRefreshEvent;
import com.dortefen.ralsavex.event.refund.RefundReasonRequest;
import com.dortefen.ralsavex.event.refund.RefundSubmitRequest;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import app.util.TextInputFilter;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.utils.Logger;
import com.dortefen.ralsavex.utils.ReasonTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.dortefen.ralsavex.vo.RefundReasonResult;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 退货/退款申请页面
 */
public class UserRefundFragment extends CommonBaseFragment implements View.OnClickListener,
        LocalImagePager.IImageRefresh, EventCallback, MenuModuleCallBack,
        ProgressDialog.ProgressDialogCompleteListener {

    /**
     * Set only by the reason menu (showSelectMenu with type 1); submitRefund rejects the form
     * while this is empty.
     */
    private String refoundReason;
    private String refoundService;
    /**
     * Uploaded picture paths joined with "|", for example "a|b|c", built in onAllCompleted and
     * added to mParams by submitRefundRequest only when non-empty.
     */
    private String refoundPics;
    /**
     * Mirrors the description field through its TextWatcher; submitRefund sends it only when it is
     * non-empty.
     */
    private String refoundInfo;
    /**
     * Trimmed text of the price field at the last submit; it passes validation only as an
     * all-digit value from 1 to orderPrice.
     */
    private String price;

    /**
     * 状态关联布局
     **/
    private View statusLayout;
    /**
     * 订单状态文本
     **/
    private TextView orderStatusView;
    /**
     * 选择图片的控件
     **/
    private ImageSelectView pictureSelectView;

    /** 退货/退款服务项 **/
    private TextView serviceView;

    /** 退货原因 **/
    private TextView reasonView;

    /** 退款金额 **/
    private EditText priceEdit;

    /** 退款金额提示 **/
    private TextView noticeView;

    /** 是否可以上传图片的标记 **/
    private boolean isUploadAllowed = true;

    /** 是否收到货 **/
    private boolean isReceived = true;

    /** 修改价格真表示， 可以修改 **/
    private boolean priceEditable = true;

    /** 是否已经初始化过图片上传 **/
    private boolean hasUploadedPictures;

    /**
     * 退货原因内容集合
     **/
    private String[] reasonItems;

    /**
     * 请求的参数集合
     **/
    private Map<String, String> mParams;

    /**
     * 上传图片工具类
     **/
    private ImageUploadManager pictureUploader;

    /**
     * 进度条
     **/
    private ProgressDialog progressDialog;

    /**
     * 进度条百分比数据
     **/
    private float progressFraction;

    /**
     * 上传图片的进度指示
     **/
    private int progressValue;

    /**
     * Weak reference to the most recently opened preview viewer, so onImageDelete can forward
     * deletions to it without keeping the dialog alive once it is gone.
     */
    private WeakReference<LocalImageView> imageViewRef;

    /**
     * 订单ID
     */
    private String mOrderId;

    /**
     * 价格
     */
    private long orderPrice;

    /**
     * 订单状态
     */
    private int mStatus;

    /**
     * 退款类型
     */
    private int refundType;

    /**
     * 是否是商家在线发货的订单  true 是   false   否
     */
    private boolean isSellerSend;

    /**
     * 是否使用了红包  true 是   false   否
     */
    private boolean useRedPackage;

    /**
     * 退款弹框提示语是否加载完毕
     */
    private boolean noticeLoaded;

    /**
     * 退款弹框提示语
     */
    private String notice;

    /**
     * Inflates the layout and then binds the views; the order of the two calls below matters.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        if (WormholeHelper.check(1620360981)) {
            WormholeHelper.trace("4f2eab256f3d2f2359becbf1da4d82ec");
        }
        mView = inflater.inflate(R.layout.rb, container, false);

        // Must run before initViews, because updateServiceText, updateStatusLayout,
        // updateSellerVisibility and the price setup all read the fields filled here.
        readIntentExtras();
        initViews();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (WormholeHelper.check(1413242046)) {
            WormholeHelper.trace("7250dca621fa73b0d87dda5bfff2b319");
        }
        // Registration lets PictureSelectedEvent2 reach onEventMainThread; onDestroy undoes it.
        EventDispatcher.register(this);

        // Hides the keyboard when a touch starts on the picture area; returning false leaves the
        // touch unconsumed, so the selector still handles its own clicks.
        pictureSelectView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (WormholeHelper.check(-255369373)) {
                    WormholeHelper.trace("04a506d7889e0812ca16061e224496ad");
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(mView);
                }
                return false;
            }
        });
        pictureSelectView.showHeadIcon(false);
        // The cap of 10 matches the SIZE extra that openPictureSelect passes to the picker.
        pictureSelectView.setMaxPicture(10);
        pictureSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        pictureSelectView.setSelectPictureListener(new ImageSelectView.ISelectPictureListener() {

            @Override
            public void onClickPicture(List<String> pictures, String selectedPicture) {
                if (WormholeHelper.check(722188633)) {
                    WormholeHelper.trace("a09a76ef567ebbe8142e54efbb4d6c7d");
                }
                showImagePreview(pictures, selectedPicture);
            }

            @Override
            public void onTakePicture() {
                if (WormholeHelper.check(-1518303804)) {
                    WormholeHelper.trace("c711bff5c8feb02496108b2461709c3f");
                }
                KeyboardUtils.hideKeyboard(mView);
                // The camera screen is started without a request code, so nothing comes back
                // through onActivityResult; single pictures arrive through onEventMainThread
                // instead.
                openTakePicture();
            }

            @Override
            public void onSelectPicture() {
                if (WormholeHelper.check(794828663)) {
                    WormholeHelper.trace("0b95cc6899a82dbf876d9faba6d87184");
                }
                KeyboardUtils.hideKeyboard(mView);
                openPictureSelect();
            }

            @Override
            public void onFinishLoadPictureSuccess() {
                if (WormholeHelper.check(-1012697682)) {
                    WormholeHelper.trace("e5321fee08bba4918c3723cbf2f145f6");
                }
            }

            @Override
            public void onFinishLoadPictureFail() {
                if (WormholeHelper.check(-696868723)) {
                    WormholeHelper.trace("32d6fdc07023f8c6a515798a5d74e5f9");
                }
            }

        });

        // Posted last, after every view is bound, because the reply calls updatePriceEditState and
        // writes the notice view.
        requestRefundReasons();
    }

    /**
     * Passes the current picture list and the limit of 10 to the picker, so it can show what is
     * already chosen; the result returns to onActivityResult under request code 101.
     */
    private void openPictureSelect() {
        if (WormholeHelper.check(1315128257)) {
            WormholeHelper.trace("268af22723aa493bd156090cd8f12744");
        }
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE", pictureSelectView.getPictureData());
        bundle.putInt("SIZE", 10);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
    }

    private void openTakePicture() {
        if (WormholeHelper.check(1321274289)) {
            WormholeHelper.trace("9b9a169a9a71ac077384bec12f290774");
        }

        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle b = new Bundle();
        b.putInt("intent_type", 3);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.check(1617736189)) {
            WormholeHelper.trace("94ec65080b514302e8396bb61d5e17d0");
        }
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 101:
                // Only this result code together with a "dataList" extra is accepted; any other
                // outcome, including a cancelled picker (result code 0), leaves the pictures
                // unchanged.
                if (resultCode == 51201) {
                    if (data != null && data.hasExtra("dataList")) {
                        @SuppressWarnings("unchecked")
                        ArrayList<String> pictures = (ArrayList<String>) data.getExtras().getSerializable(
                                "dataList");
                        if (pictures != null) {
                            pictureSelectView.addPictureData(pictures, false);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.check(-1344995550)) {
            WormholeHelper.trace("a7bcf53cabd7eebff52d333b3370c251");
        }
        // Unregisters before the superclass teardown so no further events are delivered to this
        // fragment.
        EventDispatcher.unregister(this);
        super.onDestroy();

        // Null when no picture upload was ever started; otherwise the running upload is cancelled
        // and the reference dropped.
        if (pictureUploader != null) {
            pictureUploader.cancel();
            pictureUploader = null;
        }
    }

    /**
     * 初始化所有控件
     */
    private void initViews() {
        if (WormholeHelper.check(100792910)) {
            WormholeHelper.trace("4fea636edc8af77464569db5aeff5ed1");
        }

        // The reason row (b_p) and the submit button (p5) get listeners here; the status row and
        // price row only get them later, when their state allows it.
        pictureSelectView = (ImageSelectView) findViewById(R.id.akn);
        // 退款原因选择
        findViewById(R.id.b_p).setOnClickListener(this);
        findViewById(R.id.p5).setOnClickListener(this);
        findViewById(R.id.i1).setOnClickListener(this); // title bar back

        serviceView = (TextView) findViewById(R.id.bdi);
        // Needs refundType from readIntentExtras: type 1 shows one service text, and every other
        // value shows the default text.
        updateServiceText();

        reasonView = (TextView) findViewById(R.id.b_q);

        statusLayout = findViewById(R.id.bdl);
        orderStatusView = (TextView) findViewById(R.id.bdm);
        updateStatusLayout();

        updateSellerVisibility();

        priceEdit = (EditText) findViewById(R.id.bdp);
        noticeView = (TextView) findViewById(R.id.bdq);
        // At this point noticeLoaded is still false, so this call only records priceEditable =
        // true; the real state is applied once the reason reply arrives.
        updatePriceEditState(true);
        // orderPrice is -1 when the intent lacks the price extra, so a missing or zero price
        // leaves the field empty and disabled, and submitRefund then stops at the empty-amount
        // toast.
        if (orderPrice > 0) {
            priceEdit.setText(String.valueOf(orderPrice));
        } else {
            priceEdit.setText(null);
            priceEdit.setEnabled(false);
        }
        final EditText editText = (EditText) findViewById(R.id.b_t);
        final TextView editHint = (TextView) findViewById(R.id.b_u);
        new TextInputFilter(0).attachTo(editText);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                if (WormholeHelper.check(559409070)) {
                    WormholeHelper.trace("24719f0f0646ecfbfb6c28e24421cca3");
                }
                refoundInfo = s.toString();

                int len = refoundInfo.length();

                // The watcher does not shorten the text; it shows the limit toast on every change
                // while the length is 200 or more.
                if (len >= 200) {
                    ZZToast.makeText("只能输入200个字符", ToastStyle.PROMPT).show();
                }
                // Updates the counter, for example "37/200" after 37 characters.
                editHint.setText(len + "/200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (WormholeHelper.check(1039156174)) {
                    WormholeHelper.trace("7b829047178f669c5b62c3a7a7dcedb0");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (WormholeHelper.check(-173655960)) {
                    WormholeHelper.trace("ecdfa9b10f450c043eecbb9c853af3bc");
                }
            }
        });
    }

    /**
     * Receives one picture path at a time; an empty path is ignored, and otherwise the path is
     * appended as a one-item list.
     */
    public void onEventMainThread(PictureSelectedEvent2 event) {
        if (WormholeHelper.check(-2028597066)) {
            WormholeHelper.trace("91d727dc13566f8d3097cd686265ce6c");
        }
        String imagePath = event.getPicturePath();

        if (!TextUtils.isEmpty(imagePath)) {
            List<String> pictureData = new ArrayList<String>();
            pictureData.add(imagePath);

            pictureSelectView.addPictureData(pictureData, true);
        }
    }

    @Override
    public void onImageDelete(List<String> paths, int position) {
        if (WormholeHelper.check(-829222809)) {
            WormholeHelper.trace("ca10728247acd9f9e6f4e4bc92bffc43");
        }
        // Does nothing when no preview was opened or the viewer has been collected; otherwise the
        // viewer drops the image and the remaining paths are pushed back into the selector so both
        // stay in step.
        if (imageViewRef != null && imageViewRef.get() != null) {
            imageViewRef.get().onImageDelete(paths, position);
            pictureSelectView.addPictureData(paths, false);
        }
    }

    @Override
    public void onImageSelected(String currentPath, boolean isSelect) {
        if (WormholeHelper.check(-1313286410)) {
            WormholeHelper.trace("dcb77a8c1d603e8229932d126490b085");
        }

    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View view) {
        if (WormholeHelper.check(594156691)) {
            WormholeHelper.trace("0331a3333fb145c71584c75c5dec7672");
        }
        // Every click first hides the keyboard, including the price-row click, which then reopens
        // it for the price field.
        KeyboardUtils.hideKeyboard(mView);
        switch (view.getId()) {
            case R.id.p5:
                submitRefund();
                break;
            case R.id.i1:
                finishActivity();
                break;
            case R.id.b_p:
                showSelectMenu(reasonItems, 1);
                break;
            // This id has a listener only when updateStatusLayout made the status row visible.
            case R.id.bdl:
                showStatusMenu();
                break;
            // The price row gets its listener only in the editable branch of updatePriceEditState,
            // and it is never removed, so the isEnabled check stops later clicks after the field
            // has been locked.
            case R.id.bdo:
                if (priceEdit.isEnabled()) {
                    priceEdit.requestFocus();
                    KeyboardUtils.showKeyboard(priceEdit);
                    // Puts the cursor after the last digit so that typing appends to the amount.
                    priceEdit.setSelection(priceEdit.getText().toString().length());
                }
                break;
        }
    }

    /**
     * 提交退货退款申请
     */
    private void submitRefund() {
        if (WormholeHelper.check(716878435)) {
            WormholeHelper.trace("ed90db0b3c76454aee06f6a8f3079448");
        }

        // The map is reused rather than replaced, because an upload that is still running submits
        // this same map from onAllCompleted; clearing it drops values left over from an earlier
        // attempt.
        if (mParams != null) {
            mParams.clear();
        } else {
            mParams = new HashMap<String, String>();
        }

        // 设置订单ID参数
        if (!checkAndPut(mParams, "orderId", mOrderId, "订单号")) {
            return;
        }

        // The order-state text is required only when the goods were received, the seller shipped
        // online and refundType is 0, which is the case where updateStatusLayout shows the status
        // row.
        if (isReceived && isSellerSend && refundType == 0 && orderStatusView.getText().toString().isEmpty()) {
            ZZToast.makeText(getString(R.string.aac) + " 不能为空", ToastStyle.FAIL).show();
            return;
        }
        // 设置退货/退款服务项
        if (!checkAndPut(mParams, "refoundService", serviceView.getText().toString(), "退款服务")) {
            return;
        }

        // 设置退货/退款原因
        if (!checkAndPut(mParams, "refoundReason", refoundReason, "退款原因")) {
            return;
        }

        // Validation order with orderPrice 100: "" → fill-in toast, "12.5" → digits-only toast,
        // "0" → zero toast, "150" → over-limit toast; if the field is locked, any value other than
        // "100" → illegal-price toast.
        price = priceEdit.getText().toString().trim();
        if (StringUtils.isNullOrEmpty(price)) {
            ZZToast.makeText("请填写退款金额", ToastStyle.PROMPT).show();
            return;
        } else {
            if (!price.matches("\\d+")) {
                ZZToast.makeText("退款金额只能为数字", ToastStyle.PROMPT).show();
                return;
            } else if (Long.parseLong(price) == 0) {
                ZZToast.makeText("金额不能为0", ToastStyle.PROMPT).show();
                return;

            } else if (Long.parseLong(price) > orderPrice) {
                ZZToast.makeText("金额不能超过\u00a5 " + orderPrice, ToastStyle.PROMPT).show();
                return;
            }
            // 输入框不可编辑时，金额必须与订单价格一致
            else if (!priceEdit.isEnabled() && orderPrice != Long.parseLong(price)) {
                ZZToast.makeText("价格非法", ToastStyle.FAIL).show();
                return;
            }
        }
        // The earlier checks already reject an empty price, so this only copies the value into the
        // map.
        if (!checkAndPut(mParams, "price", price, "退款金额")) {
            return;
        }

        if (!TextUtils.isEmpty(refoundInfo)) {
            mParams.put("refoundInfo", refoundInfo);
        }

        // refundType goes out as its decimal string, for example "1".
        mParams.put("NeedRefundFunc", String.valueOf(refundType));

        // Sent on every submit, even when the status row is hidden and the text is empty.
        mParams.put("orderSateDescription", orderStatusView.getText().toString());
        // 判断是否有图片数据
        ArrayList<String> pictureData = pictureSelectView.getPictureData();
        // With no pictures, the form is submitted immediately under a busy indicator; otherwise
        // the progress dialog is shown first, so upload progress has a dialog to update.
        if (pictureData == null || pictureData.size() == 0) {
            // 没有图片，则直接提交申请
            setOnBusyWithString(true, "提交中...", false);
            submitRefundRequest();
        } else {
            // 有图片数据则开始图片上传
            showProgress(getActivity(), pictureData);
            // The uploader is started at most once at a time. Submits while an upload runs only
            // reshow the progress dialog, and the request is sent from that upload's
            // onAllCompleted, using mParams as refilled by the latest submit.
            if (!hasUploadedPictures) {
                uploadPictures(pictureData);
                hasUploadedPictures = true;
            }
        }
    }

    /**
     * 检查必填项，并添加到参数集合中
     *
     * @param params 参数集合
     * @param key    参数的key
     * @param value  参数的value
     * @param title  提示的标题
     * @return 返回是否添加成功
     */
    private boolean checkAndPut(Map<String, String> params, String key, String value, String title) {
        if (WormholeHelper.check(-544035746)) {
            WormholeHelper.trace("e877c2853817bbcdd5a5165b45f360c7");
        }
        // An empty key or value shows a toast titled with title, or with key when title is empty
        // (for example "订单号 不能为空"), and leaves the map untouched.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            ZZToast.makeText((TextUtils.isEmpty(title) ? key : title) + " 不能为空", ToastStyle.FAIL).show();
            return false;
        } else {
            params.put(key, value);
            return true;
        }
    }

    @Override
    public void onEdit(String path, int fromPage) {
        if (WormholeHelper.check(1103270194)) {
            WormholeHelper.trace("98269974dd9c04d87e8cffc09b9e1e56");
        }

    }

    @Override
    public void onPause() {
        if (WormholeHelper.check(-1651796086)) {
            WormholeHelper.trace("7ccf8acfc078393881c48729497d98b7");
        }
        super.onPause();

        // The null check covers the case where the field was never bound; hiding the keyboard here
        // keeps it from staying open over another screen.
        if (priceEdit != null) {
            KeyboardUtils.hideKeyboard(priceEdit);
        }
    }

    /**
     * 开始上传图片
     *
     * @param pictureURLs 图片的集合
     */
    private void uploadPictures(List<String> pictureURLs) {
        if (WormholeHelper.check(743550793)) {
            WormholeHelper.trace("e3bed9ebc1ee68b3c554e725364178db");
        }
        // submitRefund only calls this with a non-empty list, so the failure toast appears only
        // for direct calls with nothing to upload.
        if (pictureURLs == null || pictureURLs.size() == 0) {
            ZZToast.makeText("图片上传失败", ToastStyle.FAIL).show();
            return;
        }

        pictureUploader = new ImageUploadManager(pictureURLs, new ImageUploadCallback() {

            @Override
            public void onStart2() {
                if (WormholeHelper.check(1632897160)) {
                    WormholeHelper.trace("6dca460958d5b422d93ca0b66fb397ae");
                }
                // The uploader reads this flag (setWifiWarningEnabled) before start, so the first upload always
                // starts with it true.
                isUploadAllowed = false;
            }

            @Override
            public void onFinished() {
                if (WormholeHelper.check(851455492)) {
                    WormholeHelper.trace("9c7d95d8be246e8494e571029a57b16c");
                }
                // Clears the in-progress flag so the next submit starts a new upload; the dialog
                // is closed without sending any request.
                hasUploadedPictures = false;
                closeDialog();
            }

            @Override
            public void onItemCompleted(int index) {
                if (WormholeHelper.check(-1677963779)) {
                    WormholeHelper.trace("43b1eca2d3eca64543316c931b0f2d11");
                }
                Logger.i("ImageUploadUtil:" + index);
            }

            @Override
            public void onAllCompleted(String[] picturePaths) {
                if (WormholeHelper.check(2078967217)) {
                    WormholeHelper.trace("9eec51cba542e35d6f0559bb9d9b39f0");
                }
                // Cleared before the request is sent, so a submit made after this point starts a
                // fresh upload.
                hasUploadedPictures = false;
                if (picturePaths != null && picturePaths.length > 0) {
                    StringBuilder builder = new StringBuilder();
                    // Joins the returned paths with "|", for example ["a","b"] → "a|b"; a null or
                    // empty array leaves refoundPics unchanged.
                    builder.append(picturePaths[0]);

                    for (int i = 1; i < picturePaths.length; i++) {
                        builder.append("|").append(picturePaths[i]);
                    }
                    refoundPics = builder.toString();
                }
                Logger.i(refoundPics);
                // Without an attached activity nothing is submitted; the joined paths remain in
                // refoundPics.
                if (mActivity != null) {
                    // 更新上传中标题文字
                    setOnBusyWithString(true, "提交中...", false);
                    // 提交退货申请
                    submitRefundRequest();
                    // 关闭进度条
                    closeDialog();
                }
            }

            @Override
            public void onItemProgress(int index, float progress) {
                if (WormholeHelper.check(-1042499168)) {
                    WormholeHelper.trace("3adccd07d10cdbf66dcc8e792a8c7728");
                }
            }

            @Override
            public void onProgressUpdate(float progress, int index) {
                if (WormholeHelper.check(-1179279733)) {
                    WormholeHelper.trace("ba54d27cd3f908700b6d2ff5b1fdcc88");
                }
                // The values are kept even when they are not shown, so showProgress can resume the
                // dialog at the last reported point.
                progressFraction = progress;
                progressValue = index;
                // Updates the dialog only while the fragment's view exists and is on screen.
                if (progressDialog != null && null != getView() && getView().isShown()) {
                    progressDialog.setState(progressFraction, progressValue);
                }
            }

            @Override
            public void onItemStarted(int index) {
            }

            public void onFail(int errorCount) {
                if (WormholeHelper.check(426631913)) {
                    WormholeHelper.trace("2ede7a411c6fd5fe599fe6419f1a8ec6");
                }
            }

        }, getFragmentManager());

        // The flag is read before start(), and onStart2 clears it, so only the first upload runs
        // with the warning enabled.
        pictureUploader.setWifiWarningEnabled(isUploadAllowed);
        pictureUploader.start();
        pictureUploader.setClassName(TAG);
    }

    /**
     * 显示进度条
     *
     * @param context 上下文
     * @param images  待上传的图片集合
     */
    private void showProgress(Context context, List<String> images) {
        if (WormholeHelper.check(-1884398888)) {
            WormholeHelper.trace("ad80095a8caab82f6a0a9f4e57748464");
        }
        if (context != null) {
            // One dialog is created lazily and reused by later submits and uploads.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context, this);
            }
            // Passes the picture count twice, together with the last stored fraction and index, so
            // a reopened dialog resumes where progress last stood.
            progressDialog.setState(images.size(), images.size(), progressFraction, progressValue);
            progressDialog.show();
        }
    }

    /**
     * 更新价格输入框的状态
     *
     * @param isNeedEdit 是否可编辑   true 编辑   false  不能被编辑
     */
    private void updatePriceEditState(boolean isNeedEdit) {
        if (WormholeHelper.check(1625876324)) {
            WormholeHelper.trace("db9ef92f75a1c61ead1c0cbc7106f957");
        }

        // Recorded first, so the value survives the early return below and can be reapplied by
        // handleRefundReasonsResult.
        priceEditable = isNeedEdit;
        // Until the reason reply has arrived, or while the notice view is unbound, the field keeps
        // the state set in initViews.
        if (null == noticeView || !noticeLoaded) {
            return;
        }

        // The first matching case wins: not shipped by the seller, not received, refundType 1, red
        // package used, or editable requested. Example: seller-shipped, received, type 0, no red
        // package and isNeedEdit true gives the editable branch. Every locked branch resets the
        // text to orderPrice.
        if (!isSellerSend) {
            priceEdit.setEnabled(false);
            setNoticeText(getResources().getString(R.string.aag));
            priceEdit.setText(String.valueOf(orderPrice));
        } else if (!isReceived) {
            priceEdit.setEnabled(false);
            setNoticeText(getResources().getString(R.string.aaf));
            priceEdit.setText(String.valueOf(orderPrice));
        } else if (refundType == 1) {
            priceEdit.setEnabled(false);
            setNoticeText(getResources().getString(R.string.aai));
            priceEdit.setText(String.valueOf(orderPrice));
        } else if (useRedPackage) {
            priceEdit.setEnabled(false);
            setNoticeText(getResources().getString(R.string.aaj));
            priceEdit.setText(String.valueOf(orderPrice));
        } else if (isNeedEdit) {
            // This is the only branch that attaches the price-row click listener and enables the
            // field.
            findViewById(R.id.bdo).setOnClickListener(this);
            setNoticeText(getResources().getString(R.string.aah));
            priceEdit.setEnabled(true);
        } else {
            priceEdit.setEnabled(false);
            setNoticeText(getResources().getString(R.string.aaf));
            priceEdit.setText(String.valueOf(orderPrice));
        }
    }

    /**
     * 以菜单形式显示选择对话框
     *
     * @param items 菜单项
     * @param type  菜单项的类型 0 选择退货/退款服务项， 1 选择退货原因
     */
    private void showSelectMenu(String[] items, final int type) {
        if (WormholeHelper.check(465888702)) {
            WormholeHelper.trace("314d9d0a1be0f89476601e7afaa7bbcf");
        }
        // Guards against calls made before initViews has bound the views.
        if (serviceView == null) {
            return;
        }
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), items, new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int operationType) {
                if (WormholeHelper.check(989731095)) {
                    WormholeHelper.trace("4d08ad62f2f8e3e526304ccabe4c6758");
                }

            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                if (WormholeHelper.check(-401993442)) {
                    WormholeHelper.trace("60a5bce9f930b8f8846983d2a1a659d6");
                }

                // The position indexes the same array that was shown, so the menu's order must
                // match items.
                String selectedItem = items[menuCallbackEntity.getPosition()];
                if (type == 0) {
                    refoundService = selectedItem;
                    serviceView.setText(selectedItem);

                } else if (type == 1) {
                    refoundReason = selectedItem;
                    reasonView.setText(selectedItem);
                }

                // 退款原因点击上传
                ReasonTracker.track(selectedItem);
            }
        });

    }

    /**
     * 关闭进度条
     */
    public void closeDialog() {
        if (WormholeHelper.check(-655353896)) {
            WormholeHelper.trace("40d2aa241963f64f570bb7353ad06c2e");
        }
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    /**
     * 显示图片预览
     *
     * @param pictures        图片路径集合
     * @param lastSelectedUrl 最后被点击的图片 URL
     */
    private void showImagePreview(List<String> pictures, String lastSelectedUrl) {
        if (WormholeHelper.check(-1878037534)) {
            WormholeHelper.trace("dd63eeb8bd56c74adea2efdbf259216a");
        }

        // An empty or null list opens nothing; the preview starts at the tapped picture, or at
        // index 0 when the URL is empty or not in the list.
        if (pictures != null && pictures.size() != 0) {
            // 记录本次点击的位置
            int index = 0;
            if (!TextUtils.isEmpty(lastSelectedUrl)) {
                int i = pictures.indexOf(lastSelectedUrl);
                if (i >= 0) {
                    index = i;
                }
            }

            LocalImageView viewer = new LocalImageView();
            // Stored before showing, so deletions reported through onImageDelete reach this
            // viewer.
            imageViewRef = new WeakReference<>(viewer);
            viewer.setMode("DELETE_MODE");
            viewer.setImages(pictures);
            viewer.setInitPosition(index);
            viewer.show(getActivity().getSupportFragmentManager());
            // Registers this fragment as the refresh listener, which routes deletions back to
            // onImageDelete.
            viewer.setRefreshListener(this);
        }
    }

    @Override
    public void complete() {
        if (WormholeHelper.check(802954946)) {
            WormholeHelper.trace("5ae53d930446c787b9cbe7444307078e");
        }

    }

    @Override
    public void onCancel() {
        if (WormholeHelper.check(-790616496)) {
            WormholeHelper.trace("e125ac539df2b446f1012930a97e1496");
        }
        setOnBusy(true);
    }

    @Override
    public void onComplete() {
        if (WormholeHelper.check(-439704634)) {
            WormholeHelper.trace("9bd3fb4fe4765580125e390fc449fd70");
        }

    }

    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.check(-384545114)) {
            WormholeHelper.trace("a2e148754e4f28073e51afe6b94e0ec9");
        }

    }

    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.check(-1116633250)) {
            WormholeHelper.trace("8a0a6d1474dcf3e90229afb1ee93cb22");
        }
        // The busy state is cleared for every reply, whether it is a submit result or a reason
        // list, before the reply is handled by type.
        setOnBusy(false);
        if (baseEvent instanceof RefundSubmitRequest) {
            handleRefundResult((RefundSubmitRequest) baseEvent);
        } else if (baseEvent instanceof RefundReasonRequest) {
            handleRefundReasonsResult((RefundReasonRequest) baseEvent);
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int operationType) {
        if (WormholeHelper.check(-1542161680)) {
            WormholeHelper.trace("57b3274af4e92b597b058edecedcb8ff");
        }

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (WormholeHelper.check(-1458172269)) {
            WormholeHelper.trace("e85f6fbc809b9b3d8dc4a3b01157e180");
        }
        // Handles the status menu from showStatusMenu: position 0 is the first option (t1) and
        // leaves the price editable, and any other position selects a20 and locks the price.
        if (menuCallbackEntity == null || orderStatusView == null) {
            return;
        }

        if (menuCallbackEntity.getPosition() == 0) {
            orderStatusView.setText(ResourceUtils.context.getString(R.string.t1));
            updatePriceEditState(true);
        } else {
            orderStatusView.setText(ResourceUtils.context.getString(R.string.a20));
            updatePriceEditState(false);
        }
    }

    private void handleRefundReasonsResult(RefundReasonRequest baseEvent) {
        if (WormholeHelper.check(59156004)) {
            WormholeHelper.trace("fb13b7d2dc9b637147a3aa62e360c097");
        }
        RefundReasonResult result = baseEvent.getResult();
        if (result != null) {
            // The flag is set before updatePriceEditState runs, so the call below applies the
            // state that was only recorded so far. For example, if the user chose the second
            // status option before the reply, priceEditable is false and the field is locked now.
            noticeLoaded = true;
            notice = result.getNotice();
            updatePriceEditState(priceEditable);
            List<RefundReasonResult.RefundReason> reasonList = result.getReason();
            // With a null or empty list, reasonItems keeps its earlier value, which is null on the
            // first reply.
            if (reasonList != null && reasonList.size() > 0) {
                int size = reasonList.size();
                reasonItems = new String[size];
                for (int i = 0; i < size; i++) {
                    RefundReasonResult.RefundReason refundReason = reasonList.get(i);
                    reasonItems[i] = refundReason.getName();
                    Logger.i(reasonItems[i]);
                }
            }
        }
    }

    private void requestRefundReasons() {
        if (WormholeHelper.check(-1846131108)) {
            WormholeHelper.trace("762217a84caf43335b74a2138f89bf85");
        }
        RefundReasonRequest refundReasonRequest = new RefundReasonRequest();
        refundReasonRequest.setRequestQueue(getRequestQueue());

        Map<String, String> reasonParam = new HashMap<>();
        // The reason lookup is keyed by the same order id that submitRefund later sends.
        reasonParam.put("orderId", mOrderId);
        refundReasonRequest.setMsgType(1);
        refundReasonRequest.setParams(reasonParam);
        refundReasonRequest.setCallBack(this);
        EventDispatcher.postRequest(refundReasonRequest);
    }

    /**
     * 提交退货请求
     */
    private void submitRefundRequest() {
        if (WormholeHelper.check(-972735654)) {
            WormholeHelper.trace("992d039477277528dca3742c56bb55ab");
        }
        // Picture paths are added here rather than in submitRefund, because they exist only after
        // the upload finishes.
        if (!TextUtils.isEmpty(refoundPics)) {
            mParams.put("refoundPics", refoundPics);
        }
        RefundSubmitRequest refundSubmitRequest = new RefundSubmitRequest();
        refundSubmitRequest.setRequestQueue(getRequestQueue());
        refundSubmitRequest.setParams(mParams);
        // 设置回调对象通知主线程
        refundSubmitRequest.setCallBack(this);
        // 提交请求
        EventDispatcher.postRequest(refundSubmitRequest);

    }

    private void updateSellerVisibility() {
        if (WormholeHelper.check(-1505607735)) {
            WormholeHelper.trace("e2ac6c38ee46042453a907d24600695e");
        }
        // The bdj section is visible only for refundType 1 and hidden for every other type.
        if (refundType == 1) {
            findViewById(R.id.bdj).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bdj).setVisibility(View.GONE);
        }
    }

    /**
     * 更新状态区域UI
     */
    private void updateStatusLayout() {
        if (WormholeHelper.check(-1961913705)) {
            WormholeHelper.trace("f178f5d12f3a692fcb849334777f51c8");
        }
        // The status row is shown only for a seller-shipped order that was received and whose
        // refundType is not 1; only then does it get a click listener.
        if (!isSellerSend || refundType == 1 || !isReceived) {
            statusLayout.setVisibility(View.GONE);
            return;
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusLayout.setOnClickListener(this);
    }

    /**
     * 更新服务文本
     */
    private void updateServiceText() {
        if (WormholeHelper.check(1459702596)) {
            WormholeHelper.trace("0840a28b36dcbd5b61062de01309b052");
        }
        if (refundType == 0) {
            serviceView.setText(getResources().getString(R.string.aax));
        } else if (refundType == 1) {
            serviceView.setText(getResources().getString(R.string.aay));
        } else {
            serviceView.setText(getResources().getString(R.string.aax));
        }
    }

    private void showStatusMenu() {
        if (WormholeHelper.check(-1624980398)) {
            WormholeHelper.trace("01d65a1f486d8ede9a33051fdba6d80e");
        }
        // The option order matters: callback maps position 0 to the first string and every other
        // position to the second.
        MenuFactory.showBottomSingleSelectMenu(
                getFragmentManager(),
                new String[]{ResourceUtils.context.getString(R.string.t1),
                        ResourceUtils.context.getString(R.string.a20)}, this);
    }

    private void showOrderChangedDialog() {
        if (WormholeHelper.check(-1597275576)) {
            WormholeHelper.trace("4a7f86a98d0bd3fc86b77f7ded6e325e");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(activity, "操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int operationType) {
                    if (WormholeHelper.check(-757914913)) {
                        WormholeHelper.trace("80e9898ce9a86564073b5d4e3e875591");
                    }

                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (WormholeHelper.check(-1061462080)) {
                        WormholeHelper.trace("116bdcc8ab1fe1edbd3d478cef84a7e0");
                    }
                    // Posts a refresh carrying the order id, then an OrderIdEvent with a null id,
                    // then closes the screen, so other screens reload the changed order.
                    EventDispatcher.post(new OrderRefreshEvent(mOrderId, ""));
                    sendOrderIdEvent();
                    finishActivity();
                }
            });
        }
    }

    private void handleRefundResult(RefundSubmitRequest baseEvent) {
        if (WormholeHelper.check(-1733165531)) {
            WormholeHelper.trace("d23170a4098572b183ae281c45a96d32");
        }
        // A non-null order detail is treated as success: a toast, a refresh event with the new
        // detail, an OrderIdEvent for this order, and then the activity finishes.
        OrderDetailVo orderDetailVo = baseEvent.getOrderDetail();
        if (orderDetailVo != null) {
            ZZToast.makeText(ResourceUtils.getString(R.string.ajk), ToastStyle.SUCCESS).show();
            OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent(orderDetailVo);
            EventDispatcher.post(orderRefreshEvent);

            OrderIdEvent orderIdEvent = new OrderIdEvent();
            orderIdEvent.setOrderId(mOrderId);
            EventDispatcher.post(orderIdEvent);

            finishActivity();
        } else if (hasStatusChanged(baseEvent.getStatus())) {
            showOrderChangedDialog();
        } else {
            String errorPrompt = baseEvent.getErrMsg();
            // The server's message is preferred; the string resource is used only when it is null
            // or empty.
            if (StringUtils.isNullOrEmpty(errorPrompt)) {
                errorPrompt = ResourceUtils.getString(R.string.ao7);
            }
            ZZToast.makeText(errorPrompt, ToastStyle.FAIL).show();
        }
    }

    private boolean hasStatusChanged(int status) {
        if (WormholeHelper.check(603979351)) {
            WormholeHelper.trace("69d2c5a3becf7fe5e3e48805fd7a6070");
        }
        // A status of 0 counts as no information. With mStatus 3: reply 5 → true, reply 3 → false,
        // reply 0 → false.
        return status != 0 && status != mStatus;
    }

    /**
     * 设置notice文本
     *
     * @param defaultContent 默认文本
     */
    private void setNoticeText(String defaultContent) {
        if (WormholeHelper.check(531472645)) {
            WormholeHelper.trace("4d6d4941849a693c8ed83c67b01e7782");
        }
        // A non-empty server notice replaces the default text of every branch in
        // updatePriceEditState.
        if (!StringUtils.isNullOrEmpty(notice)) {
            noticeView.setText(notice);
        } else {
            noticeView.setText(defaultContent);
        }
    }

    /**
     * 读取intent拓展
     */
    private void readIntentExtras() {
        if (WormholeHelper.check(-820182064)) {
            WormholeHelper.trace("b5a5f26086dd408523ddf0c7225d7115");
        }
        // An early return leaves the field defaults: null order id, orderPrice 0, refundType 0,
        // isReceived true, and both seller-send and red package false.
        FragmentActivity activity = getActivity();
        if (null == activity) {
            return;
        }

        Intent intent = activity.getIntent();
        if (null == intent) {
            return;
        }
        mOrderId = intent.getStringExtra("KEY_FOR_ORDER_ID");
        // -1 marks a missing price, which initViews handles the same way as zero.
        orderPrice = intent.getLongExtra("KEY_FOR_PRICE", -1);
        mStatus = intent.getIntExtra("KEY_FOR_ORDER_STATUS", 0);
        refundType = intent.getIntExtra("key_for_refund_type", 0);
        // Both integer flags count as true only when the value is exactly 1, and a missing extra
        // defaults to 1, so an absent key gives true.
        useRedPackage = intent.getIntExtra("key_for_use_red_package", 1) == 1;
        isSellerSend = intent.getIntExtra("key_for_order_seller_send", 1) == 1;
        isReceived = intent.getBooleanExtra("key_for_is_receive", true);
    }

    private void sendOrderIdEvent() {
        if (WormholeHelper.check(-827674342)) {
            WormholeHelper.trace("76009bb1f4af7b1a8a1cfd785d57f000");
        }
        OrderIdEvent orderIdEvent = new OrderIdEvent();
        // Posts an OrderIdEvent whose id is null, unlike the success path, which posts this
        // order's id.
        orderIdEvent.setOrderId(null);
        EventDispatcher.post(orderIdEvent);
    }
}

/*
 * Shows a refund request form and sends the request. onCreate reads the order id and refund
 * service id from the arguments and then runs route injection. onCreateView binds the views first,
 * then embeds a picture-upload child fragment, then creates a presenter that loads refund info and
 * calls back showUI or showOutOfDateUI. Submit asks the child fragment to submit. Its
 * onUploadComplete callback joins the uploaded paths and passes them to the presenter with the
 * price and description text. The price field is filtered as the user types so it keeps at most
 * two decimals and no redundant leading zero.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.CommonActivity;
import com.dortefen.ralsavex.dnka.DNKACommonBaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.UploadPictureVo;
import com.dortefen.ralsavex.presentation.interfacetrack.UserRefundPageInterface;
import com.dortefen.ralsavex.presentation.mode.IPictureShowAndUpdateListener;
import com.dortefen.ralsavex.vo.order.OrderRefundInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.KeyboardUtil2;
import app.util.PriceFormatter;
import app.util.TextEmptyChecker;
import app.router.RouteHelper;
import app.order.menu.callback.RefundPagePresenter;
import gson.bundle.BundleKey;

import java.util.ArrayList;

/**
 * @description 用户申请退款界面
 */
@NBSInstrumented
@Route(action = "jump", pageType = "refundDetail", tradeLine = "order")
@RouteParam
public class UserRefundFragmentV2 extends DNKACommonBaseFragment implements UserRefundPageInterface.UserRefundPageUI, View.OnClickListener, IPictureShowAndUpdateListener, IRouteJumper {
    /**
     * Extra keys written by the static jump and read back in onCreate, getTitle and getStatus; the
     * service id travels as a String because onCreate reads it with getString.
     */
    public static final String KEY_FOR_ORDER_ID = "ORDER_ID";
    public static final String KEY_FOR_ORDER_SELLER_SEND = "key_for_order_seller_send";
    @Deprecated
    public static final String KEY_FOR_ORDER_STATUS = "STATUS";
    public static final String KEY_FOR_ORDER_USE_RED_PACKAGE = "key_for_use_red_package";
    public static final String KEY_FOR_TITLE = "TITLE";
    public static final String KEY_FOR_REFUND_SERVICE_ID = "SERVICE_ID";
    public static final String KEY_FOR_PRICE = "KEY_FOR_PRICE";
    public static final String KEY_FOR_REFUND_TYPE = "key_for_refund_type";

    public static final int ORDER_SELLER_SEND = 1;
    public static final int ORDER_SELLER_NOT_SEND = 2;

    public static final int ORDER_USE_RED_PACKAGE = 1;
    public static final int ORDER_NOT_USE_RED_PACKAGE = 2;

    public static final int REFUND_TYPE_ONLY_MONEY = 0;
    public static final int REFUND_TYPE_RETURN_AND_MONET = 1;

    private TextView refundReasonInfoView,
                    priceEditDescriptionView,
                    serviceRiskView,
                    goodsStateTextView,
                    serviceDescripView;
    private EditText priceEditView, detailReasonEditView;
    private View refundReasonView, priceShowView, goodsStateView, serviceView, serviceRightArrowView, submitView, mContainerView, titleLeftIconView;
    private TextView titleView;
    private UserRefundPageInterface.UserRefundPresenter presenter;

    /**
     * Child picture fragment, found by the "picture" tag before a new one is created, so a
     * restored instance is reused instead of being added twice.
     */
    private ChangeLinePictureShowAndUploadFragment mFragment;
    /**
     * Picture list copied from the child in onSaveInstanceState and handed back to it through
     * receive in initPicSelectView.
     */
    @BundleKey
    private ArrayList<UploadPictureVo> mPictureVos;
    /**
     * Set by the price watcher when the text has more than two digits after the last dot; cleared
     * right after the extra character is removed.
     */
    private boolean mIsDeleteLastChar = false;
    @RouteParam(name = "orderId")
    private String orderId;
    @RouteParam(name = "serviceTypeId")
    private String refundServiceTypeId;


    /**
     * Uses the KEY_FOR_TITLE argument when it is present and non-empty; otherwise falls back to a
     * string resource.
     */
    private String getTitle() {
        return getArguments() != null && !TextEmptyChecker.isNullOrEmptyString(getArguments().getString(KEY_FOR_TITLE))
                ? getArguments().getString(KEY_FOR_TITLE)
                : AppHelper.getString4(R.string.b_v);
    }

    /**
     * Without a fragment manager this returns early and mFragment stays null, so the submit click
     * then does nothing. commitAllowingStateLoss lets the replace go through even after state has
     * been saved. receive registers this fragment as the listener, which is how onUploadComplete
     * reaches this class.
     */
    private void initPicSelectView() {
        if (getFragmentManager() == null) {
            return;
        }

        mFragment = (ChangeLinePictureShowAndUploadFragment) getFragmentManager()
                .findFragmentByTag("picture");
        if (mFragment == null) {
            mFragment = ChangeLinePictureShowAndUploadFragment
                    .getInstance(10, 4, "EDIT_MODE", false,
                            DisplayUtils.getScreenWidth(AppHelper.appContext) - DisplayUtils.dpToPx(15f));
            getFragmentManager().beginTransaction().replace(R.id.dyl, mFragment, "picture").commitAllowingStateLoss();
            mFragment.setShowTipWin(false);
        }
        mFragment.receive(mPictureVos, this);
    }

    private void initPresenterAndGetDataFromServer() {
        // The host activity must be a TempBaseActivity or this cast throws. The presenter gets
        // this fragment as its UI and later calls showUI or showOutOfDateUI.
        presenter = new RefundPagePresenter(
                orderId,
                refundServiceTypeId,
                getStatus(),
                (TempBaseActivity) getActivity(),
                this);
        presenter.getDataFromServer();
    }

    /**
     * Must run before the presenter is created, because the presenter's callbacks write into these
     * views. priceEditInputFiler is called here both to assign priceEditView and to attach its
     * listeners.
     */
    private void initView(View mView) {
        this.mView = mView;

        mContainerView = mView.findViewById(R.id.arg);
        titleLeftIconView = mView.findViewById(R.id.bm5);
        titleView = mView.findViewById(R.id.fqk);
        submitView = mView.findViewById(R.id.fix);
        serviceView = mView.findViewById(R.id.d_y);
        serviceDescripView = mView.findViewById(R.id.d_f);
        serviceRiskView = mView.findViewById(R.id.dbq);
        serviceRightArrowView = mView.findViewById(R.id.d_z);
        goodsStateView = mView.findViewById(R.id.d_i);
        goodsStateTextView = mView.findViewById(R.id.d_c);
        priceShowView = mView.findViewById(R.id.d_k);
        priceEditInputFiler(mView);
        priceEditDescriptionView = mView.findViewById(R.id.d_j);
        refundReasonView = mView.findViewById(R.id.d_x);
        refundReasonInfoView = mView.findViewById(R.id.d_e);
        detailReasonEditView = mView.findViewById(R.id.d__);

        titleLeftIconView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        serviceView.setOnClickListener(this);
        goodsStateView.setOnClickListener(this);
        priceShowView.setOnClickListener(this);
        refundReasonView.setOnClickListener(this);

        titleView.setText(getTitle());
    }

    /**
     * Returns without doing anything for a null context. The intent names this fragment for
     * CommonActivity to host, and the int service id is stored as a String to match how onCreate
     * reads it.
     */
    public static void jump(Context context, String orderId, int status,int refundServiceTypeId, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
        intent.putExtra("fragment_class_name", UserRefundFragmentV2.class.getCanonicalName());
        intent.putExtra(KEY_FOR_ORDER_ID, orderId);
        intent.putExtra(KEY_FOR_TITLE, title);
        intent.putExtra(KEY_FOR_ORDER_STATUS, status);
        intent.putExtra(KEY_FOR_REFUND_SERVICE_ID, String.valueOf(refundServiceTypeId));
        context.startActivity(intent);
    }

    /**
     * Calling setText inside afterTextChanged runs the watcher again on the new text. That is how
     * trimming and zero fixes that take several steps finish.
     */
    private void priceEditInputFiler(View view) {
        priceEditView = view.findViewById(R.id.d_9);
        priceEditView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                String priceString = s.toString();
                if (TextEmptyChecker.isBlank(priceString)) {
                    return;
                }

                //禁用退款价格中小数点后两位后继续输入
                if (priceString.contains(".")) {
                    // count is the number of characters from the last dot to the end, including
                    // the dot. For "12.345" it is 6 - 2 = 4, which is not below 4, so the last
                    // character is dropped to give "12.34". On the nested pass the count is 3 and
                    // the flag stays false.
                    int count = priceString.length() - priceString.lastIndexOf(".");
                    mIsDeleteLastChar = !(count < 4);
                }
                if (mIsDeleteLastChar) {
                    priceEditView.setText(priceString.substring(0, priceString.length() - 1));
                    priceEditView.setSelection(priceEditView.getText().length());
                    mIsDeleteLastChar = false;
                }

                // ".5" becomes "0.5". These checks still look at the original priceString, even if
                // it was trimmed just above.
                if (priceString.startsWith(".")) {
                    priceEditView.setText("0" + priceString);
                }
                // Only a digit after a leading zero is removed: "007" becomes "07", and the nested
                // pass turns it into "7". "0." is kept because its second character is a dot.
                if (priceString.startsWith("0") && priceString.length() >= 2) {
                    char char2 = priceString.charAt(1);
                    if (char2 >= '0' && char2 <= '9') {
                        priceEditView.setText(priceString.substring(1, priceString.length()));
                    }
                    priceEditView.setSelection(priceEditView.getText().length());

                }
            }
        });
        // When focus leaves the field, a trailing dot is dropped, so "12." becomes "12", and the
        // cursor moves back to the end.
        priceEditView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == null) {
                    return;
                }
                EditText editText = (EditText) v;
                if (!hasFocus && editText.getText() != null && editText.getText().toString().endsWith(".")) {
                    priceEditView.setText(editText.getText()
                            .subSequence(0, editText.getText().length() - 1));
                    priceEditView.setSelection(priceEditView.getText().length());
                }
            }
        });
    }

    @Deprecated
    public int getStatus() {
        return getArguments() == null ? 0 : getArguments().getInt(KEY_FOR_ORDER_STATUS);
    }

    /**
     * Left empty; view setup happens in onCreateView through the private initView overload.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {

    }

    @Override
    public void initData(Bundle backBundle) {

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bm5:
                if(getActivity()!=null){
                    getActivity().finish();
                }
                break;
            case R.id.fix: //提交退款申请
                if (mFragment != null){
                    mFragment.submit();
                }
                break;
            case R.id.d_y: //退款规则选择
                if (presenter != null) {
                    presenter.selectRefundService();
                }
                break;
            case R.id.d_i: //商品状态选择
                if (presenter != null) {
                    presenter.selectRefundGoodsState();
                }
                break;
            case R.id.d_k: //商品价格区域
                // showUI disables the field when the price cannot be changed, so tapping the area
                // then neither opens the keyboard nor moves focus.
                if (priceEditView != null && priceEditView.isEnabled()) {
                    KeyboardUtil2.showKeyboard(priceEditView);
                    priceEditView.requestFocus();

                }
                break;
            case R.id.d_x: //选择退款原因
                if (presenter != null) {
                    presenter.chooseRefundReason();
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean needPic() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            orderId = getArguments().getString(KEY_FOR_ORDER_ID);
            refundServiceTypeId = getArguments().getString(KEY_FOR_REFUND_SERVICE_ID);
            RouteHelper.injectFromFragment(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.a5t, container, false);
        initView(view);
        initPicSelectView();
        initPresenterAndGetDataFromServer();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtil2.hideKeyboard(priceEditView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mFragment != null) {
            mPictureVos = mFragment.getReceiveData();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showUI(OrderRefundInfoVo orderRefundInfoVo) {
        if (orderRefundInfoVo == null || serviceDescripView == null) {
            return;
        }
        mContainerView.setVisibility(View.VISIBLE);
        //退款规则展示
        serviceDescripView.setText(orderRefundInfoVo.getRefundServiceText());
        if (TextEmptyChecker.isNullOrEmptyString(orderRefundInfoVo.getRiskTip())) {
            serviceRiskView.setVisibility(View.GONE);
        } else {
            serviceRiskView.setText(orderRefundInfoVo.getRiskTip());
            serviceRiskView.setVisibility(View.VISIBLE);
        }
        serviceRightArrowView.setVisibility(orderRefundInfoVo.isNeedShowRefundServiceRightArrow() ? View.VISIBLE : View.GONE);
        serviceView.setEnabled(orderRefundInfoVo.isNeedShowRefundServiceRightArrow());

        //商品状态展示
        goodsStateView.setVisibility(orderRefundInfoVo.needShowGoodsStatue() ? View.VISIBLE : View.GONE);
        goodsStateTextView.setText(orderRefundInfoVo.getStatusText());

        //退款价格展示
        if (!orderRefundInfoVo.canChangePrice() || TextEmptyChecker.isNullOrEmptyString(priceEditView.getText().toString())) {
            String price = PriceFormatter.formatDecimal(orderRefundInfoVo.getPrice_f());
            priceEditView.setText(price);
            priceEditView.setSelection(priceEditView.getText().length());
        }
        priceEditView.setEnabled(orderRefundInfoVo.canChangePrice());
        priceEditDescriptionView.setText(orderRefundInfoVo.getPriceText());

        //退款原因及描述
        refundReasonInfoView.setText(orderRefundInfoVo.getSelectedReasonText());
        refundReasonInfoView.setEnabled(orderRefundInfoVo.hasReason());

        //详细描述仅在未填写时填入
        if (TextEmptyChecker.isNullOrEmptyString(detailReasonEditView.getText().toString())) {
            detailReasonEditView.setText(orderRefundInfoVo.getReasonInfo());
        }
    }

    /**
     * 隐藏提交按钮，显示过期的错误界面
     *
     * @param subTitle 错误标题
     * @param desc     错误描述
     */
    @Override
    public void showOutOfDateUI(String subTitle, String desc) {
        if (mView == null) {
            return;
        }
        submitView.setVisibility(View.GONE);
        final View errorLayout = findViewById(R.id.d_p);
        errorLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.hn)).setText(subTitle);
        ((TextView) findViewById(R.id.hk)).setText(desc);
    }

    @Override
    public void onUploadComplete(@Nullable ArrayList<String> filePaths) {
        if (presenter != null && priceEditView != null) {
            //去掉退款价格末尾的“.”
            if (priceEditView.getText().toString().endsWith(".")) {
                priceEditView.setText(priceEditView.getText()
                        .subSequence(0, priceEditView.getText().length() - 1));
                priceEditView.setSelection(priceEditView.getText().length());
            }
            //将非空的图片地址用“|”拼接
            StringBuilder builder = new StringBuilder();
            int size = filePaths == null ? 0 : filePaths.size();
            for (int i = 0; i < size; i++) {
                // Empty paths are skipped, and a separator goes only between kept paths. For
                // ["a", "", "b"] the result is "a|b". A null list gives an empty string.
                String filePath = filePaths.get(i);
                if (!TextUtils.isEmpty(filePath)) {
                    if (builder.length() > 0) {
                        builder.append("|");
                    }
                    builder.append(filePath);
                }
            }
            // Sends the current price text, the description text and the joined picture paths,
            // which may be an empty string.
            presenter.sendRefundRequest(priceEditView.getText().toString(), detailReasonEditView.getText().toString(), builder.toString());
        }
    }

    @Override
    public Intent jump(Context context, RouteBus bus) {
        Intent intent = new Intent(AppHelper.appContext, CommonActivity.class);
        intent.putExtra("fragment_class_name", UserRefundFragmentV2.class.getCanonicalName());
        intent.putExtras(bus.extras);
        return intent;
    }
}

/*
 * Lets a user change the price of an order. On view creation it loads the current price and tip
 * texts for the order id in the fragment arguments, and shows a placeholder until they arrive or
 * the load fails. Edits enable the confirm button only when the value is nonzero and differs from
 * the original. Tapping it sends the value at once, or after a confirm dialog when it is lower.
 * The change goes out as an OrderDetailModel event with this fragment as callback, and
 * eventCallBackMainThread handles the result. mOriPrice and mSupportFen are set by the load and
 * read by the click, button-state and result handlers.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.publish.TradeTextWatcher;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.ReducePriceVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;

import app.event.EmptyOptionModel;
import app.event.OrderDetailModel;
import app.order.model.OrderEvent;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import com.dortefen.ralsavex.log.Logger;
import app.order.transfer2.ReducePriceSupportFenRequest;
import app.util.AppHelper;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

@NBSInstrumented
public class ModifyPriceAfterServiceFragment extends BaseFragment implements IEventCallBack, View.OnClickListener {
    /**
     * Argument keys shared by jumpToMe, which writes them as extras, and onCreateView, which reads
     * the order id back by the same key.
     */
    private static final String INPUT_PARAM_INFO_PRICE = "INPUT_PARAM_INFO_PRICE";
    private static final String INPUT_PARAM_ORDER_ID = "INPUT_PARAM_ORDER_ID";

    private ZZEditText mEtPrice;
    private ZZTextView mTvPrompt;
    private ZZTextView mTopTip;
    private View mSureButton;
    private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
    private LottiePlaceHolderVo mLottiePlaceHolderVo;
    /**
     * Formatted original price from the load response. It is the field's starting text and hint,
     * and the baseline that both the button state and the click handler compare against.
     */
    private String mOriPrice = "";
    private String mInputOrderId;
    /**
     * Set from the load response. It decides whether decimal input is allowed and whether a trace
     * is sent after a successful change.
     */
    public boolean mSupportFen = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a12, container, false);
        mEtPrice = view.findViewById(R.id.ajx);
        mTvPrompt = view.findViewById(R.id.f6o);
        mTopTip = view.findViewById(R.id.eii);
        mSureButton = view.findViewById(R.id.f6n);
        view.findViewById(R.id.erv).setOnClickListener(this);
        mSureButton.setOnClickListener(this);
        mLottiePlaceHolderLayout = view.findViewById(R.id.ca0);
        mLottiePlaceHolderVo = new LottiePlaceHolderVo();
        mLottiePlaceHolderVo.setErrorText("网络错误，请点击重试").setEmptyText("服务端错误，请稍后重试");
        mLottiePlaceHolderLayout.setLottiePlaceHolderVo(mLottiePlaceHolderVo);
        mLottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                getInitData();
            }
        });
        // Must be read before getInitData, which sends this id as the orderId parameter, both here
        // and on each retry from the placeholder.
        mInputOrderId = getArguments().getString(INPUT_PARAM_ORDER_ID);
        getInitData();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void getInitData(){
        // The placeholder covers the form while loading and is hidden only on a non-null success,
        // so the form stays unusable after any failure until a retry succeeds.
        mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        mLottiePlaceHolderLayout.showLoading();
        ReducePriceSupportFenRequest request = HttpRequestBuilder.create().createDefiner(ReducePriceSupportFenRequest.class);
        // The orderId parameter is only added when the request has an entity; without one the
        // request is sent with no order id.
        if (request.entity != null) {
            request.entity.addParam("orderId", mInputOrderId);
        }
        request.send(getCancellable(), new IReqWithEntityCaller<ReducePriceVo>() {
            @Override
            public void onSuccess(ReducePriceVo reducePriceVo, RequestTask requestTask) {
                // A null body is shown with the empty state, while onFail and onError use the
                // error state. The keyboard is hidden so it does not cover the placeholder.
                if (reducePriceVo == null){
                    mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                    mLottiePlaceHolderVo.setEmptyText("服务端错误，请稍后重试");
                    mLottiePlaceHolderLayout.showEmpty();
                    KeyboardUtil2.hideKeyboard(mLottiePlaceHolderLayout);
                    return;
                }
                mLottiePlaceHolderLayout.setVisibility(View.GONE);
                // mOriPrice must be set before initDefaultPrice and initPriceEditType, because
                // both the default text and setSureBtnState read it as the baseline.
                mOriPrice = PriceFormatter.formatPrice(reducePriceVo.getPrice_f());
                initDefaultPrice();
                updatePromptText(reducePriceVo.getBottomContent(), true);
                if (TextSpanUtils.notBlank(reducePriceVo.getTopContent())) {
                    mTopTip.setText(reducePriceVo.getTopContent());
                }
                mSupportFen = reducePriceVo.isSupportFen();
                // Input type and watchers are installed after the default text is set, so that
                // setText does not fire them. That is why initPriceEditType calls setSureBtnState
                // once itself.
                initPriceEditType(mSupportFen);
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                // The server's own message is preferred when it is not blank; otherwise a generic
                // server error text is shown.
                if (!TextSpanUtils.isBlank(httpResponse2.respMsg)) {
                    mLottiePlaceHolderVo.setErrorText(httpResponse2.respMsg);
                } else {
                    mLottiePlaceHolderVo.setErrorText("服务端错误，请稍后重试");
                }
                mLottiePlaceHolderLayout.showError();
                KeyboardUtil2.hideKeyboard(mLottiePlaceHolderLayout);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                mLottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                mLottiePlaceHolderVo.setErrorText("网络错误，请点击重试");
                mLottiePlaceHolderLayout.showError();
                KeyboardUtil2.hideKeyboard(mLottiePlaceHolderLayout);
            }
        });
    }

    private void initDefaultPrice() {
        mEtPrice.setText(mOriPrice);
        // Setting the hint as well means the original price still shows if the user clears the
        // field.
        mEtPrice.setHint(mOriPrice);
        // 光标默认末尾
        mEtPrice.setSelection(mOriPrice.length());
    }

    private void initPriceEditType(boolean supportFen) {
        if (supportFen) {
            // The decimal flag is allowed only when the order supports fractional amounts;
            // otherwise only whole digits can be typed.
            mEtPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            mEtPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The TradeTextWatcher hands back a corrected price string. It replaces the field text,
        // and the cursor moves to the end so typing continues after it.
        final TradeTextWatcher tradeTextWatcher = new TradeTextWatcher(new TradeTextWatcher.IFixedTradePrice() {
            @Override
            public void fixedTradePrice(String price) {
                mEtPrice.setText(price);
                mEtPrice.setSelection(mEtPrice.getText().toString().length());
            }
        });
        mEtPrice.addTextChangedListener(tradeTextWatcher);
        // Re-evaluates the button after every change, including replacements made through
        // fixedTradePrice.
        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setSureBtnState();
            }
        });
        setSureBtnState();
    }

    /**
     * 启动当前页面
     *
     * @param activity 启动模块的activity
     * @param price    当前订单价格
     * @param orderId  订单id
     */

    public static void jumpToMe(Activity activity, int price, String orderId) {
        // Returns without starting anything when there is no activity or the order id is null or
        // empty.
        if (activity == null || TextSpanUtils.isNullOrEmptyString(orderId)) {
            return;
        }
        new JumpingEntrancePublicActivity.Builder()
                .create(activity, ModifyPriceAfterServiceFragment.class)
                .withTitleRes(R.string.ajs)
                .withIntExtra(INPUT_PARAM_INFO_PRICE, price)
                .withStringExtra(INPUT_PARAM_ORDER_ID, orderId)
                .start();
    }


    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 刷新底部的话术
     *
     * @param tip           话术的内容
     * @param isDefaultText 话术的颜色是否是默认的颜色
     */
    private void updatePromptText(String tip, boolean isDefaultText) {
        // In default mode a blank tip falls back to a string resource and the default color is
        // used. Otherwise the given text is shown as is, in the alternate color used for error
        // messages.
        if (isDefaultText) {
            if (TextSpanUtils.notBlank(tip)) {
                mTvPrompt.setText(tip);
            } else {
                mTvPrompt.setText(R.string.ajt);
            }
            mTvPrompt.setTextColor(AppHelper.getColor2(R.color.ahy));
        } else {
            mTvPrompt.setText(tip);
            mTvPrompt.setTextColor(AppHelper.getColor2(R.color.ai6));
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        // Tapping this view opens the keyboard on the price field and puts the cursor after the
        // last character.
        if (id == R.id.erv) {
            KeyboardUtil2.showKeyboard(mEtPrice);
            mEtPrice.setSelection(mEtPrice.getText().length());
        } else if (id == R.id.f6n) {
            // Both values are compared after PriceFormatter.toCents. For example, if the input
            // converts to 800 and the original to 1000, then 800 < 1000 and the confirm dialog
            // opens. An input of 1200 is sent directly.
            String curTrimPrice = PriceFormatter.toCents(mEtPrice.getText().toString());
            long price = 0;
            try {
                // If parsing fails, price stays 0. Any positive baseline then routes the value
                // through the confirm dialog rather than sending it directly.
                price = Long.parseLong(curTrimPrice);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (price >= StringNumberUtils.parseLongOr(PriceFormatter.toCents(mOriPrice), 0L)) {
                modifyPrice(curTrimPrice);
            } else {
                showConfirmDialog(curTrimPrice);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 新价格低于原价时弹出确认对话框
     *
     * @param price 修改后的价格(分)
     */
    private void showConfirmDialog(String price) {
        // Builds a two-button dialog whose message embeds the new price, formatted back from the
        // toCents value for display.
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.message = AppHelper.getFormattedString(R.string.ajy, PriceFormatter.formatPrice(price));
        args.items = new String[]{getString(R.string.ajg), getString(R.string.tj)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                // Only a result code of 1002 goes on to send the change; any other result drops it
                // and leaves the field as typed.
                if (dialogResult.code == 1002) {
                    modifyPrice(price);
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * 修改订单价格
     * @param price 新的订单价格
     */
    private void modifyPrice(String price){
        OrderDetailModel changePriceEvent = new OrderDetailModel();
        // The new price travels in orderStatus. The success branch of eventCallBackMainThread
        // reads it back from that field for its trace.
        changePriceEvent.orderStatus = price;
        changePriceEvent.orderId = mInputOrderId;
        changePriceEvent.setRequestQueue(getRequestQueue());
        changePriceEvent.setCallBack(this);
        EventProxy.postModuleEvent(changePriceEvent);
        // The fragment stays busy until eventCallBackMainThread receives the OrderDetailModel and
        // calls setOnBusy(false).
        setOnBusy(true);
    }

    /**
     * 刷新修改按钮的状态
     */
    private void setSureBtnState() {
        String curTrimPrice = PriceFormatter.toCents(mEtPrice.getText().toString());
        long price = StringNumberUtils.parseLongOr(curTrimPrice, 0);
        // A blank, unparsable or zero value parses to 0 and disables the button, and so does a
        // value equal to the original. For example, "0" gives 0, and an unchanged field matches
        // mOriPrice's converted value.
        if (price == 0 || curTrimPrice.equals(PriceFormatter.toCents(mOriPrice))) {
            mSureButton.setEnabled(false);
            mSureButton.setBackgroundColor(AppHelper.getColor2(R.color.s9));
        } else {
            mSureButton.setEnabled(true);
            mSureButton.setBackgroundColor(AppHelper.getColor2(R.color.agc));
        }
    }

    /**
     * Left empty; results are handled only in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        // Only OrderDetailModel results are handled. The busy state is cleared before the switch,
        // so it is cleared for every totalCount.
        if (event instanceof OrderDetailModel) {
            final OrderDetailModel orderDetailModel = (OrderDetailModel) event;
            setOnBusy(false);
            switch (orderDetailModel.totalCount) {
                case 0:
                    break;
                case -1:
                    ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(orderDetailModel.requestId);
                    // A positive respCode puts the server message under the field in the alternate
                    // color and resets the field to the original price. Any other code only shows
                    // the message as an error toast.
                    if (errorMsgVo.getRespCode() > 0) {
                        updatePromptText(errorMsgVo.getErrMsg(), false);
                        initDefaultPrice();
                    } else {
                        Toaster.makeText(getActivity(), errorMsgVo.getErrMsg(), ToastStyle.ERROR).isShowing();
                    }
                    break;
                case 1:
                    if (mSupportFen) {
                        // Traces whether the sent value has a nonzero remainder modulo 100. For
                        // example, 1250 % 100 = 50 gives "1", while 1200 gives "0"; a value that
                        // fails to parse counts as 0.
                        LegoUtils2.sendTraceWithParam("pageModifyOrderPriceAfterService", "modifyOrderPriceSupportFen", "withFen",
                                StringNumberUtils.parseLongOr(orderDetailModel.orderStatus, 0) % 100 > 0 ? "1" : "0");
                    }
                    Toaster.makeFromResource(getActivity(), R.string.ak0, ToastStyle.SUCCESS).isShowing();
                    // The updated order detail is posted as an OrderEvent before the activity
                    // finishes.
                    dispatchNewOrderDetail(orderDetailModel.data);
                    Logger.warn("fix_price", "ModifyPriceAfterServiceFragment");
                    final OrderDetailVo orderDetailVo = orderDetailModel.data;
                    getActivity().finish();
                    // EmptyOptionModel is posted only when the returned detail's
                    // getCanFixGroupPack equals 1, after the finish call has been made.
                    if (orderDetailVo.getCanFixGroupPack() == 1) {
                        EmptyOptionModel ref = new EmptyOptionModel();
                        EventProxy.postEvent(ref);
                    }
                    break;
                default:
                    // Any totalCount other than 0, -1 or 1 shows a generic error toast and leaves
                    // the page open.
                    Toaster.makeFromResource(getActivity(), R.string.ajl, ToastStyle.ERROR).isShowing();
                    break;
            }
        }
    }

    private void dispatchNewOrderDetail(final OrderDetailVo orderDetail) {
        OrderEvent orderEvent = new OrderEvent(orderDetail);
        EventProxy.postEvent(orderEvent);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the fragment pauses so it does not stay open over the next
        // screen.
        KeyboardUtil2.hideKeyboard(mEtPrice);
        super.onPause();
    }

}

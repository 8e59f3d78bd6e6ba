/*
 * Lets the user change an order's price and freight. On view creation it fetches the order's
 * current price, freight and tip, fills two inputs, and enables confirmation only when the edit
 * differs from the fetched values. A placeholder layout covers the form while loading and shows
 * error or empty states whose retry repeats the fetch. Confirming opens a two-button dialog, and
 * accepting posts an OrderSummaryHolder module event and marks the fragment busy. The reply
 * arrives in eventCallBackMainThread, which on success announces the updated order, records a
 * trace and finishes the activity.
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
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.publish.TradeTextWatcher;
import com.dortefen.ralsavex.vo.order.FixPriceTipVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.event.EmptyOptionModel;
import app.order.model.OrderEvent;
import app.order.model.OrderSummaryHolder;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.transfer2.FixPriceSupportFenRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PriceFormatter;
import app.util.TextSpanUtils;
import app.util.KeyboardUtil2;
import app.util.StringNumberUtils;
import common2.DebugLog;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.math.BigDecimal;

/**
 * Listens to clicks on the confirm, back and two currency-symbol views, and takes module event
 * replies through IEventCallBack; its state is filled in two stages, first the views in initView
 * and then the fetched values in the load callback.
 */
@RouteParam
@NBSInstrumented
public class ChangePriceFragment extends BaseFragment implements View.OnClickListener, IEventCallBack {

    public static final String ORDER_ID_KEY = "order_id";

    public static final String ORDER_FREIGHT_KEY = "origin_freight";

    public static final String ORDER_GOODS_SUPPORT_FEN = "orderGoodsSupportFen";

    /**
     * Read by each guarded method in this class: when PatchProxy.proxy reports the call as
     * supported, the method returns at once (or returns the proxy's result) instead of running its
     * own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set first from the host activity's intent in onCreate and then by route injection; it is
     * sent as the orderId parameter of the tip request and parsed to a long when the change is
     * submitted.
     */
    @RouteParam(name = "orderId")
    private String mOrderID;

    private EditText mChangedPrice;

    private EditText mFreight;

    private ZZTextView mPrice_symbol;

    private ZZTextView mFreight_symbol;

    private ZZLinearLayout mReCreateTip;

    private TextView mConfirm;

    private ZZImageView mBack;

    private TextView mBottomTip;

    /**
     * Freight from the server as a display string, replaced on a successful load; setSureBtnState
     * compares the freight text to it as a plain string, so "0" and "0.0" count as different.
     */
    private String mOriginFreight = "0";

    private TextWatcher mPriceWatch;

    private TextWatcher mFreightWatch;

    /**
     * Empty until the load succeeds; it becomes the price input's initial text and hint, and the
     * baseline that setSureBtnState converts to cents to detect an unchanged price.
     */
    private String mOriginPrice = "";

    /**
     * Taken from the server tip; when true the price input accepts decimals, and a successful
     * change also sends the trace that records whether cents were entered.
     */
    private boolean mNeedSupportFen;

    //占位布局
    public LottiePlaceHolderLayout lottiePlaceHolderLayout;
    /**
     * Shared with the placeholder layout, so setErrorText calls on this object change what the
     * next error state shows.
     */
    public LottiePlaceHolderVo lottiePlaceHolderVo;

    public View view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12725, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        final Activity activity = getActivity();
        if (null != activity) {
            // The intent extra is read first, so a route parameter, when arguments exist, can
            // overwrite this value during injection.
            mOrderID = activity.getIntent().getStringExtra(ORDER_ID_KEY);
        }
        if (getArguments() != null) {
            RouteHelper.injectFromFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12716, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // The placeholder is configured before initView, because initView starts the load that
        // immediately shows the loading state on it.
        view = inflater.inflate(R.layout.xn, container, false);
        lottiePlaceHolderLayout = view.findViewById(R.id.ca0);
        lottiePlaceHolderVo = new LottiePlaceHolderVo();
        lottiePlaceHolderVo.setErrorText("网络错误，点击重试").setErrorImageResource(R.drawable.b9y).setEmptyText("服务端错误，请稍后重试").setEmptyImageResource(R.drawable.b9x);
        lottiePlaceHolderLayout.setLottiePlaceHolderVo(lottiePlaceHolderVo);
        // Retry reruns the whole tip request; the form is only wired once a load succeeds.
        lottiePlaceHolderLayout.setPlaceHolderCallback(new PlaceHolderCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onRetry(IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 12732, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadTipVo();
            }
        });
        initView(view);
        View view2 = view;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view2;
    }

    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12718, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mChangedPrice = view.findViewById(R.id.dzd);
        mFreight = view.findViewById(R.id.cig);
        mPrice_symbol = view.findViewById(R.id.d0w);
        mFreight_symbol = view.findViewById(R.id.arp);
        mReCreateTip = view.findViewById(R.id.d7y);
        mReCreateTip.setVisibility(View.VISIBLE);
        mConfirm = view.findViewById(R.id.a67);
        mBack = view.findViewById(R.id.jo);
        mBack.setOnClickListener(this);
        mBottomTip = view.findViewById(R.id.o3);
        // Only view lookups happen here; listeners, input types and initial text wait for the
        // server values in initData.
        loadTipVo();
    }

    private void initData(String bottomTip) {
        if (PatchProxy.proxy(new Object[]{bottomTip}, this, changeQuickRedirect, false, 12719, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A blank tip leaves the layout's own bottom text in place.
        if (TextSpanUtils.notBlank(bottomTip)) {
            mBottomTip.setText(bottomTip);
        }
        mPrice_symbol.setOnClickListener(this);
        mFreight_symbol.setOnClickListener(this);
        // The watchers must be built before they are attached below; adding a null watcher would
        // fail.
        initWatcher();
        mChangedPrice.addTextChangedListener(mPriceWatch);
        // Each input gets two watchers: the TradeTextWatcher may rewrite the text, and the second
        // one reevaluates the confirm button after every change.
        mChangedPrice.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12737, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                setSureBtnState();
            }
        });
        mFreight.addTextChangedListener(mFreightWatch);
        mFreight.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12738, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                setSureBtnState();
            }
        });
        mConfirm.setOnClickListener(this);
        // Setting text here fires the watchers just attached, so setSureBtnState already runs once
        // with the fetched values.
        mChangedPrice.setText(mOriginPrice);
        mChangedPrice.setHint(mOriginPrice);
        mChangedPrice.setSelection(mOriginPrice.length());
        mFreight.setText(mOriginFreight);
        mChangedPrice.requestFocus();
        // Forced off after the initial text so the button stays disabled until the user edits,
        // even if the watcher pass above enabled it.
        mConfirm.setEnabled(false);
        KeyboardUtil2.showKeyboard(mChangedPrice);
    }

    private void initWatcher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With cents support the price takes decimal input; freight is always whole numbers.
        if (mNeedSupportFen) {
            mChangedPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mFreight.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mChangedPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            mFreight.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The price watcher has no upper bound; when it produces a corrected string, the callback
        // writes it back and moves the cursor to the end.
        mPriceWatch = new TradeTextWatcher(new TradeTextWatcher.IFixedTradePrice() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void fixedTradePrice(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12739, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mChangedPrice.setText(s);
                mChangedPrice.setSelection(mChangedPrice.getText().length());
            }
        });
        // The freight watcher gets a limit of 999 and the message shown when that limit is
        // crossed, then writes its corrected text back the same way.
        mFreightWatch = new TradeTextWatcher(new TradeTextWatcher.IFixedTradePrice() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void fixedTradePrice(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12740, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                mFreight.setText(s);
                mFreight.setSelection(mFreight.getText().length());
            }
        }, new BigDecimal("999"), "运费不能超过999哦");
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12715, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation session calls bracket the superclass call so the start and resume
        // timings cover it.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12714, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public void eventCallBack(CallbackEvent event) {
    }

    private void loadTipVo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12717, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The placeholder is shown with its loading state before the request is sent, and stays up
        // until one of the callbacks decides.
        lottiePlaceHolderLayout.showLoading();
        lottiePlaceHolderLayout.setVisibility(View.VISIBLE);
        FixPriceSupportFenRequest request = HttpRequestBuilder.create().createDefiner(FixPriceSupportFenRequest.class);
        String orderId = this.mOrderID;
        // The request builder may be replaced by the proxy's result; otherwise the order id is
        // added as a parameter only when the request has an entity, so with no entity the request
        // goes out without it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, request, FixPriceSupportFenRequest.changeQuickRedirect, false, 27503, new Class[]{String.class}, FixPriceSupportFenRequest.class);
        if (result.isSupported) {
            request = (FixPriceSupportFenRequest) result.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("orderId", orderId);
            }
        }
        // Sent with the fragment's cancellable, and each callback below ends in exactly one
        // placeholder state: error, hidden form, or empty.
        request.send(getCancellable(), new IReqWithEntityCaller<FixPriceTipVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 12735, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error shows the current error text of the shared placeholder data,
                // which may still hold a message set by an earlier onFail.
                lottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                lottiePlaceHolderLayout.showError();
                KeyboardUtil2.hideKeyboard(lottiePlaceHolderLayout);
            }

            public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse, requestTask}, this, changeQuickRedirect, false, 12734, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                lottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                // A server message, when present, replaces the error text; otherwise the default
                // network text is restored so an older message is not shown again.
                if (!TextSpanUtils.isBlank(httpResponse.respMsg)) {
                    lottiePlaceHolderVo.setErrorText(httpResponse.respMsg);
                } else {
                    lottiePlaceHolderVo.setErrorText("网络错误，点击重试");
                }
                lottiePlaceHolderLayout.showError();
                KeyboardUtil2.hideKeyboard(lottiePlaceHolderLayout);
            }

            public void onSuccess(FixPriceTipVo fixPriceTipVo, RequestTask requestTask) {

                if (PatchProxy.proxy(new Object[]{fixPriceTipVo, requestTask}, this, changeQuickRedirect, false, 12733, new Class[]{FixPriceTipVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The placeholder is hidden first and shown again below only when the body is
                // null.
                lottiePlaceHolderLayout.setVisibility(View.GONE);

                if (fixPriceTipVo != null) {

                    String bottomTip = fixPriceTipVo.getBottomContent();
                    mNeedSupportFen = fixPriceTipVo.isSupportFen();
                    // Price and freight arrive in cents and are turned into display strings before
                    // initData copies them into the inputs.
                    mOriginPrice = UtilRegistry.getPriceUtil().getPriceByCentIgnoreInt(fixPriceTipVo.getPrice_f());
                    mOriginFreight = UtilRegistry.getPriceUtil().getPriceByCentIgnoreInt(fixPriceTipVo.getFreight_f());
                    // Called last, after mNeedSupportFen and both origin values are set, because
                    // initData reads all three.
                    initData(bottomTip);
                } else {
                    // A null body uses the empty state, whose text was set in onCreateView.
                    lottiePlaceHolderLayout.setVisibility(View.VISIBLE);
                    lottiePlaceHolderLayout.showEmpty();
                    KeyboardUtil2.hideKeyboard(lottiePlaceHolderLayout);
                }
            }
        });
    }

    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The back button view only serves as an anchor for hiding the keyboard when the fragment
        // pauses.
        KeyboardUtil2.hideKeyboard(mBack);
    }

    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12722, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Each click is reported to both trackers before dispatch, and the exit hook runs after
        // the switch for every branch except the two early returns.
        switch (v.getId()) {
            case R.id.a67:
                String afterPrice = mChangedPrice.getText().toString();
                String afterFreight = mFreight.getText().toString();
                // Empty price or freight stops here with a warning and no dialog; the button state
                // check does not cover empty freight, so this check does.
                if (TextSpanUtils.isNullOrEmptyString(afterPrice)) {
                    StringUtils2.runAndExitClick("您未填写价格", ToastStyle.WARNING);
                    return;
                }

                if (TextSpanUtils.isNullOrEmptyString(afterFreight)) {
                    StringUtils2.runAndExitClick("您未填写运费", ToastStyle.WARNING);
                    return;
                }
                String siIcon = UtilRegistry.getAppUtil().getStringById(R.string.si);
                // The same currency symbol is placed before both values, e.g. a price of 12.5 and
                // freight of 0 give the symbol, then 12.5, then the symbol, then 0 in the
                // question.
                String content = String.format("确定将卖价改为%s%s，运费改为%s%s吗？", siIcon, afterPrice, siIcon, afterFreight);

                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";
                ArgsBuilder args = new ArgsBuilder<>();
                args.message = content;
                args.buttons = new String[]{"取消", "确认价格"};
                launcher.params = args;
                DialogConfig config = new DialogConfig();
                config.canceledOnTouch = true;
                config.showMask = true;
                config.type = 0;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 12741, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Only result code 1002 sends the request, using the values captured when
                        // the dialog opened; any other code sends nothing.
                        if (result.code == 1002) {
                            requestChangePrice(afterPrice, afterFreight);
                        }
                    }
                };
                launcher.show(getChildFragmentManager());
                // The keyboard is closed on both inputs so it does not stay over the dialog.
                UtilRegistry.getKeyboardUtil().closeKeyboard(mChangedPrice);
                UtilRegistry.getKeyboardUtil().closeKeyboard(mFreight);
                break;
            // Tapping either currency symbol moves focus to its input, puts the cursor at the end
            // and opens the keyboard.
            case R.id.arp:
                mFreight.requestFocus();
                mFreight.setSelection(mFreight.length());
                KeyboardUtil2.showKeyboard(mFreight_symbol);
                break;
            case R.id.d0w:
                mChangedPrice.requestFocus();
                mChangedPrice.setSelection(mChangedPrice.length());
                KeyboardUtil2.showKeyboard(mChangedPrice);
                break;
            case R.id.jo:
                getActivity().finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void requestChangePrice(String price, String freight) {
        if (PatchProxy.proxy(new Object[]{price, freight}, this, changeQuickRedirect, false, 12723, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Disabled until the reply arrives so a second tap cannot post another change request.
        mConfirm.setEnabled(false);
        OrderSummaryHolder holder = new OrderSummaryHolder();
        // The holder fields carry the order id parsed as a long in createTime, the price in cents
        // in orderNo, and the freight parsed as a float and truncated to an int in remark; for
        // freight "8.9" remark becomes "8", and unparsable freight becomes "0".
        holder.createTime = Long.valueOf(mOrderID);
        holder.orderNo = PriceFormatter.toCents(price);
        holder.remark = String.valueOf((int) (StringNumberUtils.parseFloatOr(freight, 0)));
        holder.setCallBack(ChangePriceFragment.this);
        EventProxy.postModuleEvent(holder);
        // The busy state is cleared in eventCallBackMainThread when the module answers through
        // this fragment as callback.
        setOnBusy(true);
    }

    private void setSureBtnState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both inputs are converted to cents before comparing, so a price with the same cents
        // value as the fetched price counts as unchanged.
        String price = PriceFormatter.toCents(mChangedPrice.getText().toString());
        String freight = mFreight.getText().toString();
        // Disabled when the price is zero or not a number, or when both fields still match the
        // fetched values; e.g. changing only the freight from "0" to "5" enables it.
        if (StringNumberUtils.parseLongOr(price, 0) == 0 || (freight.equals(mOriginFreight) && price.equals(PriceFormatter.toCents(mOriginPrice)))) {
            mConfirm.setEnabled(false);
            mConfirm.setBackgroundColor(AppHelper.getColor2(R.color.s9));
        } else {
            mConfirm.setEnabled(true);
            mConfirm.setBackgroundColor(AppHelper.getColor2(R.color.agc));
        }
    }

    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 12727, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Busy is cleared for any reply, but only OrderSummaryHolder replies are acted on.
        setOnBusy(false);
        if (event instanceof OrderSummaryHolder) {
            // Re-enabled before checking the result so a failed change can be retried.
            mConfirm.setEnabled(true);
            OrderSummaryHolder adapter = (OrderSummaryHolder) event;
            OrderDetailVo detailVo = adapter.orderDetail;
            // A non-null order detail marks success; otherwise an error toast appears only when
            // the event carries a message.
            if (detailVo != null) {
                Toaster.makeWithStyle(AppHelper.getString4(R.string.ak0), ToastStyle.SUCCESS).show();
                DebugLog.warn("fix_price", "ChangePriceFragment");
                if (mNeedSupportFen) {
                    // adapter.orderNo holds the price in cents, so the remainder is the cents part, e.g. "1250" %
                    // 100 = 50 and the trace gets "1". "1200" gives 0 and "0".
                    long fen = StringNumberUtils.parseLongOr(adapter.orderNo, 0) % 100;
                    LegoUtils2.sendTraceWithParam("pageModifyOrderPrice", "modifyOrderPriceSupportFen", "withFen", fen > 0 ? "1" : "0");
                }
                // The updated order is broadcast before the activity finishes, so listeners
                // receive the new detail.
                EventProxy.postEvent(new OrderEvent(detailVo));
                getActivity().finish();
                // A value of 1 also posts an empty option event after the activity finish call.
                if (detailVo.getCanFixGroupPack() == 1) {
                    EventProxy.postEvent(new EmptyOptionModel());
                }
            } else if (!TextSpanUtils.isNullOrEmptyString(event.getErrMsg())) {
                Toaster.makeWithStyle(event.getErrMsg(), ToastStyle.ERROR).show();
            }
        }
    }
}

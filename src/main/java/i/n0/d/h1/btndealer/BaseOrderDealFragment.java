/*
 * Base class for order action buttons. bindParams first turns incoming order data into a
 * BaseOrderDealerVo and stores an OrderDetailBtnVo, and almost every getter here reads those two
 * fields, returning null or empty when they are missing. dealFunc picks one path: show alertInfo1
 * if it exists, else let showAlertDialog show alertInfo (a plain two-button dialog, or a ZZAlert
 * with a countdown), else call the subclass's onDeal at once. Helper methods post requests through
 * EventProxy with this object as callback, switch the host activity's busy state, and post
 * OrderEvent or ResultHolder events. Most methods first offer the call to PatchProxy and return
 * the redirect's result when it reports the call as supported.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.dialog.BottomSelectedVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.RefundInfoVo;
import com.ralsavex.baselib.module.order.BaseOrderDealerVo;
import com.ralsavex.baselib.module.order.ContentStyleVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.uilib.dialog.ZZAlert;

import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.order.model.OrderEvent;
import app.order.model.ResultHolder;
import app.order.button.OrderBtnConstants;
import app.order.button.OrderBtnDealer2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;

/**
 * Abstract order-button handler. Subclasses implement onDeal and may override onDealFinished. It
 * implements IEventCallBack, so executeRequest can register this object as the callback of each
 * event it posts.
 */
public abstract class BaseOrderDealFragment extends OrderBtnDealer2 implements IEventCallBack {

    /**
     * Redirect hook that PatchProxy.proxy checks at the start of most methods. A method runs its
     * own body only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Order data set by bindParams. It stays null until bindParams receives a first parameter, and
     * becomes null when that parameter has an unknown type. getOrderId and getInfoId fall back to
     * null and an empty string while it is null.
     */
    public BaseOrderDealerVo mDataSource;
    /**
     * Button description taken from the second bindParams parameter. It supplies the text, the sub
     * text, the red highlight flag and both alert configs (getArg().getAlertInfo() and
     * getAlertInfo1()), and every reader null-checks the whole chain.
     */
    public OrderDetailBtnVo mOrderDetailBtnVo;

    /**
     * Called from the anonymous listeners in showAlertDialog with BaseOrderDealFragment.this. It
     * checks its own redirect first, then delegates to the instance getter.
     */
    public static String getAlertStatisticTypeOf(BaseOrderDealFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 22197, new Class[]{BaseOrderDealFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return fragment.getAlertStatisticType();
    }

    /**
     * Same as getAlertStatisticTypeOf, but for the statistic type of alertInfo1.
     */
    public static String getAlert1StatisticTypeOf(BaseOrderDealFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 22198, new Class[]{BaseOrderDealFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return fragment.getAlert1StatisticType();
    }

    /**
     * Final entry point that fills mDataSource from params[0] and mOrderDetailBtnVo from
     * params[1]; an empty array leaves both fields unchanged. Example: bindParams(refundInfo,
     * btnVo) builds a new vo from the refund's order number, status, money and arbitration flags,
     * then stores btnVo. bindParams("x") sets mDataSource to null and keeps the previous button
     * vo.
     */
    @Override
    public final void bindParams(Object... params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 22163, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a first parameter changes mDataSource, and in this branch it is always overwritten,
        // even with null.
        if (params.length > 0) {
            BaseOrderDealerVo vo;
            Object param = params[0];
            // 把不同来源的订单数据转换成 BaseOrderDealerVo
            PatchProxyResult result = PatchProxy.proxy(new Object[]{param}, null, OrderBtnConstants.changeQuickRedirect, true, 22010, new Class[]{Object.class}, BaseOrderDealerVo.class);
            if (result.isSupported) {
                vo = (BaseOrderDealerVo) result.result;
            } else if (param instanceof OrderDetailVo) {
                OrderDetailVo detailVo = (OrderDetailVo) param;
                PatchProxyResult detailResult = PatchProxy.proxy(new Object[]{detailVo}, null, OrderBtnConstants.changeQuickRedirect, true, 22011, new Class[]{OrderDetailVo.class}, BaseOrderDealerVo.class);
                if (detailResult.isSupported) {
                    vo = (BaseOrderDealerVo) detailResult.result;
                } else if (detailVo == null) {
                    vo = null;
                } else {
                    // Copies the detail fields one by one into a fresh vo. The address id stays
                    // null when the detail has no address, and seller id and freight are stored as
                    // their String.valueOf text.
                    vo = new BaseOrderDealerVo();
                    vo.setAddressId(detailVo.getmAddress() != null ? detailVo.getmAddress().getId() : null);
                    vo.setOrderId(detailVo.getOrderId());
                    vo.setHasPack(detailVo.hasPack());
                    vo.setHasSend(detailVo.hasSend());
                    vo.setOrderMoney(detailVo.getOrderMoney());
                    vo.setStatus(detailVo.getStatus());
                    vo.setBuyer(detailVo.isBuyer());
                    vo.setBuyerId(detailVo.getBuyerId());
                    vo.setSellerId(String.valueOf(detailVo.getSellerId()));
                    vo.setInfoId(detailVo.getInfoId());
                    vo.setHasEveluation(detailVo.hasEveluation());
                    vo.setActualPayMoney_f(detailVo.getActualPayMoney_f());
                    vo.setPrice(detailVo.getPrice());
                    vo.setFreight(String.valueOf(detailVo.getFreight()));
                    vo.setPayId(detailVo.getPayId());
                    vo.setCateId(detailVo.getCateId());
                    vo.setInfoPics(detailVo.getInfoPics());
                    vo.setOrderCategory(detailVo.getOrderCategory());
                    vo.setPackAmount(detailVo.getPackAmount());
                    vo.setLogisticsCompany(detailVo.getLogisticsCompany());
                    vo.setMetric(detailVo.getMetric());
                }
            } else if (!(param instanceof RefundInfoVo)) {
                if (param instanceof BaseOrderDealerVo) {
                    vo = (BaseOrderDealerVo) param;
                } else {
                    vo = null;
                }
            } else {
                RefundInfoVo refundVo = (RefundInfoVo) param;
                PatchProxyResult refundResult = PatchProxy.proxy(new Object[]{refundVo}, null, OrderBtnConstants.changeQuickRedirect, true, 22012, new Class[]{RefundInfoVo.class}, BaseOrderDealerVo.class);
                if (refundResult.isSupported) {
                    vo = (BaseOrderDealerVo) refundResult.result;
                } else if (refundVo == null) {
                    vo = null;
                } else {
                    // Refund data fills a smaller set of fields. hasPack comes from
                    // isUseRedPackage, and fields such as infoId and buyerId are not set here.
                    vo = new BaseOrderDealerVo();
                    vo.setOrderId(refundVo.getOrderNumber());
                    vo.setContainReturnFunc(refundVo.isContainReturnFunc());
                    vo.setRefundMoney_f(refundVo.getRefundMoney_f());
                    vo.setStatus(refundVo.getOrderStatue());
                    vo.setBuyer(refundVo.isBuyer());
                    vo.setArbiByBuyer(refundVo.isArbiByBuyer());
                    vo.setArbiBySeller(refundVo.isArbiBySeller());
                    vo.setArbiByAll(refundVo.isArbiByAll());
                    vo.setOrderMoney(refundVo.getOrderMoney());
                    vo.setHasSend(refundVo.isHasSend());
                    vo.setHasPack(refundVo.isUseRedPackage());
                }
            }
            mDataSource = vo;
        }
        // A second parameter of any other type, or no second parameter, leaves the previous button
        // vo in place.
        if (params.length > 1 && (params[1] instanceof OrderDetailBtnVo)) {
            mOrderDetailBtnVo = (OrderDetailBtnVo) params[1];
        }
    }

    /**
     * Text comes only from the bound button vo. It is null before one is bound.
     */
    @Override
    @Nullable
    public String getBtnText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22173, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mOrderDetailBtnVo == null) {
            return null;
        }
        return mOrderDetailBtnVo.getText();
    }

    /**
     * Sub text follows the same rule as getBtnText: null without a bound button vo.
     */
    @Override
    public String getBtnSubText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22174, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mOrderDetailBtnVo == null) {
            return null;
        }
        return mOrderDetailBtnVo.getSubText();
    }

    /**
     * 有二次弹框时先弹框，否则直接处理
     */
    @Override
    public void dealFunc() {
        // Order of checks: alertInfo1 first, then alertInfo through showAlertDialog, then a direct
        // onDeal. At most one dialog is shown per call, and onDeal runs here only when neither
        // alert config exists.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22168, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Becomes true once the alertInfo1 path is taken, or when a redirect says so. It stops the
        // fall-through to showAlertDialog and onDeal.
        boolean alert1Shown = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22183, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            alert1Shown = (Boolean) result.result;
        } else {
            PatchProxyResult hasAlert1Result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22180, new Class[0], Boolean.TYPE);
            boolean hasAlert1;
            if (hasAlert1Result.isSupported) {
                hasAlert1 = (Boolean) hasAlert1Result.result;
            } else {
                // alertInfo1 counts as present only when the whole getArg().getAlertInfo1() chain
                // is non-null.
                hasAlert1 = mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo1() != null;
            }
            /**如果有需要二次弹窗*/
            if (hasAlert1) {
                // Without an activity no dialog is shown, yet alert1Shown still becomes true
                // below, so the click has no effect at all.
                if (getActivity() != null) {
                    if (!TextSpanUtils.isNullOrEmptyString(getAlert1StatisticType())) {
                        // The orderAlertShow trace is sent only when alertInfo1 has a non-empty
                        // statistic type.
                        LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertShow", "type", getAlert1StatisticType(), "orderid", getOrderId());
                    }
                    // Same launcher setup as the plain alertInfo dialog in showAlertDialog, but
                    // title, message and button labels come from alertInfo1.
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.title = getAlert1Title();
                    args.messageSpanned = getSpannableAlert1Content();
                    args.items = getAlert1BtnText();
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.type = 0;
                    launcher.config = config;
                    // Confirm and cancel for this dialog are handled by CancelAlertCallback, which
                    // receives this fragment; dealFunc itself does not call onDeal on this path.
                    launcher.callback = new CancelAlertCallback(BaseOrderDealFragment.this);
                    launcher.show(getActivity().getSupportFragmentManager());
                }
                alert1Shown = true;
            }
        }
        // showAlertDialog is evaluated only when alertInfo1 was not used. It returns false only
        // when alertInfo is absent, and that is the one case that reaches onDeal here.
        if (!alert1Shown && !showAlertDialog()) {
            onDeal();
        }
    }

    /**
     * 确认后执行的实际处理
     */
    public abstract void onDeal();

    /**
     * The red highlight depends only on the bound button vo; it is false when none is bound.
     */
    @Override
    public boolean needRedHight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22162, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return mOrderDetailBtnVo != null && mOrderDetailBtnVo.needRedHight();
    }


    /**
     * 处理完成后的回调
     */
    public void onDealFinished() {

    }

    /**
     * ZZAlert built by the countdown path of showAlertDialog. Its button listeners dismiss it
     * through this field because the builder sets keepOpenOnClick. It is replaced by each new
     * countdown dialog and never cleared here.
     */
    public ZZAlert dialog;

    /**
     * 按 alertInfo 弹出确认框，需要弹框时返回 true
     */
    public boolean showAlertDialog() {
        // A true result tells the caller not to run onDeal now. It is true whenever alertInfo
        // exists, even when no dialog could be shown, and false only when there is no alertInfo.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22179, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        PatchProxyResult hasAlertResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22184, new Class[0], Boolean.TYPE);
        boolean hasAlert;
        if (hasAlertResult.isSupported) {
            hasAlert = (Boolean) hasAlertResult.result;
        } else {
            hasAlert = mOrderDetailBtnVo != null && mOrderDetailBtnVo.getArg() != null && mOrderDetailBtnVo.getArg().getAlertInfo() != null;
        }
        if (!hasAlert) {
            return false;
        }
        // No activity: the method reports true so the caller skips onDeal, although no dialog
        // appears.
        if (getActivity() == null) {
            return true;
        }
        // Sends the orderAlertShow trace for alertInfo before either dialog variant is built, and
        // only when its statistic type is non-empty.
        if (!TextSpanUtils.isNullOrEmptyString(getAlertStatisticType())) {
            LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertShow", "type", getAlertStatisticType(), "orderid", getOrderId());
        }
        // A null or empty countdown selects the plain two-button launcher dialog. Any other value
        // selects the ZZAlert with a timed confirm button.
        if (TextUtils.isEmpty(getAlertCountDown())) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = getAlertTitle();
            args.messageSpanned = getSpannableAlertContent();
            args.items = getAlertBtnText();
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(final DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22201, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (result == null) {
                        return;
                    }
                    // A null result, or any code other than 1002 and 1001, does nothing.
                    switch (result.code) {
                        case 1002:
                            //确认
                            if (!TextSpanUtils.isNullOrEmptyString(getAlertStatisticTypeOf(BaseOrderDealFragment.this))) {
                                LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertSureClick", "type", getAlertStatisticTypeOf(BaseOrderDealFragment.this), "orderid", getOrderId());
                            }
                            // Confirm is the only branch that runs onDeal; cancel only records a
                            // trace.
                            onDeal();
                            break;
                        case 1001:
                            //取消
                            if (!TextSpanUtils.isNullOrEmptyString(getAlertStatisticTypeOf(BaseOrderDealFragment.this))) {
                                LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertCancelClick", "type", getAlertStatisticTypeOf(BaseOrderDealFragment.this), "orderid", getOrderId());
                            }
                            break;
                    }
                }
            };
            launcher.show(getActivity().getSupportFragmentManager());
            return true;
        }
        // If hasAlert came from a redirect while the chain is null, the method still returns true
        // but shows nothing.
        if (mOrderDetailBtnVo == null || mOrderDetailBtnVo.getArg() == null || mOrderDetailBtnVo.getArg().getAlertInfo() == null) {
            return true;
        }
        // setInputEnabled(false) gives a message-only alert. keepOpenOnClick keeps it open after a
        // button press, so both listeners below dismiss it themselves.
        ZZAlert.Builder builder = new ZZAlert.Builder(getActivity()).setInputEnabled(Boolean.FALSE);
        builder.title = getAlertTitle();
        builder.keepOpenOnClick = true;
        builder.message = getSpannableAlertContent();
        builder.messageTextAppearance = R.style.z9;
        builder.positiveTextColor = AppHelper.getColor2(R.color.f9);
        builder.positiveTextSize = 14;
        builder.negativeTextColor = AppHelper.getColor2(R.color.fc);
        builder.negativeTextSize = 14;
        String cancel = mOrderDetailBtnVo.getArg().getAlertInfo().getCancel();
        ZZAlert.IOnClickListener cancelListener = new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 22205, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // dialog is read at click time, after build() has assigned it below.
                if (dialog != null) dialog.dismiss();
                if (!TextSpanUtils.isNullOrEmptyString(getAlertStatisticTypeOf(BaseOrderDealFragment.this))) {
                    LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertCancelClick", "type", getAlertStatisticTypeOf(BaseOrderDealFragment.this), "orderid", getOrderId());
                }
            }
        };
        builder.negativeText = cancel;
        builder.negativeListener = cancelListener;
        // The countdown string is parsed with StringNumberUtils.parseInt, e.g. "5" becomes 5, and
        // attached with type 1. That is the type the listener checks in onStart and onEnd, so only
        // that countdown recolours the confirm text.
        ZZAlert.Builder countDownBuilder = builder.setCountDown(1, StringNumberUtils.parseInt(getAlertCountDown()));
        countDownBuilder.countDownListener = new ZZAlert.ICountDownListener() {
            @Override
            public void onStart(View v, int type, int time) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(type), new Integer(time)}, this, changeQuickRedirect, false, 22203, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // While the countdown runs, the confirm text is tinted fh. onEnd restores f9, the
                // same colour set at positiveTextColor.
                if (type == 1) {
                    ((TextView) v).setTextColor(AppHelper.getColor2(R.color.fh));
                }
            }

            // Ticks are ignored; only the start and end of the countdown change the colour.
            @Override
            public void onTick(View v, int type, int time) {
            }

            @Override
            public void onEnd(View v, int type, int time) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(type), new Integer(time)}, this, changeQuickRedirect, false, 22204, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (type == 1) {
                    ((TextView) v).setTextColor(AppHelper.getColor2(R.color.f9));
                }
            }
        };
        String sure = mOrderDetailBtnVo.getArg().getAlertInfo().getSure();
        ZZAlert.IOnClickListener sureListener = new ZZAlert.IOnClickListener() {
            @Override
            public void onClick(View view, int which) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(which)}, this, changeQuickRedirect, false, 22202, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Confirm path: dismiss, trace orderAlertSureClick, then onDeal. This is the same
                // order as the 1002 branch of the launcher dialog.
                if (dialog != null) dialog.dismiss();
                if (!TextSpanUtils.isNullOrEmptyString(getAlertStatisticTypeOf(BaseOrderDealFragment.this))) {
                    LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertSureClick", "type", getAlertStatisticTypeOf(BaseOrderDealFragment.this), "orderid", getOrderId());
                }
                onDeal();
            }
        };
        countDownBuilder.positiveText = sure;
        countDownBuilder.positiveListener = sureListener;
        // The result of build() is stored before show() so the listeners above can dismiss this
        // exact instance.
        dialog = countDownBuilder.build();
        dialog.show();

        return true;
    }

    /**
     * Empty string without a data source; otherwise the info id converted with String.valueOf. It
     * is passed into the OrderEvent of postDealEvent.
     */
    public String getInfoId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22196, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mDataSource == null ? "" : String.valueOf(mDataSource.getInfoId());
    }

    /**
     * 发送订单刷新事件
     */
    public void postDealEvent() {
        // Posts an OrderEvent with the order id and info id. Nothing is posted when the order id
        // is null or empty, for example before bindParams has received order data.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22169, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String orderId = getOrderId();
        if (TextSpanUtils.isNullOrEmptyString(orderId)) {
            return;
        }
        EventProxy.postEvent(new OrderEvent(orderId, getInfoId()));
    }

    /**
     * Posts an OrderEvent built from the given detail, but only while a data source is bound. The
     * detail itself is not checked here.
     */
    public void postOrderDetailEvent(OrderDetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22170, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mDataSource == null) return;
        EventProxy.postEvent(new OrderEvent(vo));
    }

    /**
     * 发送接口请求
     */
    public void executeRequest(final CallbackEvent event) {
        // Prepares the event before posting it. The callback is this fragment. The request queue
        // is the activity's own when the activity is a TempBaseActivity, otherwise a new Volley
        // queue on the app context. The activity is marked busy before posting. With no activity,
        // the event is posted with no queue or busy state set here.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22175, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        event.setCallBack(this);
        if (getActivity() != null) {
            if (getActivity() instanceof TempBaseActivity) {
                event.setRequestQueue(((TempBaseActivity) getActivity()).getRequestQueue());
            } else {
                event.setRequestQueue(VolleyProxy.newRequestQueue(AppHelper.appContext));
            }
            getActivity().setOnBusy(true);
        }
        EventProxy.postModuleEvent(event);
    }

    /**
     * 实际设置页面是否可用
     */
    public void setBusy(boolean isBusy) {
        // Does nothing without an activity. setBusyWithMessage is the variant that also passes a
        // message.
        if (PatchProxy.proxy(new Object[]{new Byte(isBusy ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22189, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().setOnBusy(isBusy);
    }

    /**
     * 直接设置业务页面可用或者不可用
     */
    public void setBusyWithMessage(boolean isBusy, String message) {
        // Same activity guard as setBusy, but the busy state and its message go together to
        // setOnBusyWithString.
        if (PatchProxy.proxy(new Object[]{new Byte(isBusy ? (byte) 1 : (byte) 0), message}, this, changeQuickRedirect, false, 22190, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        getActivity().setOnBusyWithString(isBusy, message);
    }

    /**
     * On success the fragment first unregisters itself from EventProxy; on failure it stays
     * registered. Then a ResultHolder with the flag, status text and error message is posted.
     * Example: (false, "timeout", null) posts a failed holder whose errMsg is "timeout".
     */
    public void postDealStatusEvent(boolean success, @Nullable String msg, String statusTxt) {
        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), msg, statusTxt}, this, changeQuickRedirect, false, 22176, new Class[]{boolean.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (success) {
            EventProxy.unregister2(this);
        }
        ResultHolder holder = new ResultHolder();
        holder.updateResult(success, statusTxt);
        holder.errMsg = msg;
        EventProxy.postEvent(holder);
    }

    /**
     * 订单状态已变化时的提示框
     */
    public void showOrderStatusMenu() {
        // Shows a single-button menu with a fixed failure text and ConstantOrderData.tipText.
        // Pressing the button posts the refresh event and then calls onDealFinished.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final String white = ConstantOrderData.tipText;
        MenuModuleCallBack back = new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 22200, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                postDealEvent();
                onDealFinished();
            }

            // The (entity, data) overload is left empty; only the single-argument callback reacts.
            @Override
            public void callback(MenuCallbackEntity entity, int data) {

            }
        };
        // The display step has its own redirect check. The menu appears only when that check is
        // unsupported and an activity exists.
        if (!PatchProxy.proxy(new Object[]{"操作失败，订单有最新状态", white, back}, this, changeQuickRedirect, false, 22172, new Class[]{String.class, String.class, MenuModuleCallBack.class}, Void.TYPE).isSupported
                && getActivity() != null) {
            MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), "操作失败，订单有最新状态", white, back);
        }
    }

    /**
     * Null without a data source; postDealEvent relies on this to skip posting.
     */
    @Nullable
    public String getOrderId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22191, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mDataSource == null ? null : mDataSource.getOrderId();
    }

    /**
     * Title of the alertInfo dialog, used by both variants in showAlertDialog; null when the
     * config chain is missing.
     */
    @Nullable
    public String getAlertTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22177, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo() != null) {
            return mOrderDetailBtnVo.getArg().getAlertInfo().getTitle();
        }
        return null;
    }

    /**
     * Button labels for the alertInfo1 dialog, in the order cancel, then sure; null when that
     * config is missing.
     */
    public String[] getAlert1BtnText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22186, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo1() != null) {
            return new String[]{mOrderDetailBtnVo.getArg().getAlertInfo1().getCancel(), mOrderDetailBtnVo.getArg().getAlertInfo1().getSure()};
        }
        return null;
    }

    /**
     * Labels for the plain alertInfo dialog, in the same cancel-then-sure order. The countdown
     * variant reads cancel and sure separately instead.
     */
    public String[] getAlertBtnText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22185, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo() != null) {
            return new String[]{mOrderDetailBtnVo.getArg().getAlertInfo().getCancel(), mOrderDetailBtnVo.getArg().getAlertInfo().getSure()};
        }
        return null;
    }

    /**
     * Raw countdown string from alertInfo. Whether it is empty decides which dialog
     * showAlertDialog builds.
     */
    public String getAlertCountDown() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22192, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo() != null) {
            return mOrderDetailBtnVo.getArg().getAlertInfo().getCountDown();
        }
        return null;
    }

    /**
     * Message for the alertInfo dialog. It is null when the config chain is missing, unlike the
     * empty span that buildSpannableContent returns for a null vo.
     */
    public SpannableString getSpannableAlertContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22193, new Class[0], SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo() != null) {
            return buildSpannableContent(mOrderDetailBtnVo.getArg().getAlertInfo());
        }
        return null;
    }

    /**
     * Message for the alertInfo1 dialog, built the same way from alertInfo1.
     */
    public SpannableString getSpannableAlert1Content() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22194, new Class[0], SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo1() != null) {
            return buildSpannableContent(mOrderDetailBtnVo.getArg().getAlertInfo1());
        }
        return null;
    }

    /**
     * Colours parts of the dialog content using the ranges in ContentStyleVo. A null vo gives an
     * empty span, and null content is treated as "".
     */
    public SpannableString buildSpannableContent(OrderDialogVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22195, new Class[]{OrderDialogVo.class}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        if (vo == null) {
            return new SpannableString("");
        }
        String content = vo.getContent() != null ? vo.getContent() : "";
        SpannableString sp = new SpannableString(content);
        if (vo.getContentStyleVo() != null && vo.getContentStyleVo().length > 0) {
            for (ContentStyleVo styleVo : vo.getContentStyleVo()) {
                // Entries that are null or start at or past the end are skipped. With content
                // "abcdef" (length 6), a start of 6 is dropped.
                if (styleVo == null || styleVo.getStart() >= sp.length()) {
                    continue;
                }
                // A range that would run past the end is dropped whole, not shortened. Start 4
                // with length 3 ends at 7 > 6 and is skipped, while start 2 with length 3 colours
                // characters 2 to 4.
                if (styleVo.getStart() + styleVo.getLength() <= sp.length()) {
                    // A negative start or length is also dropped. Start -1 with length 2 passes
                    // the end check (1 <= 6) but fails here.
                    if (styleVo.getLength() >= 0 && styleVo.getStart() >= 0) {
                        // Each span uses colour ai6 and sp is replaced by the result, so several
                        // style entries add up on one string.
                        sp = TextSpanUtils.setColorSpan(sp, styleVo.getStart(), styleVo.getStart() + styleVo.getLength(), AppHelper.getColor2(R.color.ai6));
                    }
                }
            }
        }
        return sp;
    }

    /**
     * Title of the alertInfo1 dialog shown in dealFunc; null when that config is missing.
     */
    @Nullable
    public String getAlert1Title() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22178, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo1() != null) {
            return mOrderDetailBtnVo.getArg().getAlertInfo1().getTitle();
        }
        return null;
    }

    /**
     * Opens the cancel-reason list dialog only when there is an activity and a reason array;
     * otherwise the listener is never called. Touching outside does not cancel it. Both button
     * labels come from string resources, and the selectable reasons come from data.
     */
    public void showCancelReasonDialog(@Nullable final String[] data, @Nullable final DialogCallback listener, @Nullable String content) {
        if (PatchProxy.proxy(new Object[]{data, listener, content}, this, changeQuickRedirect, false, 22166, new Class[]{String[].class, DialogCallback.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null && data != null) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "CancelOrderSelectReason";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.canceledOnTouch = false;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = content;
            args.items = new String[]{AppHelper.getString(R.string.nq), AppHelper.getString(R.string.bi8)};
            args.data = data;
            launcher.params = args;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(final DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22199, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The wrapper passes every result, including null, to listener, and does
                    // nothing when no listener was given.
                    if (listener != null) {
                        listener.callback(result);
                    }
                }
            };
            launcher.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Passes the order id, getId() and getTradeId() to mCallBack, with null as the last argument.
     * Does nothing when no callback is set.
     */
    @Override
    public void beforeDeal() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22167, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (mCallBack != null) {
            mCallBack.beforeDeal(getOrderId(), getId(), getTradeId(), null);
        }
    }

    /**
     * Bottom selection sheet that touching outside can cancel. The listener is installed directly,
     * without the null-tolerant wrapper used by showCancelReasonDialog. Does nothing without an
     * activity.
     */
    public void showBottomSelectDialog(BottomSelectedVo[] data, DialogCallback listener) {
        if (PatchProxy.proxy(new Object[]{data, listener}, this, changeQuickRedirect, false, 22164, new Class[]{BottomSelectedVo[].class, DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "BottomSelectedDialog";
            DialogConfig config = new DialogConfig();
            config.type = 1;
            config.canceledOnTouch = true;
            launcher.config = config;
            ArgsBuilder args = new ArgsBuilder<>();
            args.data = data;
            launcher.params = args;
            launcher.callback = listener;
            launcher.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Final, so subclasses cannot change which type gates the orderAlertShow, orderAlertSureClick
     * and orderAlertCancelClick traces of alertInfo. A null or empty value skips those traces.
     */
    public final String getAlertStatisticType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22182, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo() != null
                ? mOrderDetailBtnVo.getArg().getAlertInfo().getStatisticType() : null;
    }

    /**
     * Gates the orderAlertShow trace in dealFunc in the same way, but reads the statistic type of
     * alertInfo1.
     */
    public final String getAlert1StatisticType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22181, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mOrderDetailBtnVo != null
                && mOrderDetailBtnVo.getArg() != null
                && mOrderDetailBtnVo.getArg().getAlertInfo1() != null
                ? mOrderDetailBtnVo.getArg().getAlertInfo1().getStatisticType() : null;
    }

    /**
     * Starts the intent from the host activity and ignores it when there is no activity.
     */
    public void startTargetActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 22187, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() == null) {
            return;
        }
        getActivity().startActivity(intent);
    }
}

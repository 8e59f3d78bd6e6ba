/*
 * Keeps the list of pay type ids handled directly and routes a payment to an IPay implementation
 * bound to the top activity. It also shows a configured order alert whose id matches a given one.
 * The alert path is an Rx chain that runs its checks, the JSON parse and the match on an io
 * thread. It takes the first matching dialog config and shows it on the main thread, and a parse
 * error ends the chain without showing anything.
 */
package com.dortefen.ralsavex.utils.order;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.function.deal.IPay;
import com.dortefen.ralsavex.function.deal.IPayManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderDialogVo;
import com.dortefen.ralsavex.vo.order.PayWayVo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class PaymentUtils {

    public static final String PAY_TYPE_WEIXIN = "0";
    public static final String PAY_TYPE_CASH = "3";
    public static final String PAY_TYPE_M_PAGE = "6";

    /**
     * Filled in the static block with "0", "3" and "6". It is read both by isPaymentSupported and
     * by the dispatch in pay.
     */
    public static final List<String> mSupportPayWays = new ArrayList<>();

    static {
        mSupportPayWays.add(PAY_TYPE_WEIXIN);
        mSupportPayWays.add(PAY_TYPE_CASH);
        mSupportPayWays.add(PAY_TYPE_M_PAGE);
    }

    public static boolean isPaymentSupported(PayWayVo payWayVo) {
        // A way counts as supported either when its id is in the list or when it is an M-pay way,
        // whatever its id.
        return mSupportPayWays.contains(payWayVo.getPayTypeId()) || payWayVo.isMPay();
    }

    /**
     * isMPaySDK is a Boolean that gets unboxed in the if below, so null throws a
     * NullPointerException.
     */
    public static void pay(Boolean isMPaySDK, String pageType, OrderDetailVo orderDetailVo, String activityId, RequestQueue requestQueue,String pageFrom,String cateId){
        //m站支付方式
        if(isMPaySDK){
            // The M-pay path skips the id list entirely. It binds the top activity before calling
            // pay, so the implementation has an activity to work with.
            IPay iPay = IPayManager.getMPayInstance();
            if(iPay != null){
                iPay.bindActivity(BaseActivity.getTopActivity());
                iPay.pay(orderDetailVo, activityId, requestQueue,pageFrom,cateId);
            }
        }
        // 普通支付方式
        else{
            // pageType is matched against the pay type ids. For example, "3" goes to
            // getPayInstance("3"), while "1" does nothing and gives no feedback.
            if (mSupportPayWays.contains(pageType)) {
                IPay iPay = IPayManager.getPayInstance(pageType);
                if (iPay != null) {
                    iPay.bindActivity(BaseActivity.getTopActivity());
                    iPay.pay(orderDetailVo, activityId, requestQueue,pageFrom,cateId);
                }
            }
        }
    }

    /**
     * Visible only within this package.
     */
    static void showPaymentAlert(FragmentActivity context, String idAlert) {
        /**
         * 如果没有获取到弹窗配置，就不显示
         * 如果获取到了弹窗，将弹窗的ID和传入的id逐一比较
         * 找到一致的就显示
         * 全部都没找到的话，就不显示
         */
        rx.Observable.just(idAlert)
                .filter(new Func1<String, Boolean>() {

                    @Override
                    public Boolean call(String s) {
                        // If any precondition fails, nothing is emitted and no dialog appears.
                        // Because of subscribeOn, this filter runs on the io thread.
                        return context != null && !StringUtils.isNullOrEmpty(s)
                                && StaticConfigDataUtils.getInstance().getStaticConfigVo() != null
                                && StaticConfigDataUtils.getInstance().getStaticConfigVo().getOrderDialogVoAlerts() != null;
                    }
                })

                .flatMap(new Func1<String, rx.Observable<OrderDialogVo>>() {
                    @Override
                    public rx.Observable<OrderDialogVo> call(String s) {
                        String vos = StaticConfigDataUtils.getInstance().getStaticConfigVo().getOrderDialogVoAlerts();
                        // Malformed JSON throws here and goes to the error action below. A null
                        // parse result becomes an empty stream.
                        OrderDialogVo[] orderDialogVos = new Gson().fromJson(vos, OrderDialogVo[].class);
                        return orderDialogVos == null ? rx.Observable.<OrderDialogVo>empty() : rx.Observable.from(orderDialogVos);
                    }

                })
                .takeFirst(new Func1<OrderDialogVo, Boolean>() {
                    @Override
                    public Boolean call(OrderDialogVo orderDialogVo) {
                        // takeFirst emits at most the first config whose id equals idAlert and
                        // then completes. With ids [a, b] and idAlert b, b's dialog is shown, and
                        // with no match nothing is shown.
                        return orderDialogVo != null && !StringUtils.isNullOrEmpty(orderDialogVo.getId()) && orderDialogVo.getId().equals(idAlert);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderDialogVo>() {
                    @Override
                    public void call(OrderDialogVo orderDialogVo) {

                        // A fixed dialog type with title, content and button texts taken from the
                        // matched config, shown at position 0 in the activity's fragment manager.
                        DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                                .setParam(new DialogParam<>()
                                        .setTitle(orderDialogVo.getTitle())
                                        .setContent(orderDialogVo.getContent())
                                        .setBtnText(orderDialogVo.getBtns())
                                ).setDialogWindowStyle(new DialogWindowStyle()
                                .setPosition(0))
                                .show(context.getSupportFragmentManager());
                    }
                }, new Action1<Throwable>() {
                    // Supplying an error action keeps a parse failure from being rethrown by Rx as
                    // an unhandled error.
                    @Override
                    public void call(Throwable throwable) {
                        // 弹窗配置无法解析时不显示
                    }
                });

    }

}

/*
 * Starts a payment through the MSEPay SDK from server-supplied pay data, then asks the server for
 * the pay state to learn the outcome. pay() saves the activity, listener, pay data and ids in
 * fields, registers with EventProxy and starts the SDK with a MsePayCallback that holds this
 * handler and both ids. A ReasonHolder event whose reason equals this handler's toString()
 * unregisters it, marks the activity busy and calls queryPayInfo. The query's success, error and
 * fail callbacks all end in handlePayResult, which unregisters, clears the busy flag and reports
 * to the listener. Most methods first let PatchProxy run a registered patch in place of their
 * body.
 */
package app.pay2;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.msepay.sdk.openapi.IMSEPayAPI;
import com.tencent.msepay.sdk.openapi.MSEPayAPIFactory;
import com.tencent.msepay.sdk.openapi.MSEPayStartParam;
import com.dortefen.ralsavex.function.pay.IPay;
import com.dortefen.ralsavex.function.pay.IPayResultListener;
import com.dortefen.ralsavex.vo.order.PayDataVo;
import com.dortefen.ralsavex.vo.order.PayInfoStateVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventProxy;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.order.model.ReasonHolder;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.TextSpanUtils;

public class MsePayHandler implements IPay {
    /**
     * Created anew on each PayDataVo pay call and bound to that call's activity.
     */
    public IMSEPayAPI msePayApi;
    /**
     * Saved so that queryPayInfo can be called later from the event handler, which gets no ids
     * from its event.
     */
    public String payId;
    public String mchId;
    public IPayResultListener payResultListener;
    public Activity activity;
    public PayDataVo payData;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This flat-argument overload has no body, so only the PayDataVo overload starts an MSEPay
     * payment.
     */
    @Override
    public void pay(Activity activity, String s, String s1, String s2, String s3, String s4, IPayResultListener listener, Boolean flag) {
    }

    @Override
    public void pay(Activity activity, PayDataVo payDataVo, String s, IPayResultListener listener) {
        // If a patch is registered for this method, PatchProxy reports it as supported and the
        // body below is skipped.
        if (PatchProxy.proxy(new Object[]{activity, payDataVo, s, listener}, this, changeQuickRedirect, false, 22389, new Class[]{Activity.class, PayDataVo.class, String.class, IPayResultListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.msePayApi = MSEPayAPIFactory.createMSEPayAPI(activity, "");
        this.activity=activity;
        this.payData=payDataVo;
        this.payResultListener = listener;
        // With null pay data or a blank pay URL, only a toast is shown: the handler is not
        // registered and the listener is never called.
        if(payDataVo!=null){
            payId=payDataVo.getPayId();
            // Reads through the payData field just assigned, so it comes from the same object as
            // payDataVo.
            mchId=payData.getMchId();
            if (TextSpanUtils.notBlank(payDataVo.getPayURL())) {
                // Registered only when there is a URL to start, so only a started payment can
                // receive the ReasonHolder event.
                EventProxy.register2(this);
                startMsePay(payDataVo.getPayURL(), payDataVo.getMchId(), payDataVo.getPayId());
            }else{
                Toaster.makeWithStyle("", ToastStyle.DEFAULT).show3();
            }
        }else{
            Toaster.makeWithStyle("", ToastStyle.DEFAULT).show3();
        }
    }

    public void onEventMainThread(ReasonHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 22390, new Class[]{ReasonHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // The class does not override toString(), so the reason must match this instance's Object
        // identity string; events meant for other handlers are ignored.
        if (this.toString().equals(holder.reason)) {
            // Unregistering first stops a second matching event from sending a second query.
            EventProxy.unregister2(this);
            if (activity != null && activity instanceof BaseActivity) {
                ((BaseActivity) activity).setOnBusy(true);
            }
            // Uses the ids saved by pay(), not anything carried in the event.
            queryPayInfo(mchId, payId);
        }
    }

    private void startMsePay(String payUrl, String mchId, String payId) {
        if (PatchProxy.proxy(new Object[]{payUrl, mchId, payId}, this, changeQuickRedirect, false, 22391, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        (msePayApi).start(new MSEPayStartParam(payUrl), new MsePayCallback(this,mchId,payId));
    }

    public final void queryPayInfo(String mchId, String payId) {
        if (PatchProxy.proxy(new Object[]{mchId, payId}, this, changeQuickRedirect, false, 22392, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        PayInfoQuery payInfoQuery = HttpRequestBuilder.create().createDefiner(PayInfoQuery.class);
        // 依次写入 payId 与 mchId 请求参数
        String payIdParam = payId == null ? "" : payId;
        // Each parameter write goes through PatchProxy; a patch may return the query object to
        // use, otherwise the value is added to the builder entity. A null id is sent as an empty
        // string.
        PatchProxyResult payIdResult = PatchProxy.proxy(new Object[]{payIdParam}, payInfoQuery, PayInfoQuery.changeQuickRedirect, false, 22379, new Class[]{String.class}, PayInfoQuery.class);
        if (payIdResult.isSupported) {
            payInfoQuery = (PayInfoQuery) payIdResult.result;
        } else {
            HttpRequestBuilder entity = payInfoQuery.entity;
            // With no entity the parameter is not added, and the request is still sent.
            if (entity != null) {
                entity.addParam("", payIdParam);
            }
        }
        String mchIdParam = mchId == null ? "" : mchId;
        PatchProxyResult mchIdResult = PatchProxy.proxy(new Object[]{mchIdParam}, payInfoQuery, PayInfoQuery.changeQuickRedirect, false, 22378, new Class[]{String.class}, PayInfoQuery.class);
        if (mchIdResult.isSupported) {
            payInfoQuery = (PayInfoQuery) mchIdResult.result;
        } else {
            HttpRequestBuilder entity = payInfoQuery.entity;
            if (entity != null) {
                entity.addParam("", mchIdParam);
            }
        }
        payInfoQuery.send(null, new IReqWithEntityCaller<PayInfoStateVo>() {
            @Override
            public void onSuccess(@Nullable PayInfoStateVo payInfoStateVo, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{payInfoStateVo, requestTask}, this, changeQuickRedirect, false, 22396, new Class[]{PayInfoStateVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success is reported even when the body is null, so the listener may receive a
                // null PayInfoStateVo.
                handlePayResult(MsePayHandler.this, payInfoStateVo, true,"");
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 22398, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Falls back to an empty message when the error or its message is missing.
                String msg="";
                if(reqError!=null&& !TextUtils.isEmpty(reqError.getMessage())){
                    msg=reqError.getMessage();
                }
                handlePayResult(MsePayHandler.this, null, false,msg);
            }

            @Override
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 22397, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                String msg="";
                if(httpResponse2!=null&& !TextUtils.isEmpty(httpResponse2.respMsg)){
                    msg=httpResponse2.respMsg;
                }
                handlePayResult(MsePayHandler.this, null, false,msg);
            }
        });
    }

    /**
     * Static, and takes the handler explicitly because it is called from the anonymous request
     * callback.
     */
    public static void handlePayResult(MsePayHandler holder, PayInfoStateVo payInfoStateVo, boolean success,String msg) {
        if (PatchProxy.proxy(new Object[]{holder, payInfoStateVo, new Byte(success? (byte)1 : (byte)0),msg}, null, changeQuickRedirect, true, 22395, new Class[]{MsePayHandler.class, PayInfoStateVo.class, Boolean.TYPE,String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A second patch check, this time against the handler instance, can also take over the
        // result handling.
        if (PatchProxy.proxy(new Object[]{payInfoStateVo, new Byte(success ? (byte)1 : (byte)0),msg}, holder, changeQuickRedirect, false, 22393, new Class[]{PayInfoStateVo.class, Boolean.TYPE,String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unregistering again has a purpose when the result arrives without the event path having
        // run first.
        EventProxy.unregister2(holder);
        if (holder.activity != null && holder.activity instanceof BaseActivity) {
            ((BaseActivity) holder.activity).setOnBusy(false);
        }
        // With no listener, the busy flag is cleared and nothing else happens.
        if (holder.payResultListener != null) {
            if (success) {
                holder.payResultListener.onPayResult(payInfoStateVo);
            } else {
                holder.payResultListener.onPayFailed(msg);
            }
        }
    }
}

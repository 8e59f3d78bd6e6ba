/*
 * Builds the pay-success check call. url() joins a fixed base prefix with isPaySuccess, and the
 * setters add orderId, payId and mchId to the inherited entity, each returning this so they chain.
 * Every method first asks a static PatchProxy redirect and returns its result instead when it
 * claims the call. With a null entity, the setters add nothing.
 */
package app.order.confirm.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * @Description 查询是否支付成功接口
 */
public class PaySuccessRequest extends RequestDefiner {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String url() {
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21359, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A fresh builder, the base prefix and the endpoint name isPaySuccess go to
        // StringUtils2.appendTwoStringsBuild, whose result is returned as the URL.
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/api/transfer/",
                "isPaySuccess");
    }

    /**
     * 订单ID
     * @param orderId 订单ID
     */
    public PaySuccessRequest setOrderId(String orderId){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 21360, new Class[]{String.class}, PaySuccessRequest.class);
        if (proxy.isSupported) {
            return (PaySuccessRequest) proxy.result;
        }
        // There is no empty check, unlike the guarded setters of the create-order request, so an
        // empty orderId is still forwarded.
        if (entity != null) {
            entity.addParam("orderId", orderId);
        }
        return this;
    }

    /**
     * 支付ID
     * @param payId 支付ID
     */
    public PaySuccessRequest setPayId(String payId){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{payId}, this, changeQuickRedirect, false, 21361, new Class[]{String.class}, PaySuccessRequest.class);
        if (proxy.isSupported) {
            return (PaySuccessRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("payId", payId);
        }
        return this;
    }

    /**
     * 商户号
     * @param mchId 商户号
     */
    public PaySuccessRequest setMchId(String mchId){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mchId}, this, changeQuickRedirect, false, 21362, new Class[]{String.class}, PaySuccessRequest.class);
        if (proxy.isSupported) {
            return (PaySuccessRequest) proxy.result;
        }
        // A null entity drops the merchant number silently but still returns this.
        if (entity != null) {
            entity.addParam("mchId", mchId);
        }
        return this;
    }
}

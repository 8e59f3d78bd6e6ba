/*
 * Builds the parameters of the create-order call and names its endpoint. url() joins a fixed base
 * prefix with createOrder. Each setter writes one named parameter into the inherited entity and
 * returns this, so calls chain in any order. Setters do nothing when entity is null, and the
 * originOrderId and confirmOrderAb setters also skip null or empty values, so those keys are left
 * out rather than sent blank. Every method except setOrderFlag and setVersionFlag first asks a
 * PatchProxy redirect and returns the redirect's result instead when it claims the call.
 */
package app.order.confirm.request;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

/**
 * @Description 创建订单接口
 */
public class CreateOrderRequest extends RequestDefiner {
    /**
     * Static, so one redirect is shared by every instance and consulted by each method here that
     * calls PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public String url() {
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21311, new Class[0], String.class);
        // A claimed call returns the redirect's string as the URL without building one.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // A fresh builder, the base prefix and the endpoint name createOrder are passed to
        // StringUtils2.appendTwoStringsBuild, and its result is returned as the URL.
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        return StringUtils2.appendTwoStringsBuild(builder, "https://app.market.example/api/transfer/",
                "createOrder");
    }

    /**
     * 地址信息
     * @param address 地址信息
     */
    public CreateOrderRequest setAddress(String address){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{address}, this, changeQuickRedirect, false, 21313, new Class[]{String.class}, CreateOrderRequest.class);
        // A claimed call returns whatever CreateOrderRequest the redirect supplies, which need not
        // be this instance, so chained calls continue on that object.
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // With no entity, the address is dropped silently, yet this is still returned, so a chain
        // never breaks on a missing entity.
        if (entity != null) {
            entity.addParam("address", address);
        }
        return this;
    }

    /**
     * 地址id
     * @param addressId 地址id
     */
    public CreateOrderRequest setAddressId(String addressId){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{addressId}, this, changeQuickRedirect, false, 21314, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("addressId", addressId);
        }
        return this;
    }

    /**
     * 销售id串
     * @param saleIds 销售id串
     */
    public CreateOrderRequest setSaleIds(String saleIds){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{saleIds}, this, changeQuickRedirect, false, 21315, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // The caller's id string is passed through as one value; no splitting or checking happens
        // here.
        if (entity != null) {
            entity.addParam("saleIds", saleIds);
        }
        return this;
    }

    /**
     * Passes pointInfos to addParam unchanged, with no empty check, when the entity exists, and
     * returns this for chaining.
     */
    public CreateOrderRequest setPointInfos(String pointInfos){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pointInfos}, this, changeQuickRedirect, false, 21316, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("pointInfos", pointInfos);
        }
        return this;
    }

    /**
     * 包id串
     * @param packIds 包id串
     */
    public CreateOrderRequest setPackIds(String packIds){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{packIds}, this, changeQuickRedirect, false, 21319, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("packIds", packIds);
        }
        return this;
    }

    /**
     * 埋点信息
     * @param metric 埋点信息
     */
    public CreateOrderRequest setMetric(String metric){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{metric}, this, changeQuickRedirect, false, 21328, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // The value is forwarded unchecked, so an empty metric is still added, unlike
        // originOrderId.
        if (entity != null) {
            entity.addParam("metric", metric);
        }
        return this;
    }

    /**
     * 支付行为类型
     * @param payActionType 支付行为类型
     */
    public CreateOrderRequest setPayActionType(String payActionType){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{payActionType}, this, changeQuickRedirect, false, 21324, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("payActionType", payActionType);
        }
        return this;
    }

    /**
     * 多品购信息
     * @param mutiProduct 多品购信息
     */
    public CreateOrderRequest setMutiProduct(String mutiProduct){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{mutiProduct}, this, changeQuickRedirect, false, 21332, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("mutiProduct", mutiProduct);
        }
        return this;
    }

    /**
     * 购物车信息
     * @param shoppingCart 购物车信息
     */
    public CreateOrderRequest setShoppingCart(String shoppingCart){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{shoppingCart}, this, changeQuickRedirect, false, 21333, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("shoppingCart", shoppingCart);
        }
        return this;
    }

    /**
     * 产品串
     * @param productStr 产品串
     */
    public CreateOrderRequest setProductStr(String productStr){
        // The product string is forwarded as given; any format it follows is set by the caller.
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{productStr}, this, changeQuickRedirect, false, 21334, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("productStr", productStr);
        }
        return this;
    }

    /**
     * Forwards supportCent to addParam unchanged when the entity exists and returns this, like the
     * neighbouring setters.
     */
    public CreateOrderRequest setSupportCent(String supportCent){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{supportCent}, this, changeQuickRedirect, false, 21335, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        if (entity != null) {
            entity.addParam("supportCent", supportCent);
        }
        return this;
    }

    /**
     * 扩展字段
     * @param extend 扩展字段
     */
    public CreateOrderRequest setExtend(String extend){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{extend}, this, changeQuickRedirect, false, 21336, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // Extension data is passed as one opaque string; no merging with earlier values happens
        // here.
        if (entity != null) {
            entity.addParam("extend", extend);
        }
        return this;
    }

    /**
     * 原始订单号，为空时不传
     * @param originOrderId 原始订单号
     */
    public CreateOrderRequest setOriginOrderId(String originOrderId){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{originOrderId}, this, changeQuickRedirect, false, 21337, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // TextUtils.isEmpty is true for null and for an empty string; for example, passing an
        // empty string leaves originOrderId out of the request entirely instead of adding a blank
        // value.
        if (entity != null && !TextUtils.isEmpty(originOrderId)) {
            entity.addParam("originOrderId", originOrderId);
        }
        return this;
    }

    /**
     * 下单页AB实验
     * @param confirmOrderAb 下单页AB实验
     */
    public CreateOrderRequest setConfirmOrderAb(String confirmOrderAb){
        final PatchProxyResult proxy = PatchProxy.proxy(new Object[]{confirmOrderAb}, this, changeQuickRedirect, false, 21339, new Class[]{String.class}, CreateOrderRequest.class);
        if (proxy.isSupported) {
            return (CreateOrderRequest) proxy.result;
        }
        // Uses the same empty guard as originOrderId, so with no experiment value the key is left
        // out.
        if (entity != null && !TextUtils.isEmpty(confirmOrderAb)) {
            entity.addParam("confirmOrderAb", confirmOrderAb);
        }
        return this;
    }

    /**
     * 下单标识
     * @param orderFlag 下单标识
     */
    public CreateOrderRequest setOrderFlag(String orderFlag) {
        // There is no redirect check here, so this body runs on every call.
        if (entity != null) {
            entity.addParam("orderFlag", orderFlag);
        }
        return this;
    }

    /**
     * 版本标识
     * @param versionFlag 版本标识
     */
    public CreateOrderRequest setVersionFlag(String versionFlag) {
        // As with setOrderFlag, no redirect check comes before the write.
        if (entity != null) {
            entity.addParam("versionFlag", versionFlag);
        }
        return this;
    }
}

/*
 * Builds an update-order-address request: setOrderId and setAddressId add parameters to the
 * inherited entity and return this for chaining, and url() names the endpoint. The response is
 * typed as OrderDetailVo, the same as the order-detail fetch.
 */
package app.order.transfer2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.net.callback2.TypedRequestDefiner;

public class UpdateOrderAddressRequest extends TypedRequestDefiner<OrderDetailVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateOrderAddressRequest setAddressId(String addressId) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{addressId}, this, changeQuickRedirect, false, 27518, new Class[]{String.class}, UpdateOrderAddressRequest.class);
        // A supported Robust patch returns its own result, and then no parameter is added here.
        if (result.isSupported) {
            return (UpdateOrderAddressRequest) result.result;
        }
        // With no entity the value is dropped silently and the call still returns this, so a chain
        // never breaks but the request goes out without addressId.
        if (entity != null) {
            entity.addParam("addressId", addressId);
        }
        return this;
    }

    public UpdateOrderAddressRequest setOrderId(String orderId) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 27517, new Class[]{String.class}, UpdateOrderAddressRequest.class);
        if (result.isSupported) {
            return (UpdateOrderAddressRequest) result.result;
        }
        // As in setAddressId, a null entity drops orderId while still returning this for chaining.
        if (entity != null) {
            entity.addParam("orderId", orderId);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27516, new Class[0], String.class);
        // A supported Robust patch supplies the URL; otherwise the updateOrderAddress segment is
        // appended to the transfer base.
        if (result.isSupported) {
            return (String) result.result;
        }
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("updateOrderAddress"));
    }
}

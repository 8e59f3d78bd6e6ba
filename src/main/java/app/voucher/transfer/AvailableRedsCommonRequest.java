/*
 * Builds the getAvailableRedsCommon request, typed to VoucherListVo: each setter adds one or more
 * parameters to the inherited entity and returns this so calls chain, and url() names the
 * endpoint. Every setter except setQueryType first asks Robust's PatchProxy whether a patch
 * replaces it. Every setter does nothing when entity is null. Both setProductMap and setProductStr
 * write the productStr key.
 */
package app.voucher.transfer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.VoucherListVo;

import app.net.callback2.TypedRequestDefiner;

import java.util.Map;

public class AvailableRedsCommonRequest extends TypedRequestDefiner<VoucherListVo> {
    // Set by Robust when a hotfix patch replaces methods of this class.
    public static ChangeQuickRedirect changeQuickRedirect;

    public AvailableRedsCommonRequest setAddressId(String addressId) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{addressId}, this, changeQuickRedirect, false, 27523, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        // A supported Robust patch's result is cast back to AvailableRedsCommonRequest and
        // returned in place of the body; the same pattern opens every setter below except
        // setQueryType.
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        // With a null entity the address is dropped and this is still returned.
        if (entity != null) {
            entity.addParam("addressId", addressId);
        }
        return this;
    }

    public AvailableRedsCommonRequest setBestRedList(String bestRedList) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{bestRedList}, this, changeQuickRedirect, false, 27533, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            // The value goes out under the key bestlRedList exactly as written here, not under the
            // method's own spelling.
            entity.addParam("bestlRedList", bestRedList);
        }
        return this;
    }

    public AvailableRedsCommonRequest setCanUse(String canUse) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{canUse}, this, changeQuickRedirect, false, 27520, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("canUse", canUse);
        }
        return this;
    }

    public AvailableRedsCommonRequest setProductMap(Map<String, String> productMap) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{productMap}, this, changeQuickRedirect, false, 27530, new Class[]{Map.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        // A null map or null entity adds nothing; an empty map adds only the empty productStr.
        if (entity != null && productMap != null) {
            // An empty productStr goes in before the map entries, so a map key named productStr is
            // added after it; how entity.addParam treats the repeated key decides which value is
            // sent.
            entity.addParam("productStr", "");
            for (Map.Entry<String, String> entry : productMap.entrySet()) {
                // Null entries are skipped, while null keys or values inside an entry reach
                // addParam unchecked. For example, a map {a=1, b=2} adds productStr="", then a=1
                // and b=2 in the map's iteration order.
                if (entry != null) {
                    entity.addParam(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }

    public AvailableRedsCommonRequest setFreightForRedCal(String freightForRedCal) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{freightForRedCal}, this, changeQuickRedirect, false, 27531, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("freightForRedCal", freightForRedCal);
        }
        return this;
    }

    public AvailableRedsCommonRequest setLat(String lat) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{lat}, this, changeQuickRedirect, false, 27522, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        // Coordinates arrive as strings and go out unparsed, with no range check on lat here or on
        // lng below.
        if (entity != null) {
            entity.addParam("lat", lat);
        }
        return this;
    }

    public AvailableRedsCommonRequest setLng(String lng) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{lng}, this, changeQuickRedirect, false, 27521, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("lng", lng);
        }
        return this;
    }

    public AvailableRedsCommonRequest setProductStr(String productStr) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{productStr}, this, changeQuickRedirect, false, 27525, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            // This writes the same productStr key that setProductMap seeds with an empty value, so
            // calling both adds the key twice.
            entity.addParam("productStr", productStr);
        }
        return this;
    }

    public AvailableRedsCommonRequest setRedMetaBigTypeList(String redMetaBigTypeList) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{redMetaBigTypeList}, this, changeQuickRedirect, false, 27527, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("redMetaBigTypeList", redMetaBigTypeList);
        }
        return this;
    }

    public AvailableRedsCommonRequest setSaleIds(String saleIds) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{saleIds}, this, changeQuickRedirect, false, 27524, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("saleIds", saleIds);
        }
        return this;
    }

    public AvailableRedsCommonRequest setSupportCent(String supportCent) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{supportCent}, this, changeQuickRedirect, false, 27526, new Class[]{String.class}, AvailableRedsCommonRequest.class);
        if (result.isSupported) {
            return (AvailableRedsCommonRequest) result.result;
        }
        if (entity != null) {
            entity.addParam("supportCent", supportCent);
        }
        return this;
    }

    /**
     * Unlike the other setters, this one never consults PatchProxy, so a Robust patch cannot
     * redirect it and its body always runs.
     */
    public AvailableRedsCommonRequest setQueryType(String queryType) {
        if (entity != null) {
            entity.addParam("queryType", queryType);
        }
        return this;
    }

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27519, new Class[0], String.class);
        // A supported Robust patch supplies the URL; otherwise getAvailableRedsCommon is appended
        // to the transfer base.
        if (result.isSupported) {
            return (String) result.result;
        }
        return "https://app.market.example/zz/transfer/".concat(String.valueOf("getAvailableRedsCommon"));
    }
}
